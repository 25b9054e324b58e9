/*
 * Lists question types as single-choice rows with a state icon. setSelectPosition records the
 * tapped row, updates every item's selected flag and redraws all rows; convert then shows the icon
 * from that flag, and getSelectData reads it back.
 */
package com.privetix.gmat.activity.personal.feedback.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.privetix.common.common.widget.adapter.QuickRecyclerAdapter;
import com.privetix.factory.data.feedback.ChooseQuestionBean;
import com.privetix.gmat.R;

public class ChooseQuestionTypeAdapter extends QuickRecyclerAdapter<ChooseQuestionBean> {

    /**
     * The value -1 matches no row, so until setSelectPosition is called convert clears every icon.
     */
    private int selectPosition=-1;

    public ChooseQuestionTypeAdapter() {
        super(R.layout.item_feedback_choose_question);
    }

    @Override
    protected void convert(BaseViewHolder holder, ChooseQuestionBean item) {
        holder.setText(com.privetix.common.R.id.tv_content, item.getCotent());
        ImageView ivState = holder.getView(R.id.iv_state);

        // Choosing a row flips its state, so choosing the same row again deselects it.
        // Every other row is cleared.
        if (holder.getLayoutPosition()==selectPosition){
            ivState.setSelected(item.isSelected());
            item.setSelected(ivState.isSelected());
        }else {
            ivState.setSelected(false);
            item.setSelected(false);
        }
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        for (int i = 0; i < getData().size(); i++) {
            ChooseQuestionBean datum = getData().get(i);
            // If row 2 is selected, tapping row 2 gives false and deselects it; tapping row 3
            // selects 3 and clears 2. At most one item stays selected.
            datum.setSelected(i == selectPosition && !datum.isSelected());
        }
        notifyDataSetChanged();
    }

    public ChooseQuestionBean getSelectData(){
        ChooseQuestionBean data = null;
        for (ChooseQuestionBean datum : getData()) {
            if (datum.isSelected()){
                data=datum;
            }
        }
        // Null when no item is selected.
        return data;
    }
}
