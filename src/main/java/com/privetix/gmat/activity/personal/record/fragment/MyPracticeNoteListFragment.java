/*
 * Shows the locally saved practice notes whose question belongs to one section, and opens practice
 * for a note's question when its row is tapped. newInstance puts the section id into the
 * arguments, initArgs reads it into type, and initWidget sets up the list and then calls getData.
 * getData builds a PracticeNoteBean for every stored note from the note itself plus its question
 * row. It keeps only those whose section id equals type and hands the result to the adapter in one
 * replaceData call.
 */
package com.privetix.gmat.activity.personal.record.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.privetix.common.utils.LogUtil;
import com.privetix.common.utils.TimeUtil;
import com.privetix.factory.data.db.QuestionsData;
import com.privetix.factory.data.db.TikuData;
import com.privetix.factory.data.db.localdb.LocalNoteData;
import com.privetix.factory.data.maketest.record.PracticeNoteBean;
import com.privetix.factory.net.BaseObserver;
import com.privetix.factory.net.trans.SchedulerTransformer;
import com.privetix.factory.persistence.db.DBUtil;
import com.privetix.factory.persistence.db.PracticeManager;
import com.privetix.gmat.activity.maketest.PracticeActivity;
import com.privetix.gmat.activity.personal.record.adapter.MyPracticeNoteAdapter;
import com.privetix.gmat.base.BaseFragment;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class MyPracticeNoteListFragment extends BaseFragment {

    @BindView(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.recycler)
    RecyclerView recycler;

    /**
     * Section id that the notes are filtered by, read from the "type" argument, so the key in
     * initArgs must match the one written in newInstance.
     */
    private int type;

    public static MyPracticeNoteListFragment newInstance(int type) {
        Bundle args = new Bundle();
        MyPracticeNoteListFragment f = new MyPracticeNoteListFragment();
        args.putInt("type", type);
        f.setArguments(args);
        return f;
    }

    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        type = bundle.getInt("type");
    }

    @Override
    protected int getContentLayoutId() {
        return com.privetix.gmat.R.layout.base_recycler_view;
    }

    /**
     * Created in initWidget and used by both the click handler and getData's callback, so both
     * depend on initWidget having run first.
     */
    MyPracticeNoteAdapter myPracticeNoteAdapter;

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        myPracticeNoteAdapter = new MyPracticeNoteAdapter();
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler.setAdapter(myPracticeNoteAdapter);
        // The adapter shows this view while it holds no items, which is also what the user sees
        // when no note matches type.
        View view = LayoutInflater.from(getContext()).inflate(com.privetix.gmat.R.layout.empty_view, null);
        myPracticeNoteAdapter.setEmptyView(view);

        getData();

        myPracticeNoteAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens practice for the single tapped question only, with FROM_SEARCH.
                int questionId = myPracticeNoteAdapter.getItem(position).getQuestionId();
                List<Integer> list = new ArrayList<>();
                list.add(questionId);
                TikuData data = new TikuData();
                data.setQuestionList(list);
                PracticeActivity.show(getActivity(),data,PracticeActivity.FROM_SEARCH);
            }
        });

    }

    private void getData() {
        // Observable.just(1) only supplies a single trigger whose value is ignored. The database
        // work runs inside flatMap, and the stream then goes through SchedulerTransformer before
        // subscribe.
        Observable.just(1).flatMap(new Function<Integer, ObservableSource<List<PracticeNoteBean>>>() {
            @Override
            public ObservableSource<List<PracticeNoteBean>> apply(Integer integer) throws Exception {
                List<PracticeNoteBean> list = new ArrayList<>();
                List<LocalNoteData> data = PracticeManager.getInstance().getAllPracticeNote();
                for (LocalNoteData localNoteData : data) {
                    PracticeNoteBean bean = new PracticeNoteBean();
                    // The note's saveId serves as the question id for the title lookup, for the
                    // click target and in the section label.
                    QuestionsData questionsData = DBUtil.getInstance().queryQuestionsTitle(localNoteData.getSaveId());
                    bean.setQuestionId(localNoteData.getSaveId());
                    bean.setContent(questionsData.getQuestiontitle());
                    bean.setNote(localNoteData.getContent());
                    LogUtil.logI("MyPracticeNoteListFragment", "sectionid = " + questionsData.getSectionid() + " type =" + type);
                    bean.setTime(TimeUtil.longToString(localNoteData.getUpdateTime(), "MM-dd HH:mm"));
                    int section = questionsData.getSectionid();
                    String sectionName = DBUtil.getInstance().getSection(section);
                    // The label is the section name, a dash and the question id; for example,
                    // section name S and saveId 42 give "S-42".
                    bean.setSectionName(sectionName + "-" + localNoteData.getSaveId());
                    // The bean and both lookups are made for every note, but only notes whose
                    // question's section id equals type reach the list. When none match, an empty
                    // list is delivered.
                    if (section == type)
                        list.add(bean);
                }
                return Observable.just(list);
            }
        }).compose(new SchedulerTransformer<>()).subscribe(new BaseObserver<List<PracticeNoteBean>>() {
            @Override
            protected void onSuccess(List<PracticeNoteBean> list) {
                // replaceData swaps the whole content, so a later getData call shows the current
                // notes rather than appending to the old ones.
                myPracticeNoteAdapter.replaceData(list);
            }
        });

    }


}
