/*
 * Reads framework resources by name to tell whether the device shows a navigation bar and how tall
 * it is; a missing resource gives false or 0.
 */
package com.privetix.common.utils;

import android.content.Context;
import android.content.res.Resources;

/**
 * <pre>
 *     desc   : 底部虚拟导航栏
 * </pre>
 */
public class NavigationUtil {

    /**
     * 设备是否显示虚拟导航栏（系统配置 config_showNavigationBar）
     */
    public static boolean checkDeviceHasNavigationBar(Context context) {
        Resources rs = context.getResources();
        int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
        return id > 0 && rs.getBoolean(id);
    }

    /**
     * 虚拟导航栏高度（px）
     */
    public static int getBottomNavigatorHeight(Context context) {
        Resources rs = context.getResources();
        int id = rs.getIdentifier("navigation_bar_height", "dimen", "android");
        // The height is returned whether or not the bar is shown, so pair it with
        // checkDeviceHasNavigationBar.
        return id > 0 ? rs.getDimensionPixelSize(id) : 0;
    }
}
