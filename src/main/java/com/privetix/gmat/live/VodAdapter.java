/*
 * Binds each SDKBean to a row of item_vod_video_view that shows the item's name, coloured blue-ish
 * (#4D6FCC) when isNeedHide() is true and dark grey (#333333) otherwise.
 */
package com.privetix.gmat.live;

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
        // Both branches set the colour, so a recycled row never keeps the colour from the item it
        // showed before.
        if (item.isNeedHide()) {
            ((TextView) helper.getView(R.id.tv_vod_name)).setTextColor(Color.parseColor("#4D6FCC"));
        } else {
            ((TextView) helper.getView(R.id.tv_vod_name)).setTextColor(Color.parseColor("#333333"));
        }
    }
}
