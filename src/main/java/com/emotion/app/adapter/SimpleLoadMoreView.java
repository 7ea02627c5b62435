/*
 * Binds the load-more footer to the com.chad.library adapter library's own layout and its three
 * child ids. Its end id is a generated resource id, so it is not 0, and isLoadEndGone here returns
 * loadMoreEndGone.
 */
package com.emotion.app.adapter;

/**
 * Concrete footer that uses the load_more loading, fail and end views and the
 * brvah_quick_view_load_more layout.
 */
public final class SimpleLoadMoreView extends LoadMoreView {

    public SimpleLoadMoreView() {
    }

    @Override
    public int getLoadingViewId() {
        return com.chad.library.R.id.load_more_loading_view;
    }

    @Override
    public int getLoadFailViewId() {
        return com.chad.library.R.id.load_more_load_fail_view;
    }

    @Override
    public int getLoadEndViewId() {
        return com.chad.library.R.id.load_more_load_end_view;
    }

    @Override
    public int getLayoutId() {
        return com.chad.library.R.layout.brvah_quick_view_load_more;
    }
}
