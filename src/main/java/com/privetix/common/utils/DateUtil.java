/*
 * Small Calendar helpers that use the device's default time zone: the current epoch time in
 * milliseconds, whether a timestamp falls on today's date, and today's day of the month.
 */
package com.privetix.common.utils;

import java.util.Calendar;

/**
 * <pre>
 *     desc   : 日期工具，时间均为毫秒时间戳
 * </pre>
 */
public class DateUtil {

    public static long getCurrentTime() {
        return System.currentTimeMillis();
    }

    /**
     * 时间戳是否在今天（本地时区）
     */
    public static boolean isToday(long millis) {
        Calendar now = Calendar.getInstance();
        Calendar other = Calendar.getInstance();
        other.setTimeInMillis(millis);
        // Both the year and the day of the year must match; checking the day of the year alone
        // would treat the same date a year earlier as today.
        return now.get(Calendar.YEAR) == other.get(Calendar.YEAR)
                && now.get(Calendar.DAY_OF_YEAR) == other.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * 今天是当月第几天
     */
    public static int getToday() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }
}
