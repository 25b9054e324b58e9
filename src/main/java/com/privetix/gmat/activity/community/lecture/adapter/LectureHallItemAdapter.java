/*
 * Binds a LecturceBean category to an item_community_lecture row: its name, a summary with its
 * knowledge-point and view counts, and a colour bar and icon picked by the row's place in a
 * repeating cycle of five.
 */
package com.privetix.gmat.activity.community.lecture.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.privetix.common.common.widget.adapter.QuickRecyclerAdapter;
import com.privetix.factory.data.resource.LecturceBean;
import com.privetix.gmat.R;

public class LectureHallItemAdapter extends QuickRecyclerAdapter<LecturceBean> {

    public LectureHallItemAdapter() {
        super(R.layout.item_community_lecture);
    }

    @Override
    protected void convert(BaseViewHolder helper, LecturceBean item) {
        helper.setText(R.id.tv_title, item.getName());

        // %d needs getKonwsNumber and getViews to return integral numbers; any other type throws
        // IllegalFormatConversionException while the row is bound.
        helper.setText(R.id.tv_dec, String.format("共%d知识点，%d人已学习", item.getKonwsNumber(), item.getViews()));
        // Layout position modulo 5, computed without %: for position 7, 7 / 5 * 5 = 5, so 7 - 5 =
        // 2.
        int position = helper.getLayoutPosition() - helper.getLayoutPosition() / 5 * 5;
        // These defaults stay in place for slot 3 and for any value the switch does not match.
        int color = R.color.font_yellow;
        int img = R.mipmap.icon_lecture_read;
        // Slots 0, 1, 2 and 4 each replace the default colour and icon; slot 3 falls through to
        // default and keeps them.
        switch (Math.abs(position)) {
            case 0:
                color = R.color.color_ds;
                img = R.mipmap.icon_lecture_guide;
                break;
            case 1:
                color = R.color.color_rc;
                img = R.mipmap.icon_lecture_logic;
                break;
            case 2:
                color = R.color.color_awa;
                img = R.mipmap.icon_lecture_grammer;
                break;
            case 4:
                color = R.color.color_red_tip;
                img = R.mipmap.icon_lecture_math;
                break;
            default:
        }
        // color holds a resource id, so it is resolved to an actual colour value before it is
        // applied.
        helper.setBackgroundColor(R.id.view_div, mContext.getResources().getColor(color));
        helper.setImageResource(R.id.iv_image, img);
    }
}
