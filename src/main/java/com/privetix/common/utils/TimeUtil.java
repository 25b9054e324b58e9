/*
 * Formats and parses dates with SimpleDateFormat in the default locale, reads calendar fields, and
 * breaks a count of seconds into day, hour, minute and second parts. The pattern constants are the
 * formats callers pass in. The seconds-string methods parse through StringUtil.StringToLong and
 * multiply by 1000 before formatting.
 */
package com.privetix.common.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * <pre>
 *     desc   : 时间工具
 * </pre>
 * longToString takes milliseconds; getHM, format, formatX and getSecondToMin* take seconds.
 */
public class TimeUtil {

    public static final String YYYY = "yyyy";
    public static final String YYYY_MM_DD = "yyyy-MM-dd";
    public static final String YYYY_MM_DD_CN = "yyyy年MM月dd日";
    public static final String YYYY_MM_DD_DOT = "yyyy.MM.dd";
    public static final String YYYY_MM_DD_HH_MM = "yyyy-MM-dd HH:mm";
    public static final String YYYY_MM_DD_HH_MM_SS = "yyyy-MM-dd HH:mm:ss";
    public static final String MM_DD_HH_MM = "MM-dd HH:mm";
    public static final String HH_MM = "HH:mm";

    /**
     * 毫秒时间戳按 format 转成字符串
     */
    public static String longToString(long millis, String format) {
        // A new formatter is built on each call, so calls on different threads share no formatter.
        return new SimpleDateFormat(format, Locale.getDefault()).format(new Date(millis));
    }

    /**
     * 毫秒时间戳按 format 转成字符串（如 HH:mm:ss 时钟）
     */
    public static String longMicroSecondToString(long millis, String format) {
        return longToString(millis, format);
    }

    public static String dateToString(Date date, String format) {
        return new SimpleDateFormat(format, Locale.getDefault()).format(date);
    }

    /**
     * 按 format 解析时间字符串，得到毫秒时间戳；解析失败返回 0
     */
    public static long stringToLong(String time, String format) {
        try {
            Date date = new SimpleDateFormat(format, Locale.getDefault()).parse(time);
            // parse returns a Date or throws, and the null check adds a second guard.
            return date == null ? 0 : date.getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    /**
     * 秒级时间戳字符串转成 yyyy-MM-dd HH:mm
     */
    public static String getYYYY_MM_DD_HH_MM(String seconds) {
        // A string that can't be parsed becomes 0 seconds, so the output is the epoch shown in the
        // local zone, not an empty string.
        return longToString(StringUtil.StringToLong(seconds) * 1000, YYYY_MM_DD_HH_MM);
    }

    /**
     * 秒级时间戳字符串所在的日（当月第几天）
     */
    public static int getDay(String seconds) {
        Calendar calendar = Calendar.getInstance();
        // Same conversion as above: bad input gives the day of month of the epoch in the local
        // zone.
        calendar.setTimeInMillis(StringUtil.StringToLong(seconds) * 1000);
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * 今天是一年中的第几天
     */
    public static int dayOfYear() {
        return Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
    }

    /**
     * 从 startMillis 到现在经过的毫秒数
     */
    public static int getUseTime(long startMillis) {
        // The cast to int wraps for gaps over Integer.MAX_VALUE milliseconds, about 24.8 days.
        return (int) (System.currentTimeMillis() - startMillis);
    }

    /**
     * 秒数转成 mm:ss，满一小时为 HH:mm:ss，如 65 得到 01:05，3725 得到 01:02:05
     */
    public static String getHM(int seconds) {
        int h = seconds / 3600;
        // For 3725 the values are h = 1, m = 125 / 60 = 2 and s = 5.
        int m = seconds % 3600 / 60;
        int s = seconds % 60;
        if (h > 0) {
            return String.format(Locale.getDefault(), "%02d:%02d:%02d", h, m, s);
        }
        return String.format(Locale.getDefault(), "%02d:%02d", m, s);
    }

    /**
     * 秒数转成中文时长，如 125 得到 2分5秒，3725 得到 1小时2分5秒
     */
    public static String format(int seconds) {
        int h = seconds / 3600;
        int m = seconds % 3600 / 60;
        int s = seconds % 60;
        StringBuilder sb = new StringBuilder();
        if (h > 0) {
            sb.append(h).append("小时");
        }
        // Minutes are shown whenever there are hours, even when they are zero: 3605 gives 1小时0分5秒.
        if (h > 0 || m > 0) {
            sb.append(m).append("分");
        }
        sb.append(s).append("秒");
        return sb.toString();
    }

    /**
     * 秒数转成整分钟，如 300 得到 "5分"（调用处再接 "钟"）
     */
    public static String getSecondToMin(int seconds) {
        // Integer division drops the leftover seconds, so 59 gives "0分".
        return seconds / 60 + "分";
    }

    /**
     * 秒数转成英文简写，如 95 得到 1m35s，45 得到 45s
     */
    public static String getSecondToMinEng(int seconds) {
        if (seconds < 60) {
            return seconds + "s";
        }
        // Whole minutes always show their seconds part, so 120 gives 2m0s.
        return seconds / 60 + "m" + seconds % 60 + "s";
    }

    /**
     * 秒数中的整天数
     */
    public static String formatD(long seconds) {
        return String.valueOf(seconds / 86400);
    }

    /**
     * 秒数中的小时数：containDay 为 true 时是总小时数（含整天的小时），false 时是去掉整天后剩下的小时数
     */
    public static String formatH(long seconds, boolean containDay) {
        // For 90000 seconds, containDay gives 25; otherwise 90000 % 86400 = 3600, which gives 1.
        return String.valueOf(containDay ? seconds / 3600 : seconds % 86400 / 3600);
    }

    /**
     * 秒数中去掉整小时后剩下的分钟数
     */
    public static String formatM(long seconds) {
        return String.valueOf(seconds % 3600 / 60);
    }

    /**
     * 秒数中去掉整分钟后剩下的秒数
     */
    public static String formatS(long seconds) {
        return String.valueOf(seconds % 60);
    }
}
