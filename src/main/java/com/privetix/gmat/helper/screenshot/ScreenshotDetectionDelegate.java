/*
 * Watches the system image store while detection is on and reports new entries whose file path
 * looks like a screenshot. startScreenshotDetection registers a content observer that feeds
 * onMediaChange. onMediaChange checks the read-images permission, looks up the file path and
 * matches it against screenshot-like names. Calls must be paired, since the observer stays
 * registered until stopScreenshotDetection runs.
 */
package com.privetix.gmat.helper.screenshot;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.core.content.ContextCompat;

import java.lang.ref.WeakReference;

/**
 * 监听用户截屏：界面可见期间（start 到 stop）监视系统相册新增的图片，
 * 路径像截图（含 screenshot）时回调 onScreenCaptured；没有读取相册的权限时回调
 * onScreenCapturedWithDeniedPermission，由界面提示用户授权。
 */
public class ScreenshotDetectionDelegate {

    /**
     * The weak reference keeps this delegate from holding a finished activity in memory, and every
     * method checks it for null first.
     */
    private final WeakReference<Activity> activityReference;
    private final ScreenshotDetectionListener listener;
    private ContentObserver contentObserver;

    public ScreenshotDetectionDelegate(Activity activity, ScreenshotDetectionListener listener) {
        this.activityReference = new WeakReference<>(activity);
        this.listener = listener;
    }

    public void startScreenshotDetection() {
        Activity activity = activityReference.get();
        // Returns early if detection has already started, so repeated start calls register only
        // one observer.
        if (activity == null || contentObserver != null) {
            return;
        }
        // The main-looper Handler makes onChange, and so every listener callback, run on the main
        // thread.
        contentObserver = new ContentObserver(new Handler(Looper.getMainLooper())) {
            @Override
            public void onChange(boolean selfChange, Uri uri) {
                onMediaChange(uri);
            }
        };
        // notifyForDescendants is true, so changes to single image rows (item URIs) also trigger
        // onChange.
        activity.getContentResolver().registerContentObserver(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, contentObserver);
    }

    public void stopScreenshotDetection() {
        Activity activity = activityReference.get();
        if (activity != null && contentObserver != null) {
            activity.getContentResolver().unregisterContentObserver(contentObserver);
        }
        // The field is cleared even when the activity is gone, so a later start can register
        // again.
        contentObserver = null;
    }

    private void onMediaChange(Uri uri) {
        Activity activity = activityReference.get();
        if (activity == null || listener == null) {
            return;
        }
        // The permission is checked on every change, so granting it later takes effect without
        // restarting detection.
        if (!isReadMediaGranted(activity)) {
            listener.onScreenCapturedWithDeniedPermission();
            return;
        }
        String path = getLatestImagePath(activity, uri);
        if (path != null && isScreenshotPath(path)) {
            listener.onScreenCaptured(path);
        }
    }

    private boolean isReadMediaGranted(Activity activity) {
        // API 33 and above read images through READ_MEDIA_IMAGES; older versions use
        // READ_EXTERNAL_STORAGE.
        String permission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? "android.permission.READ_MEDIA_IMAGES"
                : Manifest.permission.READ_EXTERNAL_STORAGE;
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 变化的那一行（uri 带 id 时）或最近加入的一张图片的文件路径
     */
    private String getLatestImagePath(Activity activity, Uri uri) {
        // With no uri, the whole collection is queried, and sorting by DATE_ADDED descending puts
        // the newest image first.
        Uri queryUri = uri != null ? uri : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {MediaStore.Images.ImageColumns.DATA};
        Cursor cursor = null;
        try {
            cursor = activity.getContentResolver().query(queryUri, projection, null, null,
                    MediaStore.Images.ImageColumns.DATE_ADDED + " DESC");
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    private boolean isScreenshotPath(String path) {
        // The check is a case-insensitive substring match. For example,
        // ".../Pictures/Screenshots/Screenshot_1.png" contains "screenshot" once lowercased, so it
        // matches.
        String lower = path.toLowerCase();
        return lower.contains("screenshot") || lower.contains("screen_shot")
                || lower.contains("screencapture") || lower.contains("screen_capture");
    }

    public interface ScreenshotDetectionListener {
        void onScreenCaptured(String path);

        void onScreenCapturedWithDeniedPermission();
    }
}
