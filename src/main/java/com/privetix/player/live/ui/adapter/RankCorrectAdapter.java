/*
 * Shows the accuracy leaderboard. Each row shows a nickname, a question count and an accuracy
 * percentage, and the rank is taken from the row's adapter position rather than from the data.
 * Positions 0 to 2 show the medal images live_rank_1 to live_rank_3 in place of a number, and
 * later positions show the position plus one. The list must therefore be supplied already in rank
 * order.
 */
package com.privetix.player.live.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.privetix.factory.data.live.LiveReportData;
import com.privetix.player.R;

public class RankCorrectAdapter extends BaseQuickAdapter<LiveReportData.RankingListBean.AccuracyBean, BaseViewHolder> {

    public RankCorrectAdapter() {
        super(R.layout.item_rank_correct);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveReportData.RankingListBean.AccuracyBean item) {
        //排行榜
        helper.setText(R.id.tvRankName, item.getNickname());
        helper.setText(R.id.tvRankQuestionNum, item.getNum());
        // The percent value gets a literal sign appended, so 85 is shown as "85%".
        helper.setText(R.id.tvRankQuestionCorrect, item.getPercent() + "%");
        TextView tvRankNum = helper.getView(R.id.tvRankNum);
        ImageView ivRankNum = helper.getView(R.id.ivRankNum);

        // Each branch sets the visibility of both rank views, so a recycled row switches cleanly
        // between medal and number.
        if (helper.getAdapterPosition() == 0) {
            //第一名
            ivRankNum.setVisibility(View.VISIBLE);
            tvRankNum.setVisibility(View.GONE);
            ivRankNum.setImageResource(R.drawable.live_rank_1);

        } else if (helper.getAdapterPosition()== 1) {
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
            // Ranks are one-based: position 3 is shown as "4".
            tvRankNum.setText(String.valueOf(helper.getAdapterPosition() + 1));

        }
    }
}
