package com.privetix.gmat.activity.personal.message.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.privetix.common.common.widget.adapter.QuickRecyclerAdapter;
import com.privetix.common.utils.TimeUtil;
import com.privetix.common.utils.glide.GlideUtil;
import com.privetix.factory.data.message.PushData;
import com.privetix.gmat.R;

public class ActivitiesMessageAdapterNew extends QuickRecyclerAdapter<PushData> {

    public ActivitiesMessageAdapterNew() {
        super(R.layout.item_message_activities_v2);
    }

    @Override
    protected void convert(BaseViewHolder helper, PushData item) {
        helper.setText(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tvTime, TimeUtil.getYYYY_MM_DD_HH_MM(item.getCreateTime()));
        GlideUtil.load("https://gmat.example" + item.getImage(), (ImageView) helper.getView(R.id.ivImg));
        helper.setText(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tvTitle, item.getTitle());
        helper.setText(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tvContent, item.getMessage());
    }
}
