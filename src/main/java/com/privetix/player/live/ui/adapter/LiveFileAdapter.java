/*
 * Lists downloadable files, downloads one through RxDownload when its icon is tapped, and opens it
 * once it is on disk. Each FileData holds a status: 0 shows the download icon, 1 the progress bar,
 * and 2 the status text, and only a status-2 row opens on tap. Each bind also asks RxDownload
 * whether the file already exists and, if so, moves the item to status 2. A download first asks
 * for storage-write permission, then startDownload sets status 1, feeds progress into the row's
 * bar, and finally sets 2 on success or 0 on failure, rebinding the row each time.
 */
package com.privetix.player.live.ui.adapter;

import android.Manifest;
import android.view.View;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.privetix.factory.data.live.FileData;
import com.privetix.player.R;
import com.privetix.player.live.util.LiveOpenFileUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import zlc.season.rxdownload3.RxDownload;
import zlc.season.rxdownload3.core.Downloading;
import zlc.season.rxdownload3.core.Failed;
import zlc.season.rxdownload3.core.Mission;
import zlc.season.rxdownload3.core.Status;
import zlc.season.rxdownload3.core.Succeed;

public class LiveFileAdapter extends BaseQuickAdapter<FileData, BaseViewHolder> {


    public LiveFileAdapter() {
        super(R.layout.layout_live_file);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final FileData item) {
        helper.setText(R.id.tvFileName, item.getName());
        final ProgressBar pbStatus = helper.getView(R.id.ivDownloadProgress);
        // The bar is reset on every bind because the view may be recycled from another row; live
        // progress is pushed later through getViewByPosition.
        pbStatus.setProgress(0);
        pbStatus.setMax(100);
        // setGone shows a view when its flag is true, so each of statuses 0, 1 and 2 leaves
        // exactly one of the three views visible.
        helper.setGone(R.id.ivDownloadStatus, item.getFileStatus() == 0);
        helper.setGone(R.id.ivDownloadProgress, item.getFileStatus() == 1);
        helper.setGone(R.id.tvFileStatus, item.getFileStatus() == 2);
        helper.getView(R.id.ivDownloadStatus).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time so the download and its later updates target
                // the row's current index.
                downloadFile(item, helper.getAdapterPosition());
            }
        });


        //点击打开文件
        helper.getView(R.id.llLiveFile).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Taps in other states do nothing; localPath has been set by the existence check
                // below or by a finished download.
                if (item.getFileStatus() == 2) {
                    File file = new File(item.getLocalPath());
                    LiveOpenFileUtil.openFile(file, mContext);
                }

            }
        });


        //检查该文件是否已经下载到本地
        RxDownload.INSTANCE.file(item.getFile())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<File>() {
                    @Override
                    public void accept(File file) throws Exception {
                        // An existing file raises the item to status 2 and toggles the three views
                        // directly on this holder, without calling notifyItemChanged.
                        if (file.exists()) {
                            item.setLocalPath(file.getPath());
                            item.setFileStatus(2);
                            helper.setGone(R.id.ivDownloadStatus, item.getFileStatus() == 0);
                            helper.setGone(R.id.ivDownloadProgress, item.getFileStatus() == 1);
                            helper.setGone(R.id.tvFileStatus, item.getFileStatus() == 2);
                        }
                    }
                });
    }

    private void downloadFile(final FileData item, final int position) {
        // The cast means the adapter's context must be a FragmentActivity.
        RxPermissions rxPermissions = new RxPermissions((FragmentActivity) mContext);
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                // When permission is denied the item keeps status 0 and only a toast is shown.
                if (aBoolean) {
                    startDownload(item, position);
                } else {
                    ToastUtils.showShort("下载文件需要授予该应用权限");
                }
            }
        });

    }

    private void startDownload(final FileData item, final int position) {
        // Status 1 is set and the row rebound before the mission starts, so the progress bar is
        // already visible when the first Downloading status arrives.
        getData().get(position).setFileStatus(1);
        notifyItemChanged(position);
        //创建下载任务
        final Mission mission = new Mission(item.getFile(), item.getName() + getFileExtension(item.getFile()), LiveOpenFileUtil.getDownloadPath(), true, true);
        // The mission runs on the IO scheduler while statuses are delivered on the main thread,
        // because the handlers below touch views.
        RxDownload.INSTANCE.create(mission, true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Status>() {
                    @Override
                    public void accept(Status status) throws Exception {
                        // percent() is text such as "42.5%". The sign is stripped and the value is
                        // truncated to 42. It goes to the bar the row shows now, as a rebind or a
                        // scroll may have given the row another view.
                        if (status instanceof Downloading) {
                            //下载中
                            ProgressBar bar = (ProgressBar) getViewByPosition(position, R.id.ivDownloadProgress);
                            // The lookup returns null while the row is not laid out; that update
                            // is then dropped, and the bar starts from 0 again on its next bind.
                            if (bar != null)
                                bar.setProgress((int) Float.parseFloat(status.percent().replace("%", "")));
                        } else if (status instanceof Succeed) {
                            //下载完成
                            item.setLocalPath(mission.getSavePath());
                            ToastUtils.showLong("作业可在个人中心>我的下载中查看");
                            //下载完成
                            getData().get(position).setFileStatus(2);
                            // Rebinding with status 2 swaps the progress bar for the status text
                            // and makes the row open on tap.
                            notifyItemChanged(position);
                        } else if (status instanceof Failed) {
                            //下载失败
                            ToastUtils.showShort("下载失败");
                            // Returning to status 0 brings the download icon back so the user can
                            // try again.
                            getData().get(position).setFileStatus(0);
                            notifyItemChanged(position);
                        }

                    }
                });
    }

    /**
     * 截取出文件后缀名
     *
     * @param url url
     * @return 文件后缀名
     */
    private String getFileExtension(String url) {
        // Everything from the last dot on is kept, dot included: a URL ending in "f.docx" gives
        // ".docx", and a URL with no dot makes lastIndexOf return -1 and substring throw.
        return url.substring(url.lastIndexOf("."));
    }
}
