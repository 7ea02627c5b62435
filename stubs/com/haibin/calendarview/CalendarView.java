// Small stand-in for the calendar library's calendar view, written for this app.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.Map;

/** Shows the current month with the MonthView subclass named by the month_view attribute. */
public class CalendarView extends FrameLayout {

    static final String APP_NS = "http://schemas.android.com/apk/res-auto";

    public MonthView monthView;
    final int year, month; // month is 1-12

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        String name = attrs.getAttributeValue(APP_NS, "month_view");
        if (name == null || name.isEmpty()) {
            throw new IllegalStateException("CalendarView needs the month_view attribute");
        }
        try {
            monthView = Class.forName(name, true, context.getClassLoader())
                    .asSubclass(MonthView.class)
                    .getConstructor(Context.class)
                    .newInstance(context);
        } catch (ReflectiveOperationException | ClassCastException ex) {
            throw new IllegalStateException("cannot create month_view " + name, ex);
        }
        java.util.Calendar now = java.util.Calendar.getInstance();
        year = now.get(java.util.Calendar.YEAR);
        month = now.get(java.util.Calendar.MONTH) + 1;
        // Only the current month is ever shown, and no day starts selected. The library's calendar
        // view instead pages between months and lets the user select a day.
        monthView.show(year, month, null, null);
        addView(monthView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public int getCurYear() {
        return year;
    }

    public int getCurMonth() {
        return month;
    }

    /** Marks the days in the map (keyed by Calendar.toString()) on the month view. */
    public void setSchemeDate(Map<String, Calendar> schemes) {
        monthView.schemes = schemes;
        monthView.invalidate();
    }
}
