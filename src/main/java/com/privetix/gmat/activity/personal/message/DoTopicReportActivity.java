/*
 * Shows a question-practice report. initData requests the report once and writes the week's
 * question count, LeiDou gained and LeiDou total into three text views. initWidget passes the top
 * layout to MyStatusBarUtil.setPadding. getToolBarLayoutId returns 0 in place of a toolbar layout
 * id, and the back icon closes the screen.
 */
package com.privetix.gmat.activity.personal.message;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.privetix.common.utils.MyStatusBarUtil;
import com.privetix.factory.base.BaseResult;
import com.privetix.factory.data.message.DoReportBean;
import com.privetix.factory.net.BaseObserver;
import com.privetix.factory.net.HttpBBSUtil;
import com.privetix.gmat.base.BaseActivity;

import org.zywx.wbpalmstar.widgetone.uex11597450.R;

public class DoTopicReportActivity extends BaseActivity  {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(com.privetix.gmat.R.id.tv_done_nub)
    TextView tvDoneNub;
    @BindView(com.privetix.gmat.R.id.tv_done_leidou)
    TextView tvDoneLeidou;
    @BindView(com.privetix.gmat.R.id.tv_done_leidou_all)
    TextView tvDoneLeidouAll;
    @BindView(com.privetix.gmat.R.id.ll_top)
    LinearLayout llTop;

    @Override
    protected void onResume() {
        super.onResume();
        emptyMethod("进入了刷题报告界面");
    }

    @Override
    public void onPause() {
        super.onPause();
        emptyMethod("离开了刷题报告界面");
    }

    @Override
    protected int getContentLayoutId() {
        return com.privetix.gmat.R.layout.activity_do_report;
    }

    @Override
    protected int getToolBarLayoutId() {
        return 0;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        MyStatusBarUtil.setPadding(this, llTop);
    }

    @Override
    protected void initData() {
        super.initData();
        // The request is not bound to the lifecycle here, unlike in CommonListActivity, so
        // onSuccess can run after the activity has finished.
        HttpBBSUtil.getDoReport().subscribe(new BaseObserver<BaseResult<DoReportBean>>() {
            @Override
            protected void onSuccess(BaseResult<DoReportBean> result) {
                // All three values come from the week part of the result, so getData() and
                // getWeek() are expected to be non-null here.
                tvDoneNub.setText(result.getData().getWeek().getQuestionNum());
                tvDoneLeidou.setText(result.getData().getWeek().getBeanNum());
                tvDoneLeidouAll.setText(result.getData().getWeek().getMybean());
            }
        });
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        // The generated binding calls this through a debouncing click listener on iv_back.
        finish();
    }
}
