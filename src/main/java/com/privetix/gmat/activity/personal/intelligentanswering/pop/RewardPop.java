/*
 * Shows a reward picker popup: a three-column grid of preset amounts plus an empty sixth entry,
 * with one item selectable at a time, and a confirm button that reports the chosen amount to an
 * OnRewardListener before closing. initPopupContent builds the views and the item list, init then
 * picks which of the default, success and failure panels is visible from showType, and showPop
 * builds the XPopup wrapper on first use and reuses it afterwards. The ld field holds the total
 * shown in the header until confirm, when it is overwritten with the chosen amount.
 */
package com.privetix.gmat.activity.personal.intelligentanswering.pop;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.privetix.factory.data.answer.RoomRewardBean;
import com.privetix.gmat.R;
import com.privetix.gmat.activity.personal.intelligentanswering.adapter.RewardItemAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.enums.PopupType;

import java.util.ArrayList;

public class RewardPop extends CenterPopupView {

    /**
     * Popup handle returned by XPopup on the first showPop call; once it is non-null, later calls
     * just re-show this view.
     */
    private BasePopupView show;
    /**
     * Panel selectors read by init: default shows the picker, OK shows the success panel, and any
     * other value shows the failure panel.
     */
    public static final int SHOW_TYPE_DEDAULT = 99;
    public static final int SHOW_TYPE_OK = 100;
    public static final int SHOW_TYPE_FAIL = 101;
    private RecyclerView recycle;
    private TextView tvOk;
    private TextView tvfailOk;
    private RewardItemAdapter rewardItemAdapter;
    private ArrayList<RoomRewardBean> rewardBeans;
    private Context context;
    private int showType;
    private LinearLayout llDefault;
    private LinearLayout llOk;
    private LinearLayout llFail;
    /**
     * Titles of the preset items, one RoomRewardBean each; with three columns the six entries fill
     * two rows.
     */
    private String[] lds = {"10", "50", "100", "200", "500", ""};
    private String reward = "";
    private String ld;
    private TextView tvLdAllNumber;
    private RewardPop.OnRewardListener onRewardListener;
    private TextView tvSuccessOk;

    public RewardPop(Context context) {
        super(context);
        this.context = context;
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_reward_parent;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        initView();
        recycle.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rewardItemAdapter = new RewardItemAdapter();
        recycle.setAdapter(rewardItemAdapter);
        rewardBeans = new ArrayList<>();
        for (String title : lds) {
            RoomRewardBean rewardBean = new RoomRewardBean();
            rewardBean.setTitle(title);
            rewardBeans.add(rewardBean);
        }
        // Keeps a single checked item: tapping position 1 sets item 1 to true and items 0 and 2 to
        // 5 to false, then redraws every row.
        rewardItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (int i = 0; i < rewardBeans.size(); i++) {
                    rewardBeans.get(i).setIscheck(i == position);
                }
                rewardItemAdapter.notifyDataSetChanged();
            }
        });
        rewardItemAdapter.setNewData(rewardBeans);
        // Uses whatever ld was passed to setTvLdAllNumber before the views existed; if it was
        // never set, String.format prints null in its place.
        tvLdAllNumber.setText(String.format("您的雷豆总数：%s个", ld));
    }

    private void initView() {
        recycle = (RecyclerView) findViewById(R.id.recycle);
        tvOk = (TextView) findViewById(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tv_left);
        tvfailOk = (TextView) findViewById(R.id.tv_fail);
        tvLdAllNumber = (TextView) findViewById(R.id.tv_ld_all_number);
        llDefault = (LinearLayout) findViewById(R.id.ll_default);
        llOk = (LinearLayout) findViewById(R.id.ll_ok);
        llFail = (LinearLayout) findViewById(R.id.ll_fail);
        tvSuccessOk = (TextView) findViewById(R.id.tv_success_ok);

        tvSuccessOk.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


        tvOk.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A non-empty value from the adapter takes priority over the grid; only when it is
                // empty is the first checked title used, so picking the 50 item with nothing from
                // the adapter yields "50".
                reward = rewardItemAdapter.getRewardNum();
                if (TextUtils.isEmpty(reward)) {
                    ld = "";
                    for (RoomRewardBean rewardBean : rewardBeans) {
                        if (rewardBean.getIscheck()) {
                            ld = rewardBean.getTitle();
                            break;
                        }
                    }
                } else {
                    ld = reward;
                }
                // An empty result, including a checked blank sixth entry, keeps the popup open and
                // shows a toast; otherwise the listener, if set, receives the value and the popup
                // closes.
                if (TextUtils.isEmpty(ld)) {
                    ToastUtils.showShort("你还未选择雷豆");
                } else {
                    if (onRewardListener != null) {
                        onRewardListener.onReward(ld);
                    }
                    dismiss();
                }
            }
        });
        // Each content initialisation starts from the picker panel.
        showType = SHOW_TYPE_DEDAULT;
        tvfailOk.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void init() {
        super.init();

        // Guards against init running before initView has looked up the panels; each branch leaves
        // exactly one of the three panels visible.
        if (llOk != null) {
            if (showType == SHOW_TYPE_DEDAULT) {
                llDefault.setVisibility(View.VISIBLE);
                llOk.setVisibility(View.GONE);
                llFail.setVisibility(View.GONE);
            } else if (showType == SHOW_TYPE_OK) {
                llOk.setVisibility(View.VISIBLE);
                llDefault.setVisibility(View.GONE);
                llFail.setVisibility(View.GONE);
            } else {
                llOk.setVisibility(View.GONE);
                llDefault.setVisibility(View.GONE);
                llFail.setVisibility(View.VISIBLE);
            }

        }
    }

    public RewardPop setOnRewardListener(RewardPop.OnRewardListener onRewardListener) {
        this.onRewardListener = onRewardListener;
        return this;
    }

    /**
     * Stores the total for initPopupContent and, once the header view exists, updates it
     * immediately, so it works whether called before or after showing.
     */
    public RewardPop setTvLdAllNumber(String ld) {
        this.ld = ld;
        if (tvLdAllNumber != null) {
            tvLdAllNumber.setText(String.format("您的雷豆总数：%s个", ld));
        }
        return this;
    }


    public RewardPop showType(int showType) {
        this.showType = showType;
        return this;
    }

    /**
     * The first call wraps this view in an XPopup and shows it; later calls re-show the same
     * instance, so its selection state is kept.
     */
    public void showPop() {
        if (show != null) {
            show();
        } else {
            show = new XPopup.Builder(context)
                    .autoOpenSoftInput(false)
                    .popupType(PopupType.Bottom)
                    .asCustom(this)
                    .show();
        }
    }

    public interface OnRewardListener {
        void onReward(String reward);
    }

}
