/*
 * Holds the int view ids of the content container and of the loading, empty, error and no-network
 * views, with their texts and retry buttons.
 */
package com.classic.common;

/**
 * View ids for the status views, the content container and the retry buttons. The values must
 * match the compiled resources.
 */
public final class StatusViewIds {
    /**
     * Each value has to equal the id generated for the same name, or the view with that name is
     * not found.
     */
    public static final int content_view = 2131296362;
    public static final int empty_retry_view = 2131296380;
    public static final int empty_view = 2131296381;
    public static final int empty_view_tv = 2131296382;
    public static final int error_retry_view = 2131296386;
    public static final int error_view = 2131296387;
    public static final int error_view_tv = 2131296388;
    public static final int loading_view = 2131296448;
    public static final int no_network_retry_view = 2131296466;
    public static final int no_network_view = 2131296467;
    public static final int no_network_view_tv = 2131296468;
}
