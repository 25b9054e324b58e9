/*
 * Builds the wrong-answer list shown in a detail screen, from either a server mock test or the
 * local practice database, and hands it to the view as PracticeRecordData. The mock path fetches
 * question details by mock id, fills each question from local tables with explanation data,
 * collection flag and the user's answer, then transData wraps each question in a record. The
 * practice path joins the given question ids into one string, reads matching records, fills title,
 * section id, answer and section from the question tables, and sorts newest first. The view
 * receives null when either path has nothing to show or the practice path fails.
 */
package com.privetix.factory.presenter.maketest.record;

import android.annotation.SuppressLint;

import com.privetix.common.factory.presenter.BasePresenter;
import com.privetix.common.utils.StringUtil;
import com.privetix.factory.base.BaseResult;
import com.privetix.factory.data.db.NetParData;
import com.privetix.factory.data.db.PracticeRecordData;
import com.privetix.factory.data.db.QuestionsData;
import com.privetix.factory.data.maketest.record.SimulationWrongRecordDetailData;
import com.privetix.factory.net.BaseObserver;
import com.privetix.factory.net.HttpUtil;
import com.privetix.factory.net.trans.SchedulerTransformer;
import com.privetix.factory.persistence.db.DBUtil;
import com.privetix.factory.persistence.db.PracticeManager;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class WrongRecordListDetailPresenter extends BasePresenter<WrongRecordListDetailContract.View> implements WrongRecordListDetailContract.Presenter {

    public WrongRecordListDetailPresenter(WrongRecordListDetailContract.View view) {
        super(view);
    }

    @SuppressLint("CheckResult")
    @Override
    public void getSimuWrongRecord(int mock_id, int onlyReview) {
        // The local lookups run inside flatMap, before the scheduler transformer, so each question
        // is complete before onSuccess converts the list.
        HttpUtil.getSimulationDetailList(mock_id, onlyReview)
                .flatMap(new Function<BaseResult<SimulationWrongRecordDetailData>, ObservableSource<BaseResult<SimulationWrongRecordDetailData>>>() {
                    @Override
                    public ObservableSource<BaseResult<SimulationWrongRecordDetailData>> apply(BaseResult<SimulationWrongRecordDetailData> records) throws Exception {
                        List<QuestionsData> lists = records.getData().getMokaoDatails();
                        if (null != lists) {
                            for (QuestionsData questionsData : lists) {
                                // Each question is looked up by its own id for its explanation
                                // rows, its audio explanation and whether it is collected, which
                                // makes three database reads per question.
                                List<NetParData> netParDatas = DBUtil.getInstance().queryNetParById(questionsData.getQuestionid());
                                NetParData audioExplain = DBUtil.getInstance().queryNetParAudioThId(questionsData.getQuestionid());
                                questionsData.setCollect(PracticeManager.getInstance().queryWhetherCollection(questionsData.getQuestionid()));
                                questionsData.setAudioExplain(audioExplain);
                                questionsData.setNetParDatas(netParDatas);
                                // The server's user answer is copied into youAnswer so the
                                // question also carries it under that field.
                                questionsData.setYouAnswer(questionsData.getUseranswer());
                            }
                        }
                        // The same list object, now filled in place, is set back on the response
                        // data; when the list is null, null is set.
                        records.getData().setMokaoDatails(lists);
                        return Observable.just(records);
                    }
                })
                .compose(new SchedulerTransformer<>())
                .subscribe(new BaseObserver<BaseResult<SimulationWrongRecordDetailData>>() {
                    @Override
                    protected void onSuccess(BaseResult<SimulationWrongRecordDetailData> records) {
                        // transData returns null for a missing or empty question list, and that
                        // null is what the view then receives.
                        List<PracticeRecordData> list = transData(records.getData().getMokaoDatails());
                        if (getView() != null) {
                            getView().showResult(list);
                        }
                    }
                });
    }

    /**
     * Returns null, not an empty list, when the input is null or empty; otherwise one record per
     * question in the same order, each keeping the full question through setQuestionsData.
     */
    private List<PracticeRecordData> transData(List<QuestionsData> list) {
        List<PracticeRecordData> datas = null;
        if (null != list && !list.isEmpty()) {
            datas = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                PracticeRecordData data = new PracticeRecordData();
                QuestionsData childData = list.get(i);
                data.setQuestiontitle(childData.getQuestiontitle());
                data.setQuestionid(childData.getQuestionid());
                data.setSection(childData.getSection());
                // Duration is a string here, parsed with StringUtil and multiplied by 1000, so
                // "12" becomes 12000; the answer time is set without parsing.
                data.setUsetime(StringUtil.StringToLong(childData.getDuration()) * 1000);
                data.setStartmake(childData.getAnswertime());
                data.setQuestionsData(childData);
                datas.add(data);
            }
        }
        return datas;
    }

    @SuppressLint("CheckResult")
    @Override
    public void getPracticeWrongRecord(List<Integer> list, final int stid, final boolean isXuhao) {
        // The id list must not be null, since Observable.just rejects null. Each later step is a
        // flatMap that emits one list and completes, so the steps run in sequence.
        Observable.just(list)
                .flatMap(new Function<List<Integer>, ObservableSource<List<PracticeRecordData>>>() {
                    @Override
                    public ObservableSource<List<PracticeRecordData>> apply(List<Integer> intIds) throws Exception {
                        return Observable.create(new ObservableOnSubscribe<List<PracticeRecordData>>() {
                            @SuppressLint("CheckResult")
                            @Override
                            public void subscribe(ObservableEmitter<List<PracticeRecordData>> emitter) throws Exception {
                                List<PracticeRecordData> datas = new ArrayList<>();
                                // The ids are joined by getIds and passed with the section id and
                                // the isXuhao flag to getPracticeRecordByIds, whose result
                                // replaces the empty list.
                                String ids = getIds(intIds);
                                datas = PracticeManager.getInstance().getPracticeRecordByIds(ids, stid, isXuhao);
                                emitter.onNext(datas);
                                emitter.onComplete();
                            }
                        });
                    }
                })
                .flatMap(new Function<List<PracticeRecordData>, ObservableSource<List<PracticeRecordData>>>() {
                    @Override
                    public ObservableSource<List<PracticeRecordData>> apply(List<PracticeRecordData> datas) throws Exception {
                        return Observable.create(new ObservableOnSubscribe<List<PracticeRecordData>>() {
                            @Override
                            public void subscribe(ObservableEmitter<List<PracticeRecordData>> emitter) throws Exception {
                                // Fills title, section id and answer from the question table by
                                // question id; the section id set here is what the last step uses
                                // to look up the section.
                                for (PracticeRecordData data : datas) {
                                    QuestionsData questionsData = DBUtil.getInstance().queryQuestionsTitle(data.getQuestionid());
                                    data.setQuestiontitle(questionsData.getQuestiontitle());
                                    data.setSectionId(questionsData.getSectionid());
                                    data.setQuestionanswer(questionsData.getQuestionanswer());
                                }
                                emitter.onNext(datas);
                                emitter.onComplete();
                            }
                        });
                    }
                })
                .flatMap(new Function<List<PracticeRecordData>, ObservableSource<List<PracticeRecordData>>>() {
                    @Override
                    public ObservableSource<List<PracticeRecordData>> apply(List<PracticeRecordData> datas) throws Exception {
                        return Observable.create(new ObservableOnSubscribe<List<PracticeRecordData>>() {
                            @Override
                            public void subscribe(ObservableEmitter<List<PracticeRecordData>> emitter) throws Exception {
                                // Copies every record into a new list without filtering, so the
                                // next step works on a new list holding the same record objects.
                                List<PracticeRecordData> mDatas = new ArrayList<PracticeRecordData>();
                                for (PracticeRecordData data : datas) {
                                    mDatas.add(data);
                                }
                                emitter.onNext(mDatas);
                                emitter.onComplete();
                            }
                        });
                    }
                })
                .flatMap(new Function<List<PracticeRecordData>, ObservableSource<List<PracticeRecordData>>>() {
                    @Override
                    public ObservableSource<List<PracticeRecordData>> apply(List<PracticeRecordData> datas) throws Exception {
                        return Observable.create(new ObservableOnSubscribe<List<PracticeRecordData>>() {
                            @Override
                            public void subscribe(ObservableEmitter<List<PracticeRecordData>> emitter) throws Exception {
                                // Attaches the section object for each record, looked up by the
                                // section id filled two steps earlier.
                                for (PracticeRecordData data : datas) {
                                    data.setSection(DBUtil.getInstance().getSection(data.getSectionId()));
                                }
                                emitter.onNext(datas);
                                emitter.onComplete();
                            }
                        });
                    }
                })
                .compose(new SchedulerTransformer<>())
                .subscribe(new Consumer<List<PracticeRecordData>>() {
                    @Override
                    public void accept(List<PracticeRecordData> list) throws Exception {
                        // An empty result is reported as null, the same as the error path, so the
                        // view gets null both for nothing found and for failure.
                        if (list.isEmpty()) {
                            if (getView() != null) {
                                getView().showResult(null);
                            }
                        } else {
                            // Sorts in place by start time, largest first; start times 50, 90, 70
                            // end up ordered 90, 70, 50.
                            Collections.sort(list, new Comparator<PracticeRecordData>() {
                                @Override
                                public int compare(PracticeRecordData o1, PracticeRecordData o2) {
                                    /*倒序*/
                                    return Long.compare(o2.getStartmake(), o1.getStartmake());
                                }
                            });
                            if (getView() != null) {
                                getView().showResult(list);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    // Any exception from the database steps ends the chain here; the trace is
                    // printed and the view gets null.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        if (getView() != null) {
                            getView().showResult(null);
                        }
                    }
                });
    }

    /**
     * Joins the ids with commas and no spaces, so [7] gives "7" and [4, 9, 12] gives "4,9,12"; a
     * null or empty list gives null.
     */
    private String getIds(List<Integer> intIds) {
        String ids = null;
        if (intIds != null && !intIds.isEmpty()) {
            ids = "";
            for (int i = 0; i < intIds.size(); i++) {
                // The last id is added without a comma, so the string never ends with a separator.
                if (i == intIds.size() - 1) {
                    ids += String.valueOf(intIds.get(i));
                } else {
                    ids += String.valueOf(intIds.get(i)) + ",";
                }
            }
        }
        return ids;
    }
}
