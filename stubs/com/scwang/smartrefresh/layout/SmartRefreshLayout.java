/*
 * Stand-in for the pull-to-refresh library (not served): a pull down at the top of its content
 * refreshes, a pull up at the bottom loads more, and autoRefresh/autoLoadMore do the same in code.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class SmartRefreshLayout extends FrameLayout {

    public interface OnRefreshListener {
        void onRefresh(SmartRefreshLayout refreshLayout);
    }

    public interface OnLoadMoreListener {
        void onLoadMore(SmartRefreshLayout refreshLayout);
    }

    public static final int PULL_DISTANCE = 150;

    public OnRefreshListener onRefreshListener;
    public OnLoadMoreListener onLoadMoreListener;
    public boolean enableLoadMore = true;
    public boolean refreshing;
    public boolean loadingMore;
    public float downY;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(OnRefreshListener onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    public void setEnableLoadMore(boolean enableLoadMore) {
        this.enableLoadMore = enableLoadMore;
    }

    public void autoRefresh() {
        if (!refreshing && !loadingMore && onRefreshListener != null) {
            refreshing = true;
            // The listener runs at once, inside this call, and no header is shown. The library's
            // autoRefresh animates its header first and calls the listener afterwards.
            onRefreshListener.onRefresh(this);
        }
    }

    public void autoLoadMore() {
        if (enableLoadMore && !refreshing && !loadingMore && onLoadMoreListener != null) {
            loadingMore = true;
            onLoadMoreListener.onLoadMore(this);
        }
    }

    public void finishRefresh() {
        refreshing = false;
    }

    public void finishLoadMore() {
        loadingMore = false;
    }

    /**
     * Watches each gesture; a pull past PULL_DISTANCE that the content cannot scroll fires a
     * listener.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP && getChildCount() > 0) {
            // The pull is measured only on release, and nothing moves while dragging. The library
            // drags a header or footer along with the finger.
            float pulled = event.getY() - downY;
            if (pulled > PULL_DISTANCE && !getChildAt(0).canScrollVertically(-1)) {
                autoRefresh();
            } else if (-pulled > PULL_DISTANCE && !getChildAt(0).canScrollVertically(1)) {
                autoLoadMore();
            }
        }
        return super.dispatchTouchEvent(event);
    }
}
