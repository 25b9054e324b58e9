/*
 * Pulls server init data and keeps local settings and the question-bank database in step with it.
 * start() requests init data keyed by the last stored init time. On success, updateAppInfo first
 * writes app settings through IdentSPUtil and caches section records. checkTiKuInfo may then
 * download an update payload and hand it to async, which writes it to the local database off the
 * main thread. The stored init time advances only when async sees a loaded count equal to the
 * payload's total row count, so an error or a smaller count leaves the old time for the next
 * start().
 */
package com.privetix.gmat.service;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.privetix.common.factory.data.DataSource;
import com.privetix.common.utils.LogUtil;
import com.privetix.factory.Factory;
import com.privetix.factory.base.BaseResult;
import com.privetix.factory.data.FocusEd;
import com.privetix.factory.data.InitData;
import com.privetix.factory.data.bean.SelectOGBean;
import com.privetix.factory.data.db.localdb.UpdateLocalDbData;
import com.privetix.factory.net.BaseObserver;
import com.privetix.factory.net.HttpUtil;
import com.privetix.factory.net.trans.SchedulerTransformer;
import com.privetix.factory.persistence.db.DBUtil;
import com.privetix.factory.persistence.sp.IdentSPUtil;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class SyncTikuManager {
    private final String TAG = "SyncTikuManager";
    private Context context;


    public SyncTikuManager(Context context) {
        this.context = context;
    }

    public void start() {
        // Sends the init time that async last stored after a complete question-bank update.
        HttpUtil.getInit(IdentSPUtil.getInitTime())
                .subscribe(new BaseObserver<BaseResult<InitData>>() {

                    @Override
                    protected void onSuccess(BaseResult<InitData> data) {
                        // Settings and section caches are written before the question-bank check
                        // starts, both from the same payload.
                        updateAppInfo(data.getData());
                        checkTiKuInfo(data.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LogUtil.logI("SyncTikuManager", "初始化接口:失败");
                    }
                });
    }

    //检查题库更新
    private void checkTiKuInfo(final InitData initData) {
        // Only a question-info code of 1 triggers a download; any other code leaves the local bank
        // and the stored init time untouched.
        if (initData.getQuestionInfo().getCode() == 1) {
            HttpUtil.updateLocalData(initData.getQuestionInfo().getUrl())
                    .subscribe(new Consumer<UpdateLocalDbData>() {
                                   @Override
                                   public void accept(final UpdateLocalDbData data) throws Exception {

                                       LogUtil.logD("SyncTikuManager", "题库下载成功 ");
                                       // The question-info time is carried along so it can be
                                       // stored as the new init time once every row is written.
                                       async(data, initData.getQuestionInfo().getTime());

                                   }

                               }

                            , new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    if (throwable != null) {
                                        LogUtil.logD("SyncTikuManager", "题库下载失败 error " + throwable.getMessage());
                                    }
                                }

                            });

        }
    }

    /**
     * The three writes run in this order inside flatMap, so they execute on whatever scheduler
     * SchedulerTransformer applies; the stream re-emits the same list and nothing consumes it.
     */
    private void saveXuhao(List<SelectOGBean> selectOgs, List<SelectOGBean> twoobject, List<FocusEd> focus_ed) {
        Observable.just(selectOgs)
                .flatMap(new Function<List<SelectOGBean>, ObservableSource<List<SelectOGBean>>>() {
                    @Override
                    public ObservableSource<List<SelectOGBean>> apply(@NonNull List<SelectOGBean> data) throws Exception {
                        DBUtil.getInstance().saveNewSection(focus_ed);
                        DBUtil.getInstance().saveSelectOg(data);
                        DBUtil.getInstance().saveTwoObjectIds(twoobject);
                        return Observable.just(data);
                    }
                })
                .compose(new SchedulerTransformer<List<SelectOGBean>>())
                .subscribe();
    }

    /**
     * Writes all six downloaded lists in one DBUtil.updateLocalDb call on a new thread and reacts
     * on the main thread to the counts it reports.
     */
    private void async(final UpdateLocalDbData data, final long time) {

        LogUtil.logD("SyncTikuManager", "开始更新题库数据");
        final List question = data.getQuestion();
        final List tiku = data.getTiku();

        final List parse = data.getParse();

        final List serialTikus = data.getXuhao();

        final List serials = data.getXuhaoquestion();

        final List article = data.getArticle();

        // The nested getCount calls sum the sizes of all six lists, treating null or empty as
        // zero; e.g. 3 questions, no tiku, 2 parses and nothing else give 5.
        final int totalSize = getCount(article, getCount(serials, getCount(serialTikus, getCount(parse, getCount(tiku, getCount(question, 0))))));
        // An update with no rows writes nothing, shows no toast and does not advance the init
        // time.
        if (totalSize == 0) {
            return;
        }
        LogUtil.logI(TAG, "total data size is " + totalSize);
        Flowable.create(new FlowableOnSubscribe<Integer>() {
            @Override
            public void subscribe(final FlowableEmitter<Integer> e) throws Exception {
                // Each onDataLoaded count is forwarded as an item, and onDataNotAvailable becomes
                // an error that reaches the logging consumer below.
                DBUtil.getInstance().updateLocalDb(question, tiku, parse, serialTikus, serials, article, new DataSource.Callback<Integer>() {

                    @Override
                    public void onDataNotAvailable(int count) {
                        e.onError(new Exception());
                    }

                    @Override
                    public void onDataLoaded(Integer count) {
                        e.onNext(count);
                    }


                });
                e.onComplete();
            }
        }, BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.newThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer count) throws Exception {

                        // Only a count equal to totalSize shows the success toast and stores the
                        // question-info time; any other count is ignored.
                        if (count == totalSize) {
                            ToastUtils.showShort("题库更新成功");
                            IdentSPUtil.setInitTime(String.valueOf(time));
                            LogUtil.logI(TAG, "current data size is " + count);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                        if (throwable != null) {
                            LogUtil.logI(TAG, "updateService error" + throwable.getMessage());
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                });

    }

    /**
     * Adds the list's size to a running total; null and empty lists leave the total as it is,
     * which lets async chain its six lists.
     */
    private int getCount(List list, int size) {
        return list == null || list.isEmpty() ? size : size + list.size();
    }

    public void updateAppInfo(InitData data) {
        if (data == null) {
            return;
        }

        // Word-pack info is overwritten only when present; the settings below are passed to
        // IdentSPUtil unchecked.
        if (data.getWordsCategory() != null) {
            IdentSPUtil.setWordPackInfo(data.getWordsCategory());
        }
        IdentSPUtil.setWechatAD(data.getChat());

        IdentSPUtil.setAdInfo(data.getJump());

        IdentSPUtil.setFissionInfo(data.getActiveShare());
        // Activity data is stored as a Gson JSON string, while the other settings are handed to
        // IdentSPUtil as objects.
        IdentSPUtil.setActivity(Factory.getGson().toJson(data.getActivity()));
        //缓存新章节
        saveXuhao(data.getXuhao(), data.getTwoobject(), data.getFocus_ed());


    }
}
