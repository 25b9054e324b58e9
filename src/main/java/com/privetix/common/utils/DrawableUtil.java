package com.privetix.common.utils;

import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

/**
 * <pre>
 *     desc   : Drawable 着色
 * </pre>
 */
public class DrawableUtil {

    /**
     * 返回按 color 着色的 drawable 副本（mutate 后不影响共用同一资源的其它 drawable）
     */
    public static Drawable tintDrawable(Drawable drawable, int color) {
        Drawable wrapped = DrawableCompat.wrap(drawable).mutate();
        DrawableCompat.setTint(wrapped, color);
        return wrapped;
    }
}
