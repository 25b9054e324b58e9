/*
 * Shows one category of mock-exam records in a pull-to-refresh list and sends each row's buttons
 * to the purchase, retake, result and continue flows. The type from the arguments picks the record
 * category sent to HttpUtil and is copied into every SimulationData the fragment builds. Rows load
 * in initWidget for type 1, and otherwise through lazyData unless a load has already started. A
 * retake first resets the record on the server. Both retake and continue then go through mkStart,
 * which fetches the test state and uses its code and the row's markquestion to choose the tip,
 * detail or result screen.
 */
package com.privetix.gmat.activity.personal.record.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.privetix.common.utils.StringUtil;
import com.privetix.factory.base.BaseResult;
import com.privetix.factory.data.maketest.SimulationData;
import com.privetix.factory.data.maketest.SimulationDataCode;
import com.privetix.factory.data.maketest.record.SimuRecordBean;
import com.privetix.factory.data.maketest.record.SimuRecordData;
import com.privetix.factory.net.BaseObserver;
import com.privetix.factory.net.HttpUtil;
import com.privetix.gmat.activity.maketest.simulation.SimulationResultActivity;
import com.privetix.gmat.activity.maketest.simulation.SimulationTestDetailActivity;
import com.privetix.gmat.activity.maketest.simulation.SimulationTipActivity;
import com.privetix.gmat.activity.personal.leidou.ChargeBeanActivity;
import com.privetix.gmat.activity.personal.mycourse.lgsr.LGSRActivity;
import com.privetix.gmat.activity.personal.mycourse.lgsr.LGSRBuyHelper;
import com.privetix.gmat.activity.personal.mycourse.lgsr.LGSRCallBack;
import com.privetix.gmat.activity.personal.record.adapter.SimulationRecordAdapter;
import com.privetix.gmat.base.BaseFragment;
import com.privetix.gmat.view.dialog.ResetTiDialog;
import com.privetix.gmat.view.dialog.listener.IDialogCallBack;

import org.zywx.wbpalmstar.widgetone.uex11597450.R;

public class SimulationRecordFragment extends BaseFragment {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(com.privetix.gmat.R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    /**
     * Stays -1 when no type argument is given, and getData then does nothing. Values 1 to 3 are
     * used as params[type - 1].
     */
    private int type = -1;  //1 语文模考记录，2 数学模考记录，3 整体模考记录
    private SimulationRecordAdapter simulationRecordAdapter;

    /**
     * Becomes true when getData begins, so lazyData does not load again after initWidget or a
     * refresh has already done so.
     */
    private boolean isInitData;

    /**
     * Category names indexed by type - 1; for example, type 3 sends "all".
     */
    private String[] params = new String[]{"verbal", "quant", "all"};

    /**
     * initArgs later reads the type back from this Bundle, using -1 as the default.
     */
    public static SimulationRecordFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        SimulationRecordFragment simulationRecordFragment = new SimulationRecordFragment();
        simulationRecordFragment.setArguments(bundle);
        return simulationRecordFragment;
    }

    @Override
    protected void initArgs(Bundle args) {
        super.initArgs(args);
        type = args.getInt("type", -1);
    }

    @Override
    protected void lazyData() {
        super.lazyData();
        if (!isInitData) {
            getData();
        }
    }

