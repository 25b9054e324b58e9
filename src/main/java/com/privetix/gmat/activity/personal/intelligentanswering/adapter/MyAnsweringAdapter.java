/*
 * Binds each reply the user took part in into an item_my_answer row, showing a circular avatar, a
 * name line, the time, the reply content and the quoted original question.
 */
package com.privetix.gmat.activity.personal.intelligentanswering.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.privetix.common.common.widget.adapter.QuickRecyclerAdapter;
import com.privetix.common.utils.glide.GlideUtil;
import com.privetix.factory.data.answer.IntelligentRoomListBean;
import com.privetix.gmat.R;

/**
 * @Description: 我参与的
 */

public class MyAnsweringAdapter extends QuickRecyclerAdapter<IntelligentRoomListBean> {

    public MyAnsweringAdapter() {
        super(R.layout.item_my_answer);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntelligentRoomListBean item) {

        // The image field is a path, so it is joined to a fixed site prefix before loading.
        GlideUtil.loadCircleImage(((ImageView)helper.getView(R.id.tv_head)), "https://gmat.example" + item.getImage());
        // An empty username shows a fixed own-question label; otherwise the name is inserted into
        // the reply format string.
        helper.setText(R.id.tv_name, TextUtils.isEmpty(item.getUsername()) ? mContext.getString(R.string.str_my_ask_item) : String.format(mContext.getString(R.string.str_name_reply), item.getUsername()));
        helper.setText(R.id.tv_time, item.getTime());
        helper.setText(R.id.tv_content, item.getContent());
        helper.setText(R.id.tv_question, "[原帖子] "+ item.getQuestion());

    }
}
