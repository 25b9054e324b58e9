/*
 * Binds each SimulationData row of a mock list into the practice-list item layout. Each row gets a
 * title, a done/total count with an average score, and either a result button or a start/continue
 * button, chosen by the item's markquestion. The MockType given at construction only changes how
 * the average is rounded; click handling belongs to whoever registers the item listener.
 */
package com.privetix.gmat.activity.maketest.simulation.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.privetix.common.common.widget.adapter.QuickRecyclerAdapter;
import com.privetix.common.utils.HtmlUtil;
import com.privetix.factory.data.maketest.SimulationData;
import com.privetix.factory.presenter.mock.MockType;
import com.privetix.gmat.R;

public class SimulationListAdapter extends QuickRecyclerAdapter<SimulationData> {
    /**
     * Fixed per adapter; only MockType.ALL triggers the rounding of the average score below.
     */
    private MockType type;

    public SimulationListAdapter(MockType type) {
        super(R.layout.item_practice_list_layout);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder holder, SimulationData item) {
        int averscore = item.getAverscore();
        if (type == MockType.ALL) {//全部模考 向10取整
            // Units 0 to 3 round down and 4 to 9 round up to the next ten, so 543 becomes 540 and
            // 545 becomes 550.
            if (averscore % 10 < 4) {//小于4这几分 20 30  去掉末尾处理
                averscore = (averscore / 10) * 10 + 0;
            } else {//其他的+10
                averscore = (averscore / 10) * 10 + 10;
            }
        }
        holder.setText(R.id.single_contact_title_tv, item.getName());
        // The count reads done/total, where the total is the number of comma-separated question
        // ids.
        holder.setText(R.id.single_contact_content, HtmlUtil.fromHtml(mContext.getString(R.string.str_simu_item_des, item.getDoNumber() + "/" + calc(item.getQuestionids()), averscore)));
        holder.setVisible(R.id.single_mark, false);
        TextView startBtn = holder.getView(R.id.single_contact_btn);
        TextView result_btn = holder.getView(R.id.single_result_btn);
        // Only markquestion "2" shows the result button; "1" selects the start button as continue,
        // and any other value, null included, shows a plain start.
        if (!TextUtils.isEmpty(item.getMarkquestion()) && TextUtils.equals(item.getMarkquestion(), "2")) {//查看结果
            startBtn.setVisibility(View.GONE);
            result_btn.setVisibility(View.VISIBLE);
            result_btn.setText(mContext.getString(R.string.check_result));
        } else {
            startBtn.setVisibility(View.VISIBLE);
            result_btn.setVisibility(View.GONE);
            if (TextUtils.equals(item.getMarkquestion(), "1")) {//继续答题
                startBtn.setSelected(true);
                startBtn.setText(mContext.getString(R.string.str_simulation_item_go_on_btn));
            } else {
                startBtn.setSelected(false);
                startBtn.setText(mContext.getString(R.string.str_simulation_item_start_btn));
            }
        }
    }

    /**
     * Counts entries, so an empty string still counts as one question.
     */
    private int calc(String value) {
        String[] split = value.split(",");
        return split != null ? split.length : 78;
    }
}
