/*
 * Renders each LeiDouBean as an item_my_lei_dou row showing its behavior, its integral and its
 * formatted creation time.
 */
package com.privetix.gmat.activity.personal.leidou.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.privetix.common.common.widget.adapter.QuickRecyclerAdapter;
import com.privetix.common.utils.TimeUtil;
import com.privetix.factory.data.leidou.LeiDouBean;
import com.privetix.gmat.R;

public class MyLeiDouAdapter extends QuickRecyclerAdapter<LeiDouBean> {

    public MyLeiDouAdapter() {
        super(R.layout.item_my_lei_dou);
    }

    @Override
    protected void convert(BaseViewHolder holder, LeiDouBean item) {
        holder.setText(R.id.tv_from, item.getBehavior());
        holder.setText(R.id.tv_number, item.getIntegral());
        // createTime is parsed as seconds and multiplied by 1000 into milliseconds, so "100"
        // becomes 100000, before it is formatted as year-month-day hour-minute.
        holder.setText(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tv_time, TimeUtil.longToString(Long.parseLong(item.getCreateTime()) * 1000, TimeUtil.YYYY_MM_DD_HH_MM));

    }
}
