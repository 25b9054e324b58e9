/*
 * Fills the reward choice list. Each row is a radio button with the item's title and check state,
 * except layout position 5, which shows a free-entry field instead.
 */
package com.privetix.gmat.activity.personal.intelligentanswering.adapter;

import android.widget.EditText;

import com.chad.library.adapter.base.BaseViewHolder;
import com.privetix.common.common.widget.adapter.QuickRecyclerAdapter;
import com.privetix.factory.data.answer.RoomRewardBean;
import com.privetix.gmat.R;

/**
 * @Description: 打赏
 */
public class RewardItemAdapter extends QuickRecyclerAdapter<RoomRewardBean> {
    /**
     * Points at the entry field from the most recent bind of position 5, and stays null until that
     * row is bound.
     */
    private EditText etld;

    public RewardItemAdapter( ) {
        super(R.layout.pop_reward_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, RoomRewardBean item) {
        holder.setText(R.id.radioButton, item.getTitle());
        holder.setChecked(R.id.radioButton, item.getIscheck());
        if (holder.getLayoutPosition() == 5) {
            holder.setGone(R.id.radioButton, false);
            holder.setGone(R.id.et_ld, true);
            etld = holder.getView(R.id.et_ld);
        } else {
            holder.setGone(R.id.radioButton, true);
            holder.setGone(R.id.et_ld, false);
        }

    }


    /**
     * Returns the typed amount, or an empty string when the entry row has never been bound.
     */
    public String getRewardNum() {
        return this.etld == null ? "" : this.etld.getText().toString();
    }

}
