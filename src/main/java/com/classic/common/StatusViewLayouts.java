/*
 * Holds the layout resource ids for the four status views: empty, error, loading and no network.
 */
package com.classic.common;

/**
 * Layout ids for each status view. They must match the compiled resources.
 */
public final class StatusViewLayouts {
    public static final int empty_view = 2131492918;
    public static final int error_view = 2131492919;
    public static final int loading_view = 2131492939;
    public static final int no_network_view = 2131492942;
}
