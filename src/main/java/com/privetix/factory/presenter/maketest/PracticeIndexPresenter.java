/*
 * Loads practice banks (TikuData) for a practice index screen and marks each one with progress
 * drawn from stored practice records. Each loading path is an RxJava chain seeded with
 * Observable.just(1). In it a DBUtil query fills the list, PracticeManager records set makeSize
 * and hasMakeTest per bank, SchedulerTransformer is applied, and the list goes to showData if a
 * view is still attached. getBookPractice either delegates to getLowTiKu or, on its isXuHao path,
 * reloads each bank's question ids before classifying. The classification lives in dealData and is
 * repeated inline in two chains.
 */
package com.privetix.factory.presenter.maketest;

import com.privetix.common.factory.presenter.BasePresenter;
import com.privetix.common.utils.JsonUtil;
import com.privetix.common.utils.LogUtil;
import com.privetix.factory.data.db.PracticeRecordData;
import com.privetix.factory.data.db.TikuData;
import com.privetix.factory.net.trans.SchedulerTransformer;
import com.privetix.factory.persistence.db.DBUtil;
import com.privetix.factory.persistence.db.PracticeManager;
import com.privetix.factory.persistence.sp.IdentSPUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PracticeIndexPresenter extends BasePresenter<PracticeIndexContract.View> implements PracticeIndexContract.Presenter {
    public PracticeIndexPresenter(PracticeIndexContract.View view) {
        super(view);
    }

    /**
     * With isXuHao false the banks come from getLowTiKu with isOld fixed at 1. With isXuHao true,
     * three flatMap stages run in order: queryXuHaoTiKu loads the banks, each bank's question ids
     * are reloaded, then records classify progress. The reload must come first, because the
     * classification compares getQuestionList().size() with the record count and passes
     * getQuestionsid() to the lookup.
     */
    @Override
    public void getBookPractice(final int sectionid, final int twoobjectid, boolean isXuHao) {
        LogUtil.logD("PracticeIndexPresenter", "|sectionid=" + sectionid + "|twoobjectid=" + twoobjectid);
        if (!isXuHao) {
            getLowTiKu(sectionid, twoobjectid, 1);
        } else {
            // Observable.just(1) only starts the chain; its value is ignored.
            Observable.just(1).flatMap(new Function<Integer, ObservableSource<List<TikuData>>>() {
                @Override
                public ObservableSource<List<TikuData>> apply(Integer integer) throws Exception {
                    List<TikuData> lowDataList = DBUtil.getInstance().queryXuHaoTiKu(sectionid, twoobjectid);
                    return Observable.just(lowDataList);
                }
            }).flatMap(new Function<List<TikuData>, ObservableSource<List<TikuData>>>() {
                @Override
                public ObservableSource<List<TikuData>> apply(List<TikuData> tikuDataList) throws Exception {
                    for (TikuData data : tikuDataList) {
                        // The column read depends on the bank's order number: 0 or less reads
                        // questionNumber, 3 reads questionNumber3.
                        int ordernumber = data.getOrderNumber();
                        String field = "questionNumber";
                        if (ordernumber > 0) {
                            field = "questionNumber" + ordernumber;
                        }
                        List<Integer> questionIds = DBUtil.getInstance().queryOrderQuestionId(data.getStid(), field);
                        LogUtil.logD("PracticeIndexPresenter", "问题ids|" + JsonUtil.GsonString(questionIds));
                        data.setQuestionList(questionIds);
                        // Joins the ids with commas and no trailing comma, so ids 12, 15, 20
                        // become "12,15,20"; the next stage passes this string to the record
                        // lookup.
                        StringBuffer questionids = new StringBuffer();
                        Iterator<Integer> iterator = questionIds.iterator();
                        while (iterator.hasNext()) {
                            Integer que = iterator.next();
                            questionids.append(que);
                            if (iterator.hasNext()) {
                                questionids.append(",");
                            }
                        }
                        data.setQuestionsid(questionids.toString());
                    }
                    return Observable.just(tikuDataList);
                }
            }).flatMap(new Function<List<TikuData>, ObservableSource<List<TikuData>>>() {
                @Override
                public ObservableSource<List<TikuData>> apply(List<TikuData> tikuDataList) throws Exception {
                    for (TikuData data : tikuDataList) {
                        // Records are looked up by serial stid and the question id string.
                        List<PracticeRecordData> recordList = PracticeManager.getInstance().getPracticeRecordByIds(data.getQuestionsid(), data.getStid(), true);
                        //未做过检测
                        if (recordList.isEmpty()) {
                            data.setHasMakeTest(0);
                            continue;
                        }
                        boolean isHasDo = false;
                        boolean isNoDo = false;
                        int doSize = 0;
                        // State 2 sets isNoDo, state 1 sets isHasDo and counts toward makeSize;
                        // records in other states touch neither.
                        for (PracticeRecordData recordData : recordList) {
                            if (recordData.getExerciseState() == 2) {
                                isNoDo = true;
                            } else if (recordData.getExerciseState() == 1) {
                                isHasDo = true;
                                doSize++;
                            }
                        }
                        data.setMakeSize(doSize);
                        // Same outcome rules as dealData, but the records here come from
                        // getPracticeRecordByIds rather than queryPractice.
                        if (data.getQuestionList().size() == recordList.size()) {
                            if (isHasDo && isNoDo) {
                                data.setHasMakeTest(1);
                            } else if (isHasDo && !isNoDo) {
                                data.setHasMakeTest(2);
                            } else if (!isHasDo && isNoDo) {
                                data.setHasMakeTest(0);
                            }
                        } else {
                            if (isHasDo && isNoDo) {
                                data.setHasMakeTest(1);
                            } else if (isHasDo && !isNoDo) {
                                data.setHasMakeTest(1);
                            } else if (!isHasDo && isNoDo) {
                                data.setHasMakeTest(0);
                            }
                        }
                    }
                    return Observable.just(tikuDataList);
                }
            }).compose(new SchedulerTransformer<List<TikuData>>())
                    .subscribe(new Consumer<List<TikuData>>() {
                        @Override
                        public void accept(List<TikuData> tikuDataList) throws Exception {
                            // The result is dropped when getView() returns null.
                            if (getView() != null) {
                                getView().showData(tikuDataList);
                            }
                        }
                    });
        }
    }

    /**
     * Loads banks with queryLowerTiKu, passing the section id as a String. It marks the bank whose
     * stid equals IdentSPUtil.getLastPracticeId() as selected, then runs dealData on the copied
     * list. isOld is passed through unchanged.
     */
    public void getLowTiKu(final int selectid, final int twoObjectId, final int isOld) {
        Observable.just(1).flatMap(new Function<Integer, ObservableSource<List<TikuData>>>() {
            @Override
            public ObservableSource<List<TikuData>> apply(Integer integer) throws Exception {
                List<TikuData> lowDataList = new ArrayList<>();
                String sectionId = String.valueOf(selectid);
                List<TikuData> lowTiKuData = DBUtil.getInstance().queryLowerTiKu(sectionId, twoObjectId, isOld);
                for (TikuData tikuData : lowTiKuData) {
                    // The match is by stid, so every bank whose stid equals the stored last
                    // practice id is marked.
                    if (tikuData.getStid() == IdentSPUtil.getLastPracticeId()) {
                        tikuData.setItemSelected(true);

                    }
                    lowDataList.add(tikuData);
                }
                return Observable.just(dealData(lowDataList));
            }
        })
                .compose(new SchedulerTransformer<List<TikuData>>())
                .subscribe(new Consumer<List<TikuData>>() {
                    @Override
                    public void accept(List<TikuData> tikuDataList) throws Exception {
                        if (getView() != null) {
                            getView().showData(tikuDataList);
                        }
                    }
                });
    }

    /**
     * Loads the banks for one knowledge point, sets knowPointMakeNum from a PracticeManager
     * counter, then classifies progress with the dealData rules inline. Unlike the other chains it
     * passes an error consumer, which only logs the throwable; the view is then not called.
     */
    @Override
    public void getKnowsPractice(final int sectionId, final int originId, final int knowsId) {
        Observable.just(1)
                .flatMap(new Function<Integer, ObservableSource<List<TikuData>>>() {
                    @Override
                    public ObservableSource<List<TikuData>> apply(Integer integer) throws Exception {
                        // Observable.create emits the query result once and completes; an
                        // exception thrown inside subscribe is delivered to onError by create.
                        return Observable.create(new ObservableOnSubscribe<List<TikuData>>() {
                            @Override
                            public void subscribe(ObservableEmitter<List<TikuData>> emitter) throws Exception {
                                List<TikuData> tikuDataList = DBUtil.getInstance().queryKnows(sectionId, originId, knowsId);
                                emitter.onNext(tikuDataList);
                                emitter.onComplete();
                            }
                        });

                    }
                })
                .flatMap(new Function<List<TikuData>, ObservableSource<List<TikuData>>>() {
                    @Override
                    public ObservableSource<List<TikuData>> apply(List<TikuData> tikuDataList) throws Exception {
                        for (TikuData data : tikuDataList) {
                            // The counter key is "know_point_type_item_" plus the bank's stid,
                            // with 8 as the second argument, and getTimes() is read from the
                            // returned object.
                            data.setKnowPointMakeNum(PracticeManager.getInstance()
                                    .queryNumber("know_point_type_item_" + data.getStid(), 8).getTimes());

                            // Question ids are not reloaded here, unlike the isXuHao path;
                            // getQuestionsid() and getQuestionList() are used as queryKnows filled
                            // them.
                            List<PracticeRecordData> recordList = PracticeManager.getInstance().queryPractice(data.getStid(), data.getQuestionsid());
                            //未做过检测
                            if (recordList.isEmpty()) {
                                data.setHasMakeTest(0);
                                continue;
                            }
                            boolean isHasDo = false;
                            boolean isNoDo = false;
                            int doSize = 0;
                            for (PracticeRecordData recordData : recordList) {
                                if (recordData.getExerciseState() == 2) {
                                    isNoDo = true;
                                } else if (recordData.getExerciseState() == 1) {
                                    isHasDo = true;
                                    doSize++;
                                }
                            }
                            data.setMakeSize(doSize);
                            // Same outcome rules as dealData; counts are compared by size only.
                            if (data.getQuestionList().size() == recordList.size()) {
                                if (isHasDo && isNoDo) {
                                    data.setHasMakeTest(1);
                                } else if (isHasDo && !isNoDo) {
                                    data.setHasMakeTest(2);
                                } else if (!isHasDo && isNoDo) {
                                    data.setHasMakeTest(0);
                                }
                            } else {
                                if (isHasDo && isNoDo) {
                                    data.setHasMakeTest(1);
                                } else if (isHasDo && !isNoDo) {
                                    data.setHasMakeTest(1);
                                } else if (!isHasDo && isNoDo) {
                                    data.setHasMakeTest(0);
                                }
                            }
                        }
                        return Observable.just(tikuDataList);
                    }
                })
                .compose(new SchedulerTransformer<List<TikuData>>())
                .subscribe(new Consumer<List<TikuData>>() {
                    @Override
                    public void accept(List<TikuData> tikuDataList) throws Exception {
                        if (getView() != null) {
                            getView().showData(tikuDataList);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtil.logE(getClass().getSimpleName() + "why", String.valueOf(throwable) + " ");
                    }
                });
    }


    @Override
    public void getDiffPractice(final int sectionId, final int originId, final int levelId) {
        // Loads banks for a difficulty level with queryDifficult. It marks the bank matching
        // IdentSPUtil.getLastPracticeId_DIFF(), a separate stored id from the one getLowTiKu
        // compares against, then runs dealData.
        LogUtil.logD("PracticeIndexPresenter", "|sectionId=" + sectionId + "|originId=" + originId + "|levelId=" + levelId);
        Observable.just(1)
                .flatMap(new Function<Integer, ObservableSource<List<TikuData>>>() {
                    @Override
                    public ObservableSource<List<TikuData>> apply(Integer integer) throws Exception {
                        List<TikuData> diffDataList = new ArrayList<>();
                        List<TikuData> tikuList = DBUtil.getInstance().queryDifficult(sectionId, originId, levelId);

                        for (TikuData tikuData : tikuList) {
                            if (tikuData.getStid() == IdentSPUtil.getLastPracticeId_DIFF()) {
                                tikuData.setItemSelected(true);
                            }
                            diffDataList.add(tikuData);
                        }
                        List<TikuData> dataList = dealData(diffDataList);
                        return Observable.just(dataList);
                    }
                }).compose(new SchedulerTransformer<List<TikuData>>())
                .subscribe(new Consumer<List<TikuData>>() {
                    @Override
                    public void accept(List<TikuData> tikuDataList) throws Exception {
                        if (getView() != null) {
                            getView().showData(tikuDataList);
                        }

                    }
                });
    }

    /**
     * Sets makeSize and hasMakeTest on each bank in place and returns the same list, reading
     * records from queryPractice by stid and the comma-joined question ids. Example: 5 questions
     * with 5 records, 3 in state 1 and 2 in state 2, give makeSize 3 and hasMakeTest 1. All 5 in
     * state 1 give 2. Only 3 records, all in state 1, give 1 because the counts differ.
     */
    protected List<TikuData> dealData(List<TikuData> list) {
        for (TikuData data : list) {
            //获取每一个知识点下的问题答题情况
            List<PracticeRecordData> recordList = PracticeManager.getInstance().queryPractice(data.getStid(), data.getQuestionsid());
            //未做过检测
            if (recordList.isEmpty()) {
                data.setHasMakeTest(0);
                continue;
            }
            boolean isHasDo = false;
            boolean isNoDo = false;
            int doSize = 0;
            //遍历他的问题
            for (PracticeRecordData recordData : recordList) {
                // Records in states other than 1 or 2 set neither flag and are not counted.
                if (recordData.getExerciseState() == 2) {
                    isNoDo = true;
                } else if (recordData.getExerciseState() == 1) {
                    isHasDo = true;
                    doSize++;
                }
            }
            data.setMakeSize(doSize);
            // Only sizes are compared, not which ids have records. With one record per question:
            // only state 1 gives 2, both states give 1, only state 2 gives 0. Otherwise any state
            // 1 record gives 1 and only state 2 gives 0. If no record is in state 1 or 2,
            // hasMakeTest keeps its previous value.
            if (data.getQuestionList().size() == recordList.size()) {
                if (isHasDo && isNoDo) {
                    data.setHasMakeTest(1);
                } else if (isHasDo && !isNoDo) {
                    data.setHasMakeTest(2);
                } else if (!isHasDo && isNoDo) {
                    data.setHasMakeTest(0);
                }
            } else {
                if (isHasDo && isNoDo) {
                    data.setHasMakeTest(1);
                } else if (isHasDo && !isNoDo) {
                    data.setHasMakeTest(1);
                } else if (!isHasDo && isNoDo) {
                    data.setHasMakeTest(0);
                }
            }
        }
        return list;
    }
}
