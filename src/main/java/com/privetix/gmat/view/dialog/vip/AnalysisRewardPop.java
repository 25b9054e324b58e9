/*
 * Shows a centred reward popup that reports an amount of 雷豆 in two modes: a plain success message,
 * or a recommended-analysis message with a rotating subtitle and an extra button to view the
 * analysis. Callers configure it through the chaining setters, which store values and call setUi.
 * setUi only writes to views once initPopupContent has looked them up, so values set before the
 * first show are applied at that point. showPop builds the XPopup wrapper once and reuses it, and
 * onClick dismisses it and reports the user's choice to OnAnalysisClick.
 */
package com.privetix.gmat.view.dialog.vip;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.privetix.common.utils.LogUtil;
import com.privetix.factory.persistence.sp.IdentSPUtil;
import com.privetix.gmat.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.enums.PopupType;

public class AnalysisRewardPop extends CenterPopupView implements View.OnClickListener {

    private TextView tvTitle;
    private TextView tvLeiDou;
    private TextView tvOk;
    private TextView tvTitleSmall;
    private TextView tvSeeAnalysis;
    private String leiDouNum;
    private Context context;

    private OnAnalysisClick onAnalysisClick;
    private String analysisId;
    private boolean isShowAnalysis = false;
    private BasePopupView show;
    /**
     * Default heading for the plain mode; the setter that takes a String title replaces it.
     */
    private String title = "解析提交成功";
    private String smallTitle = "";

    public AnalysisRewardPop(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        findView();
    }


    private void findView() {
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvTitleSmall = (TextView) findViewById(R.id.tv_title_small);
        tvLeiDou = (TextView) findViewById(R.id.tv_get_leidou_num);
        tvOk = (TextView) findViewById(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tv_left);
        tvSeeAnalysis = (TextView) findViewById(R.id.tv_see_analysis);
        tvOk.setOnClickListener(this);
        tvSeeAnalysis.setOnClickListener(this);
        setUi();
    }

    private void setUi() {

        // tvTitle is null until findView runs, so setters called before the popup is shown only
        // store their values here.
        if (tvTitle == null) {
            return;
        }
        if (!isShowAnalysis) {
            tvSeeAnalysis.setVisibility(View.GONE);
            tvTitle.setText(title);
            tvTitleSmall.setText("恭喜你获得");
        } else {
            tvSeeAnalysis.setVisibility(View.VISIBLE);
            tvTitle.setText("解析被推荐为优秀解析");
            tvTitleSmall.setText(getSmallTitle());
        }
        tvLeiDou.setText(String.format("%s雷豆", leiDouNum));
    }

    /**
     * 按解析弹窗的显示次数轮换小标题
     */
    private String getSmallTitle() {
        // Rotates through five subtitles by the stored display count. For example, a count of 7
        // gives 7 % 5 = 2, which selects the third text. A negative count yields a negative
        // remainder and lands on the default.
        int titleIndex = IdentSPUtil.getShowAnalysisTime() % 5;
        switch (titleIndex) {
            case 0:
                return "厉害了我的崽！赠送您";
            case 1:
                return "我的妈呀，优秀！赠送您";
            case 2:
                return "牛逼！牛逼！赠送您";
            case 3:
                return "OMG，您真棒！赠送您";
            case 4:
                return "给解析大佬给下跪！赠送您";
            default:
                return "厉害了我的崽！赠送您";
        }
    }

    public AnalysisRewardPop setOnAnalysisClick(OnAnalysisClick onAnalysisClick) {
        this.onAnalysisClick = onAnalysisClick;
        return this;
    }

    public AnalysisRewardPop setTvLeiDou(String leiDou, boolean isShowAnalysis) {

        this.leiDouNum = leiDou;
        this.isShowAnalysis = isShowAnalysis;
        setUi();
        return this;
    }

    public AnalysisRewardPop setTvLeiDou(String leiDou, String title) {
        this.leiDouNum = leiDou;
        // Forces plain mode so that the custom title is the one setUi shows.
        this.isShowAnalysis = false;
        this.title = title;
        setUi();
        return this;
    }

    public AnalysisRewardPop setOnAnalysisClickId(String id) {
        this.analysisId = id;
        return this;
    }


    public void showPop() {
        // Only analysis-mode displays advance the subtitle counter, and it is advanced before the
        // popup is shown.
        if (isShowAnalysis) {
            IdentSPUtil.setShowAnalysisTime();
        }
        if (show != null) {
            show();
        } else {

            // Touching outside does not close the popup, so only the two buttons dismiss it. Later
            // calls reuse this instance through show().
            show = new XPopup.Builder(context)
                    .dismissOnTouchOutside(false)
                    .autoOpenSoftInput(false)
                    .popupType(PopupType.Center)
                    .asCustom(this)
                    .show();
        }
        LogUtil.i("我是解析弹窗：我来啦");
    }


    @Override
    public void onClick(View v) {

        // The ok button closes the popup first, then reports onDissmiss and onDeal. The
        // view-analysis button reports onAnalysis with the stored id and onDeal, then closes. Both
        // paths call onDeal whenever a listener is set.
        if (v.getId() == org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tv_left) {
            show.dismiss();
            if (onAnalysisClick != null) {
                onAnalysisClick.onDissmiss();
                onAnalysisClick.onDeal();
            }
        } else if (v.getId() == R.id.tv_see_analysis) {
            if (onAnalysisClick != null) {
                onAnalysisClick.onAnalysis(analysisId);
                onAnalysisClick.onDeal();
            }
            show.dismiss();
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_analysis_reward_pop;
    }


    public interface OnAnalysisClick {
        /**
         * 点击去看解析
         */
        void onAnalysis(String id);

        /**
         * 点击好的
         */
        void onDissmiss();

        /**
         * 处理了
         */
        void onDeal();
    }
}
