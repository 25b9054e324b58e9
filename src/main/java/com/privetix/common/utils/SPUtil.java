/*
 * Keeps one SPUtil per preferences file name in a static map, so repeated getInstance calls for a
 * name share one SharedPreferences wrapper. The default file is "SPUtil", and instances take their
 * Context from Factory.app().
 */
package com.privetix.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.privetix.factory.Factory;

import java.util.HashMap;
import java.util.Map;

/**
 * <pre>
 *     desc   : SharedPreferences 存储工具，每个存储名对应一个实例
 * </pre>
 * Values are written with apply(). Getters without a default return "" for strings, -1 for int
 * and long, and false for boolean.
 */
public class SPUtil {

    private static final String DEFAULT_NAME = "SPUtil";

    /**
     * Read and written only inside the synchronized getInstance(String).
     */
    private static final Map<String, SPUtil> SP_UTIL_MAP = new HashMap<>();

    private final SharedPreferences sp;

    private SPUtil(String spName) {
        sp = Factory.app().getSharedPreferences(spName, Context.MODE_PRIVATE);
    }

    public static SPUtil getInstance() {
        return getInstance(DEFAULT_NAME);
    }

    /**
     * Synchronized so that two threads asking for the same name at the same time get a single
     * instance.
     */
    public static synchronized SPUtil getInstance(String spName) {
        SPUtil spUtil = SP_UTIL_MAP.get(spName);
        if (spUtil == null) {
            spUtil = new SPUtil(spName);
            SP_UTIL_MAP.put(spName, spUtil);
        }
        return spUtil;
    }

    public void put(String key, String value) {
        // apply updates memory at once and writes to disk asynchronously, so an immediate get sees
        // the value, but a process kill before the write can lose it.
        sp.edit().putString(key, value).apply();
    }

    public void put(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public void put(String key, long value) {
        sp.edit().putLong(key, value).apply();
    }

    public void put(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public String getString(String key) {
        // With this default, a missing key cannot be told apart from a stored ""; pass an explicit
        // default when that difference matters.
        return getString(key, "");
    }

    public String getString(String key, String defaultValue) {
        return sp.getString(key, defaultValue);
    }

    public int getInt(String key) {
        // With this default, a stored -1 reads the same as a missing key.
        return getInt(key, -1);
    }

    public int getInt(String key, int defaultValue) {
        // As with SharedPreferences in general, reading a key that was stored with another type
        // throws ClassCastException.
        return sp.getInt(key, defaultValue);
    }

    public long getLong(String key) {
        return getLong(key, -1L);
    }

    public long getLong(String key, long defaultValue) {
        return sp.getLong(key, defaultValue);
    }

    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return sp.getBoolean(key, defaultValue);
    }
}
