/*
 * Adds the current WebView package's APK to the AssetManager of the given context by calling the
 * hidden addAssetPath through reflection. The call is synchronized on the class, and the static
 * flag stops it from running again once it has succeeded.
 */
package com.privetix.common.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.res.AssetManager;
import android.os.Build;
import android.webkit.WebView;

import java.lang.reflect.Method;

/**
 * <pre>
 *     desc   : 把系统 WebView 实现包的资源加到 context 的 AssetManager 中，
 *              避免插件化/资源替换后 WebView 找不到自身资源而崩溃
 * </pre>
 * Done once per process; returns whether the path was added by this call.
 */
public class WebViewResourceHelper {

    private static boolean sInitialed = false;

    public static synchronized boolean addChromeResourceIfNeeded(Context context) {
        if (sInitialed) {
            return false;
        }
        String dir = getWebViewResourceDir();
        if (dir == null) {
            return false;
        }
        try {
            // addAssetPath is not public API, so it is looked up and opened through reflection.
            // Any failure is caught below.
            Method addAssetPath = AssetManager.class.getDeclaredMethod("addAssetPath", String.class);
            addAssetPath.setAccessible(true);
            int cookie = (int) addAssetPath.invoke(context.getResources().getAssets(), dir);
            // The flag is set once invoke returns, whatever the cookie is, so a zero cookie is not
            // retried. Exceptions leave it false, so the next call tries again.
            sInitialed = true;
            return cookie > 0;
        } catch (Exception e) {
            LogUtil.logE("WebViewResourceHelper", "addAssetPath failed: " + e);
            return false;
        }
    }

    private static String getWebViewResourceDir() {
        // WebView.getCurrentWebViewPackage exists only from API 26, so older systems get null and
        // nothing is added.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return null;
        }
        PackageInfo info = WebView.getCurrentWebViewPackage();
        if (info == null || info.applicationInfo == null) {
            return null;
        }
        return info.applicationInfo.sourceDir;
    }
}
