/*
 * Implements the simulation-result presenter on top of RxJava network calls, each subscribed with
 * a BaseObserver whose onSuccess hands the response to the attached view. Loading a result wraps
 * the request in showLoading and hideLoading. Resetting first resets on the server, then chains a
 * fresh simulation-test fetch. Restarting a mock goes through the separate mock client.
 */
package com.privetix.factory.presenter.maketest;

import com.privetix.common.factory.presenter.BasePresenter;
import com.privetix.factory.base.BaseResult;
import com.privetix.factory.data.maketest.SimulationDataCode;
import com.privetix.factory.data.maketest.SimulationResultData;
import com.privetix.factory.net.BaseObserver;
import com.privetix.factory.net.HttpUtil;
import com.privetix.factory.net.MockHttpUtil;
import com.privetix.factory.net.exception.ResponseThrowable;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public class SimulationResultPresenter extends BasePresenter<SimulationResultContract.View> implements SimulationResultContract.Presenter {

    public SimulationResultPresenter(SimulationResultContract.View view) {
        super(view);
    }

    @Override
    public void getSimulationResult(int type) {
        if (getView() != null) {
            getView().showLoading();
        }
        // hideLoading runs on both success and failure so the spinner is cleared either way; the
        // view is checked again each time because it can detach while the call is in flight.
        HttpUtil.getSimulationResult(type).subscribe(new BaseObserver<BaseResult<SimulationResultData>>() {
            @Override
            protected void onSuccess(BaseResult<SimulationResultData> notice) {
                if (getView() != null) {
                    getView().showSimulationResult(notice.getData());
                }
                if (getView() != null) {
                    getView().hideLoading();
                }
            }

            @Override
            public void onFail(ResponseThrowable error) {
                // Keeps the base observer's default failure handling before clearing the loading
                // state.
                super.onFail(error);
                if (getView() != null) {
                    getView().hideLoading();
                }
            }
        });

    }

    @Override
    public void resetSimulation(String id) {
        // flatMap drops the reset response and starts getSimulationTest only after the reset
        // succeeds; if the reset fails, the test fetch is not made.
        HttpUtil.resetSimulation(id).flatMap(new Function<BaseResult, ObservableSource<BaseResult<SimulationDataCode>>>() {
            @Override
            public ObservableSource<BaseResult<SimulationDataCode>> apply(BaseResult baseResult) throws Exception {
                return HttpUtil.getSimulationTest(id);
            }
        }).subscribe(new BaseObserver<BaseResult<SimulationDataCode>>() {
            @Override
            protected void onSuccess(BaseResult<SimulationDataCode> simulationDataCodeBaseResult) {
                if (getView() != null) {
                    getView().showResetSimulationResult(simulationDataCodeBaseResult);
                }
            }
        });

    }

    @Override
    public void resetAdaptiveMock(int id) {
        MockHttpUtil.mockStart(id).subscribe(new BaseObserver<BaseResult>() {
            @Override
            protected void onSuccess(BaseResult baseResult) {
                getView().showResetAdaptiveMock(baseResult);
            }
        });
    }
}
