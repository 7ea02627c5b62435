// Small stand-in for the calendar library's week view, written for this app.
package com.haibin.calendarview;

import static com.haibin.calendarview.MonthView.fill;
import static com.haibin.calendarview.MonthView.text;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/**
 * The week view's paints, sizes and hooks (the month view's, without y). The app shows no week
 * view, so nothing here draws a week.
 */
public abstract class WeekView extends View {

    // Same roles as in MonthView.
    public Paint mCurMonthTextPaint, mOtherMonthTextPaint, mCurMonthLunarTextPaint,
            mSelectedLunarTextPaint, mSchemeLunarTextPaint, mSchemePaint, mSelectedPaint,
            mSchemeTextPaint, mSelectTextPaint, mCurDayTextPaint, mCurDayLunarTextPaint;
    /**
     * These sizes are never set here and stay 0. The library's week view computes them before it
     * calls the hooks.
     */
    public int mItemHeight, mItemWidth, mTextBaseLine;

    public WeekView(Context context) {
        super(context);
        mCurMonthTextPaint = text(context, 0xFF333333, 14);
        mOtherMonthTextPaint = text(context, 0xFFBBBBBB, 14);
        mCurMonthLunarTextPaint = text(context, 0xFF999999, 10);
        mSelectedLunarTextPaint = text(context, Color.WHITE, 10);
        mSchemeLunarTextPaint = text(context, Color.WHITE, 10);
        mSchemePaint = fill(MonthView.SCHEME_COLOR);
        mSelectedPaint = fill(0xFF2196F3);
        mSchemeTextPaint = text(context, Color.WHITE, 14);
        mSelectTextPaint = text(context, Color.WHITE, 14);
        mCurDayTextPaint = text(context, 0xFFE53935, 14);
        mCurDayLunarTextPaint = text(context, 0xFFE53935, 10);
    }

    /** Preview hook, called before the cells are drawn. */
    public void onPreviewHook() {
    }

    /** Draws a scheme day with mSchemePaint. */
    public abstract void onDrawScheme(Canvas canvas, Calendar day, int x);

    /** Draws the selected day with mSelectedPaint; answers whether the scheme should still be drawn. */
    public abstract boolean onDrawSelected(Canvas canvas, Calendar day, int x, boolean hasScheme);

    /** Draws the day texts. */
    public abstract void onDrawText(Canvas canvas, Calendar day, int x, boolean hasScheme, boolean isSelected);
}
