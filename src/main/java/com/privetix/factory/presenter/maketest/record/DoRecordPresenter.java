/*
 * Loads answer history for a record screen from two sources and gives the view one list of
 * PracticeRecordData, or null when there is nothing to show. Local practice history goes through a
 * four-step RxJava chain: read one page of records, fill title, section id and answer from the
 * question table, keep those in the requested section, then attach the section object, before
 * sorting newest first. Mock history comes from the server and is converted bean by bean into the
 * same record type, so the view renders both the same way. Both paths send null to the view on
 * error.
 */
package com.privetix.factory.presenter.maketest.record;

import android.annotation.SuppressLint;

import com.privetix.common.factory.presenter.BasePresenter;
import com.privetix.common.utils.StringUtil;
import com.privetix.factory.base.BaseResult;
import com.privetix.factory.data.db.PracticeRecordData;
import com.privetix.factory.data.db.QuestionsData;
import com.privetix.factory.data.maketest.record.SimulationSingleRecordBean;
import com.privetix.factory.data.maketest.record.SimulationSingleRecordData;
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

public class DoRecordPresenter extends BasePresenter<DoRecordContract.View> implements DoRecordContract.Presenter {

    public DoRecordPresenter(DoRecordContract.View view) {
        super(view);
    }

    /**
     * Every step is a flatMap that emits one list and completes, so the steps run in order on a
     * single list. Filtering by section happens after the page is read, so one page can yield
     * fewer matching records than it read, or none.
     */
    @SuppressLint("CheckResult")
    @Override
    public void getPracticeRecord(final int sectionid, final int page) {
        Observable.just(1)
                /*查数据库所有做题历史记录*/
                .flatMap(new Function<Integer, ObservableSource<List<PracticeRecordData>>>() {
                    @Override
                    public ObservableSource<List<PracticeRecordData>> apply(Integer integer) throws Exception {
                        return Observable.create(new ObservableOnSubscribe<List<PracticeRecordData>>() {
                            @SuppressLint("CheckResult")
                            @Override
                            public void subscribe(ObservableEmitter<List<PracticeRecordData>> emitter) throws Exception {
                                List<PracticeRecordData> lists = new ArrayList<>();
                                lists = PracticeManager.getInstance().getAllMakeTopic(page);
                                emitter.onNext(lists);
                                emitter.onComplete();
                            }
                        });
                    }
                })
                /*根据做题记录 查题目题干和题目答案*/
                .flatMap(new Function<List<PracticeRecordData>, ObservableSource<List<PracticeRecordData>>>() {
                    @Override
                    public ObservableSource<List<PracticeRecordData>> apply(List<PracticeRecordData> datas) throws Exception {
                        return Observable.create(new ObservableOnSubscribe<List<PracticeRecordData>>() {
                            @Override
                            public void subscribe(ObservableEmitter<List<PracticeRecordData>> emitter) throws Exception {
                                // At this point each record holds only a question id; the question
                                // row supplies title, section id and answer, and the section id
                                // set here is what the next step filters on, so this step must run
                                // first.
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
                /*根据sectionId过滤*/
                .flatMap(new Function<List<PracticeRecordData>, ObservableSource<List<PracticeRecordData>>>() {
                    @Override
                    public ObservableSource<List<PracticeRecordData>> apply(List<PracticeRecordData> datas) throws Exception {
                        return Observable.create(new ObservableOnSubscribe<List<PracticeRecordData>>() {
                            @Override
                            public void subscribe(ObservableEmitter<List<PracticeRecordData>> emitter) throws Exception {
                                // Keeps only records whose section id equals the requested
                                // sectionid; records with section ids 3, 5, 3 and a request for 3
                                // leave two records.
                                List<PracticeRecordData> mDatas = new ArrayList<PracticeRecordData>();
                                for (PracticeRecordData data : datas) {
                                    if (data.getSectionId() == sectionid) {
                                        mDatas.add(data);
                                    }
                                }
                                emitter.onNext(mDatas);
                                emitter.onComplete();
                            }
                        });
                    }
                })
                /*根据sectionId查 任务分区内容*/
                .flatMap(new Function<List<PracticeRecordData>, ObservableSource<List<PracticeRecordData>>>() {
                    @Override
                    public ObservableSource<List<PracticeRecordData>> apply(List<PracticeRecordData> datas) throws Exception {
                        return Observable.create(new ObservableOnSubscribe<List<PracticeRecordData>>() {
                            @Override
                            public void subscribe(ObservableEmitter<List<PracticeRecordData>> emitter) throws Exception {
                                // Runs after filtering, so the section is looked up only for
                                // records that were kept.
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
                        // An empty result is reported as null rather than an empty list, matching
                        // the error path below, so the view receives null both for nothing found
                        // and for failure.
                        if (list.isEmpty()) {
                            if (getView() != null) {
                                getView().showResult(null);
                            }
                        } else {
                            // Sorts in place by start time, largest first; records started at 100,
                            // 300 and 200 end up ordered 300, 200, 100.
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
                    // Any exception thrown in one of the database steps ends the chain here; the
                    // trace is printed and the view gets null.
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
     * The server result is converted inside flatMap, before the scheduler transformer, and the
     * converted list is stored back on the response data so onSuccess reads it from there.
     */
    @SuppressLint("CheckResult")
    @Override
    public void getSimulationRecord(int id) {
        HttpUtil.getSimulationDoRecord(id)
                .flatMap(new Function<BaseResult<SimulationSingleRecordData>, ObservableSource<BaseResult<SimulationSingleRecordData>>>() {
                    @Override
                    public ObservableSource<BaseResult<SimulationSingleRecordData>> apply(BaseResult<SimulationSingleRecordData> records) throws Exception {
                        // With no data the response passes through unchanged and no list is built.
                        if (records.getData() == null) {
                            return Observable.just(records);
                        }
                        SimulationSingleRecordData recordData = records.getData();
                        List<SimulationSingleRecordBean> list = recordData.getData();
                        List<PracticeRecordData> practiceRecordDatas = new ArrayList<>();
                        // A null bean list leaves the record list unset on recordData.
                        if (null != list) {
                            for (int i = 0; i < list.size(); i++) {
                                PracticeRecordData practiceRecordData = new PracticeRecordData();
                                SimulationSingleRecordBean bean = list.get(i);
                                practiceRecordData.setQuestionid(bean.getQuestionid());
                                practiceRecordData.setSection(bean.getSection());
                                // Answer time arrives as a string and is parsed to a long with
                                // StringUtil, while the duration is multiplied by 1000, so a
                                // duration of 45 is stored as a use time of 45000.
                                practiceRecordData.setStartmake(StringUtil.StringToLong(bean.getAnswertime()));
                                practiceRecordData.setQuestiontitle(bean.getQuestiontitle());
                                practiceRecordData.setUsetime(bean.getDuration() * 1000);
                                practiceRecordDatas.add(practiceRecordData);
                            }
                            recordData.setPracticeRecordDataList(practiceRecordDatas);
                        }
                        return Observable.just(records);
                    }
                })
                .compose(new SchedulerTransformer<>())
                .subscribe(new BaseObserver<BaseResult<SimulationSingleRecordData>>() {
                    @Override
                    protected void onSuccess(BaseResult<SimulationSingleRecordData> records) {
                        if (getView() != null) {
                            // Unlike the local path, this list is not sorted here and keeps the
                            // order the server sent.
                            getView().showResult(records.getData().getPracticeRecordDataList());
                        }
                    }

                    // Errors are first handled by BaseObserver, then the view is given null in
                    // place of a list.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (getView() != null) {
                            getView().showResult(null);
                        }
                    }
                });
    }
}
