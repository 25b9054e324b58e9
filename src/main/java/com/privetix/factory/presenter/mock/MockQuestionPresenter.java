/*
 * Backs the regular mock question screen. It collects a question and checks its collection state
 * in the local database, fetches or skips the rest break, uploads each answer, and quits. The
 * rest-break calls use HttpUtil, while records and quitting use MockHttpUtil. Each result goes to
 * its own view callback.
 */
package com.privetix.factory.presenter.mock;

import android.content.ContentValues;

import com.privetix.common.factory.presenter.BasePresenter;
import com.privetix.factory.base.BaseResult;
import com.privetix.factory.data.maketest.SimulationTestData;
import com.privetix.factory.net.BaseObserver;
import com.privetix.factory.net.HttpUtil;
import com.privetix.factory.net.MockHttpUtil;
import com.privetix.factory.net.trans.SchedulerTransformer;
import com.privetix.factory.persistence.Account;
import com.privetix.factory.persistence.db.PracticeManager;
import com.privetix.factory.persistence.db.PracticeTable;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public class MockQuestionPresenter extends BasePresenter<MockQuestionContract.View> implements MockQuestionContract.Presenter {

    public MockQuestionPresenter(MockQuestionContract.View view) {
        super(view);
    }

    @Override
    public void collectQuestionById(int id) {
        // The emitted 1 is only a trigger. The user id and question id are written inside flatMap
        // when the chain is subscribed.
        Observable.just(1).flatMap(new Function<Integer, ObservableSource<Boolean>>() {
            @Override
            public ObservableSource<Boolean> apply(Integer integer) throws Exception {
                String userId = Account.getUserIdStr();
                ContentValues values = new ContentValues();
                values.put(PracticeTable.USERID, userId);
                values.put(PracticeTable.QUESTIONID, id);
                boolean whetherSuc = PracticeManager.getInstance().toCollection(values);
                return Observable.just(whetherSuc);
            }
        }).compose(new SchedulerTransformer<>()).subscribe(b -> {
            if (getView() != null){
                // Unlike isCollectById, the insert outcome goes to collectResult, so the view can
                // tell a new collection apart from a lookup.
                getView().collectResult(b);
            }
        });
    }

    @Override
    public void getSimulationRest() {
        HttpUtil.getSimulationRest().subscribe(new BaseObserver<BaseResult<SimulationTestData>>() {
            @Override
            protected void onSuccess(BaseResult<SimulationTestData> simulationResultDataBaseResult) {
                if (getView() != null) {
                    // Only the mk part of the response reaches the view; the rest of
                    // SimulationTestData is dropped. getData() must be non-null.
                    getView().showSimulationRest(simulationResultDataBaseResult.getData().getMk());
                }
            }
        });
    }

    @Override
    public void setJumpRest() {
        // Skipping the break returns the same response type as getSimulationRest, and again only
        // mk is passed on.
        HttpUtil.setJumpRest().subscribe(new BaseObserver<BaseResult<SimulationTestData>>() {
            @Override
            protected void onSuccess(BaseResult<SimulationTestData> simulationRestBaseResult) {
                if (getView() != null) {
                    getView().showJumpRestResult(simulationRestBaseResult.getData().getMk());
                }
            }
        });
    }

    @Override
    public void setSimulationRecord(int questionId, String answer, int useTime) {
        // Loading stays up until onComplete, which follows onSuccess once the upload succeeds.
        getView().showLoading();
        // Sends 0 as the last argument, where FocusMockQuestionPresenter sends the mark.
        MockHttpUtil.setSimulationRecord(questionId, answer, useTime, 0)
                .subscribe(new BaseObserver<BaseResult>() {
                    @Override
                    protected void onSuccess(BaseResult baseResult) {
                        if (getView() != null) {
                            getView().showSimulationRecordResult();
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        getView().hideLoading();
                    }
                });

    }

    @Override
    public void isCollectById(int id) {
        Observable.just(1).flatMap(new Function<Integer, ObservableSource<Boolean>>() {
            @Override
            public ObservableSource<Boolean> apply(Integer integer) throws Exception {
                // The database lookup runs inside flatMap, so it happens at subscription within
                // the chain that SchedulerTransformer is composed onto.
                boolean isCollect = PracticeManager.getInstance().queryWhetherCollection(id);
                return Observable.just(isCollect);
            }
        }).compose(new SchedulerTransformer<>()).subscribe(b -> {
            if (getView() != null){
                getView().isCollectResult(b);
            }
        });
    }

    @Override
    public void mockQuit() {
        MockHttpUtil.mockQuit().subscribe(new BaseObserver<BaseResult>() {
            @Override
            protected void onSuccess(BaseResult baseResult) {
                // The view is told to quit only when the response reports success. Any other
                // response leaves the screen unchanged.
                if (baseResult.isSuccess()){
                    getView().showQuit();
                }

            }
        });
    }
}
