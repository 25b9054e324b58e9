package com.privetix.gmat.activity.personal.message.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseViewHolder;
import com.privetix.common.common.widget.adapter.QuickRecyclerAdapter;
import com.privetix.common.utils.TimeUtil;
import com.privetix.factory.data.message.MessageBean;
import com.privetix.gmat.R;

public class ActivitiesMessageAdapter extends QuickRecyclerAdapter<MessageBean> {

    public ActivitiesMessageAdapter() {
        super(R.layout.item_message_activities);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageBean item) {
        helper.setText(R.id.tv_message_time, TimeUtil.longToString(Long.parseLong(item.getCreateTime()), TimeUtil.MM_DD_HH_MM));
        helper.setText(R.id.tv_message_content,
                TextUtils.isEmpty(item.getContenttitle()) ? "点击查看详情"
                        : item.getContenttitle());
        if (TextUtils.equals(item.getIsLook(), "1")) {
            helper.setVisible(R.id.view_state, true);
        } else {
            helper.setVisible(R.id.view_state, false);
        }
    }
}
