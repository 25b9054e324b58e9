/*
 * Binds hot resource items to compact rows that show a title, date text and view count, with no
 * click handling or formatting of their own.
 */
package com.privetix.gmat.activity.community.resource.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.privetix.common.common.widget.adapter.QuickRecyclerAdapter;
import com.privetix.factory.data.resource.ResourceListBean;
import com.privetix.gmat.R;

/**
 * 资源热门适配器
 */
public class ResourceHotItemAdapter extends QuickRecyclerAdapter<ResourceListBean> {

    public ResourceHotItemAdapter() {
        super(R.layout.item_community_resource_hot);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResourceListBean item) {
        helper.setText(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tv_name, item.getTitle());
        helper.setText(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tv_time, item.getDateTime());
        // The view count is shown as given, without the download-number format that the main
        // resource list uses.
        helper.setText(R.id.tv_viewer, item.getViewCount());
    }
}
