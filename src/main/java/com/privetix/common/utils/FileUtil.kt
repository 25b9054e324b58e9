/*
 * Formats byte counts as readable sizes and saves a bitmap as a JPEG in the app's external cache
 * directory. The two functions share only the SHARE name, which saveBitmap uses as a fixed file
 * name, so each call overwrites the image saved before it.
 */
package com.privetix.common.utils

import android.graphics.Bitmap

import com.blankj.utilcode.util.FileUtils
import com.privetix.common.common.app.Application

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.text.DecimalFormat

object FileUtil {
    val SHARE = "share"

    fun formatSize(size: Long): String {
        var tb = (size / 1024.0 / 1024 / 1024 / 1024)
        var gb = (size / 1024.0 / 1024 / 1024)
        var mb = (size / 1024.0 / 1024)
        var kb = (size / 1024.0)
        var df = DecimalFormat("0.00")
        var resultSize = "";
        // The largest unit whose value is above 1 is used. Exactly 1024 bytes gives kb = 1.0,
        // which is not above 1, so the result is "1024.00 B".
        when {
            tb > 1 -> resultSize = df.format(tb) + " TB"
            gb > 1 -> resultSize = df.format(gb) + " GB"
            mb > 1 -> resultSize = df.format(mb) + " MB"
            kb > 1 -> resultSize = df.format(kb) + " KB"
            else -> resultSize = df.format(size.toDouble()) + " B"
        }
        return resultSize
    }

    /**
     * 将Bitmap保存到外部存储器中的缓存目录中，并返回该图片地址
     *
     * @param bitmap Bitmap
     * @return 路径
     */
    fun saveBitmap(bitmap: Bitmap?): String {
        val path = StringBuilder()
                .append(Application.getInstance().externalCacheDir)
                .append(File.separator)
                .append(SHARE)
                .toString()
        val file = File(path)
        // If the bitmap is null or the file can't be created, nothing is written, but the path is
        // still returned.
        if (FileUtils.createOrExistsFile(file) && null != bitmap) {
            try {
                FileOutputStream(file).use { fileOutputStream ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)
                }
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            }
        }
        return file.absolutePath
    }
}
