/*
 * Shows two download lists: an in-progress list holding the one file passed to show, and a
 * completed list rebuilt from the download library's saved missions. Once storage permission is
 * granted, getRecord loads all missions and drops any whose file is gone or whose save name is
 * empty. If the requested URL is not among the remaining missions, that file is added to the
 * in-progress list. When the in-progress adapter reports completion, the entry moves to the
 * completed list and the in-progress list is hidden. Tapping a completed entry opens its file.
 */
package com.privetix.gmat.activity.community.download;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.privetix.common.utils.LogUtil;
import com.privetix.common.utils.OpenFileUtil;
import com.privetix.factory.data.resource.DownloadBean;
import com.privetix.gmat.R;
import com.privetix.gmat.activity.community.resource.adapter.DownloadAdapter;
import com.privetix.gmat.base.BaseActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import zlc.season.rxdownload3.RxDownload;
import zlc.season.rxdownload3.core.Mission;

public class DownloadListActivity extends BaseActivity {
    @BindView(R.id.rv_download)
    RecyclerView rvDownloadNow;
    @BindView(R.id.tv_download_now_number)
    TextView tvDownloadNowNumber;
    @BindView(R.id.tv_download_now_number_done)
    TextView tvDownloadNowNumberDone;
    @BindView(R.id.rv_download_done)
    RecyclerView rvDownloadDone;

    private String url;  //下载链接
    private String title; //文件标题
    /**
     * Set by getRecord when a kept mission has the same URL as url; it decides whether the
     * in-progress entry is added.
     */
    private boolean isExist = false;
    private DownloadAdapter downloadNowAdapter;   //正在下载
    private DownloadAdapter downloadAdapter;    //下载完成

    /**
     * The URL and title travel in EXTRA_TEXT and EXTRA_INDEX and are read back in initArgs.
     */
    public static void show(Context context, String url, String title) {
        Intent intent = new Intent(context, DownloadListActivity.class);
        intent.putExtra(Intent.EXTRA_TEXT, url);
        intent.putExtra(Intent.EXTRA_INDEX, title);
        context.startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        emptyMethod("进入了文件下载界面");
    }

    @Override
    protected void onPause() {
        super.onPause();
        emptyMethod("离开了文件下载界面");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        // Without the extras, url and title stay null.
        if (getIntent() != null) {
            url = getIntent().getStringExtra(Intent.EXTRA_TEXT);//下载链接
            title = getIntent().getStringExtra(Intent.EXTRA_INDEX);//文件标题
        }
        return super.initArgs(bundle);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        tv_title.setText("下载列表");
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_download_list;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        initNow();
        initComplete();
    }

