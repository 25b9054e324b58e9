package com.privetix.common.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

/**
 * <pre>
 *     desc   : 应用信息、应用市场跳转
 * </pre>
 */
public class AppUtil {

    /**
     * Looks up the running package's own info with flags 0. NameNotFoundException is printed and
     * mapped to null, and every caller must handle that null.
     */
    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 当前版本名，如 "3.2.1"；取不到时为 ""
     */
    public static String getCurrentVersion(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    /**
     * 当前版本号（versionCode）；取不到时为 0
     */
    @SuppressWarnings("deprecation")
    public static int getCurrentVersionNum(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    /**
     * 打开应用市场中本应用的详情页
     */
    public static void goAppPlay(Context context) {
        goAppPlay(context, context.getPackageName());
    }

    /**
     * 打开应用市场中 packageName 的详情页；没有应用市场时只记日志
     */
    public static void goAppPlay(Context context, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        // The flag is needed because context may be a non-Activity context such as the
        // Application.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogUtil.logE("AppUtil", "no app market for " + packageName);
        }
    }
}
