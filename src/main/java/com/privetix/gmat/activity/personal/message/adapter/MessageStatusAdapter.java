package com.privetix.gmat.activity.personal.message.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.privetix.common.common.widget.adapter.QuickRecyclerAdapter;
import com.privetix.common.utils.HtmlUtil;
import com.privetix.factory.data.message.MessageStatusBean;
import com.privetix.gmat.R;

public class MessageStatusAdapter extends QuickRecyclerAdapter<MessageStatusBean> {

    public MessageStatusAdapter() {
        super(R.layout.item_message_status);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageStatusBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setImageResource(R.id.iv_image, item.getResDrawable());
        helper.setText(com.privetix.common.R.id.tv_content, TextUtils.isEmpty(item.getMessage()) ? "没有新的消息" : HtmlUtil.fromHtml(item.getMessage()));
        TextView tv_num = helper.getView(R.id.tv_num);
        if (TextUtils.isEmpty(item.getNumber()) || TextUtils.equals("0", item.getNumber())) {
            tv_num.setVisibility(View.GONE);
        } else {
            tv_num.setVisibility(View.VISIBLE);
            tv_num.setText(item.getNumber());
        }
    }
}
