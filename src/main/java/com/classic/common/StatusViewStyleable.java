package com.classic.common;

/**
 * Pairs the MultipleStatusView attribute array with one index constant per attribute. For example,
 * MultipleStatusView_loadingView is 3, so it picks the fourth id in the array.
 */
public final class StatusViewStyleable {
    /**
     * The MultipleStatusView_* indexes below point into this array, so its order must not change.
     */
    public static final int[] MultipleStatusView = new int[]{2130968750, 2130968794, 2130968801, 2130968967, 2130969008};

    public static final int MultipleStatusView_contentView = 0;
    public static final int MultipleStatusView_emptyView = 1;
    public static final int MultipleStatusView_errorView = 2;
    public static final int MultipleStatusView_loadingView = 3;
    public static final int MultipleStatusView_noNetworkView = 4;
}
