/*
 * Lists the question groups of one knowledge point, passed in as a KnowsData, and marks each group
 * with how far the user has practised it. On every resume and on pull-to-refresh, getData queries
 * the local question bank for the point. It then annotates each TikuData with practice counts and
 * a status taken from PracticeManager records, and hands the list to the adapter. The swipe
 * indicator is stopped on both success and error.
 */
package com.privetix.gmat.activity.maketest;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.privetix.common.utils.LogUtil;
import com.privetix.factory.data.db.KnowsData;
import com.privetix.factory.data.db.PracticeRecordData;
import com.privetix.factory.data.db.TikuData;
import com.privetix.factory.net.trans.SchedulerTransformer;
import com.privetix.factory.persistence.db.DBUtil;
import com.privetix.factory.persistence.db.PracticeManager;
import com.privetix.gmat.activity.maketest.fragment.adapter.PracticeListAdapter;
import com.privetix.gmat.base.BasePracticeActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;

/**
 * 知识点对应的题目列表
 */
public class KnowsPointItemActivity extends BasePracticeActivity {

    @BindView(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.recycler)
    RecyclerView recycler;
    PracticeListAdapter itemAdapter;
    @BindView(com.privetix.gmat.R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    /**
     * Read from the intent in initArgs and used by initToolbar and by every query, so a launch
     * without the extra leaves it null.
     */
    private KnowsData data;

    public static void show(Context context, KnowsData knowsData) {
        Intent intent = new Intent(context, KnowsPointItemActivity.class);
        intent.putExtra("data", knowsData);
        context.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        data = (KnowsData) getIntent().getSerializableExtra("data");
        return super.initArgs(bundle);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so coming back to this screen recomputes the statuses from the
        // current records.
        getData();
        emptyMethod("进入了知识点联系列表界面");
    }

    @Override
    protected void onPause() {
        super.onPause();
        emptyMethod("离开了知识点联系列表程界面");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getContentLayoutId() {
        return com.privetix.gmat.R.layout.activity_knows_point_item;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        itemAdapter = new PracticeListAdapter(PracticeListAdapter.FROM_POINT);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(itemAdapter);
        // Pull-to-refresh reruns the same query, and both subscribe callbacks turn the spinner
        // off.
        swipeLayout.setOnRefreshListener(() -> getData());
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        tv_title.setText(data.getKnows());
    }

    private void getData() {
        // just(1) only starts the chain; the emitted value is ignored.
        Observable.just(1)
                .flatMap(new Function<Integer, ObservableSource<List<TikuData>>>() {
                    @Override
                    public ObservableSource<List<TikuData>> apply(Integer integer) throws Exception {
                        // Wrapping the query in create defers it until subscription, which happens
                        // after compose has applied the SchedulerTransformer.
                        return Observable.create(new ObservableOnSubscribe<List<TikuData>>() {
                            @Override
                            public void subscribe(ObservableEmitter<List<TikuData>> e) throws Exception {
                                //先查询数据库数据
                                List<TikuData> list = DBUtil.getInstance().queryKnowsQuestionBank(data.getKnowsid());
                                e.onNext(list);
                                e.onComplete();
                            }
                        });
                    }
                })
                .flatMap(new Function<List<TikuData>, ObservableSource<List<TikuData>>>() {
                    @Override
                    public ObservableSource<List<TikuData>> apply(List<TikuData> tikuList) throws Exception {
                        //开始分类处理
                        for (TikuData tikuData : tikuList) {
                            // knowPointMakeNum is read from the counter keyed by the group's stid.
                            // It is set even for groups that have no practice records.
                            tikuData.setKnowPointMakeNum(PracticeManager.getInstance().queryNumber("know_point_type_item_" + tikuData.getStid(), 8).getTimes());
                            // Records are fetched per group by stid and questionsid, and each
                            // record counts once in the size comparison below.
                            List<PracticeRecordData> practiceRecordDatas = PracticeManager.getInstance().queryPractice(tikuData.getStid(), tikuData.getQuestionsid());

                            boolean hasMake = false;
                            boolean hasSee = false;
                            int makeSize = 0;
                            // No records means status 0, and makeSize is left as it was because
                            // the loop continues before setMakeSize.
                            if (practiceRecordDatas.isEmpty()) {
                                tikuData.setHasMakeTest(0);
                                continue;
                            } else {
                                // State 2 marks a seen record and state 1 a made one. Only state-1
                                // records add to makeSize; other states change nothing.
                                for (PracticeRecordData record : practiceRecordDatas) {
                                    if (record.getExerciseState() == 2) {
                                        hasSee = true;
                                    } else if (record.getExerciseState() == 1) {
                                        hasMake = true;
                                        makeSize++;
                                    }
                                }
                            }
                            tikuData.setMakeSize(makeSize);

                            // The status depends on whether there is one record per question. For
                            // example, 3 questions with 3 records all in state 1 give makeSize 3
                            // and status 2, while the same with only 2 records gives status 1. Any
                            // mix of states 1 and 2 gives 1, and only state 2 gives 0.
                            if (tikuData.getQuestionList().size() == practiceRecordDatas.size()) {
                                if (hasMake && hasSee) {
                                    tikuData.setHasMakeTest(1);
                                } else if (hasMake && !hasSee) {
                                    tikuData.setHasMakeTest(2);
                                } else if (!hasMake && hasSee) {
                                    tikuData.setHasMakeTest(0);
                                }
                            } else {
                                // Here the record count differs from the question count, so having
                                // any made record gives 1 either way. Records in neither state 1
                                // nor 2 leave hasMakeTest unchanged in both branches.
                                if (hasMake && hasSee) {
                                    tikuData.setHasMakeTest(1);
                                } else if (hasMake && !hasSee) {
                                    tikuData.setHasMakeTest(1);
                                } else if (!hasMake && hasSee) {
                                    tikuData.setHasMakeTest(0);
                                }
                            }
                        }
                        // The list is annotated in place and passed on as a single emission.
                        return Observable.just(tikuList);
                    }
                })
                .compose(new SchedulerTransformer<>())
                .subscribe(new Consumer<List<TikuData>>() {
                    @Override
                    public void accept(List<TikuData> bean) throws Exception {
                        swipeLayout.setRefreshing(false);
                        // A null list is ignored, which keeps the rows already shown.
                        if (bean != null) {
                            itemAdapter.replaceData(bean);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        swipeLayout.setRefreshing(false);
                        // The error itself is logged, followed by its cause.
                        LogUtil.logE(getClass().getSimpleName() + "why", String.valueOf(throwable) + " " + String.valueOf(throwable.getCause()));
                    }
                });
    }
}