    @Override
    protected int getContentLayoutId() {
        return com.privetix.gmat.R.layout.base_swipe_layout;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        swipeLayout.setOnRefreshListener(this::getData);
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));

        simulationRecordAdapter = new SimulationRecordAdapter();
        recycler.setAdapter(simulationRecordAdapter);
        simulationRecordAdapter.setType(type);
        // Only type 1 loads immediately; the other types load on the first lazyData call.
        if (type == 1) {
            getData();
        }
        // Each button inside a row is matched by view id, and position gives the row's
        // SimuRecordBean.
        simulationRecordAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            SimuRecordBean item = simulationRecordAdapter.getItem(position);
            switch (view.getId()) {
                case com.privetix.gmat.R.id.tv_LGSR_btn:
                    // The helper gets the score id and whether buyTime is positive, then calls
                    // back to open either the charge screen or the LGSR detail for this record.
                    LGSRBuyHelper.INSTANCE.dealLGSR(getContext(), item.getMkscoreid(), item.getBuyTime() > 0, new LGSRCallBack() {
                        @Override
                        public void onToBuyLeidou() {
                            ChargeBeanActivity.show(getContext(), ChargeBeanActivity.class);
                        }

                        @Override
                        public void onToDetail() {
                            LGSRActivity.Companion.show(getContext(), item.getMkscoreid(), getType());
                        }

                        // Cancel and the indexed detail callback take no action.
                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onToDetail(int i) {

                        }
                    });
                    break;
                case com.privetix.gmat.R.id.tv_new_make_test_btn: //重新考一次
                    doResetMk(item);
                    break;
                case com.privetix.gmat.R.id.tv_check_result_btn: //查看成绩
                    checkResult(item);
                    break;
                case com.privetix.gmat.R.id.tv_continue_make_test_btn: //继续做模考
                    doSimulationContinue(item);
                    break;
            }
        });
    }

    /**
     * Builds a SimulationData from the row and shows a confirmation dialog. Only sure() leads to
     * resetMK; dismissing the dialog does nothing.
     */
    private void doResetMk(SimuRecordBean item) {
        SimulationData simulationData = new SimulationData();
        simulationData.setType(getType());
        simulationData.setId(item.getMkid());
        simulationData.setMarkquestion(item.getMarkquestion());
        simulationData.setMkscoreid(StringUtil.StringToInt(item.getMkscoreid()));
        simulationData.setName(item.getName());
        simulationData.setBelong(item.getBelong());
        ResetTiDialog resetTiDialog = new ResetTiDialog();
        resetTiDialog.setCallBack(new IDialogCallBack() {
            @Override
            public void sure() {
                resetMK(simulationData);
            }

            @Override
            public void dismiss() {

            }
        });
        resetTiDialog.showDialog(getChildFragmentManager());

    }

    /**
     * 重新开始新的一次考试
     *
     * @param simulationData
     */
    private void resetMK(SimulationData simulationData) {
        // The reset request uses only the mock id. mkStart runs with the full SimulationData only
        // after the reset succeeds.
        HttpUtil.resetSimulation(simulationData.getId()).subscribe(new BaseObserver<BaseResult>() {
            @Override
            protected void onSuccess(BaseResult t) {
                mkStart(simulationData);
            }
        });
    }

    /**
     * 查看成绩
     *
     * @param item
     */
    private void checkResult(SimuRecordBean item) {
        SimulationData simulationData = new SimulationData();
        simulationData.setType(getType());
        simulationData.setId(item.getMkid());
        simulationData.setMarkquestion(item.getMarkquestion());
        simulationData.setMkscoreid(StringUtil.StringToInt(item.getMkscoreid()));
        simulationData.setName(item.getName());
        // Opens the result screen with the row's mkscoreid, converted by StringUtil.StringToInt,
        // without any server request.
        SimulationResultActivity.show(getActivity(), simulationData, simulationData.getMkscoreid());
    }

    /**
     * 继续模考
     *
     * @param item
     */
    private void doSimulationContinue(SimuRecordBean item) {
        // Builds the same kind of SimulationData as a retake but skips the reset and goes straight
        // to mkStart for the current test state.
        SimulationData simulationData = new SimulationData();
        simulationData.setType(getType());
        simulationData.setId(item.getMkid());
        simulationData.setMkscoreid(StringUtil.StringToInt(item.getMkscoreid()));
        simulationData.setName(item.getName());
        simulationData.setMarkquestion(item.getMarkquestion());
        mkStart(simulationData);
    }

    private void getData() {
        isInitData = true;
        // A type of -1 requests nothing and leaves the refresh indicator as it is.
        if (type != -1) {
            swipeLayout.setRefreshing(true);
            HttpUtil.getSimulationRecord(params[type - 1])
                    .subscribe(new BaseObserver<BaseResult<SimuRecordData>>() {
                        @Override
                        protected void onSuccess(BaseResult<SimuRecordData> t) {
                            swipeLayout.setRefreshing(false);
                            // The adapter's rows are fully replaced on each success, so repeated
                            // refreshes do not stack rows.
                            simulationRecordAdapter.replaceData(t.getData().getData());
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // Failure also stops the spinner, and the earlier rows stay in place.
                            swipeLayout.setRefreshing(false);
                        }
                    });
        }
    }

    public int getType() {
        return type;
    }

    /**
     * Fetches the test for the item's id while showing a loader; hideLoading is called only inside
     * onSuccess.
     */
    public void mkStart(SimulationData item) {
        showLoading();
        HttpUtil.getSimulationTest(item.getId()).subscribe(new BaseObserver<BaseResult<SimulationDataCode>>() {
            @Override
            protected void onSuccess(BaseResult<SimulationDataCode> t) {
                hideLoading();
                // Type and the server code are written into the same SimulationData before it goes
                // to the next screen.
                item.setType(getType());
                item.setCode(t.getCode());
                // Code 3 takes priority: the tip screen opens whatever markquestion holds.
                if (t.getCode() == 3) {
                    SimulationTipActivity.show(getActivity(), item);
                } else {
                    // A markquestion of "2" opens the result using the mkscore id from this
                    // response rather than the row's mkscoreid, and "1" opens the test detail.
                    if (TextUtils.equals(item.getMarkquestion(), "2")) {
                        //模考结束,去成绩页面
                        SimulationResultActivity.show(getActivity(), item, t.getData().getMkscore().getId());
                    } else if (TextUtils.equals(item.getMarkquestion(), "1")) {
                        //去模考页面
                        SimulationTestDetailActivity.show(getActivity(), item);
                    }else{
                        // Any other markquestion, including null, falls back to the tip screen.
                        SimulationTipActivity.show(getActivity(), item);
                    }
                }
            }
        });
    }
}
