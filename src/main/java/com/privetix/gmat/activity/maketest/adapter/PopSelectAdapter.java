/*
 * Adapter for SelectOGBean rows with layout id 0 and an empty convert, so its rows bind no data.
 */
package com.privetix.gmat.activity.maketest.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.privetix.factory.data.bean.SelectOGBean;

public class PopSelectAdapter extends BaseQuickAdapter<SelectOGBean, BaseViewHolder> {

    public PopSelectAdapter() {
        super(0);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectOGBean item) {

    }
}
