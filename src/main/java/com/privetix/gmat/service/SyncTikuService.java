/*
 * Syncs the question-bank database from the url and time extras of the incoming intent:
 * HttpUtil.updateLocalData fetches the update, async totals the row counts of its five lists, and
 * DBUtil.updateLocalDb writes them on a new thread. The written count comes back on the main
 * thread, and only a count equal to the total records the time via IdentSPUtil.setInitTime. The
 * isUpdating field is shared by these steps: it blocks a second fetch and is cleared by the
 * fetch's error callback and by each outcome of the write.
 */
package com.privetix.gmat.service;

import android.app.IntentService;
import android.content.Intent;
import android.text.TextUtils;

import com.privetix.common.factory.data.DataSource;
import com.privetix.common.utils.LogUtil;
import com.privetix.common.utils.ToastUtils;
import com.privetix.factory.data.db.localdb.UpdateLocalDbData;
import com.privetix.factory.net.HttpUtil;
import com.privetix.factory.persistence.db.DBUtil;
import com.privetix.factory.persistence.sp.IdentSPUtil;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 更新题库数据
 */
public class SyncTikuService extends IntentService {

    /**
     * Log tag shared by most messages in this service.
     */
    private static String TAG = "SyncTikuService";
    private boolean isUpdating;
    /**
     * Kept as fields because the write callbacks need the time long after onHandleIntent has
     * returned.
     */
    String url, time;

    public SyncTikuService() {
        super("GMAT_SYNC_TIKU");
    }

    @Override
    protected void onHandleIntent(Intent intent) {

        /****************************************************************
         * onHandleIntent是在worker thread中被调用的
         * worker thread 与 UI-thread同时存在，互不干扰
         *
         ****************************************************************/
        if (intent == null) return;

        //拿取更新信息
        url = intent.getStringExtra("url");
        time = intent.getStringExtra("time");
        // Without a URL there is nothing to fetch, so the service stops before any request.
        if (TextUtils.isEmpty(url)) {
            stopSelf();
            return;
        }

        onHandlerCommand();
    }

    private void onHandlerCommand() {
        LogUtil.logI(TAG, "开始同步题库数据");

        //正在更新时不重复进入
        if (isUpdating) {
            return;
        } else isUpdating = true;

        HttpUtil.updateLocalData(url)
                .subscribe(new Consumer<UpdateLocalDbData>() {
                    @Override
                    public void accept(UpdateLocalDbData updateLocalDbData) throws Exception {
                        //开始保存数据
                        LogUtil.logI(TAG, "开始保存题库数据");
                        async(updateLocalDbData);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Clears the guard so a later intent can retry after a failed fetch.
                        isUpdating = false;
                        if (throwable != null) {
                            LogUtil.logI("SyncTikuService", " error " + throwable.getMessage());
                        }
                    }
                });
    }

    private void async(UpdateLocalDbData bean) {
        final List question = bean.getQuestion();
        final List tiku = bean.getTiku();
        final List parse = bean.getParse();
        final List xuhao = bean.getXuhao();
        final List xuhaoquestion = bean.getXuhaoquestion();
        // Null or empty lists add zero; e.g. 3 questions, null tiku, 0 parse, 2 xuhao and 1
        // xuhaoquestion give a total of 6.
        int currentCount = 0;
        currentCount = getCount(question, currentCount);
        currentCount = getCount(tiku, currentCount);
        currentCount = getCount(parse, currentCount);
        currentCount = getCount(xuhao, currentCount);
        currentCount = getCount(xuhaoquestion, currentCount);
        final int totalSize = currentCount;
        // An update with no rows in any list writes nothing and just stops the service.
        if (currentCount == 0) {
            stopSelf();
            return;
        }

        LogUtil.logI(TAG, "total data size is " + totalSize);
        // BUFFER keeps every count emitted by the write callback until the main-thread consumer
        // takes it.
        Flowable.create(new FlowableOnSubscribe<Integer>() {
            @Override
            public void subscribe(FlowableEmitter<Integer> e) throws Exception {

                DBUtil.getInstance().updateLocalDb(question, tiku, parse, xuhao, xuhaoquestion, new DataSource.Callback<Integer>() {
                    @Override
                    public void onDataNotAvailable(int strRes) {
                        // A write failure reaches the error consumer below as a plain Exception
                        // with no message.
                        e.onError(new Exception());
                    }

                    @Override
                    public void onDataLoaded(Integer integer) {

                        e.onNext(integer);
                    }
                });
                // Completes after updateLocalDb returns; if onError was already emitted, RxJava
                // ignores this call.
                e.onComplete();
            }
        }, BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.newThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer count) throws Exception {
                        stopForeground(true);
                        isUpdating = false;
                        // Success needs the reported count to match the total exactly, e.g. 6 of
                        // 6; any other count only resets the flag, and the stored time stays
                        // unchanged.
                        if (count == totalSize) {
                            ToastUtils.showShort("题库更新成功");
                            IdentSPUtil.setInitTime(time);
                            LogUtil.logI(TAG, "current data size is " + count);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        isUpdating = false;
                        stopForeground(true);
                        if (null != throwable)
                            LogUtil.logI("SyncTikuService", "updateService error" + throwable.getMessage());
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        isUpdating = false;
                    }
                });
    }

    /**
     * Adds the list's size to the running total and returns it, leaving the total unchanged for a
     * null or empty list.
     */
    private int getCount(List list, int currentCount) {
        if (null != list && !list.isEmpty()) {
            currentCount += list.size();
        }
        return currentCount;
    }

}
