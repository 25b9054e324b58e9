package com.privetix.common.utils;

import android.content.res.Resources;

/**
 * <pre>
 *     desc   : 尺寸换算
 * </pre>
 */
public class SizeUtils {

    /**
     * dp 转 px，四舍五入
     */
    public static int dp2px(float dpValue) {
        float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
