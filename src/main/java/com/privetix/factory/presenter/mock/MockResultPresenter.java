/*
 * Shows a finished mock's result and restarts or resumes that mock. Reset and continue branch on
 * belong. BELONG_GMAT works by mkid through mockStart, BELONG_FOCUS_EDITION works by the mapped
 * MockType, and any other value only shows a toast. Every branch that reaches the server ends in
 * startMock with the last response's code, the same belong and the same type.
 */
package com.privetix.factory.presenter.mock;

import com.blankj.utilcode.util.ToastUtils;
import com.privetix.common.factory.presenter.BasePresenter;
import com.privetix.factory.base.BaseResult;
import com.privetix.factory.data.maketest.SimulationDataCode;
import com.privetix.factory.data.maketest.SimulationResultData;
import com.privetix.factory.net.BaseObserver;
import com.privetix.factory.net.MockHttpUtil;
import com.privetix.factory.net.exception.ApiException;
import com.privetix.factory.net.exception.ResponseThrowable;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public class MockResultPresenter extends BasePresenter<MockResultContract.View> implements MockResultContract.Presenter {

    public MockResultPresenter(MockResultContract.View view) {
        super(view);
    }

    @Override
    public void getMockResult(int mockId) {
        // Loading is shown before the request and hidden either after a successful display or in
        // onFail.
        if (getView() != null) {
            getView().showLoading();
        }
        MockHttpUtil.getMockResult(mockId)
                .subscribe(new BaseObserver<BaseResult<SimulationResultData>>() {
                    @Override
                    protected void onSuccess(BaseResult<SimulationResultData> simulationResultDataBaseResult) {
                        if (getView() != null) {
                            getView().showMockResult(simulationResultDataBaseResult.getData());
                        }
                        if (getView() != null) {
                            getView().hideLoading();
                        }
                    }

                    @Override
                    public void onFail(ResponseThrowable throwable) {
                        super.onFail(throwable);
                        if (getView() != null) {
                            getView().hideLoading();
                        }
                    }
                });
    }

    @Override
    public void resetMock(int belong, String mkid, MockType type) {
        // For BELONG_GMAT the reset must succeed before a new start is requested with the same mkid.
        if (belong == SimulationConstant.BELONG_GMAT) {
            MockHttpUtil.resetMock(mkid)
                    .flatMap(new Function<BaseResult, ObservableSource<BaseResult<SimulationDataCode>>>() {
                        @Override
                        public ObservableSource<BaseResult<SimulationDataCode>> apply(BaseResult baseResult) throws Exception {
                            // A failed reset becomes an ApiException, which ends the chain with an
                            // error. mockStart is then not called, and onSuccess below never runs.
                            if (!baseResult.isSuccess()) {
                                throw new ApiException(baseResult.getCode(), baseResult.getMessage());
                            }
                            // After a good reset, the start response replaces it downstream, so
                            // startMock receives the start's code rather than the reset's.
                            return MockHttpUtil.mockStart(mkid);
                        }
                    }).subscribe(new BaseObserver<BaseResult<SimulationDataCode>>() {
                @Override
                protected void onSuccess(BaseResult<SimulationDataCode> simulationDataCode) {
                    getView().startMock(simulationDataCode.getCode(), belong, type);
                }
            });
        } else if (belong == SimulationConstant.BELONG_FOCUS_EDITION) {
            // For BELONG_FOCUS_EDITION a reset is a fresh start of the mapped type; mkid is not used.
            MockHttpUtil.focusMockStart(MockTypeValue.INSTANCE.getValue(SimulationConstant.BELONG_FOCUS_EDITION, type))
                    .subscribe(new BaseObserver<BaseResult>() {
                        @Override
                        protected void onSuccess(BaseResult baseResult) {
                            getView().startMock(baseResult.getCode(), belong, type);
                        }
                    });
        } else {
            // Any belong other than the two known values sends no request and shows a short toast
            // instead, so startMock is not called.
            ToastUtils.showShort("旧版模考数据已下架，暂不支持查看");
        }
    }

    @Override
    public void continueMock(int belong, MockType type, String mkid) {
        if (belong == SimulationConstant.BELONG_GMAT) {
            // Continuing with BELONG_GMAT calls mockStart directly, without a reset.
            MockHttpUtil.mockStart(mkid)
                    .subscribe(new BaseObserver<BaseResult<SimulationDataCode>>() {
                        @Override
                        protected void onSuccess(BaseResult<SimulationDataCode> simulationDataCode) {
                            // This is the same startMock call as resetMock's BELONG_GMAT path,
                            // without the reset step.
                            getView().startMock(simulationDataCode.getCode(), belong, type);
                        }
                    });
        } else if (belong == SimulationConstant.BELONG_FOCUS_EDITION) {
            // Flag 1 matches what MockIndexPresenter sends for BELONG_FOCUS_EDITION.
            MockHttpUtil.mockContinue(MockTypeValue.INSTANCE.getValue(belong, type), 1)
                    .subscribe(new BaseObserver<BaseResult>() {
                        @Override
                        protected void onSuccess(BaseResult baseResult) {
                            getView().startMock(baseResult.getCode(), belong, type);
                        }
                    });
        } else {
            // Unknown belong values are handled as in resetMock: a toast and no request.
            ToastUtils.showShort("旧版模考数据已下架，暂不支持查看");
        }
    }
}
