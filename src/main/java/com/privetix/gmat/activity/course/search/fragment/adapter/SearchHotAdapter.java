package com.privetix.gmat.activity.course.search.fragment.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.privetix.common.common.widget.adapter.QuickRecyclerAdapter;
import com.privetix.factory.data.course.SearchHotBean;
import com.privetix.gmat.R;

/**
 * Shows each hot term's name. The layout id comes from com.privetix.gmat.R, but tvName comes from the
 * other R class.
 */
public class SearchHotAdapter extends QuickRecyclerAdapter<SearchHotBean> {

    public SearchHotAdapter() {
        super(R.layout.item_search_hot_view);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchHotBean item) {
        helper.setText(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tvName, item.getName());
    }
}
