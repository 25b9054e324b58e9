/*
 * Reports every change on one content URI by posting that URI's string to RxBus under
 * ScreenShotHelper.SCREEN_DATA. It carries no information about which row changed, so the receiver
 * has to query for that.
 */
package com.privetix.gmat.view.screenshot;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;

import com.blankj.rxbus.RxBus;

public class MediaContentObserver extends ContentObserver {

    private  final String TAG = "截屏";

    private Uri mContentUri;

    public MediaContentObserver(Uri contentUri, Handler handler) {
        super(handler);
        mContentUri = contentUri;
    }

    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);
        Log.d(TAG,mContentUri.toString());
        Log.d(TAG,mContentUri.getPath());
        RxBus.getDefault().post(mContentUri.toString(),ScreenShotHelper.SCREEN_DATA);
    }
}
