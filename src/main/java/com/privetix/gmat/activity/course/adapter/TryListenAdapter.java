/*
 * Binds TryListenBean items to the trial-listen row: type, title and a duration label. Clicks on
 * the trial button are forwarded to the adapter's child-click listener.
 */
package com.privetix.gmat.activity.course.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.privetix.common.common.widget.adapter.QuickRecyclerAdapter;
import com.privetix.factory.data.course.TryListenBean;
import com.privetix.gmat.R;

public class TryListenAdapter extends QuickRecyclerAdapter<TryListenBean> {

    public TryListenAdapter() {
        super(R.layout.item_try_listen_view);
    }

    @Override
    protected void convert(BaseViewHolder helper, TryListenBean item) {
        helper.setText(R.id.tvType, item.getType());
        helper.setText(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tvTitle, item.getContenttitle());
        helper.setText(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tvTime, "时长：" + item.getTime());

        // Registering the child id lets the child-click listener tell a trial-button tap from a
        // tap elsewhere on the row.
        helper.addOnClickListener(R.id.tvTryListen);
    }
}
