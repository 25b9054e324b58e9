/*
 * Thin wrappers over android.util.Log at the info, debug and error levels. String.valueOf turns a
 * null message into "null", so Log never receives null.
 */
package com.privetix.common.utils;

import android.util.Log;

/**
 * <pre>
 *     desc   : 日志工具
 * </pre>
 * i(msg) and d(msg) log under the tag "LogUtil".
 */
public class LogUtil {

    private static final String TAG = "LogUtil";

    public static void logI(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void logD(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void logE(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void i(String msg) {
        logI(TAG, msg);
    }

    public static void d(String msg) {
        logD(TAG, msg);
    }
}
