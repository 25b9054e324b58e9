/*
 * Presenter for a verbal mock-question screen that combines local collection records with network
 * calls. collectQuestionById and isCollectById each wrap one PracticeManager call in an
 * Observable, pass it through SchedulerTransformer, and hand the boolean to the view if it is
 * still attached. getSimulationData and commitAnswer go through MockHttpUtil and BaseObserver.
 * Each shows loading before its request and hides it in onComplete.
 */
package com.privetix.factory.presenter.mock;

import android.content.ContentValues;

import com.privetix.common.factory.presenter.BasePresenter;
import com.privetix.factory.base.BaseResult;
import com.privetix.factory.data.mock.VerbalQuestionData;
import com.privetix.factory.net.BaseObserver;
import com.privetix.factory.net.MockHttpUtil;
import com.privetix.factory.net.trans.SchedulerTransformer;
import com.privetix.factory.persistence.Account;
import com.privetix.factory.persistence.db.PracticeManager;
import com.privetix.factory.persistence.db.PracticeTable;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public class VerbalQuestionPresenter extends BasePresenter<VerbalQuestionContract.View> implements VerbalQuestionContract.Presenter {


    public VerbalQuestionPresenter(VerbalQuestionContract.View view) {
        super(view);
    }

    @Override
    public void collectQuestionById(final int id) {
        // The emitted 1 is ignored. It only starts the stream so that the database write runs
        // inside flatMap, where the schedulers applied by SchedulerTransformer govern it.
        Observable.just(1)
                .flatMap(new Function<Integer, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(Integer integer) throws Exception {
                        // The record pairs the current user id, as a string, with the question id.
                        // toCollection reports whether the write succeeded.
                        String userId = Account.getUserIdStr();
                        ContentValues contentValues = new ContentValues();
                        contentValues.put(PracticeTable.USERID, userId);
                        contentValues.put(PracticeTable.QUESTIONID, id);
                        boolean result = PracticeManager.getInstance().toCollection(contentValues);
                        return Observable.just(result);
                    }
                })
                .compose(new SchedulerTransformer<Boolean>())
                .subscribe(isSuccess -> {
                    // The view may be gone by the time the result arrives, so delivery is skipped
                    // when getView() is null.
                    if (getView() != null){
                        getView().collectResult(isSuccess);
                    }
                });
    }

    @Override
    public void isCollectById(final int id) {
        Observable.just(1)
                .flatMap(new Function<Integer, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(Integer integer) throws Exception {
                        // The lookup is given only the question id; no user id is passed here.
                        boolean result = PracticeManager.getInstance().queryWhetherCollection(id);
                        return Observable.just(result);
                    }
                })
                .compose(new SchedulerTransformer<Boolean>())
                .subscribe(result -> {
                    if (getView() != null){
                        getView().isCollectResult(result);
                    }
                });
    }

    @Override
    public void getSimulationData(int id) {
        // Loading stays visible until onComplete of the request below.
        getView().showLoading();
        MockHttpUtil
                .verbalQuestion(id)
                .subscribe(new BaseObserver<BaseResult<VerbalQuestionData>>() {
                    @Override
                    protected void onSuccess(BaseResult<VerbalQuestionData> retData) {
                        VerbalQuestionData data = retData.getData();
                        // With no data in the response an empty VerbalQuestionData is made, so the
                        // view still gets an object. The response code is copied onto it in both
                        // cases so the view can branch on it.
                        if (data == null){
                            data = new VerbalQuestionData();
                        }
                        data.setCode(retData.getCode());
                        getView().showSimulationData(data);
                    }

                    @Override
                    public void onComplete() {
                        // The base handling runs before the loading indicator is hidden.
                        super.onComplete();
                        getView().hideLoading();
                    }
                });
    }

    @Override
    public void commitAnswer(int questionId, int tikuId, String answer, int useTime) {
        getView().showLoading();
        MockHttpUtil
                .verbalCommitAnswer(questionId, tikuId, answer, useTime)
                .subscribe(new BaseObserver<BaseResult>() {
                    @Override
                    protected void onSuccess(BaseResult retData) {
                        // The response body is not read; a success only tells the view to show the
                        // record result.
                        if (getView() != null){
                            getView().showSimulationRecordResult();
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Loading is hidden here rather than in onSuccess, so it is cleared once
                        // the stream completes.
                        getView().hideLoading();
                    }
                });
    }
}
