/*
 * Subclasses name the layout and its three child views. convert reads loadMoreStatus and toggles
 * each child through the visible helpers, which pass the negation of visible to setGone. An end id
 * of 0 is treated everywhere as meaning the footer has no end view.
 */
package com.emotion.app.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Base for a load-more footer. loadMoreStatus holds the state (1 pending, 2 loading, 3 fail, 4 end) and
 * decides which of three child views is shown. Subclasses supply the view ids.
 */
public abstract class LoadMoreView {

    /**
     * Starts at 1, so a footer converted before any status is set hides all three views.
     */
    public int loadMoreStatus = 1;
    /**
     * Only isLoadEndGone reads this, and only when an end view exists.
     */
    public boolean loadMoreEndGone = false;

    public abstract int getLoadingViewId();
    public abstract int getLoadFailViewId();
    public abstract int getLoadEndViewId();
    public abstract int getLayoutId();

    public void setLoadMoreStatus(int state) {
        this.loadMoreStatus = state;
    }

    /**
     * final, so every subclass toggles its views the same way: true shows the view, and false
     * takes it out of the layout.
     */
    public final void visibleLoading(BaseViewHolder holder, boolean visible) {
        holder.setGone(getLoadingViewId(), !visible);
    }

    public final void visibleLoadFail(BaseViewHolder holder, boolean visible) {
        holder.setGone(getLoadFailViewId(), !visible);
    }

    /**
     * An end-view id of 0 means there is no end view, so nothing is toggled.
     */
    public final void visibleLoadEnd(BaseViewHolder holder, boolean visible) {
        int endId = getLoadEndViewId();
        if (endId != 0) {
            holder.setGone(endId, !visible);
        }
    }

    public int getLoadMoreStatus() {
        return loadMoreStatus;
    }

    /**
     * With no end view this answers true whatever loadMoreEndGone holds.
     */
    public final boolean isLoadEndGone() {
        if (getLoadEndViewId() == 0) {
            return true;
        }
        return loadMoreEndGone;
    }

    /**
     * Any other state value leaves every view as it was.
     */
    public void convert(BaseViewHolder holder) {
        // Each case sets all three views, so nothing is left over from the previous state. For
        // example, a change from 3 to 2 hides the fail view as it shows loading.
        switch (loadMoreStatus) {
            case 2: // LOADING
                visibleLoading(holder, true);
                visibleLoadFail(holder, false);
                visibleLoadEnd(holder, false);
                break;
            case 3: // LOADFAIL
                visibleLoading(holder, false);
                visibleLoadFail(holder, true);
                visibleLoadEnd(holder, false);
                break;
            case 4: // LOADEND
                visibleLoading(holder, false);
                visibleLoadFail(holder, false);
                visibleLoadEnd(holder, true);
                break;
            case 1: // PENDING
                visibleLoading(holder, false);
                visibleLoadFail(holder, false);
                visibleLoadEnd(holder, false);
                break;
            default:
                break;
        }
    }
}
