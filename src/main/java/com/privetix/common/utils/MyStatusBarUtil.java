/*
 * Makes the status bar transparent and lets content draw under it, then offers three ways to push
 * a top view down by the status bar height so it is not covered. The height comes from the
 * framework dimen status_bar_height, or 0 when that is absent. Each helper adds to the view's
 * current value, so calling one twice on the same view shifts it twice.
 */
package com.privetix.common.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * <pre>
 *     desc   : 沉浸式状态栏：透明状态栏、状态栏文字颜色，以及给顶部 View 让出状态栏高度
 * </pre>
 */
public class MyStatusBarUtil {

    /**
     * 状态栏透明且内容延伸到状态栏下；dark 为 true 时状态栏文字、图标为深色（用于浅色背景），false 时为浅色
     */
    public static void darkMode(Activity activity, boolean dark) {
        Window window = activity.getWindow();
        // setStatusBarColor has no effect while FLAG_TRANSLUCENT_STATUS is set, and it needs
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, so the flags are changed first.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        View decorView = window.getDecorView();
        // Existing flags are kept. LAYOUT_FULLSCREEN lays the decor out behind the status bar, and
        // LAYOUT_STABLE keeps the reported insets steady.
        int flags = decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23; below that, the icons keep the
        // system default whatever dark is.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (dark) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
        }
        decorView.setSystemUiVisibility(flags);
    }

    /**
     * 状态栏高度（px）
     */
    public static int getStatusBarHeight(Context context) {
        // The resource is looked up by name; if it is missing the id is 0, and callers add
        // nothing.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * paddingTop 增加状态栏高度；View 是固定高度时高度也同样增加，内容不被压缩
     */
    public static void setPaddingSmart(Context context, View view) {
        int statusBarHeight = getStatusBarHeight(context);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // Only a fixed positive height is grown. MATCH_PARENT (-1) and WRAP_CONTENT (-2) are
        // skipped, and a wrap_content view grows through the padding anyway. For example, a 56px
        // view under a 24px status bar becomes 80px with paddingTop increased by 24.
        if (lp != null && lp.height > 0) {
            lp.height += statusBarHeight;
            view.setLayoutParams(lp);
        }
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + statusBarHeight,
                view.getPaddingRight(), view.getPaddingBottom());
    }

    /**
     * paddingTop 增加状态栏高度
     */
    public static void setPadding(Context context, View view) {
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + getStatusBarHeight(context),
                view.getPaddingRight(), view.getPaddingBottom());
    }

    /**
     * topMargin 增加状态栏高度
     */
    public static void setMargin(Context context, View view) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // Layout params without margins are left untouched, so nothing happens in that case.
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) lp).topMargin += getStatusBarHeight(context);
            view.setLayoutParams(lp);
        }
    }
}
