// Small stand-in for the calendar library's day class, written for this app.
package c.g.a;

import java.util.Locale;

/** One day: date, optional scheme (mark) colour and text, and display flags. */
public class b_2 {

    public int year;
    public int month; // 1-12
    public int day;
    public int schemeColor;
    public String scheme;
    public boolean currentDay;   // today
    public boolean currentMonth; // in the shown month

    public void f(int year) { this.year = year; }

    public void c(int month) { this.month = month; }

    public void a(int day) { this.day = day; }

    public void d(int schemeColor) { this.schemeColor = schemeColor; }

    public void c(String scheme) { this.scheme = scheme; }

    /** Scheme text, never null since it goes to drawText. */
    public String c() { return scheme == null ? "" : scheme; }

    public int b() { return day; }

    public boolean m() { return currentDay; }

    public boolean n() { return currentMonth; }

    /** "yyyyMMdd", zero padded; the scheme map key. */
    @Override
    public String toString() {
        return String.format(Locale.ROOT, "%04d%02d%02d", year, month, day);
    }
}
