/*
 * Binds one mock-exam record per row and switches its buttons by state. A markquestion of "2"
 * means the exam has finished; any other value, null included, means it is still in progress.
 * Missing result data is replaced by empty defaults, so the row shows "/" placeholders instead of
 * failing. Which score a finished record shows depends on the type given to setType before rows
 * bind.
 */
package com.privetix.gmat.activity.personal.record.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.privetix.common.common.widget.adapter.QuickRecyclerAdapter;
import com.privetix.common.utils.TimeUtil;
import com.privetix.factory.data.maketest.CorrectData;
import com.privetix.factory.data.maketest.record.Releattr;
import com.privetix.factory.data.maketest.record.SimuRecordBean;
import com.privetix.factory.presenter.mock.MockType;
import com.privetix.factory.presenter.mock.MockTypeValue;
import com.privetix.factory.presenter.mock.SimulationConstant;
import com.privetix.gmat.R;

public class SimulationRecordAdapter extends QuickRecyclerAdapter<SimuRecordBean> {

    /**
     * Picks the score field shown for finished records; it stays null until setType is called.
     */
    private MockType type;

    public SimulationRecordAdapter() {
        super(R.layout.item_simulation_test_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, SimuRecordBean item) {
        // This mark appears only when belong is BELONG_FOCUS_EDITION. The countdown below needs belong 3.
        helper.setVisible(R.id.item_mock_belong, item.getBelong() == SimulationConstant.BELONG_FOCUS_EDITION );
        Context context = helper.itemView.getContext();

        TextView itemTimeRemaind = helper.getView(R.id.itemTimeRemaind);
        dealBelong(itemTimeRemaind, item);

        //试卷名称
        Releattr releattr = item.getReleattr();
        if (!TextUtils.isEmpty(item.getNameid()))
            helper.setText(R.id.tv_record_name, item.getName() + "-" + item.getNameid());
        else {
            helper.setText(R.id.tv_record_name, item.getName());
        }

        //总分
        TextView tv_all_score = helper.getView(R.id.tv_all_score);
        // A null releattr is swapped for a fresh instance, so the time, rate and score lookups
        // below read defaults instead of throwing.
        if (releattr == null) {
            releattr = new Releattr();
        }

        //用时
        String useTime = "/";
        if (!TextUtils.isEmpty(releattr.getTotletime())) {
            useTime = releattr.getTotletime();
        }

        //正确率
        CorrectData correct = releattr.getCorrect();
        // Without correct data, a fresh CorrectData with numAll 0 stands in, so getCorrect below
        // has an object to read.
        if (correct == null) {
            correct = new CorrectData();
            correct.setNumAll(0);
        }

        // The 1000L factor turns the stored seconds into milliseconds using long arithmetic.
        helper.setText(R.id.tv_date, TimeUtil.longToString(item.getMktime() * 1000L, "yyyy-MM-dd HH:mm"));
        //正确率
        helper.setText(R.id.tv_correct_rate, (int) correct.getCorrect() == 0 ? "/" : (int) correct.getCorrect() + "%");
        helper.setText(R.id.tv_user_time, useTime);

        TextView tv_new_make_test_btn = (TextView) helper.getView(R.id.tv_new_make_test_btn);
        TextView tv_check_result = (TextView) helper.getView(R.id.tv_check_result_btn);
        TextView tv_continue_make_btn = (TextView) helper.getView(R.id.tv_continue_make_test_btn);
        TextView tv_lgsr_btn = (TextView) helper.getView(R.id.tv_LGSR_btn);
        // All four buttons are registered on every bind, visible or not. The list's child-click
        // listener tells them apart by view id.
        helper.addOnClickListener(R.id.tv_new_make_test_btn).addOnClickListener(R.id.tv_check_result_btn)
                .addOnClickListener(R.id.tv_continue_make_test_btn)
                .addOnClickListener(R.id.tv_LGSR_btn);
        //1>>>>模考已结束
        if (!TextUtils.isEmpty(item.getMarkquestion()) && TextUtils.equals(item.getMarkquestion(), "2")) {
            tv_new_make_test_btn.setVisibility(View.VISIBLE);
            tv_check_result.setVisibility(View.VISIBLE);
            tv_lgsr_btn.setVisibility(View.VISIBLE);
            tv_continue_make_btn.setVisibility(View.GONE);

            //总分
            if (releattr.getCredit() == null) {
                tv_all_score.setText("/");
            } else if (type == MockType.ALL) {
                tv_all_score.setVisibility(View.VISIBLE);
                tv_all_score.setText(releattr.getCredit().getTotalscore());
            } else if (type == MockType.QUANT) {
                tv_all_score.setVisibility(View.VISIBLE);
                tv_all_score.setText(releattr.getCredit().getQ_score());
            } else if (type == MockType.VERBAL) {
                tv_all_score.setVisibility(View.VISIBLE);
                tv_all_score.setText(releattr.getCredit().getV_score());
            }

            // A positive buyTime switches the LGSR button to the blue "查看" (view) label; zero or
            // less keeps the grey plain label.
            if (item.getBuyTime() > 0) {
                tv_lgsr_btn.setText("LGSR(查看)");
                tv_lgsr_btn.setTextColor(Color.parseColor("#4D6FCC"));
            } else {
                tv_lgsr_btn.setText("LGSR");
                tv_lgsr_btn.setTextColor(Color.parseColor("#888888"));
            }

            tv_continue_make_btn.setTextColor(context.getResources().getColor(R.color.font_dark_light));
        } else {
            //2>>>>模考中
            tv_new_make_test_btn.setVisibility(View.VISIBLE);
            tv_check_result.setVisibility(View.GONE);
            tv_lgsr_btn.setVisibility(View.GONE);
            tv_continue_make_btn.setVisibility(View.VISIBLE);

            //总分
            tv_all_score.setText("/");
            // While in progress, continue is drawn in the red price colour; finished rows set it
            // back to the dark-light colour.
            tv_continue_make_btn.setTextColor(context.getResources().getColor(R.color.font_red_price));
        }
    }

    public void setType(MockType type) {
        this.type = type;
    }

    /**
     * The old record lists give the type as a number: 1 verbal, 2 quant, 3 all.
     */
    public void setType(int type) {
        // Maps the number through MockTypeValue and stores the result just as the enum overload
        // does.
        setType(MockTypeValue.INSTANCE.getType(type));
    }


    /**
     * Shows remainTime divided by 60 as minutes, visible only for belong 3 while markquestion is
     * "1". Every other record hides it, so a reused row never keeps a stale countdown.
     */
    private void dealBelong(TextView tvRemainTime, SimuRecordBean item) {
        tvRemainTime.setText(item.getRemainTime() / 60 + "min后清空记录");
        tvRemainTime.setVisibility(item.getBelong() == 3&&"1".equals(item.getMarkquestion())?View.VISIBLE:View.GONE);
    }
}
