/*
 * Fills the question type picker list, where each row's radio button shows the item's title and is
 * checked from the item's check flag, with no per-position handling.
 */
package com.privetix.gmat.activity.personal.intelligentanswering.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.privetix.common.common.widget.adapter.QuickRecyclerAdapter;
import com.privetix.factory.data.answer.RoomRewardBean;
import com.privetix.gmat.R;

public class SelectQuestionTypeAdapter extends QuickRecyclerAdapter<RoomRewardBean> {

    public SelectQuestionTypeAdapter() {
        super(R.layout.pop_select_question_pop_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, RoomRewardBean item) {
        holder.setText(R.id.radioButton, item.getTitle());
        holder.setChecked(R.id.radioButton, item.getIscheck());
    }

}
