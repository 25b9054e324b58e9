/*
 * Lists the user's saved practice notes from local storage, each joined with the question data it
 * refers to. getNoteData runs the whole pipeline: it reads all notes, looks up question data for
 * each, keeps only notes whose question set is complete, then replaces the adapter's rows. It runs
 * once at setup and again on every pull-to-refresh. Tapping a child view in a row opens the result
 * screen for that note's question data.
 */
package com.privetix.gmat.activity.personal.record.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.privetix.factory.data.db.TikuData;
import com.privetix.factory.data.db.localdb.LocalNoteData;
import com.privetix.factory.data.maketest.record.SimulationNoteBean;
import com.privetix.factory.net.BaseObserver;
import com.privetix.factory.net.trans.SchedulerTransformer;
import com.privetix.factory.persistence.db.DBUtil;
import com.privetix.factory.persistence.db.PracticeManager;
import com.privetix.gmat.activity.maketest.PracticeResultActivity;
import com.privetix.gmat.activity.personal.record.adapter.SimulationNoteAdapter;
import com.privetix.gmat.base.BaseFragment;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class MyPracticeNoteFragment extends BaseFragment {
    @BindView(com.privetix.gmat.R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.recycler)
    RecyclerView recycler;
    SimulationNoteAdapter simulationNoteAdapter;

    @Override
    protected int getContentLayoutId() {
        return com.privetix.gmat.R.layout.base_swipe_layout;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        simulationNoteAdapter = new SimulationNoteAdapter();
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler.setAdapter(simulationNoteAdapter);
        // The adapter shows this view when the list is empty, for example when no note passes the
        // filter in getNoteData.
        simulationNoteAdapter.setEmptyView(getLayoutInflater().inflate(com.privetix.gmat.R.layout.empty_view, null));
        simulationNoteAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            SimulationNoteBean simulationNoteBean = simulationNoteAdapter.getItem(position);
            PracticeResultActivity.show(getActivity(), simulationNoteBean.getTikuData());
        });
        swipeLayout.setOnRefreshListener(() -> {
            getNoteData();
        });
        getNoteData();
    }

    private void getNoteData() {
        swipeLayout.setRefreshing(true);
        // Seeding the chain with a dummy value puts the note query inside flatMap, so it runs at
        // subscription, under whatever SchedulerTransformer sets, rather than while the chain is
        // built.
        Observable.just(1).flatMap(new Function<Integer, ObservableSource<List<LocalNoteData>>>() {
            @Override
            public ObservableSource<List<LocalNoteData>> apply(Integer integer) throws Exception {
                return Observable.just(PracticeManager.getInstance().queryPracticeNotes());
            }
        }).flatMap(new Function<List<LocalNoteData>, ObservableSource<List<SimulationNoteBean>>>() {
            @Override
            public ObservableSource<List<SimulationNoteBean>> apply(List<LocalNoteData> localNoteData) throws Exception {
                List<SimulationNoteBean> simulationNoteBeans = new ArrayList<>();
                for (LocalNoteData data : localNoteData) {
                    SimulationNoteBean simulationNoteBean = new SimulationNoteBean();
                    // Type 3 notes are looked up with getSimpleTikuData and named section:stname;
                    // every other type uses queryLowerTikuThroughtStid and the question title.
                    if (data.getType() == 3) { //题目
                        TikuData tikuData = DBUtil.getInstance().getSimpleTikuData(data.getSaveId());
                        // A note whose question data is not found is left out of the list.
                        if (tikuData != null) {
                            simulationNoteBean.setType(data.getType() + "");
                            simulationNoteBean.setSaveId(data.getSaveId() + "");
                            simulationNoteBean.setContent(data.getContent());
                            simulationNoteBean.setUpdateTime(data.getUpdateTime());
                            simulationNoteBean.setName(tikuData.getSectionStr() + ":" + tikuData.getStname());
                            simulationNoteBean.setNameid("");
                            simulationNoteBean.setTikuData(tikuData);
                            // oldSize counts the questions in the stored data, and newSize is the
                            // count PracticeManager reports for this saveId.
                            int oldSize = tikuData.getQuestionList().size();
                            int newSize = PracticeManager.getInstance().queryXuhaoTikuNum(data.getSaveId());
                            // A note is kept only when both counts match and are nonzero. For
                            // example, 5 and 5 is kept, while 5 and 4, or 0 and 0, skip to the
                            // next note without adding it.
                            if ((oldSize != newSize) || (newSize == 0)) {
                                simulationNoteBean.setFinish(false);
                                continue;
                            } else {
                                simulationNoteBean.setFinish(true);
                            }
                            simulationNoteBeans.add(simulationNoteBean);
                        }
                    } else {
                        // Follows the same steps as the type 3 branch, with a different lookup,
                        // name and count query.
                        TikuData tikuData = DBUtil.getInstance().queryLowerTikuThroughtStid(data.getSaveId());
                        if (tikuData != null) {
                            simulationNoteBean.setType(data.getType() + "");
                            simulationNoteBean.setSaveId(data.getSaveId() + "");
                            simulationNoteBean.setContent(data.getContent());
                            simulationNoteBean.setUpdateTime(data.getUpdateTime());
                            simulationNoteBean.setName(tikuData.getQuestionTitle());
                            simulationNoteBean.setNameid("");
                            simulationNoteBean.setTikuData(tikuData);
                            int oldSize = tikuData.getQuestionList().size();
                            int newSize = PracticeManager.getInstance().queryLowerTikuNum(data.getSaveId());
                            // As above, a mismatch or a zero count drops the note.
                            if ((oldSize != newSize) || (newSize == 0)) {
                                simulationNoteBean.setFinish(false);
                                continue;
                            } else {
                                simulationNoteBean.setFinish(true);
                            }
                            simulationNoteBeans.add(simulationNoteBean);
                        }
                    }
                }
                // Emits the filtered list in the order the notes were returned.
                return Observable.just(simulationNoteBeans);
            }
        }).compose(new SchedulerTransformer<>()).subscribe(new BaseObserver<List<SimulationNoteBean>>() {
            // Replaces rather than appends, so every refresh shows the full current list.
            @Override
            protected void onSuccess(List<SimulationNoteBean> list) {
                swipeLayout.setRefreshing(false);
                simulationNoteAdapter.replaceData(list);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The spinner is cleared on failure too, and the rows already shown stay in place.
                swipeLayout.setRefreshing(false);
            }
        });
    }
}
