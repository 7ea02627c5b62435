// Small stand-in for the calendar library's month view, written for this app.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.View;

import java.util.Map;

/** Draws one month as 7 columns (Sunday first) and calls the subclass hooks per day. */
public abstract class MonthView extends View {

    public Paint mCurMonthTextPaint, mOtherMonthTextPaint, mCurMonthLunarTextPaint,
            mSelectedLunarTextPaint, mSchemeLunarTextPaint, mSchemePaint, mSelectedPaint,
            mSchemeTextPaint, mSelectTextPaint, mCurDayTextPaint, mCurDayLunarTextPaint;
    public int mItemHeight;
    public int mItemWidth;
    public int mTextBaseLine; // text baseline offset within a cell

    // What is shown: month is 1-12; schemes keyed by Calendar.toString(); selected may be null.
    public int year, month;
    public Map<String, Calendar> schemes;
    public Calendar selected;

    static final int SCHEME_COLOR = 0xFF9C27B0; // mSchemePaint's colour when a scheme has none

    public MonthView(Context context) {
        super(context);
        mCurMonthTextPaint = text(context, 0xFF333333, 14);
        mOtherMonthTextPaint = text(context, 0xFFBBBBBB, 14);
        mCurMonthLunarTextPaint = text(context, 0xFF999999, 10);
        mSelectedLunarTextPaint = text(context, Color.WHITE, 10);
        mSchemeLunarTextPaint = text(context, Color.WHITE, 10);
        mSchemePaint = fill(SCHEME_COLOR);
        mSelectedPaint = fill(0xFF2196F3);
        mSchemeTextPaint = text(context, Color.WHITE, 14);
        mSelectTextPaint = text(context, Color.WHITE, 14);
        mCurDayTextPaint = text(context, 0xFFE53935, 14);
        mCurDayLunarTextPaint = text(context, 0xFFE53935, 10);
        java.util.Calendar now = java.util.Calendar.getInstance();
        year = now.get(java.util.Calendar.YEAR);
        month = now.get(java.util.Calendar.MONTH) + 1;
    }

    // Paint helpers, also used by WeekView.
    static Paint text(Context context, int color, float sp) {
        Paint paint = fill(color);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                context.getResources().getDisplayMetrics()));
        return paint;
    }

    static Paint fill(int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        return paint;
    }

    /** Sets what is shown; pass null for no schemes or no selected day. */
    public void show(int year, int month, Map<String, Calendar> schemes, Calendar selected) {
        this.year = year;
        this.month = month;
        this.schemes = schemes;
        this.selected = selected;
        invalidate();
    }

    /** Preview hook, called before the cells are drawn. */
    public void onPreviewHook() {
    }

    /** Draws a scheme (marked) day with mSchemePaint. */
    public abstract void onDrawScheme(Canvas canvas, Calendar day, int x, int y);

    /** Draws the selected day with mSelectedPaint; answers whether the scheme should still be drawn. */
    public abstract boolean onDrawSelected(Canvas canvas, Calendar day, int x, int y, boolean hasScheme);

    /** Draws the day texts. */
    public abstract void onDrawText(Canvas canvas, Calendar day, int x, int y, boolean hasScheme,
            boolean isSelected);

    @Override
    protected void onDraw(Canvas canvas) {
        java.util.Calendar cal = java.util.Calendar.getInstance();
        int todayY = cal.get(java.util.Calendar.YEAR), todayM = cal.get(java.util.Calendar.MONTH) + 1;
        int todayD = cal.get(java.util.Calendar.DAY_OF_MONTH);
        cal.clear();
        cal.set(year, month - 1, 1);
        int offset = cal.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY;
        int days = cal.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        int rows = (offset + days + 6) / 7;
        mItemWidth = getWidth() / 7;
        // The cell height is this view's height split over only as many rows as this month needs.
        // The library's month view takes the height from a fixed item height instead.
        mItemHeight = getHeight() / rows;
        Paint.FontMetrics fm = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = (int) (mItemHeight / 2f - (fm.ascent + fm.descent) / 2f);
        onPreviewHook();
        // Only this month's days get cells, so currentMonth is always true and
        // mOtherMonthTextPaint is never used. The library's month view, by default, also fills the
        // leading and trailing cells with days of the neighbouring months.
        for (int n = 1; n <= days; n++) {
            Calendar day = new Calendar();
            day.setYear(year);
            day.setMonth(month);
            day.setDay(n);
            day.currentMonth = true;
            day.currentDay = year == todayY && month == todayM && n == todayD;
            Calendar mark = schemes == null ? null : schemes.get(day.toString());
            boolean hasScheme = mark != null;
            if (hasScheme) {
                day.setSchemeColor(mark.schemeColor);
                day.setScheme(mark.scheme);
            }
            boolean isSelected = selected != null && day.toString().equals(selected.toString());
            int x = (offset + n - 1) % 7 * mItemWidth;
            int y = (offset + n - 1) / 7 * mItemHeight;
            // A selected day keeps its scheme only if the selected hook answers true.
            boolean drawScheme = isSelected
                    ? onDrawSelected(canvas, day, x, y, hasScheme) && hasScheme
                    : hasScheme;
            if (drawScheme) {
                mSchemePaint.setColor(day.schemeColor != 0 ? day.schemeColor : SCHEME_COLOR);
                onDrawScheme(canvas, day, x, y);
            }
            onDrawText(canvas, day, x, y, hasScheme, isSelected);
        }
    }
}
