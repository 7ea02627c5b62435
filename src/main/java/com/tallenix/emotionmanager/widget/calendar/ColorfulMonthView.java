package com.tallenix.emotionmanager.widget.calendar;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.view.View;

import c.g.a.b_2;

import com.haibin.calendarview.MonthView;

public class ColorfulMonthView extends MonthView {

    public int circleRadius;

    public ColorfulMonthView(Context context) {
        super(context);
        // BlurMaskFilter is not drawn on a hardware canvas, hence the software layer. The second
        // setLayerType call replaces the first, so h is the layer paint that remains.
        setLayerType(View.LAYER_TYPE_SOFTWARE, i);
        // SOLID keeps the shape opaque and adds a 30 px blur outside it.
        i.setMaskFilter(new BlurMaskFilter(30, BlurMaskFilter.Blur.SOLID));
        setLayerType(View.LAYER_TYPE_SOFTWARE, h);
        h.setMaskFilter(new BlurMaskFilter(30, BlurMaskFilter.Blur.SOLID));
    }

    @Override
    public void i() {
        // Integer division comes first: a minimum of 50 gives 50 / 5 * 2 = 20, and 12 gives 4
        // rather than 4.8.
        circleRadius = Math.min(q, p) / 5 * 2;
    }

    @Override
    public void a(Canvas canvas, b_2 calendar, int x, int y) {
        canvas.drawCircle(x + q / 2, y + p / 2, circleRadius, h);
    }

    @Override
    public void a(Canvas canvas, b_2 calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        int cx = x + q / 2;
        // The first text line is raised by p / 8; the second is lowered by p / 10, both from r +
        // y.
        int top = y - p / 8;
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.b()), cx, r + top, calendar.m() ?
                    l : k);
            canvas.drawText(calendar.c(), cx, r + y + p / 10, calendar.m() ?
                    m : e);
        } else if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.b()), cx, r + top, calendar.m() ?
                    l : calendar.n() ? j : c_4);
            canvas.drawText(calendar.c(), cx, r + y + p / 10, g);
        } else {
            canvas.drawText(String.valueOf(calendar.b()), cx, r + top, calendar.m() ?
                    l : calendar.n() ? b : c_4);
            canvas.drawText(calendar.c(), cx, r + y + p / 10, calendar.m() ?
                    m : d);
        }
    }

    @Override
    public boolean a(Canvas canvas, b_2 calendar, int x, int y, boolean hasScheme) {
        canvas.drawCircle(x + q / 2, y + p / 2, circleRadius, i);
        return true;
    }


}
