/*
 * Tab strip adapter that shows each string as a label and marks one row as selected: the one whose
 * layout position equals selectIndex.
 */
package com.privetix.gmat.activity.personal.mycourse.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.privetix.common.common.widget.adapter.QuickRecyclerAdapter;
import com.privetix.gmat.R;

public class MyCourseTabAdapter extends QuickRecyclerAdapter<String> {

    private int selectIndex = 0;

    public MyCourseTabAdapter() {
        super(R.layout.item_course_tab);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        if (selectIndex == holder.getLayoutPosition()) {
            holder.getView(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tvContent).setSelected(true);
        } else {
            holder.getView(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tvContent).setSelected(false);
        }
        holder.setText(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tvContent, item);
    }

    /**
     * Redraws every row, since both the old and the new selection must change; an index outside
     * the list leaves no tab selected.
     */
    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
        notifyDataSetChanged();
    }
}
