package com.privetix.player.live.util;

import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.privetix.common.utils.OpenFileUtil;

import java.io.File;

/**
 * Where class homework is downloaded, and opening a downloaded file with another app.
 */
public class LiveOpenFileUtil {

    public static String getDownloadPath() {
        return OpenFileUtil.getDownloadPath(Utils.getApp());
    }

    public static void openFile(File file, Context context) {
        OpenFileUtil.openFile(file, context);
    }
}
