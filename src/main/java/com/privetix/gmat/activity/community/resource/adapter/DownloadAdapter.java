/*
 * Shows downloadable resources and, for unfinished ones, starts an RxDownload mission whose status
 * stream drives the row's progress view and size text. Each bind disposes the subscription left on
 * the recycled progress view and stores the new one in that view's tag. On success the item is
 * flagged complete and the listener gets the row's position.
 */
package com.privetix.gmat.activity.community.resource.adapter;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.privetix.common.common.widget.DownloadScheduleView;
import com.privetix.common.common.widget.adapter.QuickRecyclerAdapter;
import com.privetix.common.utils.FileUtil;
import com.privetix.factory.data.resource.DownloadBean;
import com.privetix.gmat.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import zlc.season.rxdownload3.RxDownload;
import zlc.season.rxdownload3.core.Downloading;
import zlc.season.rxdownload3.core.Failed;
import zlc.season.rxdownload3.core.Mission;
import zlc.season.rxdownload3.core.Status;
import zlc.season.rxdownload3.core.Succeed;

/**
 * 资源下载适配器
 */
public class DownloadAdapter extends QuickRecyclerAdapter<DownloadBean> {

    //完成回调
    private OnCompleteListener onCompleteListener;

    public DownloadAdapter() {
        super(R.layout.item_download);
    }

    @Override
    protected void convert(BaseViewHolder helper, DownloadBean item) {
        //标题
        helper.setText(R.id.tv_title, item.getSaveName());

        //文件大小
        String imgPath = item.getSavePath() + "/" + item.getSaveName();
        // The size is read from the file at savePath/saveName only when that file exists, and an
        // empty formatted size falls back to the fixed 128KB text.
        if (FileUtils.isFileExists(imgPath)) {

            long size = FileUtils.getFileLength(imgPath);
            String fileSize = FileUtil.INSTANCE.formatSize(size);
            helper.setText(R.id.tv_size, TextUtils.isEmpty(fileSize) ? "128KB" : fileSize);
        }

        DownloadScheduleView scheduleView = helper.getView(R.id.iv_download);
        // A recycled view still holds the previous row's subscription here, and disposing it stops
        // that stream from writing into a row now bound to another item.
        Object previous = scheduleView.getTag(R.id.iv_download);
        if (previous instanceof Disposable) {
            ((Disposable) previous).dispose();
        }
        // Cleared so completed rows, which start no mission, leave no stale handle behind.
        scheduleView.setTag(R.id.iv_download, null);

        if (!item.isComplete()) {
            scheduleView.setVisibility(View.VISIBLE);
            scheduleView.setOnItemClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });

            Mission mission = new Mission(item.getUrl(), item.getSaveName(), item.getSavePath(),
                    true, true);
            // Statuses are moved to the main thread because each branch below touches views.
            Disposable disposable = RxDownload.INSTANCE.create(mission, true)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Status>() {
                        @Override
                        public void accept(Status status) throws Exception {
                            if (status instanceof Downloading) {
                                //下载中
                                scheduleView.setPause(false);
                                // The percent text ends with a percent sign, so 42.5% becomes 42.5
                                // before it is parsed into the progress value.
                                scheduleView.setProgress(Float.parseFloat(status.percent()
                                        .replace("%", "")));

                                helper.setText(R.id.tv_size, status.formatDownloadSize());
                            } else if (status instanceof Succeed) {
                                //下载完成
                                if (!item.isComplete() && getData().size() != 0) {
                                    // The isComplete check stops repeated Succeed statuses from
                                    // calling the listener again, and nothing fires while the
                                    // adapter holds no data.
                                    item.setComplete(true);
                                    if (onCompleteListener != null) {
                                        // Reports the holder's layout position at the moment the
                                        // callback runs.
                                        onCompleteListener.onComplete(item, helper.getLayoutPosition());
                                    }
                                }
                            } else if (status instanceof Failed) {
                                ToastUtils.showShort("下载失败！");
                            }
                        }
                    });
            // Kept on the view so the next bind of this holder can dispose it.
            scheduleView.setTag(R.id.iv_download, disposable);
        } else {
            scheduleView.setVisibility(View.GONE);
        }
    }

    /**
     * set Complete
     */
    public void setCompleteListener(OnCompleteListener onCompleteListener) {
        // A later call replaces the listener, and null stops completion callbacks.
        this.onCompleteListener = onCompleteListener;
    }


    public interface OnCompleteListener {
        void onComplete(DownloadBean downloadBean, int position);
    }
}
