/*
 * Detects screenshots by watching MediaStore's internal and external image tables. init registers
 * one MediaContentObserver per table on a background HandlerThread. Their change notices return
 * through RxBus under SCREEN_DATA to handleMediaContentChange, which reads the newest row of the
 * changed table. handleMediaRowData then matches that row's file path against KEYWORDS and reports
 * the result to the listener. init and release both use mHandlerThread as the marker of being
 * registered, so repeated calls to either one do nothing extra.
 */
package com.privetix.gmat.view.screenshot;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.provider.MediaStore;
import android.util.Log;

import com.blankj.rxbus.RxBus;
import com.privetix.common.common.app.Activity;
import com.privetix.common.utils.LogUtil;

public class ScreenShotHelper {

    /**
     * These are matched as substrings of the lowercased path. For example,
     * "/Pictures/Screenshots/a.png" becomes ".../screenshots/a.png", which contains "screenshot".
     */
    private static final String[] KEYWORDS = {
            "screenshot", "screen_shot", "screen-shot", "screen shot", "Screenshots",
            "screencapture", "screen_capture", "screen-capture", "screen capture",
            "screencap", "screen_cap", "screen-cap", "screen cap"
    };
    /* 读取媒体数据库时需要读取的列,其中包含一张图片从拍摄到保存的各种信息 */
    private static final String[] MEDIA_PROJECTIONS = {
            MediaStore.Images.ImageColumns.DATA,
            MediaStore.Images.ImageColumns.DATE_TAKEN,
    };

    private String TAG = "Screen_shot";

    private ContentObserver mInternalObserver;
    private ContentObserver mExternalObserver;

    private onScreenListener onScreenListener;

    private HandlerThread mHandlerThread;
    private Handler mHandler;

    /**
     * This key pairs MediaContentObserver's posts with the subscription made in init.
     */
    public static final String SCREEN_DATA = "SCREEN_DATA";

    /**
     * The first call starts a HandlerThread, registers two observers and adds an RxBus
     * subscription tied to the context; a later call only replaces the listener.
     */
    public void init(final Activity context, onScreenListener lis) {
        // The listener is assigned before the early return so that a repeated init can swap it
        // without registering again.
        onScreenListener = lis;
        if (mHandlerThread != null) {
            return;
        }
        mHandlerThread = new HandlerThread("Screenshot_Observer");
        mHandlerThread.start();
        mHandler = new Handler(mHandlerThread.getLooper());

        mInternalObserver = new MediaContentObserver(MediaStore.Images.Media.INTERNAL_CONTENT_URI, mHandler);
        mExternalObserver = new MediaContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, mHandler);
        // With notifyForDescendants false, changes notified only on a more specific URI under
        // these tables are not delivered.
        context.getContentResolver().registerContentObserver(MediaStore.Images.Media.INTERNAL_CONTENT_URI, false, mInternalObserver);
        context.getContentResolver().registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, false, mExternalObserver);

        // The subscription is keyed to the activity so that RxBus can drop it together with that
        // activity.
        RxBus.getDefault().subscribe(context, SCREEN_DATA, new RxBus.Callback<String>() {
            @Override
            public void onEvent(String s) {
                LogUtil.i("监听到数据了" + Uri.parse(s).toString());
                handleMediaContentChange(context, Uri.parse(s));
            }
        });

    }

    /**
     * Unregisters the observers and ends the thread that init started. The RxBus subscription
     * ends when the activity unregisters itself at destroy.
     */
    public void release(Context context) {
        if (mHandlerThread == null) {
            return;
        }
        context.getContentResolver().unregisterContentObserver(mInternalObserver);
        context.getContentResolver().unregisterContentObserver(mExternalObserver);
        // The observers are unregistered first so no new onChange calls are queued on the handler
        // before its looper quits.
        mHandlerThread.quit();
        mHandlerThread = null;
    }

    private void handleMediaContentChange(Context context, Uri contentUri) {
        Cursor cursor = null;
        try {
            // 数据改变时查询数据库中最后加入的一条数据
            cursor = context.getContentResolver().query(contentUri, MEDIA_PROJECTIONS, null, null, MediaStore.Images.ImageColumns.DATE_ADDED + " desc");
            if (cursor == null) {
                return;
            }
            // If the table is empty, moveToFirst returns false and the listener is not called.
            if (cursor.moveToFirst()) {
                // If a column is absent, getColumnIndex returns -1, and the read that follows
                // throws into the catch below.
                int dataIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                int dateTakenIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATE_TAKEN);

                String data = cursor.getString(dataIndex);
                long dateTaken = cursor.getLong(dateTakenIndex);
                handleMediaRowData(data, dateTaken);
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
    }

    /**
     * The listener is called once per row. It gets the path if it looks like a screenshot,
     * or an empty string if not.
     */
    private void handleMediaRowData(String data, long dateTaken) {
        Log.d(TAG, data + " " + dateTaken);
        if (checkScreenShot(data, dateTaken)) {
            Log.d(TAG, data + " " + dateTaken);
            if (onScreenListener != null) {
                onScreenListener.onScreen(data, dateTaken);
            }
        } else {
            if (onScreenListener != null) {
                onScreenListener.onScreen("", dateTaken);
            }
            Log.d(TAG, "Not screenshot event");
        }
    }

    private boolean checkScreenShot(String data, long dateTaken) {
        // If data is null this throws. The caller's try block catches it, so the listener gets no
        // callback for that row.
        data = data.toLowerCase();
        for (String keyWork : KEYWORDS) {
            if (data.contains(keyWork)) {
                return true;
            }
        }
        return false;
    }

    /**
     * onScreen receives the path, or an empty string for a row that is not a screenshot, along
     * with the row's DATE_TAKEN unchanged.
     */
    public interface onScreenListener {
        void onScreen(String data, long dateTaken);
    }

}
