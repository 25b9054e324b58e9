/*
 * Finds the download directory, reports a file's modification time, and opens a file in another
 * app. openFile builds a FileProvider content URI, gets a MIME type from the extension through
 * getMimeType, and grants read access on the intent.
 */
package com.privetix.common.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.Locale;

/**
 * <pre>
 *     desc   : 下载文件的目录、时间与打开
 * </pre>
 * openFile shares the file through the FileProvider with authority "<applicationId>.fileprovider"
 * (declared in the manifest with a paths resource that covers the download directory).
 */
public class OpenFileUtil {

    /**
     * 文件最后修改时间（毫秒），文件不存在时为 0
     */
    public static long getFileCreateTime(String path) {
        // File.lastModified also returns 0 on an I/O error.
        return new File(path).lastModified();
    }

    /**
     * 下载目录：外部存储的应用私有 Download 目录，不可用时为内部 files 目录
     */
    public static String getDownloadPath(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        return dir.getAbsolutePath();
    }

    /**
     * 按扩展名对应的 MIME 类型，用其它应用打开文件；没有能打开的应用时提示
     */
    public static void openFile(File file, Context context) {
        // getUriForFile throws IllegalArgumentException for a file outside the provider's
        // configured paths; that exception is not caught here.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, getMimeType(file));
        // NEW_TASK allows a non-Activity context to start the activity, and the read grant lets
        // the receiving app open the content URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showShort("没有可以打开该文件的应用");
        }
    }

    private static String getMimeType(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        String type = null;
        if (dot >= 0) {
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(dot + 1).toLowerCase(Locale.ROOT));
        }
        return type == null ? "*/*" : type;
    }
}
