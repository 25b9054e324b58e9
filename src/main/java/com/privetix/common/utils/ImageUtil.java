/*
 * Writes a smaller JPEG copy of an image file. A bounds-only decode picks a power-of-two sample
 * size, a second decode loads the reduced bitmap, and a loop lowers the JPEG quality until the
 * bytes fit before they are written to a cache file.
 */
package com.privetix.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * <pre>
 *     desc   : 图片压缩
 * </pre>
 */
public class ImageUtil {

    /** 压缩后的最长边 */
    private static final int MAX_SIDE = 1280;
    /** 压缩后的目标大小 */
    private static final int MAX_BYTES = 300 * 1024;

    /**
     * 把 path 的图片缩到最长边不超过 1280，再按 JPEG 质量递减压到 300KB 以内，
     * 写到缓存目录，返回新文件路径；图片无法解码或写入失败时返回原路径
     */
    public static String compressImage(Context context, String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // The sample doubles until the longest side divided by it is at most 1280. For example,
        // 4000x3000 gives 2000 at 2 and 1000 at 4, so the sample is 4. If the bounds decode fails,
        // outWidth is -1, the loop does not run, and the null second decode returns path.
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return path;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 90;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        // Quality steps through 90, 80, … down to 10 and stops there even if the result is still
        // over 300KB.
        while (out.size() > MAX_BYTES && quality > 10) {
            out.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        bitmap.recycle();
        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        // The timestamp gives each call a new file name; nothing here deletes earlier files.
        File file = new File(dir, "compress_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(file)) {
            out.writeTo(fos);
        } catch (IOException e) {
            e.printStackTrace();
            return path;
        }
        return file.getAbsolutePath();
    }
}
