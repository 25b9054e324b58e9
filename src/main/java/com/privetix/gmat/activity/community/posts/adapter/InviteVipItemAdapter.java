/*
 * Binds one invitable user per row: a round avatar, a display name, and a line with the number of
 * answered questions and the correct rate. The invite button is exposed as a child click for the
 * owner's listener.
 */
package com.privetix.gmat.activity.community.posts.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.privetix.common.common.widget.adapter.QuickRecyclerAdapter;
import com.privetix.common.utils.glide.GlideUtil;
import com.privetix.factory.data.resource.InviteVipBean;
import com.privetix.gmat.R;

public class InviteVipItemAdapter extends QuickRecyclerAdapter<InviteVipBean.UserBean> {
    public InviteVipItemAdapter() {
        super(R.layout.item_invite_vip);
    }

    @Override
    protected void convert(BaseViewHolder helper, InviteVipBean.UserBean item) {
        // The avatar is a path relative to this host.
        GlideUtil.loadCircleImage((ImageView) helper.getView(R.id.iv_head), "https://gmat.example/" + item.getPhoto());
        // The nickname is shown when set, otherwise the username.
        helper.setText(R.id.tv_name, TextUtils.isEmpty(item.getNickname()) ? item.getUsername() : item.getNickname());
        ((TextView) helper.getView(R.id.tv_answer_num)).setText(String.format("回答%s个问题，%s正确率", item.getNum(), item.getCorrectRate()));
        // Registering tv_invited here is what makes taps on it reach the owner's
        // OnItemChildClickListener with this row's position.
        helper.addOnClickListener(R.id.tv_invited);
    }

}
