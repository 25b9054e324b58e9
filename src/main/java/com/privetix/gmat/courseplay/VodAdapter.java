/*
 * Shows each SDKBean as one row of a list, writing its name into a single text view and colouring
 * that text by the bean's needHide flag.
 */
package com.privetix.gmat.courseplay;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.privetix.factory.data.live.SDKBean;
import com.privetix.gmat.R;

public class VodAdapter extends BaseQuickAdapter<SDKBean, BaseViewHolder> {

    public VodAdapter() {
        super(R.layout.item_vod_video_view, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, SDKBean item) {
        helper.setText(R.id.tv_vod_name, item.getName());
        // The colour is set in both branches because recycled rows would otherwise keep the colour
        // from their previous item.
        if (item.isNeedHide()) {
            ((TextView) helper.getView(R.id.tv_vod_name)).setTextColor(Color.parseColor("#4D6FCC"));
        } else {
            ((TextView) helper.getView(R.id.tv_vod_name)).setTextColor(Color.parseColor("#333333"));
        }

    }


}
