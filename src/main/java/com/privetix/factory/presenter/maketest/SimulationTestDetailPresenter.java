/*
 * Drives a mock-test detail screen: it marks a question as collected and checks whether it is
 * collected through the local practice database, fetches mock test data, rest state and skip-rest
 * results from the network, and submits an answer record. Each method builds one RxJava chain and
 * subscribes to it at once. Each hands its outcome to the view only when getView() still returns a
 * view, so results that arrive after the view is gone are dropped. The presenter holds no fields
 * of its own.
 */
package com.privetix.factory.presenter.maketest;

import android.annotation.SuppressLint;
import android.content.ContentValues;

import com.privetix.common.factory.presenter.BasePresenter;
import com.privetix.common.utils.LogUtil;
import com.privetix.factory.base.BaseResult;
import com.privetix.factory.data.maketest.SimulationTestData;
import com.privetix.factory.net.BaseObserver;
import com.privetix.factory.net.HttpUtil;
import com.privetix.factory.net.MockHttpUtil;
import com.privetix.factory.net.exception.ResponseThrowable;
import com.privetix.factory.net.trans.SchedulerTransformer;
import com.privetix.factory.persistence.Account;
import com.privetix.factory.persistence.db.PracticeManager;
import com.privetix.factory.persistence.db.PracticeTable;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public class SimulationTestDetailPresenter extends BasePresenter<SimulationTestDetailContract.View> implements SimulationTestDetailContract.Presenter {

    public SimulationTestDetailPresenter(SimulationTestDetailContract.View view) {
        super(view);
    }

    /**
     * Wraps the database write in Observable.just(1).flatMap so it runs only on subscription and
     * passes through the scheduler transformer; the seed value 1 is ignored. The current user id
     * and the question id form the row given to toCollection, whose boolean result reaches
     * collectResult.
     */
    @SuppressLint("CheckResult")
    @Override
    public void collectQuestionById(final int id) {
        Observable.just(1)
                .flatMap(new Function<Integer, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(Integer integer) throws Exception {
                        String userid = Account.getUserIdStr();
                        ContentValues values = new ContentValues();
                        values.put(PracticeTable.USERID, userid);
                        values.put(PracticeTable.QUESTIONID, id);
                        boolean result = PracticeManager.getInstance().toCollection(values);
                        return Observable.just(result);
                    }
                })
                .compose(new SchedulerTransformer<>())
                .subscribe(b -> {
                    if (getView() != null) {
                        getView().collectResult(b);
                    }
                });
    }

    @Override
    public void getSimulationData(int type) {
        String BASE_URL = "https://api.example/";

        // A type of 1 selects the verbal mock path and every other value, such as 0 or 2, selects
        // the quant path; the chosen path is appended to the base address.
        String requestPath = "";
        if (type == 1) {
            requestPath = "app/mock/verbal";
        } else {
            requestPath = "app/mock/quant";
        }
        HttpUtil.getSimulationData(BASE_URL + requestPath)
                .subscribe(new BaseObserver<BaseResult<SimulationTestData>>() {
                    @Override
                    protected void onSuccess(BaseResult<SimulationTestData> responseBody) {
                        // When the response carries no data, an empty SimulationTestData is still
                        // sent so the view receives the response code either way; a body with code
                        // 0 and null data yields a blank object whose code is 0.
                        if (null != responseBody.getData()) {
                            if (getView() != null) {
                                responseBody.getData().setCode(responseBody.getCode());
                                getView().showSimulationData(responseBody.getData());
                            }
                        } else {
                            if (getView() != null) {
                                SimulationTestData data = new SimulationTestData();
                                data.setCode(responseBody.getCode());
                                getView().showSimulationData(data);
                            }
                        }
                    }

                    // Failures go to BaseObserver's own handling first and are then only logged;
                    // the view gets no call, so no showSimulationData follows an error.
                    @Override
                    public void onFail(ResponseThrowable e) {
                        super.onFail(e);
                        LogUtil.logI(getClass().getSimpleName(), e.message);
                    }
                });
    }

    /**
     * Reads the rest state from the server and passes only the mk value of the response data to
     * the view.
     */
    @SuppressLint("CheckResult")
    @Override
    public void getSimulationRest() {
        HttpUtil.getSimulationRest()
                .subscribe(new BaseObserver<BaseResult<SimulationTestData>>() {
                    @Override
                    protected void onSuccess(BaseResult<SimulationTestData> responseBody) {
                        if (getView() != null) {
                            getView().showSimulationRest(responseBody.getData().getMk());
                        }
                    }
                });
    }

    /**
     * Sends the skip-rest request and passes the mk value of the returned data to the view.
     */
    @SuppressLint("CheckResult")
    @Override
    public void setJumpRest() {
        HttpUtil.setJumpRest()
                .subscribe(new BaseObserver<BaseResult<SimulationTestData>>() {
                    @Override
                    protected void onSuccess(BaseResult<SimulationTestData> responseBody) {
                        if (getView() != null) {
                            getView().showJumpRestResult(responseBody.getData().getMk());
                        }
                    }
                });
    }

    /**
     * The answer record is sent with a fixed fourth argument of 0; success is reported to the view
     * with no payload, and no view call is made here on failure.
     */
    @SuppressLint("CheckResult")
    @Override
    public void setSimulationRecord(int questionId, String answer, int useTime) {

        MockHttpUtil.setSimulationRecord(questionId, answer, useTime, 0)
                .subscribe(new BaseObserver<BaseResult>() {
                    @Override
                    protected void onSuccess(BaseResult baseResult) {
                        if (getView() != null) {
                            getView().showSimulationRecordResult();
                        }
                    }
                });
    }

    /**
     * Same deferred pattern as collectQuestionById, but a read: queryWhetherCollection is given
     * the question id only, with no user id, and its Boolean goes to isCollectResult.
     */
    @SuppressLint("CheckResult")
    @Override
    public void isCollectById(int id) {
        Observable.just(1)
                .flatMap(new Function<Integer, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(Integer integer) throws Exception {
                        Boolean result = PracticeManager.getInstance().queryWhetherCollection(id);
                        return Observable.just(result);
                    }
                })
                .compose(new SchedulerTransformer<>())
                .subscribe(b -> {
                    if (getView() != null) {
                        getView().isCollectResult(b);
                    }
                });
    }
}
