/*
 * Lists wrong-answer records for either practice or a simulation, depending on the "from" value
 * sent by show. show puts the TikuData and the mode into the intent, and initArgs reads them back
 * into fields. initData starts the spinner and calls getData, which asks the presenter for records
 * using the mode. showResult is the presenter's callback; it stops the spinner and replaces the
 * list. Tapping a row opens PracticeActivity, with arguments that depend on the mode.
 */
package com.privetix.gmat.activity.personal.record;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.privetix.common.utils.LogUtil;
import com.privetix.factory.data.db.PracticeRecordData;
import com.privetix.factory.data.db.TikuData;
import com.privetix.factory.presenter.maketest.record.WrongRecordListDetailContract;
import com.privetix.factory.presenter.maketest.record.WrongRecordListDetailPresenter;
import com.privetix.gmat.activity.maketest.PracticeActivity;
import com.privetix.gmat.activity.personal.record.adapter.DoRecordListAdapter;
import com.privetix.gmat.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.zywx.wbpalmstar.widgetone.uex11597450.R;

/**
 * 模考和练习的错题列表均为此界面
 */
public class WrongRecordListDetailActivity extends BaseActivity<WrongRecordListDetailContract.Presenter> implements WrongRecordListDetailContract.View {

    /**
     * Values for the from field; only FROM_PRACTICE is checked directly, so any other value takes
     * the simulation branches.
     */
    public static final int FROM_PRACTICE = 1000;
    public static final int FROM_SIMULATION = 1001;

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(com.privetix.gmat.R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    DoRecordListAdapter doRecordListAdapter;
    private TikuData tikuData;

    /**
     * Set to -1 by initArgs when the extra is missing, which then behaves like simulation.
     */
    private int from;//模考  练习

    @Override
    protected int getContentLayoutId() {
        return com.privetix.gmat.R.layout.activity_wrong_record_list_detail;
    }


    /**
     * Example: show(ctx, data, FROM_PRACTICE) loads records for data's question list and opens
     * each tapped record as a single question.
     */
    public static void show(Context context, TikuData wrongData, int from) {
        Intent intent = new Intent(context, WrongRecordListDetailActivity.class);
        // Read back with getSerializableExtra, so the TikuData goes in as a Serializable.
        intent.putExtra("data", wrongData);
        intent.putExtra("from", from);//模考  练习
        context.startActivity(intent);
    }

    @Override
    protected WrongRecordListDetailContract.Presenter initPresenter() {
        return new WrongRecordListDetailPresenter(this);
    }


    @Override
    protected void initToolbar() {
        super.initToolbar();
        tv_title.setText("错题列表");
    }


    @Override
    protected void onResume() {
        super.onResume();
        emptyMethod("进入了错题列表界面");
    }

    @Override
    public void onPause() {
        super.onPause();
        emptyMethod("离开了错题列表界面");
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        from = getIntent().getIntExtra("from", -1);
        // Stays null if no "data" extra was sent; getData dereferences it without a check.
        tikuData = (TikuData) getIntent().getSerializableExtra("data");

        return super.initArgs(bundle);
    }


    @Override
    protected void initWidget() {
        super.initWidget();

        // Pull-to-refresh runs the same load as the first display; showResult turns the spinner
        // off again.
        swipeLayout.setOnRefreshListener(() -> getData()
        );
        doRecordListAdapter = new DoRecordListAdapter();
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(doRecordListAdapter);
        // position indexes the adapter's current data, which showResult last replaced.
        doRecordListAdapter.setOnItemClickListener((adapter, view, position) -> {
            PracticeRecordData data = doRecordListAdapter.getItem(position);
            //判断真题还是模考  如果是练习就加上题目id 跳转 如果是模考就跳转
            if (from == FROM_PRACTICE) {
                // For practice, the single question id is wrapped in a one-element list inside a
                // new TikuData, opened with mode FROM_SEARCH. This local shadows the field.
                int qid = data.getQuestionid();
                List<Integer> qidList = new ArrayList<>();
                qidList.add(qid);
                TikuData tikuData = new TikuData();
                tikuData.setQuestionList(qidList);
                PracticeActivity.show(this, tikuData, PracticeActivity.FROM_SEARCH);
            } else {
                // For simulation, the record's own question data is opened with mode FROM_SIMULATION_RECORD.
                PracticeActivity.show(this, data.getQuestionsData(), PracticeActivity.FROM_SIMULATION_RECORD);
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // The spinner is turned on by hand here because the first load is not started by a swipe
        // gesture.
        swipeLayout.setRefreshing(true);
        getData();
    }

    private void getData() {
        if (FROM_PRACTICE == from) {
            LogUtil.logI("问题id的大小", "= " + tikuData.getQuestionList().size() + " ==");

            // Passes the question id list, stid and the isXuhao flag from the intent's TikuData to
            // the presenter.
            mPresenter.getPracticeWrongRecord(tikuData.getQuestionList(), tikuData.getStid(), tikuData.isXuhao());
        } else {
            // Simulation records are asked for by the TikuData's wrong type and id; the question
            // list is not used here.
            mPresenter.getSimuWrongRecord(tikuData.getWrongType(), tikuData.getId());
        }
    }


    @Override
    public void showResult(List<PracticeRecordData> result) {
        swipeLayout.setRefreshing(false);
        // replaceData swaps in the whole result, so each refresh shows only the latest records.
        doRecordListAdapter.replaceData(result);
    }
}
