/*
 * Shows the interaction leaderboard: one row per entry with nickname and count, no percentage
 * column. The rank comes from the adapter position, so entries must arrive in rank order. The
 * first three positions show medal images and every later row shows position plus one as text.
 */
package com.privetix.player.live.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.privetix.factory.data.live.LiveReportData;
import com.privetix.player.R;

public class RankHudongAdapter extends BaseQuickAdapter<LiveReportData.RankingListBean.InteractionBean, BaseViewHolder> {

    public RankHudongAdapter() {
        // item_rank_hudong is also the layout RankLeidouAdapter inflates, so any change to it
        // affects both boards.
        super(R.layout.item_rank_hudong);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveReportData.RankingListBean.InteractionBean item) {
            //排行榜
            helper.setText(R.id.tvRankName, item.getNickname());
            helper.setText(R.id.tvRankQuestionNum, item.getNum());
        TextView tvRankNum = helper.getView(R.id.tvRankNum);
        ImageView ivRankNum = helper.getView(R.id.ivRankNum);

            // Medal rows hide the number and number rows hide the medal, so recycled rows never
            // show both.
            if (helper.getAdapterPosition() == 0) {
                //第一名
                ivRankNum.setVisibility(View.VISIBLE);
                tvRankNum.setVisibility(View.GONE);
                ivRankNum.setImageResource(R.drawable.live_rank_1);
            } else if (helper.getAdapterPosition() == 1) {
                //第2名
                ivRankNum.setVisibility(View.VISIBLE);
                tvRankNum.setVisibility(View.GONE);
                ivRankNum.setImageResource(R.drawable.live_rank_2);
            } else if (helper.getAdapterPosition() == 2) {
                //第3名
                ivRankNum.setVisibility(View.VISIBLE);
                tvRankNum.setVisibility(View.GONE);
                ivRankNum.setImageResource(R.drawable.live_rank_3);
            } else {
                ivRankNum.setVisibility(View.GONE);
                tvRankNum.setVisibility(View.VISIBLE);
                // Position 5 is shown as rank "6".
                tvRankNum.setText(String.valueOf(helper.getAdapterPosition() + 1));

            }


    }
}
