/*
 * Stand-in for the status-view library (not served): the children from the layout are the content;
 * a progress bar shows loading, and a text shows an error and calls the retry listener when tapped.
 */
package com.classic.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class MultipleStatusView extends FrameLayout {

    public ProgressBar loadingView;
    public TextView errorView;
    public OnClickListener onRetryClickListener;

    public MultipleStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        LayoutParams center = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        loadingView = new ProgressBar(getContext());
        addView(loadingView, center);
        // Only a loading view and an error view exist here, and both are built in code. The
        // library also has empty and no-network views, each with its own show method.
        errorView = new TextView(getContext());
        errorView.setText("加载失败，点击重试");
        errorView.setOnClickListener(view -> {
            if (onRetryClickListener != null) {
                onRetryClickListener.onClick(view);
            }
        });
        addView(errorView, new LayoutParams(center));
        showContent();
    }

    public void showLoading() {
        show(loadingView);
    }

    public void showError() {
        show(errorView);
    }

    public void showContent() {
        show(null);
    }

    /**
     * Shows the given status view alone, or, for null, the content children alone.
     */
    public void show(View status) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean isStatus = child == loadingView || child == errorView;
            child.setVisibility((status == null ? !isStatus : child == status) ? VISIBLE : GONE);
        }
    }

    public void setOnRetryClickListener(OnClickListener onRetryClickListener) {
        this.onRetryClickListener = onRetryClickListener;
    }
}
