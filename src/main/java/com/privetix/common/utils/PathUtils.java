package com.privetix.common.utils;

import com.privetix.factory.Factory;

/**
 * <pre>
 *     desc   : 应用目录
 * </pre>
 */
public class PathUtils {

    /**
     * 内部缓存目录 /data/data/package/cache
     */
    public static String getInternalAppCachePath() {
        return Factory.app().getCacheDir().getAbsolutePath();
    }
}
