/*
 * Draws the options of a quiz question, one row per option, as single-choice (type 1) or
 * multiple-choice (type 2) items. Both types inflate the same layout and differ only in the marker
 * drawables chosen here. Each row shows the option's sort label, with its text colour and marker
 * chosen from correctType: 0 default, 1 selected, 2 correct, 3 wrong. The adapter only reads item
 * state, so whatever changes correctType must also refresh the row for the new look to appear.
 */
package com.privetix.player.live.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.privetix.player.R;
import com.privetix.player.live.data.OpitionData;

import java.util.List;

public class QuestionAdapter extends BaseMultiItemQuickAdapter<OpitionData, BaseViewHolder> {

    public QuestionAdapter(List<OpitionData> data) {
        super(data);
        addItemType(1, R.layout.layout_question_single);
        // Type 2 reuses the single-choice layout; only the image set in convert tells multi-choice
        // rows apart.
        addItemType(2, R.layout.layout_question_single);
    }

    @Override
    protected void convert(BaseViewHolder helper, OpitionData item) {
        // An item type other than 1 or 2 binds nothing, so a recycled view keeps whatever it
        // showed before.
        switch (item.getItemType()) {
            case 1:
                TextView tvSinglePoint = helper.getView(R.id.tvSort);
                ImageView ivPoint = helper.getView(R.id.ivSort);

                tvSinglePoint.setText(item.getSort());

                //correctType: 0 默认 1 选中 2 正确 3 错误
                switch (item.getCorrectType()) {
                    // Every case sets both the colour and the image, so a recycled row never mixes
                    // two states; a correctType outside 0 to 3 leaves the row as it was last
                    // drawn.
                    case 0:

                        tvSinglePoint.setTextColor(mContext.getResources().getColor(R.color.live_font_dark));
                        ivPoint.setImageResource(R.drawable.ic_single_select_normal);

                        break;
                    case 1:
                        tvSinglePoint.setTextColor(mContext.getResources().getColor(R.color.live_font_blue));
                        ivPoint.setImageResource(R.drawable.ic_single_select_blue);

                        break;
                    case 2:
                        tvSinglePoint.setTextColor(mContext.getResources().getColor(R.color.live_font_green));
                        ivPoint.setImageResource(R.drawable.ic_single_select_green);
                        break;
                    case 3:
                        tvSinglePoint.setTextColor(mContext.getResources().getColor(R.color.live_font_red));
                        ivPoint.setImageResource(R.drawable.ic_single_select_red);
                        break;
                }
                break;
            case 2:

                TextView tvMultiPoint = helper.getView(R.id.tvSort);
                ImageView ivMultiPoint = helper.getView(R.id.ivSort);

                // The label is set the same way as for type 1; only the marker set below differs.
                tvMultiPoint.setText(item.getSort());

                //correctType: 0 默认 1 选中 2 正确 3 错误
                switch (item.getCorrectType()) {
                    case 0:

                        tvMultiPoint.setTextColor(mContext.getResources().getColor(R.color.live_font_dark));
                        // In the default state a grey bordered shape is drawn instead of an icon,
                        // unlike the blue, green and red multi-choice markers.
                        ivMultiPoint.setImageResource(R.drawable.shape_small_corner4_bg_grey_border);

                        break;
                    case 1:
                        tvMultiPoint.setTextColor(mContext.getResources().getColor(R.color.live_font_blue));
                        ivMultiPoint.setImageResource(R.drawable.live_op_multi_blue);

                        break;
                    case 2:
                        tvMultiPoint.setTextColor(mContext.getResources().getColor(R.color.live_font_green));
                        ivMultiPoint.setImageResource(R.drawable.live_op_multi_green);
                        break;
                    case 3:
                        tvMultiPoint.setTextColor(mContext.getResources().getColor(R.color.live_font_red));
                        ivMultiPoint.setImageResource(R.drawable.live_op_multi_red);
                        break;
                }
                break;
        }

    }

}
