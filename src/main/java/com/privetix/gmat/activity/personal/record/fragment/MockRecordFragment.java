/*
 * Shows one MockType's mock-exam records in a pull-to-refresh list and acts on the buttons in each
 * row. Records come straight from MockHttpUtil rather than the presenter. They are fetched once,
 * either at widget setup for VERBAL or on the first lazyData call for other types, and
 * pull-to-refresh fetches them again. Row buttons open a report, continue or restart a mock
 * through MockResultPresenter, or hand off to LGSRBuyHelper. The presenter calls back into
 * startMock, which picks the next screen.
 */
package com.privetix.gmat.activity.personal.record.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.privetix.common.utils.StringUtil;
import com.privetix.factory.base.BaseResult;
import com.privetix.factory.data.maketest.SimulationResultData;
import com.privetix.factory.data.maketest.record.SimuRecordBean;
import com.privetix.factory.data.maketest.record.SimuRecordData;
import com.privetix.factory.net.BaseObserver;
import com.privetix.factory.net.MockHttpUtil;
import com.privetix.factory.presenter.mock.MockResultContract;
import com.privetix.factory.presenter.mock.MockResultPresenter;
import com.privetix.factory.presenter.mock.MockType;
import com.privetix.factory.presenter.mock.MockTypeValue;
import com.privetix.gmat.activity.maketest.simulation.common.FocusMockHelper;
import com.privetix.gmat.activity.maketest.simulation.focus.FocusMockPracticeActivity;
import com.privetix.gmat.activity.maketest.simulation.focus.MockHintActivity;
import com.privetix.gmat.activity.maketest.simulation.mock.MockReportActivity;
import com.privetix.gmat.activity.maketest.simulation.mock.MockReportParam;
import com.privetix.gmat.activity.personal.leidou.ChargeBeanActivity;
import com.privetix.gmat.activity.personal.mycourse.lgsr.LGSRActivity;
import com.privetix.gmat.activity.personal.mycourse.lgsr.LGSRBuyHelper;
import com.privetix.gmat.activity.personal.mycourse.lgsr.LGSRCallBack;
import com.privetix.gmat.activity.personal.record.adapter.SimulationRecordAdapter;
import com.privetix.gmat.base.BaseFragment;
import com.privetix.gmat.view.dialog.ResetTiDialog;
import com.privetix.gmat.view.dialog.listener.IDialogCallBack;

import org.zywx.wbpalmstar.widgetone.uex11597450.R;

public class MockRecordFragment extends BaseFragment<MockResultContract.Presenter> implements MockResultContract.View {
    private MockType type;
    /**
     * Taken from the arguments and sent with the record request; the restart and continue actions
     * use each record's own belong instead.
     */
    private int belong;
    private SimulationRecordAdapter simulationRecordAdapter;
    /**
     * Set by the first getData call so lazyData does not fetch again; it is set even when type is
     * null and nothing is fetched.
     */
    private boolean isInitData = false;
    @BindView(com.privetix.gmat.R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.recycler)
    RecyclerView recycler;

    @Override
    protected MockResultContract.Presenter initPresenter() {
        return new MockResultPresenter(this);
    }

    public static MockRecordFragment newInstance(MockType type, int belong) {
        Bundle bundle = new Bundle();
        bundle.putInt("belong", belong);
        // The enum is stored as a Serializable, so initArgs casts it back to MockType.
        bundle.putSerializable("type", type);
        MockRecordFragment fragment = new MockRecordFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        type = (MockType) bundle.getSerializable("type");
        belong = bundle.getInt("belong");
    }

    @Override
    protected int getContentLayoutId() {
        return com.privetix.gmat.R.layout.base_swipe_layout;
    }

