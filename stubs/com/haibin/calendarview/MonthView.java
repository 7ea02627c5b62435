// Small stand-in for the calendar library's month view, written for this app.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.View;

import java.util.Calendar;
import java.util.Map;

import c.g.a.b_2;

/** Draws one month as 7 columns (Sunday first) and calls the subclass hooks per day. */
public abstract class MonthView extends View {

    public Paint b, c_4, d, e, g, h, i, j, k, l, m;
    public int p; // cell height
    public int q; // cell width
    public int r; // text baseline offset within a cell

    // What is shown: month is 1-12; schemes keyed by b_2.toString(); selected may be null.
    public int year, month;
    public Map<String, b_2> schemes;
    public b_2 selected;

    static final int SCHEME_COLOR = 0xFF9C27B0; // h's colour when a scheme has none

    public MonthView(Context context) {
        super(context);
        b = text(context, 0xFF333333, 14);
        c_4 = text(context, 0xFFBBBBBB, 14);
        d = text(context, 0xFF999999, 10);
        e = text(context, Color.WHITE, 10);
        g = text(context, Color.WHITE, 10);
        h = fill(SCHEME_COLOR);
        i = fill(0xFF2196F3);
        j = text(context, Color.WHITE, 14);
        k = text(context, Color.WHITE, 14);
        l = text(context, 0xFFE53935, 14);
        m = text(context, 0xFFE53935, 10);
        Calendar now = Calendar.getInstance();
        year = now.get(Calendar.YEAR);
        month = now.get(Calendar.MONTH) + 1;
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
    public void show(int year, int month, Map<String, b_2> schemes, b_2 selected) {
        this.year = year;
        this.month = month;
        this.schemes = schemes;
        this.selected = selected;
        invalidate();
    }

    /** Preview hook, called before the cells are drawn. */
    public void i() {
    }

    /** Draws a scheme (marked) day with paint h. */
    public abstract void a(Canvas canvas, b_2 day, int x, int y);

    /** Draws the selected day with paint i; answers whether the scheme should still be drawn. */
    public abstract boolean a(Canvas canvas, b_2 day, int x, int y, boolean hasScheme);

    /** Draws the day texts. */
    public abstract void a(Canvas canvas, b_2 day, int x, int y, boolean hasScheme,
            boolean isSelected);

    @Override
    protected void onDraw(Canvas canvas) {
        Calendar cal = Calendar.getInstance();
        int todayY = cal.get(Calendar.YEAR), todayM = cal.get(Calendar.MONTH) + 1;
        int todayD = cal.get(Calendar.DAY_OF_MONTH);
        cal.clear();
        cal.set(year, month - 1, 1);
        int offset = cal.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int days = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
        int rows = (offset + days + 6) / 7;
        q = getWidth() / 7;
        p = getHeight() / rows;
        Paint.FontMetrics fm = b.getFontMetrics();
        r = (int) (p / 2f - (fm.ascent + fm.descent) / 2f);
        i();
        for (int n = 1; n <= days; n++) {
            b_2 day = new b_2();
            day.f(year);
            day.c(month);
            day.a(n);
            day.currentMonth = true;
            day.currentDay = year == todayY && month == todayM && n == todayD;
            b_2 mark = schemes == null ? null : schemes.get(day.toString());
            boolean hasScheme = mark != null;
            if (hasScheme) {
                day.d(mark.schemeColor);
                day.c(mark.scheme);
            }
            boolean isSelected = selected != null && day.toString().equals(selected.toString());
            int x = (offset + n - 1) % 7 * q;
            int y = (offset + n - 1) / 7 * p;
            // A selected day keeps its scheme only if the selected hook answers true.
            boolean drawScheme = isSelected
                    ? a(canvas, day, x, y, hasScheme) && hasScheme
                    : hasScheme;
            if (drawScheme) {
                h.setColor(day.schemeColor != 0 ? day.schemeColor : SCHEME_COLOR);
                a(canvas, day, x, y);
            }
            a(canvas, day, x, y, hasScheme, isSelected);
        }
    }
}
