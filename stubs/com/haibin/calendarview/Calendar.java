// Small stand-in for the calendar library's day class, written for this app.
package com.haibin.calendarview;

import java.util.Locale;

/** One day: date, optional scheme (mark) colour and text, and display flags. */
public class Calendar {

    public int year;
    public int month; // 1-12
    public int day;
    public int schemeColor;
    public String scheme;
    public boolean currentDay;   // today
    public boolean currentMonth; // in the shown month

    public void setYear(int year) { this.year = year; }

    public void setMonth(int month) { this.month = month; }

    public void setDay(int day) { this.day = day; }

    public void setSchemeColor(int schemeColor) { this.schemeColor = schemeColor; }

    public void setScheme(String scheme) { this.scheme = scheme; }

    /** Scheme text, never null since it goes to drawText. */
    public String getScheme() { return scheme == null ? "" : scheme; }

    public int getDay() { return day; }

    public boolean isCurrentDay() { return currentDay; }

    public boolean isCurrentMonth() { return currentMonth; }

    /** "yyyyMMdd", zero padded; the scheme map key. */
    @Override
    public String toString() {
        return String.format(Locale.ROOT, "%04d%02d%02d", year, month, day);
    }
}
