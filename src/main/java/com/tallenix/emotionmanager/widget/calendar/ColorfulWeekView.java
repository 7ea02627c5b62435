package com.tallenix.emotionmanager.widget.calendar;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekView;

public class ColorfulWeekView extends WeekView{

    public int circleRadius;

    public ColorfulWeekView(Context context) {
        super(context);
        // Same software-layer setup as the month view; the later call leaves mSchemePaint as the layer
        // paint.
        setLayerType(View.LAYER_TYPE_SOFTWARE, mSelectedPaint);
        mSelectedPaint.setMaskFilter(new BlurMaskFilter(30, BlurMaskFilter.Blur.SOLID));
        setLayerType(View.LAYER_TYPE_SOFTWARE, mSchemePaint);
        mSchemePaint.setMaskFilter(new BlurMaskFilter(30, BlurMaskFilter.Blur.SOLID));
    }

    @Override
    public void onPreviewHook() {
        // Same integer rounding as the month view: a minimum of 33 gives 33 / 5 * 2 = 12.
        circleRadius = Math.min(mItemWidth, mItemHeight) / 5 * 2;
    }

    @Override
    public void onDrawScheme(Canvas canvas, Calendar calendar, int x) {
        // Only x is passed, so the circle centre sits at mItemHeight / 2 vertically.
        canvas.drawCircle(x + mItemWidth / 2, mItemHeight / 2, circleRadius, mSchemePaint);
    }

    @Override
    public void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        int cx = x + mItemWidth / 2;
        // There is no y term; rows are placed from mTextBaseLine alone. With mItemHeight = 100, top is
        // -12.
        int top = -mItemHeight / 8;
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + top, calendar.isCurrentDay() ?
                    mCurDayTextPaint : mSelectTextPaint);
            canvas.drawText(calendar.getScheme(), cx, mTextBaseLine + mItemHeight / 10, calendar.isCurrentDay() ?
                    mCurDayLunarTextPaint : mSelectedLunarTextPaint);
        } else if (hasScheme) {
            Paint dayPaint;
            if (calendar.isCurrentDay()) {
                dayPaint = mCurDayTextPaint;
            } else {
                // the same paint is used whether or not the day is in the current month
                calendar.isCurrentMonth();
                // Unlike the month view, this branch always uses mSchemeTextPaint and never
                // mOtherMonthTextPaint.
                dayPaint = mSchemeTextPaint;
            }
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + top, dayPaint);
            canvas.drawText(calendar.getScheme(), cx, mTextBaseLine + mItemHeight / 10, mSchemeLunarTextPaint);
        } else {
            Paint dayPaint;
            if (calendar.isCurrentDay()) {
                dayPaint = mCurDayTextPaint;
            } else {
                // the same paint is used whether or not the day is in the current month
                calendar.isCurrentMonth();
                dayPaint = mCurMonthTextPaint;
            }
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + top, dayPaint);
            canvas.drawText(calendar.getScheme(), cx, mTextBaseLine + mItemHeight / 10, calendar.isCurrentDay() ?
                    mCurDayLunarTextPaint : mCurMonthLunarTextPaint);
        }
    }

    @Override
    public boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        // Returns true on every call.
        canvas.drawCircle(x + mItemWidth / 2, mItemHeight / 2, circleRadius, mSelectedPaint);
        return true;
    }
}
