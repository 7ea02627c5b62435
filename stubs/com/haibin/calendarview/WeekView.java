// Small stand-in for the calendar library's week view, written for this app.
package com.haibin.calendarview;

import static com.haibin.calendarview.MonthView.fill;
import static com.haibin.calendarview.MonthView.text;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import c.g.a.b_2;

/**
 * The week view's paints, sizes and hooks (the month view's, without y). The app shows no week
 * view, so nothing here draws a week.
 */
public abstract class WeekView extends View {

    public Paint b, c_4, d, e, g, h, i, j, k, l, m; // same roles as in MonthView
    public int p, q, r; // cell height, cell width, text baseline offset

    public WeekView(Context context) {
        super(context);
        b = text(context, 0xFF333333, 14);
        c_4 = text(context, 0xFFBBBBBB, 14);
        d = text(context, 0xFF999999, 10);
        e = text(context, Color.WHITE, 10);
        g = text(context, Color.WHITE, 10);
        h = fill(MonthView.SCHEME_COLOR);
        i = fill(0xFF2196F3);
        j = text(context, Color.WHITE, 14);
        k = text(context, Color.WHITE, 14);
        l = text(context, 0xFFE53935, 14);
        m = text(context, 0xFFE53935, 10);
    }

    /** Preview hook, called before the cells are drawn. */
    public void h() {
    }

    /** Draws a scheme day with paint h. */
    public abstract void a(Canvas canvas, b_2 day, int x);

    /** Draws the selected day with paint i; answers whether the scheme should still be drawn. */
    public abstract boolean a(Canvas canvas, b_2 day, int x, boolean hasScheme);

    /** Draws the day texts. */
    public abstract void a(Canvas canvas, b_2 day, int x, boolean hasScheme, boolean isSelected);
}
