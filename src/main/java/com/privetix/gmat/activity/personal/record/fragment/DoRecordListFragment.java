/*
 * Shows a pull-to-refresh list of records fetched through DoRecordPresenter, in one of two modes
 * set by the type argument. Practice mode pages through results with load-more, while any other
 * type fetches one unpaged simulation list. The first load, refresh and load-more all go through
 * getData. The presenter answers through showResult, which reads the shared page field to decide
 * between replacing and appending rows. Tapping a row opens a practice for that row's question.
 */
package com.privetix.gmat.activity.personal.record.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.privetix.factory.data.db.PracticeRecordData;
import com.privetix.factory.data.db.TikuData;
import com.privetix.factory.presenter.maketest.record.DoRecordContract;
import com.privetix.factory.presenter.maketest.record.DoRecordPresenter;
import com.privetix.gmat.activity.maketest.PracticeActivity;
import com.privetix.gmat.activity.personal.record.adapter.DoRecordListAdapter;
import com.privetix.gmat.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import org.zywx.wbpalmstar.widgetone.uex11597450.R;

/**
 * 刷题记录列表&模考记录列表（目录）
 */
public class DoRecordListFragment extends BaseFragment<DoRecordContract.Presenter> implements DoRecordContract.View {
    /**
     * Only TYPE_PRACTICE is checked in getData, so any other value, not just TYPE_SIMULATION,
     * selects the simulation branch.
     */
    public static final int TYPE_PRACTICE = 100;
    public static final int TYPE_SIMULATION = 101;

    private DoRecordListAdapter doRecordListAdapter;
    @BindView(com.privetix.gmat.R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.recycler)
    RecyclerView recycler;

    private int type;//刷题记录或者模考记录
    private int sectionid;
    /**
     * Holds the page last requested: 1 means a refresh, so showResult replaces the list, and
     * higher values mean load-more, so it appends.
     */
    private int page = 1;
    /**
     * Set by each getData call so showResult knows whether a page after the first may be appended.
     */
    private boolean isNeedLoadMore = false;

    public static DoRecordListFragment newInstance(int type, int sectionid) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("sectionid", sectionid);
        DoRecordListFragment fragment = new DoRecordListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected DoRecordContract.Presenter initPresenter() {
        return new DoRecordPresenter(this);
    }

    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        type = bundle.getInt("type");
        sectionid = bundle.getInt("sectionid");
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // Refresh resets the paging before fetching, so the reply replaces the current rows
        // instead of being appended.
        swipeLayout.setOnRefreshListener(() -> {
            page = 1;
            getData(1);
        });
        doRecordListAdapter = new DoRecordListAdapter();
        // 初始化一个空页面
        View emptyView = LayoutInflater.from(getContext()).inflate(com.privetix.gmat.R.layout.empty_view, null);
        doRecordListAdapter.setEmptyView(emptyView);
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler.setAdapter(doRecordListAdapter);
        // Shows the spinner for the first load; showResult turns it off.
        swipeLayout.setRefreshing(true);
        getData(page);
        doRecordListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The counter is raised before the request, so showResult sees the new page
                // number, e.g. 2, and appends the rows.
                page++;
                getData(page);
            }
        }, recycler);

        doRecordListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens a practice holding only the tapped question. The value FROM_SEARCH is passed to
                // PracticeActivity as is.
                int id = doRecordListAdapter.getItem(position).getQuestionid();
                List<Integer> questionids = new ArrayList<>();
                questionids.add(id);
                TikuData tikuData = new TikuData();
                tikuData.setQuestionList(questionids);
                PracticeActivity.show(getActivity(), tikuData, PracticeActivity.FROM_SEARCH);
            }
        });
    }

    /**
     * The parameter shadows the page field; only the practice call sends it, and the simulation
     * call sends just sectionid.
     */
    private void getData(int page) {
        if (type == TYPE_PRACTICE) {
            isNeedLoadMore = true;
            mPresenter.getPracticeRecord(sectionid, page);
        } else {
            isNeedLoadMore = false;
            mPresenter.getSimulationRecord(sectionid);
        }
    }


    @Override
    protected int getContentLayoutId() {
        return com.privetix.gmat.R.layout.base_swipe_layout_noscollerview;

    }

    @Override
    public void showResult(List<PracticeRecordData> data) {
        swipeLayout.setRefreshing(false);
        // A null result ends load-more, whatever the page.
        if (data == null) {
            doRecordListAdapter.loadMoreEnd();
        } else {
            if (page == 1) { //刷新
                doRecordListAdapter.replaceData(data);
            } else { //加载更多
                // In simulation mode a reply for page 2 or later adds nothing and just ends
                // load-more.
                if (isNeedLoadMore) {
                    doRecordListAdapter.loadMoreComplete();
                    doRecordListAdapter.addData(data);
                } else {
                    doRecordListAdapter.loadMoreEnd();
                }
            }
        }
    }
}
