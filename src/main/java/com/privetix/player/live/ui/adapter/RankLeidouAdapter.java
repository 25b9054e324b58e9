/*
 * Shows the integral leaderboard through the same item_rank_hudong layout as the interaction
 * board: nickname and count per row, with the rank taken from the adapter position. Positions 0 to
 * 2 get medal images and later rows get their one-based rank as text, so the data must already be
 * in rank order.
 */
package com.privetix.player.live.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.privetix.factory.data.live.LiveReportData;
import com.privetix.player.R;

public class RankLeidouAdapter extends BaseQuickAdapter<LiveReportData.RankingListBean.IntegralBean, BaseViewHolder> {

    public RankLeidouAdapter() {
        super(R.layout.item_rank_hudong);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveReportData.RankingListBean.IntegralBean item) {
        //排行榜
        helper.setText(R.id.tvRankName, item.getNickname());
        // The count goes into the same view the interaction board uses for its count, because both
        // boards share one layout.
        helper.setText(R.id.tvRankQuestionNum, item.getNum());
        TextView tvRankNum = helper.getView(R.id.tvRankNum);
        ImageView ivRankNum = helper.getView(R.id.ivRankNum);

        // Both rank views have their visibility set in every branch so a recycled row never shows
        // both a medal and a number.
        if (helper.getAdapterPosition() == 0) {

            ivRankNum.setVisibility(View.VISIBLE);
            tvRankNum.setVisibility(View.GONE);
            ivRankNum.setImageResource(R.drawable.live_rank_1);

        } else if (helper.getAdapterPosition() == 1) {


            ivRankNum.setVisibility(View.VISIBLE);
            tvRankNum.setVisibility(View.GONE);
            ivRankNum.setImageResource(R.drawable.live_rank_2);
        } else if (helper.getAdapterPosition() == 2) {

            ivRankNum.setVisibility(View.VISIBLE);
            tvRankNum.setVisibility(View.GONE);
            ivRankNum.setImageResource(R.drawable.live_rank_3);
        } else {
            ivRankNum.setVisibility(View.GONE);
            tvRankNum.setVisibility(View.VISIBLE);
            // Position 4 is shown as "5".
            tvRankNum.setText(String.valueOf(helper.getAdapterPosition() + 1));
        }
    }
}
