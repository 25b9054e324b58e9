/*
 * Drives the daily sign-in screen. getSignInfo fetches the server's sign-in info, attaches
 * practice counts computed from the local PracticeManager database, and delivers both to the view,
 * bound to the lifecycle provider. setSign sends the sign-in request and wraps it in loading
 * indicators.
 */
package com.privetix.factory.presenter.maketest.sign;

import androidx.lifecycle.Lifecycle;

import com.privetix.common.factory.presenter.BasePresenter;
import com.privetix.factory.base.BaseResult;
import com.privetix.factory.data.db.PracticeRecordData;
import com.privetix.factory.data.maketest.MakeTestRecord;
import com.privetix.factory.data.sign.SignInfoData;
import com.privetix.factory.net.BaseObserver;
import com.privetix.factory.net.HttpUtil;
import com.privetix.factory.net.trans.SchedulerTransformer;
import com.privetix.factory.persistence.db.PracticeManager;
import com.trello.rxlifecycle3.LifecycleProvider;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

public class SignPresenter extends BasePresenter<SignContract.View> implements SignContract.Presenter {

    /**
     * Lifecycle source whose bindToLifecycle transformer ties the getSignInfo chain to the screen.
     * Only the two-argument constructor sets it, so getSignInfo needs a presenter built that way.
     */
    private LifecycleProvider<Lifecycle.Event> provider;

    public SignPresenter(SignContract.View view) {
        super(view);
    }

    public SignPresenter(SignContract.View view, LifecycleProvider<Lifecycle.Event> provider) {
        super(view);
        this.provider = provider;
    }

    @Override
    public void getSignInfo() {

        //判断是否签到状态服务端返回
        HttpUtil.getSignInfo().flatMap(new Function<BaseResult<SignInfoData>, ObservableSource<BaseResult<SignInfoData>>>() {
            @Override
            public ObservableSource<BaseResult<SignInfoData>> apply(BaseResult<SignInfoData> signInfoData) throws Exception {
                // The local counts are computed here, after the network response arrives, and
                // stored on the response's data object. getData() must therefore be non-null for
                // the merged result to reach the view.
                MakeTestRecord record=getRecord();
                signInfoData.getData().setRecord(record);
                return Observable.just(signInfoData);
            }
        }).compose(new SchedulerTransformer<>()).compose(provider.bindToLifecycle()).subscribe(new BaseObserver<BaseResult<SignInfoData>>() {
            @Override
            protected void onSuccess(BaseResult<SignInfoData> signInfoData) {
                if (getView() != null) {
                    getView().showSignInfoData(signInfoData.getData());
                }
            }
        });
    }

    @Override
    public void setSign() {
        if (getView() != null) {
            // Loading is shown before the request and hidden both on success and in onError, so
            // either outcome clears it while a view is attached.
            getView().showLoading();
        }
        HttpUtil.goSign().subscribe(new BaseObserver<BaseResult<SignInfoData>>() {
            @Override
            protected void onSuccess(BaseResult<SignInfoData> t) {
                if (getView() != null) {
                    getView().hideLoading();
                    getView().signSuccess(t.getData());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (getView() != null) {
                    getView().hideLoading();
                }
            }
        });
    }

    /**
     * Builds the practice summary from four PracticeManager queries and keeps only the size of
     * each list. For example, 120 answered topics, 15 of them today, 90 right and 30 wrong give
     * allNum 120, todayAllNum 15, allRightNum 90 and allWrongNum 30.
     */
    private MakeTestRecord getRecord(){

        List<PracticeRecordData> practiceRecordDataList= PracticeManager.getInstance().getAllMakeTopic();

        List<PracticeRecordData> todayList=PracticeManager.getInstance().getTodayTopic();

        List<PracticeRecordData> errorTopic=PracticeManager.getInstance().getAllErrorTopic();
        List<PracticeRecordData> rightTopic=PracticeManager.getInstance().getAllRightTopic();

        MakeTestRecord makeTestRecord=new MakeTestRecord();
        makeTestRecord.setAllNum(practiceRecordDataList.size());
        makeTestRecord.setTodayAllNum(todayList.size());
        makeTestRecord.setAllRightNum(rightTopic.size());
        makeTestRecord.setAllWrongNum(errorTopic.size());
        return makeTestRecord;
    }
}
