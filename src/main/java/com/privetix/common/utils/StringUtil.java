/*
 * Static helpers that turn text into numbers, format a double with a DecimalFormat pattern, test
 * for ASCII digits and cut the span between two markers. None of them keeps state.
 */
package com.privetix.common.utils;

import android.text.TextUtils;

import java.text.DecimalFormat;

/**
 * <pre>
 *     desc   : 字符串工具
 * </pre>
 * The StringToX conversions return 0 for null, empty or unparsable text.
 */
public class StringUtil {

    public static int StringToInt(String str) {
        if (TextUtils.isEmpty(str)) {
            return 0;
        }
        try {
            // The emptiness check runs before trim, so "  " gets through it, and then parseInt("")
            // throws and the method returns 0. Surrounding spaces are dropped, so " 12 " gives 12.
            return Integer.parseInt(str.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static long StringToLong(String str) {
        if (TextUtils.isEmpty(str)) {
            return 0;
        }
        try {
            return Long.parseLong(str.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static double StringToDouble(String str) {
        if (TextUtils.isEmpty(str)) {
            return 0;
        }
        try {
            return Double.parseDouble(str.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * 按 DecimalFormat 的格式格式化数字，如 format(3.14159, "0.00") 得到 "3.14"
     */
    public static String format(double value, String pattern) {
        return new DecimalFormat(pattern).format(value);
    }

    /**
     * 是否全部由数字组成（不含小数点、符号），空串返回 false
     */
    public static boolean isPureDigital(String str) {
        // String.matches must match the whole string, so "12a" and "-1" both give false.
        return !TextUtils.isEmpty(str) && str.matches("[0-9]+");
    }

    /**
     * 截取从第一个 start 到最后一个 end（两端都包含）之间的内容，
     * 如 subString("msg:{\"a\":1}#", "{", "}") 得到 {"a":1}；找不到时原样返回
     */
    public static String subString(String str, String start, String end) {
        if (str == null) {
            return null;
        }
        int from = str.indexOf(start);
        int to = str.lastIndexOf(end);
        // When the last end comes before the first start, as in "}a{", the text is returned
        // unchanged.
        if (from < 0 || to < from) {
            return str;
        }
        // Adding end.length() keeps the end marker. For "msg:{\"a\":1}#" from is 4 and to is 10,
        // so substring(4, 11) gives {"a":1}.
        return str.substring(from, to + end.length());
    }
}
