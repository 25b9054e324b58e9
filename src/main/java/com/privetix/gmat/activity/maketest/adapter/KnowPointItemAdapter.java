/*
 * Lists knowledge-point question sets from TikuData, each row with its progress and one action.
 * getHasMakeTest() picks the row state: 0 shows the start label, while 1 and 2 show the result
 * label with different styling. Every tap first stores make-test tag 2 through IdentSPUtil. It
 * then opens PracticeActivity in FROM_PRACTICE mode or PracticeResultActivity.
 */
package com.privetix.gmat.activity.maketest.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.privetix.common.common.widget.adapter.QuickRecyclerAdapter;
import com.privetix.factory.data.db.TikuData;
import com.privetix.factory.persistence.sp.IdentSPUtil;
import com.privetix.gmat.R;
import com.privetix.gmat.activity.maketest.PracticeActivity;
import com.privetix.gmat.activity.maketest.PracticeResultActivity;

public class KnowPointItemAdapter extends QuickRecyclerAdapter<TikuData> {

    public KnowPointItemAdapter() {
        super(R.layout.item_make_test_know_point_item_list_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, final TikuData item) {
        // These figures are not read from the item. (int)(65 + random*2) gives 65 or 66 percent,
        // and (int)(25 + random*15) gives 25 to 39 minutes. Both change on every rebind.
        holder.setText(R.id.know_point_avg_tv, (int) (65 + Math.random() * 2) + "%");
        holder.setText(R.id.know_point_avg_use_time, (int) (25 + Math.random() * 15) + "m");

        holder.setText(R.id.point_list_item_number, "" + item.getKnowPointMakeNum());
        holder.setText(R.id.point_list_item_tv, item.getStname());
        // Progress reads as getMakeSize() over the question count, for example "3/10", inserted
        // into str_item_des. getQuestionList() must not be null.
        holder.setText(R.id.point_list_item_des, mContext.getString(R.string.str_item_des, item.getMakeSize() + "/" + item.getQuestionList().size()));
        TextView knowPointIv = holder.getView(R.id.know_point_iv);
        TextView searchResultView = holder.getView(R.id.know_point_search_result);
        TextView startBtn = holder.getView(R.id.point_item_start_btn);
        // The defaults are reset on each bind because recycled views keep the previous row's
        // state. Each branch below changes only what differs from them.
        knowPointIv.setSelected(false);//绿色对号
        searchResultView.setVisibility(View.GONE);//搜索结果按钮
        knowPointIv.setVisibility(View.VISIBLE);//灰色对号
        startBtn.setTextColor(mContext.getResources().getColor(R.color.font_blue_in_login_reward));
        startBtn.setBackgroundColor(mContext.getResources().getColor(R.color.bg_widget_white_color));
        // For any value other than 0, 1 or 2, the button keeps the defaults and whatever label the
        // recycled view last had.
        if (item.getHasMakeTest() == 1) {//已经做过试题，显示搜索结果按钮
            startBtn.setText(mContext.getString(R.string.check_result));
            searchResultView.setVisibility(View.VISIBLE);
            knowPointIv.setVisibility(View.GONE);
            startBtn.setTextColor(mContext.getResources().getColor(R.color.font_white));
            startBtn.setBackgroundResource(R.drawable.shape_small_corner4_green_bg);
        } else if (item.getHasMakeTest() == 2) {//已经做过试题，但是没有做完，显示绿色对号
            knowPointIv.setVisibility(View.VISIBLE);
            searchResultView.setVisibility(View.GONE);
            startBtn.setTextColor(mContext.getResources().getColor(R.color.bg_green));
            knowPointIv.setSelected(true);
            startBtn.setText(mContext.getString(R.string.check_result));
        } else if (item.getHasMakeTest() == 0) {//未做试题，显示做测试按钮
            startBtn.setText(mContext.getString(R.string.do_start));
        }
        // Only 0 starts practice. Any other value, including 1 and 2, opens the result screen.
        holder.getView(R.id.point_item_start_rl).setOnClickListener(v -> {
            if (item.getHasMakeTest() == 0) {
                IdentSPUtil.setMakeTestTag(2);
                PracticeActivity.show(mContext, item, PracticeActivity.FROM_PRACTICE);
            } else {
                IdentSPUtil.setMakeTestTag(2);
                PracticeResultActivity.show(mContext, item);
            }
        });
        // The search-result view, visible only when the value is 1, reopens practice for the same
        // item.
        searchResultView.setOnClickListener(v -> {
            IdentSPUtil.setMakeTestTag(2);
            PracticeActivity.show(mContext, item, PracticeActivity.FROM_PRACTICE);
        });
    }

}
