/*
 * One tab of the mock-exam list, chosen by typeClass. newInstance puts typeClass in the arguments
 * and initArgs reads it back. initWidget builds the adapter from the host SimulationListActivity's
 * type and then calls loadData. loadData either shows the OG notice for "p" or requests the list
 * using the host type and typeClass, and on success replaces the rows. A row click opens the
 * result page for finished exams and the tip page for the rest. The host calls refresh to reload.
 */
package com.privetix.gmat.activity.maketest.simulation.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.privetix.common.utils.StringUtil;
import com.privetix.factory.base.BaseObject;
import com.privetix.factory.base.BaseResult;
import com.privetix.factory.data.maketest.SimulationData;
import com.privetix.factory.net.BaseObserver;
import com.privetix.factory.net.MockHttpUtil;
import com.privetix.factory.persistence.Account;
import com.privetix.factory.presenter.mock.MockType;
import com.privetix.gmat.R;
import com.privetix.gmat.activity.maketest.simulation.SimulationListActivity;
import com.privetix.gmat.activity.maketest.simulation.SimulationResultActivity;
import com.privetix.gmat.activity.maketest.simulation.SimulationTipActivity;
import com.privetix.gmat.activity.maketest.simulation.adapter.SimulationListAdapter;
import com.privetix.gmat.base.BaseFragment;
import com.privetix.gmat.view.OGCopyrightTipView;

import java.util.List;

/**
 * 模考列表的一页（PREP、GWD、Review 之一，typeClass 为 p/g/j）：列出该科目（SimulationListActivity 的
 * type：1 语文、2 数学、3 全部）下的模考，点开始/继续进入模考说明页，做完的查看结果。
 */
public class SimulationListFragment extends BaseFragment {

    private static final String KEY_TYPE_CLASS = "typeClass";

    private RecyclerView recycler;
    private OGCopyrightTipView ogMarkView;
    private SwipeRefreshLayout swipeLayout;
    private SimulationListAdapter adapter;
    /**
     * Null when the argument is missing. The "p" check in loadData then does not apply, and null
     * is passed to the request.
     */
    private String typeClass;

    public static SimulationListFragment newInstance(String typeClass) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TYPE_CLASS, typeClass);
        SimulationListFragment fragment = new SimulationListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        if (bundle != null) {
            typeClass = bundle.getString(KEY_TYPE_CLASS);
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_make_test_simulation;
    }

    private SimulationListActivity getListActivity() {
        // An unchecked cast: the fragment works only inside SimulationListActivity, and any other
        // host makes initWidget throw ClassCastException.
        return (SimulationListActivity) getActivity();
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        recycler = root.findViewById(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.recycler);
        ogMarkView = root.findViewById(R.id.ogMarkView);
        swipeLayout = root.findViewById(R.id.swipeLayout);

        // The adapter's mock type is fixed here, while loadData reads the host type again on every
        // call.
        adapter = new SimulationListAdapter(toMockType(getListActivity().getType()));
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler.setAdapter(adapter);
        ogMarkView.setFragmentManager(getFragmentManager());
        swipeLayout.setOnRefreshListener(() -> loadData());
        // The spinner shows before the first response; every branch of loadData turns it off
        // again.
        swipeLayout.setRefreshing(true);
        adapter.setOnItemClickListener((a, view, i) -> startSimulation(i));
        loadData();
    }

    /**
     * 1 语文、2 数学，其它都按全部
     */
    private MockType toMockType(int type) {
        // 1 gives VERBAL and 2 gives QUANT. Any other value, such as 3 or 0, gives ALL.
        if (type == 1) {
            return MockType.VERBAL;
        } else if (type == 2) {
            return MockType.QUANT;
        }
        return MockType.ALL;
    }

    private void startSimulation(int i) {
        // An index outside the list returns null, and the click is ignored.
        SimulationData item = adapter.getItem(i);
        if (item == null) {
            return;
        }
        // "2" 表示已做完，直接看结果；否则进说明页开始或继续
        if (TextUtils.equals(item.getMarkquestion(), "2")) {
            SimulationResultActivity.show(getActivity(), item, StringUtil.StringToInt(item.getId()));
        } else {
            // The row's data object is changed in place before it is passed on, so it carries the
            // host's type and belong values to the tip page.
            item.setType(getListActivity().getType());
            item.setBelong(getListActivity().getIsOld());
            SimulationTipActivity.show(getActivity(), item);
        }
    }

    private void loadData() {
        // PREP 需要用户已确认 OG 版权说明
        if (TextUtils.equals(typeClass, "p") && !Account.isIsLoadOG()) {
            // The list is hidden and the notice shown without any request. A later refresh after
            // the flag is set takes the normal path.
            recycler.setVisibility(View.GONE);
            ogMarkView.setVisibility(View.VISIBLE);
            swipeLayout.setRefreshing(false);
            return;
        }
        recycler.setVisibility(View.VISIBLE);
        ogMarkView.setVisibility(View.GONE);
        MockHttpUtil.getMockList(getListActivity().getType(), typeClass)
                .compose(provider.bindToLifecycle())
                .subscribe(new BaseObserver<BaseResult<BaseObject<List<SimulationData>>>>() {
                    @Override
                    protected void onSuccess(BaseResult<BaseObject<List<SimulationData>>> rs) {
                        swipeLayout.setRefreshing(false);
                        // A null result, payload or list stops the spinner but keeps the current
                        // rows.
                        if (rs != null && rs.getData() != null && rs.getData().getList() != null) {
                            adapter.replaceData(rs.getData().getList());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure the current rows stay and only the spinner is stopped.
                        swipeLayout.setRefreshing(false);
                    }
                });
    }

    /**
     * 从模考回来时 SimulationListActivity 调用，重新加载列表状态
     */
    public void refresh() {
        // A null adapter means initWidget has not run yet, and loadData would then fail on the
        // unset views.
        if (adapter != null) {
            loadData();
        }
    }
}
