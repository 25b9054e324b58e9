/*
 * Puts a drawable resource at the left or right of a TextView, together with a padding in pixels.
 */
package com.privetix.common.utils;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * <pre>
 *     desc   : TextView 的左右图标
 * </pre>
 */
public class ViewUtil {

    public static void setDrawableLeft(TextView textView, int resId, int paddingPx) {
        Drawable drawable = getDrawable(textView, resId);
        // setCompoundDrawables draws with the bounds the drawable already has, which is why
        // getDrawable sets them. All four sides are replaced, so a right icon set earlier is
        // removed here.
        textView.setCompoundDrawables(drawable, null, null, null);
        textView.setCompoundDrawablePadding(paddingPx);
    }

    public static void setDrawableRight(TextView textView, int resId, int paddingPx) {
        Drawable drawable = getDrawable(textView, resId);
        // This clears the left icon, the same way the left variant clears the right one.
        textView.setCompoundDrawables(null, null, drawable, null);
        textView.setCompoundDrawablePadding(paddingPx);
    }

    private static Drawable getDrawable(TextView textView, int resId) {
        Drawable drawable = ContextCompat.getDrawable(textView.getContext(), resId);
        if (drawable != null) {
            // The bounds use the intrinsic size. A missing resource gives null, and that leaves
            // the side empty.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        return drawable;
    }
}
