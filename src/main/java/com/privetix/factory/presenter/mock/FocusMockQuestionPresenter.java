/*
 * Backs the focus-edition mock question screen. A question's collection state is written to or
 * read from the local PracticeManager database inside an Rx chain. Answers and question loads go
 * through MockHttpUtil, with loading shown before each request and hidden in onComplete. Both
 * collecting and querying report through the same isCollectResult callback.
 */
package com.privetix.factory.presenter.mock;

import android.content.ContentValues;

import com.privetix.common.factory.presenter.BasePresenter;
import com.privetix.common.utils.LogUtil;
import com.privetix.factory.base.BaseResult;
import com.privetix.factory.data.maketest.SimulationTestData;
import com.privetix.factory.net.BaseObserver;
import com.privetix.factory.net.MockHttpUtil;
import com.privetix.factory.net.exception.ResponseThrowable;
import com.privetix.factory.net.trans.SchedulerTransformer;
import com.privetix.factory.persistence.Account;
import com.privetix.factory.persistence.db.PracticeManager;
import com.privetix.factory.persistence.db.PracticeTable;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public class FocusMockQuestionPresenter extends BasePresenter<FocusMockQuestionContract.View> implements FocusMockQuestionContract.Presenter{

    public FocusMockQuestionPresenter(FocusMockQuestionContract.View view) {
        super(view);
    }

    @Override
    public void collectQuestionById(int id) {
        // Observable.just(1) only triggers the chain. The value is ignored, and the insert runs
        // inside flatMap at subscription.
        Observable.just(1).flatMap(new Function<Integer, ObservableSource<Boolean>>() {
            @Override
            public ObservableSource<Boolean> apply(Integer integer) throws Exception {
                // The collection row is keyed by the current user's id string and the question id.
                String userId = Account.getUserIdStr();
                ContentValues values = new ContentValues();
                values.put(PracticeTable.USERID, userId);
                values.put(PracticeTable.QUESTIONID, id);
                boolean whetherSuc = PracticeManager.getInstance().toCollection(values);
                return Observable.just(whetherSuc);
            }
        }).compose(new SchedulerTransformer<>()).subscribe(b -> {
            if (getView() != null){
                // Reports the insert outcome through isCollectResult, the same callback
                // isCollectById uses, so the view receives the insert outcome where it otherwise
                // receives a lookup result.
                getView().isCollectResult(b);
            }
        });
    }

    @Override
    public void uploadAnswer(int questionId, String answer, int useTime, int mark) {
        // mark is forwarded as the last argument of setSimulationRecord. Once the upload succeeds
        // the view moves to the next question, and onComplete then clears the loading state.
        getView().showLoading();
        MockHttpUtil.setSimulationRecord(questionId, answer, useTime, mark)
                .subscribe(new BaseObserver<BaseResult>() {
                    @Override
                    protected void onSuccess(BaseResult baseResult) {
                        if (getView() != null){
                            getView().showNextQuestion();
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
    public void getFocusMockQuestion(int id) {
        getView().showLoading();
        MockHttpUtil.focusMockQuestion(id)
                .subscribe(new BaseObserver<BaseResult<SimulationTestData>>() {
                    @Override
                    protected void onSuccess(BaseResult<SimulationTestData> simulationTestDataBaseResult) {
                        // The response code is copied into the data object before it is shown, so
                        // the view can read it from SimulationTestData alone. getData() must be
                        // non-null here.
                        simulationTestDataBaseResult.getData().setCode(simulationTestDataBaseResult.getCode());
                        getView().showSimulationData(simulationTestDataBaseResult.getData());
                    }

                    @Override
                    public void onFail(ResponseThrowable throwable) {
                        super.onFail(throwable);
                        // After the base failure handling, the failure message is logged.
                        // showSimulationData is not called on this path.
                        LogUtil.logI(getClass().getSimpleName(), throwable.message);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        getView().hideLoading();
                    }
                });
    }

    @Override
    public void getMockQuestion(MockType type) {
        // Same flow as getFocusMockQuestion, but it picks the question by MockType instead of id
        // and adds no failure logging.
        getView().showLoading();
        MockHttpUtil.mockQuestion(type)
                .subscribe(new BaseObserver<BaseResult<SimulationTestData>>() {
                    @Override
                    protected void onSuccess(BaseResult<SimulationTestData> simulationTestDataBaseResult) {
                        simulationTestDataBaseResult.getData().setCode(simulationTestDataBaseResult.getCode());
                        getView().showSimulationData(simulationTestDataBaseResult.getData());
                    }
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        getView().hideLoading();
                    }
                });
    }
}
