/*
 * Draws each month cell for the calendar's MonthView. Marked days and the selected day get a
 * blurred circle behind them, with the day number and the scheme text on two lines. onPreviewHook
 * works out circleRadius from the cell size. onDrawScheme and onDrawSelected both use it to draw
 * the circle centred in the cell. onDrawText chooses paints by whether the day is selected, has a
 * scheme, is today or is in the current month.
 */
package com.tallenix.emotionmanager.widget.calendar;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.view.View;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;

public class ColorfulMonthView extends MonthView {

    public int circleRadius;

    public ColorfulMonthView(Context context) {
        super(context);
        // BlurMaskFilter is not drawn on a hardware canvas, hence the software layer. The second
        // setLayerType call replaces the first, so mSchemePaint is the layer paint that remains.
        setLayerType(View.LAYER_TYPE_SOFTWARE, mSelectedPaint);
        mSelectedPaint.setMaskFilter(new BlurMaskFilter(30, BlurMaskFilter.Blur.SOLID));
        setLayerType(View.LAYER_TYPE_SOFTWARE, mSchemePaint);
        mSchemePaint.setMaskFilter(new BlurMaskFilter(30, BlurMaskFilter.Blur.SOLID));
    }

    @Override
    public void onPreviewHook() {
        // Integer division comes first. With a 100 × 80 cell, the radius is 80 / 5 × 2 = 32.
        circleRadius = Math.min(mItemWidth, mItemHeight) / 5 * 2;
    }

    @Override
    public void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        // The circle is centred in the cell at (x, y).
        canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight / 2, circleRadius, mSchemePaint);
    }

    @Override
    public void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        int cx = x + mItemWidth / 2;
        // The first text line is raised by mItemHeight / 8; the second is lowered by mItemHeight / 10,
        // both from mTextBaseLine + y.
        int top = y - mItemHeight / 8;
        // A selected day uses the selected paints even if it has a scheme. Today keeps its own
        // paints in every branch.
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + top, calendar.isCurrentDay() ?
                    mCurDayTextPaint : mSelectTextPaint);
            canvas.drawText(calendar.getScheme(), cx, mTextBaseLine + y + mItemHeight / 10, calendar.isCurrentDay() ?
                    mCurDayLunarTextPaint : mSelectedLunarTextPaint);
        } else if (hasScheme) {
            // A scheme day outside the current month uses the other-month paint for its number.
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + top, calendar.isCurrentDay() ?
                    mCurDayTextPaint : calendar.isCurrentMonth() ? mSchemeTextPaint : mOtherMonthTextPaint);
            canvas.drawText(calendar.getScheme(), cx, mTextBaseLine + y + mItemHeight / 10, mSchemeLunarTextPaint);
        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + top, calendar.isCurrentDay() ?
                    mCurDayTextPaint : calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
            canvas.drawText(calendar.getScheme(), cx, mTextBaseLine + y + mItemHeight / 10, calendar.isCurrentDay() ?
                    mCurDayLunarTextPaint : mCurMonthLunarTextPaint);
        }
    }

    @Override
    public boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        // This uses the same radius as the scheme circle, so a selected scheme day's circle lies
        // over the scheme circle.
        canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight / 2, circleRadius, mSelectedPaint);
        return true;
    }


}
