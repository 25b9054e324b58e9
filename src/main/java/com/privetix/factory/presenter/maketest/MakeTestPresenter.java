/*
 * Presenter for the test home page. It loads index data from the network, adds counts from the
 * local practice records, and shows the result. getData chains the request, a flatMap that
 * attaches the counts, SchedulerTransformer and a lifecycle binding from the supplied provider.
 * When the response carries means data, its chat value is saved to shared preferences before the
 * view is updated.
 */
package com.privetix.factory.presenter.maketest;

import androidx.lifecycle.Lifecycle;

import com.privetix.common.factory.presenter.BasePresenter;
import com.privetix.factory.base.BaseResult;
import com.privetix.factory.data.db.PracticeRecordData;
import com.privetix.factory.data.login.WechatInfoBean;
import com.privetix.factory.data.maketest.MakeTestIndexData;
import com.privetix.factory.data.maketest.MakeTestRecord;
import com.privetix.factory.net.BaseObserver;
import com.privetix.factory.net.HttpUtil;
import com.privetix.factory.net.trans.SchedulerTransformer;
import com.privetix.factory.persistence.db.PracticeManager;
import com.privetix.factory.persistence.sp.IdentSPUtil;
import com.trello.rxlifecycle3.LifecycleProvider;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

public class MakeTestPresenter extends BasePresenter<MakeTestContract.View>
        implements MakeTestContract.Presenter {

    /**
     * Only the public constructor sets this field. getData calls it, so an instance must come from
     * that constructor.
     */
    private LifecycleProvider<Lifecycle.Event> provider;

    private MakeTestPresenter(MakeTestContract.View view) {
        super(view);
    }

    public MakeTestPresenter(MakeTestContract.View view, LifecycleProvider<Lifecycle.Event> provider) {
        super(view);
        this.provider = provider;
    }


    @Override
    public void getData() {
        // The counts are read inside flatMap after the response arrives, so they reflect the
        // records at that moment.
        HttpUtil.getMakeFirstTest()
                .flatMap(new Function<BaseResult<MakeTestIndexData>, ObservableSource<BaseResult<MakeTestIndexData>>>() {
                    @Override
                    public ObservableSource<BaseResult<MakeTestIndexData>> apply(BaseResult<MakeTestIndexData> result) throws Exception {
                        MakeTestRecord record = getRecord();
                        result.getData().setRecord(record);
                        return Observable.just(result);
                    }
                })
                .compose(new SchedulerTransformer<BaseResult<MakeTestIndexData>>())
                .compose(provider.<BaseResult<MakeTestIndexData>>bindToLifecycle())
                .subscribe(new BaseObserver<BaseResult<MakeTestIndexData>>() {
                    @Override
                    protected void onSuccess(BaseResult<MakeTestIndexData> makeTestIndexDataBaseResult) {
                        if (getView() != null) {
                            // Only the chat field of the stored WechatInfoBean is replaced. The
                            // other fields are read back and saved unchanged.
                            if (makeTestIndexDataBaseResult.getData().getMeans() != null) {
                                WechatInfoBean wechatInfoBean = IdentSPUtil.getWechatAD();
                                wechatInfoBean.setChat(makeTestIndexDataBaseResult.getData().getMeans().getChat());
                                IdentSPUtil.setWechatAD(wechatInfoBean);
                            }
                            getView().showDataResult(makeTestIndexDataBaseResult.getData());
                        }

                    }
                });
    }

    /**
     * Each count is the size of one record list, and every list is loaded in full only to be
     * counted. For example, 40 records in all, 6 today, 30 right and 10 wrong give allNum 40,
     * todayAllNum 6, allRightNum 30 and allWrongNum 10.
     */
    private MakeTestRecord getRecord() {
        List<PracticeRecordData> allList = PracticeManager.getInstance().getAllMakeTopic();
        List<PracticeRecordData> todayList = PracticeManager.getInstance().getTodayTopic();
        List<PracticeRecordData> errorList = PracticeManager.getInstance().getAllErrorTopic();
        List<PracticeRecordData> rightList = PracticeManager.getInstance().getAllRightTopic();
        MakeTestRecord record = new MakeTestRecord();
        record.setAllNum(allList.size());
        record.setTodayAllNum(todayList.size());
        record.setAllRightNum(rightList.size());
        record.setAllWrongNum(errorList.size());
        return record;
    }
}
