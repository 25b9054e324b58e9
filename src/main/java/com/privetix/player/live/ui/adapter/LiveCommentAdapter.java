/*
 * Shows a comment form as a list of section-header rows and rating rows, and collects the score
 * the user picks on each rating row. A rating of n stars maps to index n-1 in scoreData (the
 * score) and in scoreDataSub (the label shown), so the two lists must stay the same length and
 * order. Each pick is written back to the item, so a rebind redraws it, and it is also recorded in
 * scoreMap by adapter position. Callers read the picks through getScoreMap.
 */
package com.privetix.player.live.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.privetix.common.utils.LogUtil;
import com.privetix.player.R;
import com.privetix.player.live.data.LiveCommentData;
import com.privetix.player.live.view.LiveRatingBar;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LiveCommentAdapter extends BaseMultiItemQuickAdapter<LiveCommentData, BaseViewHolder> {

    //初始化分数值
    private List<String> scoreData = Arrays.asList("6", "7", "8", "9", "10");
    //初始化分数替换文案
    private List<String> scoreDataSub = Arrays.asList("差", "一般", "良好", "优秀", "完美");

    /**
     * Adapter position to picked score string, created on the first rating change only, so
     * getScoreMap returns null until some row has been rated.
     */
    private Map<Integer, String> scoreMap;

    public LiveCommentAdapter(List<LiveCommentData> data) {
        super(data);
        // Type 1 is a header row and type 2 a rateable comment row; items of any other type reach
        // the default branch and bind nothing.
        addItemType(1, R.layout.item_live_comment_header);
        addItemType(2, R.layout.item_live_comment_body);
    }

    @Override
    protected void convert(final BaseViewHolder helper, LiveCommentData item) {
        switch (item.getItemType()) {
            case 1:
                helper.setText(R.id.tvCommentHeader, "丨" + item.getContent());
                break;

            case 2:
                final TextView tvSelectScore = helper.getView(R.id.tvSelectScore);
                helper.setText(R.id.tvContent, item.getContent());
                LiveRatingBar diff = helper.getView(R.id.rat_diff);
                // A recycled row shows this item's own score, or none, not the last row's.
                int score = scoreData.indexOf(item.getOriScore());
                // Stars equal index plus one: an item scored "8" is index 2 and shows 3 stars,
                // while a score not in scoreData gives -1 and so 0 stars.
                diff.setRating(score + 1);
                tvSelectScore.setText(score < 0 ? "" : scoreDataSub.get(score));
                tvSelectScore.setSelected(score >= 0);
                // A new listener is set on every bind so the callback captures this holder and
                // this row's label view rather than those of an earlier item.
                diff.setOnRatingChangeListener(new LiveRatingBar.OnRatingChangeListener() {
                    @Override
                    public void onRatingChange(float ratingCount) {
                        LogUtil.logI("测试ratingCount", ratingCount + "");
                        if (scoreMap == null) {
                            scoreMap = new HashMap<>();
                        }
                        // The position is read when the rating changes, not at bind time, so the
                        // entry follows the row's current index; 4 stars gives index 3 and the
                        // score "9".
                        scoreMap.put(helper.getAdapterPosition(), scoreData.get((int) (ratingCount - 1)));
                        tvSelectScore.setText(scoreData.get((int) (ratingCount - 1)));
                        tvSelectScore.setSelected(true);
                        // Writing the score back to the item lets a later rebind of this row show
                        // the same stars through the indexOf lookup above.
                        getData().get(helper.getAdapterPosition()).setOriScore(scoreData.get((int) (ratingCount - 1)));
                        // This overwrites the numeric score set a few lines up, so the row ends up
                        // showing the label, for example "优秀" for 4 stars.
                        helper.setText(R.id.tvSelectScore, scoreDataSub.get((int) (ratingCount - 1)));

                    }
                });
                break;
            default:


                break;


        }
    }

    /**
     * Returns the adapter's own map, or null if no rating has changed yet.
     */
    public Map<Integer, String> getScoreMap() {
        return scoreMap;
    }
}
