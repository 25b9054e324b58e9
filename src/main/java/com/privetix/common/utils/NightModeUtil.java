/*
 * Tests only the night bits of the uiMode in the context's current configuration; UI_MODE_NIGHT_NO
 * and UI_MODE_NIGHT_UNDEFINED both give false.
 */
package com.privetix.common.utils;

import android.content.Context;
import android.content.res.Configuration;

/**
 * <pre>
 *     desc   : 夜间模式
 * </pre>
 */
public class NightModeUtil {

    /**
     * 当前界面配置是否为夜间模式（AppCompatDelegate.setDefaultNightMode 重建后的配置）
     */
    public static boolean isNightMode(Context context) {
        int uiMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return uiMode == Configuration.UI_MODE_NIGHT_YES;
    }
}
