/*
 * Shows each SelectOriginBean's name and marks its view selected from the bean's own flag.
 * Selection state therefore lives in the data, not in the adapter.
 */
package com.privetix.gmat.activity.maketest.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.privetix.common.common.widget.adapter.QuickRecyclerAdapter;
import com.privetix.factory.data.bean.SelectOriginBean;
import com.privetix.gmat.R;

public class SingleOriginSelectAdapter extends QuickRecyclerAdapter<SelectOriginBean> {

    public SingleOriginSelectAdapter() {
        super(R.layout.item_select_origin_view);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectOriginBean item) {
        helper.setText(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tvName, item.getName());
        // Set on every bind so a recycled view drops the previous row's selection.
        helper.getView(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tvName).setSelected(item.isSelect());
    }
}
