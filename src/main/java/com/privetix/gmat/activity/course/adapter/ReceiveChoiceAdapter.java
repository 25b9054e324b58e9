/*
 * Lists plain strings as choice rows and marks as selected the one row whose position in the data
 * equals choiceTag.
 */
package com.privetix.gmat.activity.course.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.privetix.gmat.R;

public class ReceiveChoiceAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Defaults to 0, so the first row starts selected. setChoiceTag only stores the value and does
     * not rebind rows already shown.
     */
    private int choiceTag;

    public void setChoiceTag(int choiceTag) {
        this.choiceTag = choiceTag;
    }

    public ReceiveChoiceAdapter() {
        super(R.layout.item_receive_choice_layout);

    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView itemTv = helper.getView(R.id.itemTv);
        itemTv.setText(item);
        // indexOf returns the first equal string, so duplicate strings all take the first one's
        // position.
        itemTv.setSelected(choiceTag==getData().indexOf(item));
    }
}
