// Stand-in for the jeek calendar widget (a local module, not served by any registry): only the members this app calls.
package com.jeek.calendar.widget.calendar;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/** Month arithmetic for the calendar views; months are 1..12, weeks start on Sunday. */
public class CalendarUtils {
    private CalendarUtils() {
    }

    public static int getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /** The current month, 1..12. */
    public static int getMonth() {
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    /**
     * The day reached in that month: today's day of month for the current month, the month's last
     * day for a past month, 0 for a future month.
     */
    public static int getDayInMonth(int year, int month) {
        Calendar today = Calendar.getInstance();
        int current = today.get(Calendar.YEAR) * 12 + today.get(Calendar.MONTH);
        int asked = year * 12 + month - 1;
        if (asked == current) return today.get(Calendar.DAY_OF_MONTH);
        return asked < current ? getMonthDays(year, month) : 0;
    }

    /** The number of days of that month. */
    public static int getMonthDays(int year, int month) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /** 0 (Sunday) .. 6 (Saturday): the weekday of the month's first day. */
    public static int getFirstDayWeek(int year, int month) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.get(Calendar.DAY_OF_WEEK) - 1;
    }

    /** The month before, 1..12 (12 after 1). */
    public static int getPreMonthDay(int year, int month) {
        return month == 1 ? 12 : month - 1;
    }

    /** The month after, 1..12 (1 after 12). */
    public static int getNextMonthDay(int year, int month) {
        return month == 12 ? 1 : month + 1;
    }

    /**
     * The month's grid cells: the days before the 1st that complete its first week (type -1,
     * numbered as in the month before), then each day of the month (type 0).
     */
    public static List<TimeBean> getDaysInMonth(int year, int month) {
        List<TimeBean> list = new ArrayList<>();
        int lead = getFirstDayWeek(year, month);
        int preMonth = getPreMonthDay(year, month);
        int preYear = month == 1 ? year - 1 : year;
        int preDays = getMonthDays(preYear, preMonth);
        for (int i = lead - 1; i >= 0; i--) {
            list.add(new TimeBean(preYear, preMonth, preDays - i, -1, ""));
        }
        int days = getMonthDays(year, month);
        for (int d = 1; d <= days; d++) {
            list.add(new TimeBean(year, month, d, 0, String.format(Locale.US, "%04d-%02d-%02d", year, month, d)));
        }
        return list;
    }
}
