/*
 * Shows one category of adaptive mock-exam records in a pull-to-refresh list and sends each row's
 * buttons to the purchase, retake, report and continue flows. The type argument read in initArgs
 * picks the record category sent to HttpUtil, and it is the type passed to every screen this
 * fragment opens. initWidget sets up the list, adapter and click handler, and loads at once when
 * type is 1. lazyData loads the other types, unless a load has already started. Retake and
 * continue both call MockHttpUtil and hand the returned code to mkStart, which picks the next
 * screen.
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
import com.privetix.factory.data.maketest.SimulationData;
import com.privetix.factory.data.maketest.record.SimuRecordBean;
import com.privetix.factory.data.maketest.record.SimuRecordData;
import com.privetix.factory.net.BaseObserver;
import com.privetix.factory.net.HttpUtil;
import com.privetix.factory.net.MockHttpUtil;
import com.privetix.gmat.activity.maketest.simulation.mock.MockHintActivity;
import com.privetix.gmat.activity.maketest.simulation.mock.MockPracticeActivity;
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

public class AdaptiveSimulationRecordFragment extends BaseFragment {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(com.privetix.gmat.R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    /**
     * Set from the arguments, and -1 means no type was passed, in which case getData requests
     * nothing. Values 1 to 3 are used as params[type - 1].
     */
    private int type = -1;  //1 语文模考记录，2 数学模考记录，3 整体模考记录
    private SimulationRecordAdapter simulationRecordAdapter;

    /**
     * Becomes true as soon as getData starts, so lazyData skips its load once initWidget or a
     * refresh has already asked for the list.
     */
    private boolean isInitData;

    /**
     * Record category sent to the server, indexed by type - 1; for example, type 2 gives params[1]
     * = "quant".
     */
    private String[] params = new String[]{"verbal", "quant", "all"};

    /**
     * Puts type into the arguments Bundle under "type", where initArgs reads it back.
     */
    public static AdaptiveSimulationRecordFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        AdaptiveSimulationRecordFragment adaptiveSimulationRecordFragment = new AdaptiveSimulationRecordFragment();
        adaptiveSimulationRecordFragment.setArguments(bundle);
        return adaptiveSimulationRecordFragment;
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
        // A pull-to-refresh runs getData again, which replaces the whole list.
        swipeLayout.setOnRefreshListener(this::getData);
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));

        simulationRecordAdapter = new SimulationRecordAdapter();
        recycler.setAdapter(simulationRecordAdapter);
        simulationRecordAdapter.setType(type);
        // Only type 1 loads here; the other types wait for lazyData.
        if (type == 1) {
            getData();
        }
        // Handles buttons inside a row, and position selects the SimuRecordBean that the pressed
        // button belongs to.
        simulationRecordAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            SimuRecordBean item = simulationRecordAdapter.getItem(position);
            switch (view.getId()) {
                case com.privetix.gmat.R.id.tv_LGSR_btn:
                    // Passes the score id and whether buyTime is above zero. The helper answers
                    // through this callback, which opens either the charge screen or the LGSR
                    // detail for this record and type.
                    LGSRBuyHelper.INSTANCE.dealLGSR(getContext(), item.getMkscoreid(), item.getBuyTime() > 0, new LGSRCallBack() {
                        @Override
                        public void onToBuyLeidou() {
                            ChargeBeanActivity.show(getContext(),ChargeBeanActivity.class);
                        }

                        @Override
                        public void onToDetail() {
                            LGSRActivity.Companion.show(getContext(), item.getMkscoreid(),getType());
                        }

                        // Cancel and the indexed onToDetail variant take no action here.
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
                    doSimulationContinue();
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * Copies the row's ids, name and belong into a SimulationData, then asks for confirmation. The
     * retake only starts from sure(); dismissing the dialog changes nothing.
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
        // The loader is hidden in onComplete. Before that, the server code returned by mockStart
        // goes to mkStart, which picks the next screen.
        showLoading();
        MockHttpUtil.mockStart(simulationData.getType()).subscribe(new BaseObserver<BaseResult>() {
            @Override
            protected void onSuccess(BaseResult t) {
                mkStart(t.getCode());
            }

            @Override
            public void onComplete() {
                super.onComplete();
                hideLoading();
            }
        });
    }

    /**
     * 查看成绩
     *
     * @param item
     */
    private void checkResult(SimuRecordBean item) {
        MockReportParam mockReportParam = new MockReportParam();
        mockReportParam.setType(getType());
        // Integer.parseInt throws NumberFormatException if mkid is not a plain integer, while
        // mkscoreid is converted through StringUtil.StringToInt.
        mockReportParam.setMkId(Integer.parseInt(item.getMkid()));
        mockReportParam.setMkscoreid(StringUtil.StringToInt(item.getMkscoreid()));
        MockReportActivity.Companion.show(getActivity(), mockReportParam);
    }

    /**
     * 继续模考
     *
     */
    private void doSimulationContinue() {
        showLoading();
        // Continuing needs only the type, not the clicked row. The returned code chooses the next
        // screen the same way as a retake.
        MockHttpUtil.mockContinue(getType()).subscribe(new BaseObserver<BaseResult>() {
            @Override
            protected void onSuccess(BaseResult t) {
                mkStart(t.getCode());
            }

            @Override
            public void onComplete() {
                super.onComplete();
                hideLoading();
            }
        });
    }

    private void getData() {
        isInitData = true;
        // With type -1 nothing is requested and the refresh indicator is left as it is.
        if (type != -1) {
            swipeLayout.setRefreshing(true);
            HttpUtil.getAdaptiveSimulationRecord(params[type - 1])
                    .subscribe(new BaseObserver<BaseResult<SimuRecordData>>() {
                        @Override
                        protected void onSuccess(BaseResult<SimuRecordData> t) {
                            swipeLayout.setRefreshing(false);
                            // Each success replaces the whole list, so a refresh never appends
                            // rows a second time.
                            simulationRecordAdapter.replaceData(t.getData().getData());
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // The spinner also stops on failure, and the list keeps its previous
                            // rows because replaceData is not called.
                            swipeLayout.setRefreshing(false);
                        }
                    });
        }
    }

    public int getType() {
        return type;
    }

    /**
     * Picks the screen after a start or continue request. Code 3 opens the hint screen, and any
     * other code opens the practice screen with that code. The last argument is 1 only for type 1,
     * so type 2 with code 0 passes (2, 0, 0).
     */
    public void mkStart(int code) {
        if (code == 3) {
            MockHintActivity.Companion.show(getContext(), getType());
        } else {
            MockPracticeActivity.show(getContext(), getType(), code, getType() == 1 ? 1 : 0);
        }
    }
}
