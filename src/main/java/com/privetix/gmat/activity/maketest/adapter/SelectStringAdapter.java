/*
 * Single-choice string tabs: the row whose adapter position equals the stored position is marked
 * selected.
 */
package com.privetix.gmat.activity.maketest.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.privetix.common.common.widget.adapter.QuickRecyclerAdapter;
import com.privetix.gmat.R;

public class SelectStringAdapter extends QuickRecyclerAdapter<String> {

    /**
     * Starts at 0, so the first row is selected until setPosition is called. setPosition then
     * redraws every row to move the mark.
     */
    private int position;

    public void setPosition(int position) {
        this.position = position;
        notifyDataSetChanged();
    }

    public SelectStringAdapter() {
        super(R.layout.item_select_string);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_tab_title, item);
        helper.getView(R.id.tv_tab_title).setSelected(helper.getAbsoluteAdapterPosition() == position);
    }

}