    @Override
    protected void lazyData() {
        super.lazyData();
        // Skips the fetch when initWidget already ran getData, as it does for VERBAL, or when an
        // earlier lazyData did.
        if (!isInitData) {
            getData();
        }
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        swipeLayout.setOnRefreshListener(this::getData);
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler.setAdapter(simulationRecordAdapter = new SimulationRecordAdapter());
        simulationRecordAdapter.setType(type);
        // Only the VERBAL page loads at setup; the others wait for lazyData.
        if (type == MockType.VERBAL) {
            getData();
        }
        simulationRecordAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            SimuRecordBean recordBean = simulationRecordAdapter.getItem(position);
            switch (view1.getId()) {
                case com.privetix.gmat.R.id.tv_check_result_btn:  //查看分析报告
                    checkResult(recordBean);
                    break;
                case com.privetix.gmat.R.id.tv_continue_make_test_btn: //继续模考
                    doMockContinue(recordBean.getBelong(), recordBean.getMkid());
                    break;
                case com.privetix.gmat.R.id.tv_LGSR_btn: //视点
                    // The third argument is true when the record's buy time is above zero. The
                    // helper then calls back to open the detail, go to the top-up screen, or
                    // cancel; the detail callback with a type and onCancel do nothing here.
                    LGSRBuyHelper.INSTANCE.dealLGSR(getContext(), recordBean.getMkscoreid(), recordBean.getBuyTime() > 0, new LGSRCallBack() {
                        @Override
                        public void onToDetail(int type) {
                        }

                        @Override
                        public void onToDetail() {
                            // Opens the LGSR page for this record with the fragment's type and the
                            // record's belong.
                            LGSRActivity.Companion.show(getContext(), recordBean.getMkscoreid(), getType(), recordBean.getBelong());
                        }

                        @Override
                        public void onToBuyLeidou() {
                            ChargeBeanActivity.show(getContext(), ChargeBeanActivity.class);
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                    break;
                case com.privetix.gmat.R.id.tv_new_make_test_btn: //再考一次
                    doMockRestart(recordBean.getBelong(), recordBean.getMkid());
                    break;
                default:
            }
        });
    }

    //专注模考提示页面
    private void gotoFocusMockHint(int page) {
        MockHintActivity.Companion.show(requireActivity(), getType(), page);
    }

    /**
     * The reset request goes out only after the user confirms in the dialog; dismissing it does
     * nothing.
     */
    private void doMockRestart(int belong, String mkId) {
        ResetTiDialog resetTiDialog = new ResetTiDialog();
        resetTiDialog.setCallBack(new IDialogCallBack() {
            @Override
            public void sure() {
                mPresenter.resetMock(belong, mkId, type);
            }

            @Override
            public void dismiss() {

            }
        });
        resetTiDialog.showDialog(getChildFragmentManager());
    }

    private void checkResult(SimuRecordBean recordBean) {
        MockReportParam param = new MockReportParam();
        param.setType(getType());
        // The record's mkid must be a decimal integer string, since Integer.parseInt throws
        // NumberFormatException otherwise.
        param.setMkId(Integer.parseInt(recordBean.getMkid()));
        param.setMkscoreid(StringUtil.StringToInt(recordBean.getMkscoreid()));
        param.setBelong(recordBean.getBelong());
        MockReportActivity.Companion.show(getActivity(), param);
    }

    private void doMockContinue(int belong, String mkId) {
        mPresenter.continueMock(belong, type, mkId);
    }

    /**
     * Because isInitData is set before the null check, a page with no type never retries from
     * lazyData.
     */
    private void getData() {
        isInitData = true;
        if (this.type == null) {
            return;
        }
        // onSuccess and onError below clear the spinner.
        swipeLayout.setRefreshing(true);
        MockHttpUtil.getMockRecord(MockTypeValue.INSTANCE.getStringValue(type), belong).subscribe(new BaseObserver<BaseResult<SimuRecordData>>() {

            @Override
            protected void onSuccess(BaseResult<SimuRecordData> data) {
                swipeLayout.setRefreshing(false);
                // Replaces all rows with the nested list from the response, so a refresh never
                // appends.
                simulationRecordAdapter.replaceData(data.getData().getData());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                swipeLayout.setRefreshing(false);
            }
        });
    }

    public MockType getType() {
        return type;
    }

    @Override
    public void showMockResult(SimulationResultData resultData) {

    }

    /**
     * The type parameter shadows the field and holds the value sent by the presenter. A value of 3
     * sends the user to the hint page with the given page; other values open the focus practice
     * with the subject's order for mockType.
     */
    @Override
    public void startMock(int type, int page, MockType mockType) {
        if (type == 3) {
            gotoFocusMockHint(page);
        } else {
            FocusMockPracticeActivity.Companion.show(requireActivity(), type, FocusMockHelper.INSTANCE.getFocusMockOrderBySubject(mockType), getType(), page);
        }

    }

}
