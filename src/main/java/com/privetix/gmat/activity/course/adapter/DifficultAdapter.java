/*
 * Binds DifficultParse items to rows that show a title, a question-count and duration line, a
 * colored status badge and a study button. The study button's enabled state follows one purchase
 * flag shared by all rows and set through setBuy. Taps on that button are routed to the adapter's
 * child-click listener.
 */
package com.privetix.gmat.activity.course.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.privetix.factory.data.course.difficult.DifficultParse;
import com.privetix.gmat.R;

public class DifficultAdapter extends BaseQuickAdapter<DifficultParse, BaseViewHolder> {

    /**
     * Applies to every row. setBuy only stores it, so rows that are already bound keep their old
     * button state until they are bound again.
     */
    private boolean isBuy = false;

    public DifficultAdapter() {
        super(R.layout.item_difficult_parse_layout);
        isBuy = false;
    }

    public void setBuy(boolean buy) {
        isBuy = buy;
    }

    @Override
    protected void convert(BaseViewHolder helper, DifficultParse item) {
        helper.setText(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tvTitle, item.getName());
        helper.setText(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tvDescription, "题数：" + item.getQuestionNum() + "题 | 时长："+item.getDuration());
        helper.setEnabled(R.id.goStudy, isBuy);

        TextView statusView = helper.getView(R.id.item_status);
        statusView.setText(item.getStatusName());

        // Status 0 gets gray and 1 gets green. Every other value, including negatives, falls to
        // red.
        if (item.getStatus() == 0) {
            statusView.setBackgroundResource(R.color.gray_color_E5E5E5);
        } else if (item.getStatus() == 1) {
            statusView.setBackgroundResource(R.color.green_color_27BF67);
        } else {
            statusView.setBackgroundResource(R.color.red_color_F44C4C);
        }

        // Registering the child id lets a child-click listener tell a study-button tap apart from
        // a tap on the row.
        helper.addOnClickListener(R.id.goStudy);
    }
}
