/*
 * Runs question searches against the local database through DBUtil. The resulting list goes to the
 * view's searchResult, or null is sent if any error occurs. Both search methods run their queries
 * inside a flatMap and then apply SchedulerTransformer, so the database work happens on whatever
 * schedulers that transformer sets. Each delivery checks the view for null because it may have
 * detached by then. getSearchQuestionOrigin only sends the init request with the stored init time,
 * ignores the response and logs a failure.
 */
package com.privetix.factory.presenter.search;

import com.privetix.common.factory.presenter.BasePresenter;
import com.privetix.common.utils.LogUtil;
import com.privetix.factory.base.BaseResult;
import com.privetix.factory.data.InitData;
import com.privetix.factory.data.db.QuestionsData;
import com.privetix.factory.net.HttpUtil;
import com.privetix.factory.net.trans.SchedulerTransformer;
import com.privetix.factory.persistence.db.DBUtil;
import com.privetix.factory.persistence.sp.IdentSPUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class QuestionSearchPresenter extends BasePresenter<QuestionSearchContract.View> implements QuestionSearchContract.Presenter {
    public QuestionSearchPresenter(QuestionSearchContract.View view) {
        super(view);
    }

    @Override
    public void searchQuestion(List<String> list) {
        LogUtil.logI(getClass().getSimpleName(), "search start");
        // Wrapping the list in Observable.just makes the query loop run when the chain is
        // subscribed, under the transformer's schedulers, instead of directly on the caller.
        Observable.just(list)
                .flatMap(new Function<List<String>, ObservableSource<List<QuestionsData>>>() {
                    @Override
                    public ObservableSource<List<QuestionsData>> apply(List<String> strings) throws Exception {
                        List<QuestionsData> total = new ArrayList<>();

                        for (String s : strings) {
                            // The current size of total is passed on each pass. For example, if
                            // the first keyword matches 3 rows, the query for the second keyword
                            // receives 3. This loop does no deduplication of its own.
                            List<QuestionsData> list = DBUtil.getInstance().fuzzyQueryQuestins(s, total.size());
                            // Null or empty results are skipped, so total is never null; an empty
                            // keyword list produces an empty list rather than null.
                            if (list != null && !list.isEmpty()) {
                                total.addAll(list);
                            }
                        }
                        return Observable.just(total);
                    }
                })
                .compose(new SchedulerTransformer<List<QuestionsData>>())
                .subscribe(new Consumer<List<QuestionsData>>() {
                    @Override
                    public void accept(List<QuestionsData> questionsData) throws Exception {
                        if (getView() != null) {
                            getView().searchResult(questionsData);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (getView() != null) {
                            // Null tells the view the search failed, which is different from an
                            // empty list meaning nothing matched.
                            getView().searchResult(null);
                        }
                    }
                });

    }

    @Override
    public void searchQuestionByTiku(final int fatherId, final int id, final int type, final int page) {
        //根据fatherId和id去查询
        Observable.just(1)
                .flatMap(new Function<Integer, ObservableSource<List<QuestionsData>>>() {
                    @Override
                    public ObservableSource<List<QuestionsData>> apply(Integer integer) throws Exception {
                        List<QuestionsData> total;
                        // A type of 1 selects searchXuhaoQuestion and any other value selects
                        // searchQuestion; both use a fixed page size of 20.
                        if (type == 1) {
                            total = DBUtil.getInstance().searchXuhaoQuestion(fatherId, id, page, 20);
                        } else {
                            total = DBUtil.getInstance().searchQuestion(fatherId, id, page, 20);
                        }
                        // If the DBUtil call returns null, RxJava 2's Observable.just throws, and
                        // the error consumer then reports null to the view.
                        return Observable.just(total);
                    }
                })
                .compose(new SchedulerTransformer<List<QuestionsData>>())
                .subscribe(new Consumer<List<QuestionsData>>() {
                    @Override
                    public void accept(List<QuestionsData> questionsData) throws Exception {
                        if (getView() != null) {
                            getView().searchResult(questionsData);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (getView() != null) {
                            getView().searchResult(null);
                        }
                    }
                });
    }

    @Override
    public void getSearchQuestionOrigin() {
        // Sends the init time stored in IdentSPUtil; whatever the server returns is discarded
        // here.
        HttpUtil.getInit(IdentSPUtil.getInitTime())
                .subscribe(new Consumer<BaseResult<InitData>>() {
                    @Override
                    public void accept(BaseResult<InitData> result) throws Exception {
                        //返回结果不做处理
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtil.logI(QuestionSearchPresenter.class.getSimpleName(), "init request failed");
                    }
                });
    }

}
