// Small stand-in for the calendar library's week view, written for this app.
package com.haibin.calendarview;

import static com.haibin.calendarview.MonthView.fill;
import static com.haibin.calendarview.MonthView.text;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import java.util.Calendar;
import java.util.Map;

import c.g.a.b_2;

/** Draws one week (Sunday first) holding the selected day, or today; same hooks without y. */
public abstract class WeekView extends View {

    public Paint b, c_4, d, e, g, h, i, j, k, l, m; // same roles as in MonthView
    public int p, q, r; // cell height, cell width, text baseline offset

    public Map<String, b_2> schemes; // keyed by b_2.toString()
    public b_2 selected;             // null: the week of today, nothing selected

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

    /** Sets what is shown; pass null for no schemes or no selected day. */
    public void show(Map<String, b_2> schemes, b_2 selected) {
        this.schemes = schemes;
        this.selected = selected;
        invalidate();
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

    @Override
    protected void onDraw(Canvas canvas) {
        Calendar cal = Calendar.getInstance();
        String today = String.format(java.util.Locale.ROOT, "%04d%02d%02d", cal.get(Calendar.YEAR),
                cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DAY_OF_MONTH));
        if (selected != null) {
            cal.clear();
            cal.set(selected.year, selected.month - 1, selected.day);
        }
        int shownMonth = cal.get(Calendar.MONTH) + 1;
        cal.add(Calendar.DAY_OF_MONTH, Calendar.SUNDAY - cal.get(Calendar.DAY_OF_WEEK));
        q = getWidth() / 7;
        p = getHeight();
        Paint.FontMetrics fm = b.getFontMetrics();
        r = (int) (p / 2f - (fm.ascent + fm.descent) / 2f);
        h();
        for (int col = 0; col < 7; col++, cal.add(Calendar.DAY_OF_MONTH, 1)) {
            b_2 day = new b_2();
            day.f(cal.get(Calendar.YEAR));
            day.c(cal.get(Calendar.MONTH) + 1);
            day.a(cal.get(Calendar.DAY_OF_MONTH));
            day.currentMonth = day.month == shownMonth;
            day.currentDay = day.toString().equals(today);
            b_2 mark = schemes == null ? null : schemes.get(day.toString());
            boolean hasScheme = mark != null;
            if (hasScheme) {
                day.d(mark.schemeColor);
                day.c(mark.scheme);
            }
            boolean isSelected = selected != null && day.toString().equals(selected.toString());
            int x = col * q;
            // A selected day keeps its scheme only if the selected hook answers true.
            boolean drawScheme = isSelected
                    ? a(canvas, day, x, hasScheme) && hasScheme
                    : hasScheme;
            if (drawScheme) {
                h.setColor(day.schemeColor != 0 ? day.schemeColor : MonthView.SCHEME_COLOR);
                a(canvas, day, x);
            }
            a(canvas, day, x, hasScheme, isSelected);
        }
    }
}
