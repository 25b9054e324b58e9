package com.privetix.gmat.view.util;

import android.os.SystemClock;

/**
 * Tells a repeated tap from a new one.
 */
public class ClickUtil {
    private static final long MIN_INTERVAL = 500;
    private static long lastClickTime;

    /**
     * @return true when this tap comes less than 500 ms after the previous accepted one
     */
    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < MIN_INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
