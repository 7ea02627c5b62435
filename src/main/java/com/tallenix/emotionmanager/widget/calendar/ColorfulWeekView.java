package com.tallenix.emotionmanager.widget.calendar;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import c.g.a.b_2;

import com.haibin.calendarview.WeekView;

public class ColorfulWeekView extends WeekView{

    public int circleRadius;

    public ColorfulWeekView(Context context) {
        super(context);
        // Same software-layer setup as the month view; the later call leaves h as the layer paint.
        setLayerType(View.LAYER_TYPE_SOFTWARE, i);
        i.setMaskFilter(new BlurMaskFilter(30, BlurMaskFilter.Blur.SOLID));
        setLayerType(View.LAYER_TYPE_SOFTWARE, h);
        h.setMaskFilter(new BlurMaskFilter(30, BlurMaskFilter.Blur.SOLID));
    }

    @Override
    public void h() {
        // Same integer rounding as the month view: a minimum of 33 gives 33 / 5 * 2 = 12.
        circleRadius = Math.min(q, p) / 5 * 2;
    }

    @Override
    public void a(Canvas canvas, b_2 calendar, int x) {
        // Only x is passed, so the circle centre sits at p / 2 vertically.
        canvas.drawCircle(x + q / 2, p / 2, circleRadius, h);
    }

    @Override
    public void a(Canvas canvas, b_2 calendar, int x, boolean hasScheme, boolean isSelected) {
        int cx = x + q / 2;
        // There is no y term; rows are placed from r alone. With p = 100, top is -12.
        int top = -p / 8;
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.b()), cx, r + top, calendar.m() ?
                    l : k);
            canvas.drawText(calendar.c(), cx, r + p / 10, calendar.m() ?
                    m : e);
        } else if (hasScheme) {
            Paint dayPaint;
            if (calendar.m()) {
                dayPaint = l;
            } else {
                // the same paint is used whether or not the day is in the current month
                calendar.n();
                // Unlike the month view, this branch always uses j and never c_4.
                dayPaint = j;
            }
            canvas.drawText(String.valueOf(calendar.b()), cx, r + top, dayPaint);
            canvas.drawText(calendar.c(), cx, r + p / 10, g);
        } else {
            Paint dayPaint;
            if (calendar.m()) {
                dayPaint = l;
            } else {
                // the same paint is used whether or not the day is in the current month
                calendar.n();
                dayPaint = b;
            }
            canvas.drawText(String.valueOf(calendar.b()), cx, r + top, dayPaint);
            canvas.drawText(calendar.c(), cx, r + p / 10, calendar.m() ?
                    m : d);
        }
    }

    @Override
    public boolean a(Canvas canvas, b_2 calendar, int x, boolean hasScheme) {
        // Returns true on every call.
        canvas.drawCircle(x + q / 2, p / 2, circleRadius, i);
        return true;
    }
}
