/*
 * Presenter for the practice screen that mixes local database work with network calls. The local
 * methods wrap their queries in Observable.just(...).flatMap, so the work runs inside the stream.
 * They then apply SchedulerTransformer and deliver the result to the view in the subscriber.
 * getQuestionDataById builds one QuestionsData from several tables, collectQuestionById writes a
 * collection row, and filterIds removes stored ids from a given list. The network methods call
 * HttpUtil and either ignore the reply or pass its data to the view.
 */
package com.privetix.factory.presenter.maketest;

import android.content.ContentValues;
import android.text.TextUtils;

import com.privetix.common.factory.presenter.BasePresenter;
import com.privetix.common.utils.JsonUtil;
import com.privetix.common.utils.LogUtil;
import com.privetix.factory.base.BaseResult;
import com.privetix.factory.data.db.PracticeRecordData;
import com.privetix.factory.data.db.QuestionsData;
import com.privetix.factory.data.maketest.MakeTestSimpleData;
import com.privetix.factory.net.BaseObserver;
import com.privetix.factory.net.HttpUtil;
import com.privetix.factory.net.trans.SchedulerTransformer;
import com.privetix.factory.persistence.Account;
import com.privetix.factory.persistence.db.DBUtil;
import com.privetix.factory.persistence.db.PracticeManager;
import com.privetix.factory.persistence.db.PracticeTable;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MakePracticePresenter extends BasePresenter<MakePracticeContract.View>
        implements MakePracticeContract.Presenter {

    public MakePracticePresenter(MakePracticeContract.View view) {
        super(view);
    }

    @Override
    public void getQuestionDataById(final int id) {
        LogUtil.logE("MakePracticePresenter", "questionId=" + id);
        // Each query below runs inside flatMap. A failure therefore becomes an error in the stream
        // rather than a thrown exception, and it reaches the error consumer, which only prints it.
        Observable
                .just(id)
                .flatMap(new Function<Integer, ObservableSource<QuestionsData>>() {
                    @Override
                    public ObservableSource<QuestionsData> apply(Integer integer) throws Exception {
                        // The question row is read first. The collection, parsing and audio
                        // lookups use its questionid, while the answer record and the note use the
                        // passed id.
                        QuestionsData data = DBUtil.getInstance().queryQuestionsById(integer.toString());
                        int isCollect = PracticeManager.getInstance().queryWhetherCollection01(data.getQuestionid());
                        PracticeRecordData recordData = PracticeManager.getInstance().getMakeTopicThrougthId(integer.toString());
                        // If there is no answer record, the answer on data is left as it was
                        // loaded.
                        if (recordData != null) {
                            data.setYouAnswer(recordData.getYouanswer());
                        }
                        // A collection query result of 0 or 1 marks the question as collected. Any
                        // other value clears the mark.
                        if (isCollect == 0 || isCollect == 1) {
                            data.setCollect(true);
                        } else {
                            data.setCollect(false);
                        }
                        data.setNetParDatas(DBUtil.getInstance().queryNetParById(data.getQuestionid()));
                        data.setAudioExplain(DBUtil.getInstance().queryNetParAudioThId(data.getQuestionid()));
                        data.setNote(PracticeManager.getInstance().getPracticeNote(id));
                        return Observable.just(data);
                    }
                }).compose(new SchedulerTransformer<QuestionsData>())

                .subscribe(new Consumer<QuestionsData>() {
                    @Override
                    public void accept(QuestionsData questionsData) throws Exception {
                        if (getView() != null) {
                            LogUtil.logD("PracticeActivity", JsonUtil.GsonString(questionsData));
                            getView().showData(questionsData);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors are only printed. The view is not told, so it gets no data for
                        // this id.
                        throwable.printStackTrace();
                    }
                });
    }

    @Override
    public void collectQuestionById(final int id) {
        // The value 1 only triggers the stream. The id comes from the enclosing parameter.
        Observable.just(1)
                .flatMap(new Function<Integer, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(Integer integer) throws Exception {
                        int userId = Account.getUser().getUserid();
                        ContentValues values = new ContentValues();
                        // The user id is stored as a string and the question id as an int. The
                        // Boolean from toCollection goes straight to the view.
                        values.put(PracticeTable.USERID, userId + "");
                        values.put(PracticeTable.QUESTIONID, id);
                        return Observable.just(PracticeManager.getInstance().toCollection(values));
                    }
                }).compose(new SchedulerTransformer<Boolean>())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (getView() != null) {
                            getView().collectResult(aBoolean);
                        }
                    }
                });
    }

    @Override
    public void filterIds(final int sectionId, final List<Integer> ids, final boolean isXuhao) {
        Observable.just(sectionId).flatMap(new Function<Integer, ObservableSource<List<Integer>>>() {
            @Override
            public ObservableSource<List<Integer>> apply(Integer integer) throws Exception {
                // getQuestId returns the stored ids for this section and flag. If it returns null
                // or an empty list, ids pass through unchanged.
                List<Integer> data = PracticeManager.getInstance().getQuestId(integer, isXuhao);
                // The list is copied so the caller's list is not changed.
                List<Integer> remainingIds = new ArrayList<>(ids);
                if (data != null && !data.isEmpty()) {
                    for (Integer i : data) {
                        // i is an Integer, so remove(Object) deletes the first equal value, not
                        // the element at that index. For example, ids [5, 7, 9, 7] with stored [7]
                        // give [5, 9, 7].
                        remainingIds.remove(i);
                    }
                }
                return Observable.just(remainingIds);
            }
        }).flatMap(new Function<List<Integer>, ObservableSource<List<Integer>>>() {
            // This second flatMap passes the list on unchanged.
            @Override
            public ObservableSource<List<Integer>> apply(List<Integer> integers) throws Exception {
                return Observable.just(integers);
            }
        }).compose(new SchedulerTransformer<List<Integer>>())
                .subscribe(new Consumer<List<Integer>>() {
                    @Override
                    public void accept(List<Integer> data) throws Exception {
                        if (getView() != null) {
                            getView().showIds(data);
                        }
                    }
                });
    }

    @Override
    public void setRecordRedoSimulation(Map<String, String> map) {
        // The response is ignored. A failure is only printed.
        HttpUtil.setSimulationRedoRecord(map).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
            }
        });
    }

    @Override
    public void getQuestionSimpleData(int sectionId, int pageSize) {
        // Only the data part of the result reaches the view. Errors are left to BaseObserver.
        HttpUtil.getQuestionSimpleData(sectionId, pageSize).subscribe(new BaseObserver<BaseResult<MakeTestSimpleData>>() {
            @Override
            protected void onSuccess(BaseResult<MakeTestSimpleData> result) {
                if (getView() != null) {
                    getView().showSimpleDoData(result.getData());
                }
            }
        });
    }



    /**
     * Reorders ids so that questions sharing an article title sit together. Each group is placed
     * where its first member appears. For example, ids A, B, C with titles x, y, x give A, C, B.
     * Each id costs one database query, and the nested scan with its contains checks makes the
     * work grow with the square of the list size.
     */
    private List<Integer> dealOrder(List<Integer> ids) {
        List<QuestionsData> questionsData = new ArrayList<>();
        for (Integer id : ids) {
            QuestionsData data = DBUtil.getInstance().queryQuestionArticleTitles(id);
            questionsData.add(data);
        }
        List<QuestionsData> ordered = new ArrayList<>();
        int size = questionsData.size();
        for (int i = 0; i < size; ++i) {
            QuestionsData question = questionsData.get(i);
            // contains relies on QuestionsData.equals. A question already placed with an earlier
            // group is skipped here.
            if (!ordered.contains(question)) {
                ordered.add(question);
                for (int j = i + 1; j < size; ++j) {
                    QuestionsData sameArticle = questionsData.get(j);
                    // TextUtils.equals treats two null titles as equal, so untitled questions form
                    // one group.
                    if (TextUtils.equals(question.getArticletitle(), sameArticle.getArticletitle())) {
                        if (!ordered.contains(sameArticle)) {
                            ordered.add(sameArticle);
                        }
                    }
                }
            }
        }
        List<Integer> temp = new ArrayList<>();
        for (QuestionsData data : ordered) {
            temp.add(data.getQuestionid());
        }
        return temp;
    }

}