    @Override
    protected void initData() {
        super.initData();
        // Requests both storage permissions. Records are loaded only if they are granted;
        // otherwise a toast asks for them and both lists stay empty.
        rxPermissions
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        //权限申请结果回调
                        if (aBoolean) {
                            getRecord();
                        } else {
                            ToastUtils.showShort("请授予应用权限");
                        }
                    }
                });
    }

    private void initNow() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvDownloadNow.setLayoutManager(layoutManager);
        rvDownloadNow.setHasFixedSize(true);
        downloadNowAdapter = new DownloadAdapter();
        rvDownloadNow.setAdapter(downloadNowAdapter);
        // Attaches the completion handler, so downloadNowAdapter must already be created above.
        setRecordAdapterListener();
    }

    private void initComplete() {
        rvDownloadDone.setLayoutManager(new LinearLayoutManager(this));
        downloadAdapter = new DownloadAdapter();
        rvDownloadDone.setAdapter(downloadAdapter);
        //点击打开已下载的文件
        downloadAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                DownloadBean downloadBean = (DownloadBean) adapter.getData().get(position);
                // The path joins save path and save name with "/", the same way getRecord builds
                // it when checking that the file exists.
                OpenFileUtil.openFile(new File(downloadBean.getSavePath() + "/" + downloadBean.getSaveName()), DownloadListActivity.this);
            }
        });
    }

    /**
     * Builds a one-item in-progress list for the requested url, saved under the app's download
     * path with the title as the file name, so the count label reads 1.
     */
    private void setDownloading() {
        List<DownloadBean> lists = new ArrayList<>();
        DownloadBean bean = new DownloadBean();
        bean.setSavePath(OpenFileUtil.getDownloadPath(this));
        bean.setUrl(url);
        bean.setSaveName(title);
        bean.setComplete(false);
        lists.add(bean);

        tvDownloadNowNumber.setText(String.format("正在下载(%d)", lists.size()));
        downloadNowAdapter.setNewData(lists);
    }

    /**
     * Converts each mission to a completed bean and replaces the completed list; the label counts
     * the missions passed in.
     */
    private void setComplete(List<Mission> list) {
        tvDownloadNowNumberDone.setText(String.format("已下载(%d)", list.size()));

        List<DownloadBean> mDownloadBeen = new ArrayList<>();
        for (Mission mission : list) {
            DownloadBean bean = new DownloadBean();
            bean.setComplete(true);
            bean.setSaveName(mission.getSaveName());
            bean.setSavePath(mission.getSavePath());
            bean.setUrl(mission.getUrl());
            mDownloadBeen.add(bean);
        }
        downloadAdapter.setNewData(mDownloadBeen);
    }

    /**
     * Loads every saved mission, prunes stale ones, and then fills the lists on the main thread.
     */
    private void getRecord() {
        RxDownload.INSTANCE
                .getAllMission()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        setDownloading();
                    }
                })
                .subscribe(new Consumer<List<Mission>>() {
                    @Override
                    public void accept(List<Mission> missions) throws Exception {
                        if (missions != null && missions.size() > 0) {
                            // Walks backwards so remove(i) only shifts entries already visited.
                            // Example: removing index 3 of 5 leaves indices 0..2 in place for the
                            // next steps.
                            for (int i = missions.size() - 1; i >= 0; i--) {
                                String path = missions.get(i).getSavePath() + "/" + missions.get(i).getSaveName();
                                File file = new File(path);
                                // A mission survives only when its file exists and its save name
                                // is non-empty; otherwise its record is cleared in the library and
                                // it is removed from the list.
                                if (file.exists()) {
                                    if (TextUtils.isEmpty(missions.get(i).getSaveName())) {
                                        RxDownload.INSTANCE.clear(missions.get(i));//清除下载记录
                                        missions.remove(i);
                                    }
                                } else {
                                    RxDownload.INSTANCE.clear(missions.get(i));
                                    missions.remove(i);
                                }
                            }

                            for (Mission mission : missions) {
                                if (mission.getUrl().equals(url)) {
                                    isExist = true;
                                    break;
                                }
                            }
                        }

                        // Both branches show the surviving missions as completed; only a URL not
                        // found among them also adds the in-progress entry.
                        if (isExist) {
                            setComplete(missions);
                        } else {
                            setComplete(missions);
                            setDownloading();

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The in-progress entry is already shown by doOnError.
                    }
                });
    }

    private void setRecordAdapterListener() {
        // On completion, the in-progress count resets to 0, the bean is marked complete and
        // appended to the completed data, and its row is removed. The done count is updated, the
        // completed list is redrawn and the in-progress list is hidden.
        downloadNowAdapter.setCompleteListener(new DownloadAdapter.OnCompleteListener() {
            @Override
            public void onComplete(DownloadBean bean, int position) {
                LogUtil.i("测试测试下载完成");
                tvDownloadNowNumber.setText(String.format("正在下载(%d)", 0));
                // The adapter's own list is appended to, then passed back to setNewData, which
                // redraws the completed list with the new entry.
                List<DownloadBean> mDownloadBeen = downloadAdapter.getData();
                if (mDownloadBeen == null) {
                    mDownloadBeen = new ArrayList<>();
                }
                bean.setComplete(true);
                mDownloadBeen.add(bean);
                downloadNowAdapter.remove(position);
                tvDownloadNowNumberDone.setText(String.format("已下载(%d)", mDownloadBeen.size()));

                //将完成后的加到下载完成的recyclerView中
                downloadAdapter.setNewData(mDownloadBeen);
                rvDownloadNow.setVisibility(View.GONE);
            }
        });
    }

}
