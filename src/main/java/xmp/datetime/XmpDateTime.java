/*
 * Declares a mutable date-time with getters and setters for each field from year to nanosecond, an
 * optional time zone, and Calendar conversion. Ordering comes through the raw Comparable.
 */
package xmp.datetime;

import java.util.Calendar;
import java.util.TimeZone;

public interface XmpDateTime extends Comparable {
    Calendar getCalendar();
    int getDay();
    int getHour();
    int getMinute();
    int getMonth();
    int getNanoSecond();
    int getSecond();
    TimeZone getTimeZone();
    int getYear();
    boolean hasTimeZone();
    boolean hasTime();
    boolean isDateOnly();

    void setYear(int year);
    void setMonth(int month);
    void setDay(int day);
    void setTimeZone(TimeZone timeZone);
    void setHour(int hour);
    void setMinute(int minute);
    void setSecond(int second);
    void setNanoSecond(int nanoSecond);
}
