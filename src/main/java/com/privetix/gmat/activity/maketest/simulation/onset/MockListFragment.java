/*
 * Shows one page of mock exams for a subject type and a typeClass filter, and starts or reviews a
 * mock when a row is tapped. The host MockListActivity supplies the MockType through getType and
 * the page argument supplies typeClass. loadData fetches the list into a SimulationListAdapter on
 * first display, on swipe, and when the host calls refresh. A tap either opens the report for a
 * finished mock or asks the server to start it, then opens the hint, break or practice screen that
 * the returned code selects.
 */
package com.privetix.gmat.activity.maketest.simulation.onset;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.privetix.common.utils.StringUtil;
import com.privetix.factory.base.BaseObject;
import com.privetix.factory.base.BaseResult;
import com.privetix.factory.data.maketest.SimulationData;
import com.privetix.factory.data.maketest.SimulationDataCode;
import com.privetix.factory.net.BaseObserver;
import com.privetix.factory.net.MockHttpUtil;
import com.privetix.factory.persistence.Account;
import com.privetix.factory.presenter.mock.MockType;
import com.privetix.factory.presenter.mock.MockTypeValue;
import com.privetix.factory.presenter.mock.SimulationConstant;
import com.privetix.gmat.R;
import com.privetix.gmat.activity.maketest.simulation.adapter.SimulationListAdapter;
import com.privetix.gmat.activity.maketest.simulation.common.FocusMockHelper;
import com.privetix.gmat.activity.maketest.simulation.focus.FocusMockBreakActivity;
import com.privetix.gmat.activity.maketest.simulation.focus.FocusMockPracticeActivity;
import com.privetix.gmat.activity.maketest.simulation.focus.MockHintActivity;
import com.privetix.gmat.activity.maketest.simulation.mock.MockReportActivity;
import com.privetix.gmat.activity.maketest.simulation.mock.MockReportParam;
import com.privetix.gmat.base.BaseFragment;
import com.privetix.gmat.view.OGCopyrightTipView;

import java.util.List;

public class MockListFragment extends BaseFragment {

    @BindView(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.ogMarkView)
    OGCopyrightTipView ogMarkView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    SimulationListAdapter adapter;
    /**
     * Copied from the host activity in onAttach; it feeds the list request, the report parameters
     * and every mock screen opened from this page.
     */
    private MockType type;
    /**
     * Fixed at BELONG_GMAT. It goes to the list request and to every mock screen opened from here. The
     * report path hard-codes the same BELONG_GMAT, so keep the two in step.
     */
    private int belong = SimulationConstant.BELONG_GMAT;
    private String typeClass;

    public static MockListFragment newInstance(String typeClass) {
        Bundle bundle = new Bundle();
        bundle.putString("typeClass", typeClass);
        MockListFragment mockListFragment = new MockListFragment();
        mockListFragment.setArguments(bundle);
        return mockListFragment;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a MockListActivity or the cast fails; with no activity the method
        // returns and type stays null.
        MockListActivity activity = (MockListActivity) getActivity();
        if (activity == null) {
            return;
        }
        type = activity.getType();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_make_test_simulation;
    }

    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        typeClass = bundle.getString("typeClass");
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // Reads the type from the activity directly, the same value onAttach stored.
        adapter = new SimulationListAdapter(((MockListActivity) getActivity()).getType());
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler.setAdapter(adapter);
        ogMarkView.setFragmentManager(getFragmentManager());
        swipeLayout.setOnRefreshListener(() -> loadData());
        // Shows the spinner for the first load; each outcome of loadData handled here turns it off
        // again.
        swipeLayout.setRefreshing(true);
        adapter.setOnItemClickListener((adapter, view, i) -> startMock(i));
        loadData();
    }

    private void startMock(int i) {
        showLoading();
        SimulationData item = adapter.getItem(i);
        if (item == null)
            return;
        // Markquestion "2" marks a finished mock, so its report opens with no network call; the
        // score id and the numeric mock id identify the result.
        if (TextUtils.equals(item.getMarkquestion(), "2")) {//查看结果
            MockReportParam param = new MockReportParam();
            param.setType(type);
            param.setMkId(StringUtil.StringToInt(item.getId()));
            param.setMkscoreid(item.getMkscoreid());
            param.setBelong(SimulationConstant.BELONG_GMAT);
            hideLoading();
            MockReportActivity.Companion.show(getActivity(), param);
        } else {
            // Any other state asks the server to start or resume this mock, and the returned code
            // decides which screen opens next.
            MockHttpUtil.mockStart(item.getId())
                    .subscribe(new BaseObserver<BaseResult<SimulationDataCode>>() {
                        @Override
                        protected void onSuccess(BaseResult<SimulationDataCode> rs) {
                            hideLoading();
                            // The reply may land after the fragment has left its activity; then
                            // nothing opens.
                            if (getActivity() == null) {
                                return;
                            }
                            // The item is updated with type, code and source so the practice
                            // branch can read code and belong back from it.
                            item.setType(((MockListActivity) getActivity()).getType());//类型
                            item.setCode(rs.getCode());
                            item.setBelong(belong);//聚焦模考来源
                            // PROCESS_HINT opens the hint screen and PROCESS_START_CHECK opens the
                            // break screen. Any other code opens practice with that code and the
                            // subject's section order.
                            if (rs.getCode() == SimulationConstant.PROCESS_HINT) {
                                item.setBelong(belong);
                                MockHintActivity.Companion.show(getActivity(), type, belong);
                            } else if (rs.getCode() == SimulationConstant.PROCESS_START_CHECK) {
                                FocusMockBreakActivity.Companion.show(requireActivity(),
                                        rs.getCode(),
                                        type,
                                        belong);
                            } else {
                                FocusMockPracticeActivity.Companion.show(requireActivity(),
                                        item.getCode(),
                                        FocusMockHelper.INSTANCE.getFocusMockOrderBySubject(type),
                                        type,
                                        item.getBelong());
                            }
                        }
                    });
        }
    }

    private void loadData() {
        if (TextUtils.equals(typeClass, "p") && !Account.isIsLoadOG()) {
            recycler.setVisibility(View.GONE);
            ogMarkView.setVisibility(View.VISIBLE);
            swipeLayout.setRefreshing(false);
        } else {
            recycler.setVisibility(View.VISIBLE);
            ogMarkView.setVisibility(View.GONE);
            // MockTypeValue combines source and subject into the request's type value; the call is
            // composed with provider.bindToLifecycle(), tying the subscription to the fragment's
            // lifecycle.
            MockHttpUtil.getMockList(MockTypeValue.INSTANCE.getValue(belong, type), typeClass)
                    .compose(provider.bindToLifecycle())
                    .subscribe(new BaseObserver<BaseResult<BaseObject<List<SimulationData>>>>() {
                @Override
                protected void onSuccess(BaseResult<BaseObject<List<SimulationData>>> rs) {
                    swipeLayout.setRefreshing(false);
                    // A reply missing its data or list keeps the rows already shown.
                    if (rs != null && rs.getData() != null && rs.getData().getList() != null) {
                        adapter.replaceData(rs.getData().getList());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    swipeLayout.setRefreshing(false);
                }
            });
        }
    }

    /**
     * Called by MockListActivity on every resume after the first; it reloads without turning the
     * spinner on.
     */
    public void refresh() {
        loadData();
    }
}
