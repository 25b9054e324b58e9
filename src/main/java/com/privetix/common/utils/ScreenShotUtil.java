/*
 * Renders views into ARGB_8888 bitmaps and can save them as PNG files. getViewBitmap draws a view
 * at its laid-out size, while getBitmapByView sums child heights so that off-screen scroll content
 * is included. save writes the file, creating parent directories and deleting a partial file on
 * failure. Views need to be laid out first.
 */
package com.privetix.common.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * <pre>
 *     desc   : 截图：View、整个滚动内容、当前界面
 * </pre>
 * The share picture lives at getSharePicPath(context): shoot(activity) writes it there, and callers
 * may pass the same path to getBitmapByView.
 */
public class ScreenShotUtil {

    private static final String SHARE_PIC_NAME = "share.png";

    /**
     * 分享图片的保存路径：外部应用私有 Pictures 目录下的 share.png
     */
    public static String getSharePicPath(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        return dir.getAbsolutePath() + File.separator + SHARE_PIC_NAME;
    }

    /**
     * View 当前显示的内容
     */
    public static Bitmap getViewBitmap(View view) {
        // An unmeasured view has width or height 0, which createBitmap rejects, so each side is at
        // least 1 pixel.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * 滚动容器（ScrollView 等）的全部内容，包括屏幕外的部分，白色背景
     */
    public static Bitmap getBitmapByView(ViewGroup scrollView) {
        int height = 0;
        // For a ScrollView, the single child holds all the content, so its height is the full
        // scrollable height rather than the visible one.
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            height += scrollView.getChildAt(i).getHeight();
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(scrollView.getWidth(), 1), Math.max(height, 1),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // A new ARGB_8888 bitmap starts fully transparent; without this fill, areas with no
        // background would stay transparent in the PNG.
        canvas.drawColor(Color.WHITE);
        scrollView.draw(canvas);
        return bitmap;
    }

    /**
     * 同上，并以 PNG 保存到 savePath
     */
    public static Bitmap getBitmapByView(ViewGroup scrollView, String savePath) {
        Bitmap bitmap = getBitmapByView(scrollView);
        save(bitmap, savePath);
        return bitmap;
    }

    /**
     * 截取当前界面（DecorView），保存为分享图片
     */
    public static void shoot(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        save(getViewBitmap(decorView), getSharePicPath(activity));
    }

    private static void save(Bitmap bitmap, String path) {
        File file = new File(path);
        File parent = file.getParentFile();
        // The result of mkdirs is not checked; if it fails, the FileOutputStream constructor
        // throws and is handled below.
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (FileOutputStream fos = new FileOutputStream(file)) {
            // A false result from compress is turned into an IOException so that it takes the same
            // cleanup path as a write error.
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)) {
                throw new IOException("PNG compress failed: " + path);
            }
        } catch (IOException e) {
            e.printStackTrace();
            // Removes the partly written file. The error is only printed, so callers of shoot or
            // getBitmapByView(…, savePath) get no signal.
            file.delete();
        }
    }
}
