/*
 * Hands a file to the system DownloadManager, then polls that download's row every 500 ms on the
 * main thread and turns it into progress and completion callbacks on one shared listener. The
 * process-wide instance comes from getInstance. Callers enqueue with startDownloading and then
 * pass the returned id to queryDownloadStatusById, because enqueueing alone starts no polling.
 * Only one poll runs at a time, and it stops itself when the download succeeds, fails or its row
 * disappears.
 */
package com.privetix.gmat.helper;

import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;

import com.privetix.common.utils.LogUtil;
import com.privetix.factory.Factory;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * 用系统 DownloadManager 下载文件（新版安装包），并每半秒查询一次进度，
 * 通过 DownloadListener 报告进度（0-100）和下载完成后的文件 Uri。
 */
public class DownloadHelper {

    /**
     * volatile makes the double-checked lock in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile DownloadHelper instance;

    private final DownloadManager downloadManager;
    /**
     * There is one listener for the whole process. setListener replaces any earlier one, and null
     * simply turns the callbacks off.
     */
    private DownloadListener listener;
    /**
     * The current polling subscription, or null when no poll is running.
     */
    private Disposable queryDisposable;

    private DownloadHelper() {
        downloadManager = (DownloadManager) Factory.app().getSystemService(Context.DOWNLOAD_SERVICE);
    }

    public static DownloadHelper getInstance() {
        if (instance == null) {
            synchronized (DownloadHelper.class) {
                if (instance == null) {
                    instance = new DownloadHelper();
                }
            }
        }
        return instance;
    }

    public void setListener(DownloadListener listener) {
        this.listener = listener;
    }

    /**
     * 开始下载到应用的下载目录，下载中和完成时显示系统通知
     *
     * @return DownloadManager 的下载 id
     */
    public long startDownloading(String url, String mimeType, String fileName) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setMimeType(mimeType);
        request.setTitle(fileName);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // The file is saved in the app's external files directory, under the Downloads folder,
        // with fileName as its name.
        request.setDestinationInExternalFilesDir(Factory.app(), Environment.DIRECTORY_DOWNLOADS, fileName);
        return downloadManager.enqueue(request);
    }

    /**
     * 每半秒查询一次这个下载的状态，直到成功或失败
     */
    public void queryDownloadStatusById(final long downloadId) {
        // The earlier poll is disposed first, so a second call switches tracking to the new id
        // instead of running two timers.
        if (queryDisposable != null && !queryDisposable.isDisposed()) {
            queryDisposable.dispose();
        }
        // interval ticks on a background scheduler. observeOn moves each tick to the main thread,
        // so queryStatus and every listener call run there.
        queryDisposable = Observable.interval(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        queryStatus(downloadId);
                    }
                });
    }

    private void queryStatus(long downloadId) {
        DownloadManager.Query query = new DownloadManager.Query().setFilterById(downloadId);
        Cursor cursor = downloadManager.query(query);
        // A null cursor skips only this tick, and polling continues.
        if (cursor == null) {
            return;
        }
        try {
            if (!cursor.moveToFirst()) {
                // 下载被取消（记录已删除）
                stopQuery();
                return;
            }
            int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
            long soFar = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
            long total = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
            switch (status) {
                case DownloadManager.STATUS_RUNNING:
                case DownloadManager.STATUS_PAUSED:
                case DownloadManager.STATUS_PENDING:
                    // Until the total size is known it is not positive, and progress is skipped.
                    // Example: 5,000,000 of 20,000,000 bytes gives 5,000,000 × 100 / 20,000,000 =
                    // 25. Multiplying before dividing keeps the integer percent from truncating to
                    // 0.
                    if (total > 0 && listener != null) {
                        listener.downloadProgress((int) (soFar * 100 / total));
                    }
                    break;
                case DownloadManager.STATUS_SUCCESSFUL:
                    // Polling stops before the callbacks run, so a listener that starts a new poll
                    // keeps it.
                    stopQuery();
                    if (listener != null) {
                        listener.downloadProgress(100);
                        listener.downloadSucceed(downloadManager.getUriForDownloadedFile(downloadId));
                    }
                    break;
                case DownloadManager.STATUS_FAILED:
                    // On failure, polling stops and the reason code is only logged. No listener
                    // method is called.
                    stopQuery();
                    LogUtil.logE("DownloadHelper", "下载失败, reason:" + cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_REASON)));
                    break;
            }
        } finally {
            // The cursor is closed on every path out of the try, including the early return.
            cursor.close();
        }
    }

    private void stopQuery() {
        if (queryDisposable != null) {
            queryDisposable.dispose();
            queryDisposable = null;
        }
    }

    public interface DownloadListener {
        void downloadSucceed(Uri uri);

        void downloadProgress(int progress);
    }
}
