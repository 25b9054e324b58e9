/*
 * Shows the question banks for one section at one difficulty and reloads them when the difficulty
 * changes. newInstance stores level and sectionId in the arguments, initArgs reads them back, and
 * initWidget wires the list and calls getData. getData takes the level from the host
 * DiffDetailActivity when there is one, then asks the presenter to load. The presenter answers
 * through showSinglePractice, which stops the refresh spinner and replaces the rows. The RxBus
 * subscription made in initWidget reruns getData whenever the event fires, and onDetach removes
 * it.
 */
package com.privetix.gmat.activity.maketest.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.rxbus.RxBus;
import com.privetix.factory.data.db.KnowsData;
import com.privetix.factory.data.db.TikuData;
import com.privetix.factory.presenter.maketest.PracticeContract;
import com.privetix.factory.presenter.maketest.PracticePresenter;
import com.privetix.gmat.R;
import com.privetix.gmat.activity.DiffDetailActivity;
import com.privetix.gmat.activity.maketest.fragment.adapter.PracticeListAdapter;
import com.privetix.gmat.base.BaseFragment;

import java.util.List;

/**
 * 难度练习里一个题型（section）的题库列表。难度取宿主 DiffDetailActivity 当前选中的难度，
 * 切换难度时宿主调用 getData 重新加载。
 */
public class DiffMakeListFragment extends BaseFragment<PracticeContract.Presenter> implements PracticeContract.View {

    private static final String KEY_LEVEL = "level";
    private static final String KEY_SECTION = "sectionId";

    private int level;
    private int sectionId;
    private SwipeRefreshLayout swipeLayout;
    private PracticeListAdapter adapter;

    public static DiffMakeListFragment newInstance(int level, int sectionId) {
        Bundle args = new Bundle();
        args.putInt(KEY_LEVEL, level);
        args.putInt(KEY_SECTION, sectionId);
        DiffMakeListFragment fragment = new DiffMakeListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        if (bundle != null) {
            // getInt falls back to 0 when a key is absent, so a fragment built without newInstance
            // loads level 0 and section 0.
            level = bundle.getInt(KEY_LEVEL);
            sectionId = bundle.getInt(KEY_SECTION);
        }
    }

    @Override
    protected PracticeContract.Presenter initPresenter() {
        return new PracticePresenter(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_make_test_practice;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        RecyclerView recycler = root.findViewById(R.id.recycler);
        swipeLayout = root.findViewById(R.id.swipeLayout);
        adapter = new PracticeListAdapter(PracticeListAdapter.FROM_DIFFICULT);
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler.setAdapter(adapter);
        // Pull-to-refresh goes through getData too, so it also picks up the host's current
        // difficulty.
        swipeLayout.setOnRefreshListener(() -> getData());
        getData();
        // 做完一组题回来时刷新做题状态
        RxBus.getDefault().subscribe(this, "RESUME_SINGLE_PRACTICE", new RxBus.Callback<Boolean>() {
            @Override
            public void onEvent(Boolean aBoolean) {
                getData();
            }
        });
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Removes the subscriptions registered under this fragment, including the one from
        // initWidget, so a later event cannot call getData on a detached fragment.
        RxBus.getDefault().unregister(this);
    }

    /**
     * 按宿主当前选中的难度重新加载
     */
    public void getData() {
        if (getActivity() instanceof DiffDetailActivity) {
            // The host's selection overrides the level from the arguments; the argument value is
            // used only when the host is some other activity.
            level = ((DiffDetailActivity) getActivity()).getType();
        }
        // Without a presenter the call does nothing instead of throwing.
        if (mPresenter != null) {
            mPresenter.getDiffPractice(level, sectionId);
        }
    }

    @Override
    public void showSinglePractice(List<TikuData> dataList) {
        // The spinner is stopped even for a null list; a null list leaves the previous rows in
        // place.
        swipeLayout.setRefreshing(false);
        if (dataList != null) {
            adapter.replaceData(dataList);
        }
    }

    @Override
    public void showKnowPointData(List<KnowsData> dataList) {
    }

    @Override
    public void showSinglePracticeById(TikuData tikuData) {
    }
}
