package com.privetix.gmat.activity.personal.message.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.privetix.common.common.widget.adapter.QuickRecyclerAdapter;
import com.privetix.common.utils.glide.GlideUtil;
import com.privetix.factory.data.message.MessageBean;
import com.privetix.gmat.R;

public class CommentMessageAdapter extends QuickRecyclerAdapter<MessageBean> {

    public CommentMessageAdapter() {
        super(R.layout.item_message_comment);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageBean item) {
        GlideUtil.loadCircleImage((ImageView) helper.getView(R.id.tv_head), "https://gmat.example");
        String content;
        if (TextUtils.isEmpty(item.getReplyName())) {
            content = mContext.getString(R.string.str_my_ask_item);
            helper.setVisible(R.id.view_state, false);
        } else {
            if (TextUtils.equals(item.getIsLook(), "1")) {
                helper.setVisible(R.id.view_state, true);
            } else {
                helper.setVisible(R.id.view_state, false);
            }

            content = String.format(mContext.getString(R.string.str_name_reply), item.getReplyName());
        }

        helper.setText(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tv_name, content);
        helper.setText(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tv_time, item.getTime());
        helper.setText(com.privetix.common.R.id.tv_content, item.getContent());
        TextView textView = helper.getView(R.id.tv_question);
        textView.setText(item.getTitle());

    }
}
