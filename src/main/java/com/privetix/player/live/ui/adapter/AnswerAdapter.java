/*
 * Binds each answer record to one item_answer row that shows the user's nickname and a
 * right-or-wrong label.
 */
package com.privetix.player.live.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.privetix.player.R;
import com.privetix.player.live.data.AnswerData;

public class AnswerAdapter extends BaseQuickAdapter<AnswerData, BaseViewHolder> {

    public AnswerAdapter() {
        super(R.layout.item_answer);
    }

    @Override
    protected void convert(BaseViewHolder helper, AnswerData item) {
        helper.setText(R.id.tv_name,item.getNickName());
        // The label text and the selected state below both come from isRight(), so the text and
        // any state-based styling in the layout always agree.
        helper.setText(R.id.tv_correct,item.isRight()?"正确":"错误");
        helper.getView(R.id.tv_correct).setSelected(item.isRight());

    }

}
