/*
 * Loads practice data for a practice screen: question banks (TikuData) by section, by difficulty
 * level or by a single bank id, and knowledge points (KnowsData) with their question totals. Each
 * loading method runs an RxJava chain seeded with Observable.just(1). In it DBUtil queries and
 * PracticeManager records are combined, SchedulerTransformer is applied, and the result reaches
 * the view only if getView() is non-null. Bank lists share dealData, which sets makeSize and
 * hasMakeTest from stored records. The single-bank path reloads question ids first and classifies
 * inline.
 */
package com.privetix.factory.presenter.maketest;

import com.privetix.common.factory.presenter.BasePresenter;
import com.privetix.common.utils.LogUtil;
import com.privetix.factory.data.db.KnowsData;
import com.privetix.factory.data.db.PracticeRecordData;
import com.privetix.factory.data.db.TikuData;
import com.privetix.factory.net.trans.SchedulerTransformer;
import com.privetix.factory.persistence.db.DBUtil;
import com.privetix.factory.persistence.db.PracticeManager;
import com.privetix.factory.persistence.sp.IdentSPUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PracticePresenter extends BasePresenter<PracticeContract.View> implements PracticeContract.Presenter {

    public PracticePresenter(PracticeContract.View view) {
        super(view);
    }

    /**
     * Passes the whole twoObjectId array to querySingleBank and marks the bank matching
     * IdentSPUtil.getLastPracticeId() as selected. It then classifies with dealData and shows the
     * list through showSinglePractice. No error consumer is given, so a failure goes to RxJava's
     * global error handler and the view is not called.
     */
    @Override
    public void getSinglePractice(final int selectid, final int[] twoObjectId, final int isOld) {
        Observable.just(1).flatMap(new Function<Integer, ObservableSource<List<TikuData>>>() {
            @Override
            public ObservableSource<List<TikuData>> apply(Integer integer) throws Exception {
                List<TikuData> dataList = new ArrayList<>();
                List<TikuData> list = DBUtil.getInstance().querySingleBank(selectid,twoObjectId,isOld);

                for (TikuData tikuData : list) {
                    if (tikuData.getStid() == IdentSPUtil.getLastPracticeId()){
                        tikuData.setItemSelected(true);
                    }
                    dataList.add(tikuData);
                }
                List<TikuData> tikuList = dealData(dataList);
                return Observable.just(tikuList);
            }
        })
                .compose(new SchedulerTransformer<List<TikuData>>())
                .subscribe(new Consumer<List<TikuData>>() {
                    @Override
                    public void accept(List<TikuData> tikuDataList) throws Exception {
                        if (getView() != null) {
                            getView().showSinglePractice(tikuDataList);
                        }
                    }
                });
    }

    /**
     * Only logs its arguments; it runs no query and calls no view method.
     */
    @Override
    public void getOrderPractice(int sectionId, int twoObjectId) {
        LogUtil.logI(getClass().getSimpleName(), "sectionid = " + sectionId + "twoObjectId = " + twoObjectId);

    }

    /**
     * Three stages run in order: load knowledge points for selectid, total each point's questions,
     * then keep the points with a positive total and attach their practice count. The totals must
     * exist before the filter reads getQuestionSize().
     */
    @Override
    public void getKnowsPractice(final int selectid) {
        Observable.just(1)
                .flatMap(new Function<Integer, ObservableSource<List<KnowsData>>>() {
                    @Override
                    public ObservableSource<List<KnowsData>> apply(Integer integer) throws Exception {
                        List<KnowsData> dataList = DBUtil.getInstance().queryKnows(selectid);
                        return Observable.just(dataList);
                    }
                })
                .flatMap(new Function<List<KnowsData>, ObservableSource<List<KnowsData>>>() {
                    @Override
                    public ObservableSource<List<KnowsData>> apply(List<KnowsData> list) throws Exception {


                        // Sums getQuestionList().size() over every bank that queryKnowPoint
                        // returns for the point's knowsid; banks with 4, 0 and 6 questions give
                        // 10.
                        for (KnowsData knowsData : list) {
                            int questionsize = 0;
                            List<TikuData> tikuData = DBUtil.getInstance().queryKnowPoint(knowsData.getKnowsid());
                            for (TikuData data : tikuData) {
                                questionsize = questionsize + data.getQuestionList().size();
                            }
                            knowsData.setQuestionSize(questionsize);

                        }
                        return Observable.just(list);
                    }
                })
                .flatMap(new Function<List<KnowsData>, ObservableSource<List<KnowsData>>>() {
                    @Override
                    public ObservableSource<List<KnowsData>> apply(List<KnowsData> knowsData) throws Exception {

                        // A new list is built, so points with a total of 0 are dropped and never
                        // reach the queryNumber lookup.
                        List<KnowsData> list = new ArrayList<>();

                        for (KnowsData data : knowsData) {
                            //问题数量大于0才能进入
                            if (data.getQuestionSize() > 0) {
                                // The counter key is "know_point_" plus getKnows(), with 7 as the
                                // second argument; the question total above used getKnowsid()
                                // instead.
                                data.setMakeQueSize(PracticeManager.getInstance()
                                        .queryNumber("know_point_" + data.getKnows(), 7).getTimes());
                                list.add(data);
                            }
                        }
                        return Observable.just(list);
                    }
                })
                .compose(new SchedulerTransformer<List<KnowsData>>()) //切换线程
                .subscribe(new Consumer<List<KnowsData>>() {
                    @Override
                    public void accept(List<KnowsData> knowsData) throws Exception {
                        if (getView() != null) {
                            getView().showKnowPointData(knowsData);
                        }
                    }
                });

    }

    /**
     * Loads one bank by id, rebuilds its question ids from the column chosen by its order number,
     * then classifies progress from getPracticeRecordByIds and shows it through
     * showSinglePracticeById. If querySingleByTikuId returns null, Observable.just rejects null in
     * RxJava 2, so the chain errors and the view is not called.
     */
    @Override
    public void getSingleOrderPracticeByTikuId(final int tikuId) {
        Observable.just(1)
                .flatMap(new Function<Integer, ObservableSource<TikuData>>() {
                    @Override
                    public ObservableSource<TikuData> apply(Integer integer) throws Exception {
                        TikuData tikuData = DBUtil.getInstance().querySingleByTikuId(tikuId);
                        return Observable.just(tikuData);
                    }
                })
                .flatMap(new Function<TikuData, ObservableSource<TikuData>>() {
                    @Override
                    public ObservableSource<TikuData> apply(TikuData tikuData) throws Exception {
                        // An order number of 0 or less reads questionNumber; 2 reads
                        // questionNumber2.
                        int ordernumber = tikuData.getOrderNumber();
                        String field = "questionNumber";
                        if (ordernumber > 0) {
                            field = "questionNumber" + ordernumber;
                        }
                        List<Integer> questionIds = DBUtil.getInstance().queryOrderQuestionId(tikuData.getStid(), field);
                        tikuData.setQuestionList(questionIds);
                        // Builds the comma-joined id string, so ids 7 and 9 give "7,9"; the next
                        // stage passes it to getPracticeRecordByIds.
                        StringBuffer questionids = new StringBuffer();
                        Iterator<Integer> iterator = questionIds.iterator();
                        while (iterator.hasNext()) {
                            Integer que = iterator.next();
                            questionids.append(que);
                            if (iterator.hasNext()) {
                                questionids.append(",");
                            }
                        }
                        tikuData.setQuestionsid(questionids.toString());

                        return Observable.just(tikuData);
                    }
                }).flatMap(new Function<TikuData, ObservableSource<TikuData>>() {
            @Override
            public ObservableSource<TikuData> apply(TikuData data) throws Exception {
                // Records are looked up by serial stid and the question id string.
                List<PracticeRecordData> recordList = PracticeManager.getInstance().getPracticeRecordByIds(data.getQuestionsid(), data.getStid(), true);
                //未做过检测
                if (recordList.isEmpty()) {
                    data.setHasMakeTest(0);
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
                // Same outcome rules as dealData: equal counts give 2 for all state 1, 1 for a mix
                // and 0 for only state 2; otherwise any state 1 record gives 1.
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
                return Observable.just(data);
            }
        }).compose(new SchedulerTransformer<TikuData>())
                .subscribe(new Consumer<TikuData>() {
                    @Override
                    public void accept(TikuData tikuDataList) throws Exception {
                        if (getView() != null) {
                            getView().showSinglePracticeById(tikuDataList);
                        }
                    }
                });
    }

    /**
     * Calls queryDiffQuestionBank with levelId, sectionId and a fixed diffType of 2, marks the
     * bank matching IdentSPUtil.getLastPracticeId_DIFF(), then runs dealData. It reports through
     * showSinglePractice, the same callback getSinglePractice uses. Its parameters come in the
     * order levelId, sectionId.
     */
    @Override
    public void getDiffPractice(final int levelId, final int sectionId) {
        Observable.just(1)
                .flatMap(new Function<Integer, ObservableSource<List<TikuData>>>() {
                    @Override
                    public ObservableSource<List<TikuData>> apply(Integer integer) throws Exception {
                        List<TikuData> diffDataList = new ArrayList<>();
                        int diffType = 2;
                        List<TikuData> tikuList = DBUtil.getInstance().queryDiffQuestionBank(levelId, sectionId, diffType);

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
                            getView().showSinglePractice(tikuDataList);
                        }

                    }
                });
    }

    /**
     * Sets makeSize and hasMakeTest on each bank in place and returns the same list, with records
     * from queryPractice by stid and the comma-joined question ids. Example: 4 questions with 4
     * records all in state 1 give makeSize 4 and hasMakeTest 2. Making one of them state 2 gives
     * makeSize 3 and hasMakeTest 1. Two records, both in state 1, give 1.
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
                // Records in any other state set neither flag and are not counted; if none is in
                // state 1 or 2, hasMakeTest keeps its earlier value.
                if (recordData.getExerciseState() == 2) {
                    isNoDo = true;
                } else if (recordData.getExerciseState() == 1) {
                    isHasDo = true;
                    doSize++;
                }
            }
            data.setMakeSize(doSize);
            // Only the sizes are compared, not which question ids have records.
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
