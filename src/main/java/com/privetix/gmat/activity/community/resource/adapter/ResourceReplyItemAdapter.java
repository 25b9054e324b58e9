/*
 * Binds first-level replies with name, time, avatar, content and like count, and nests a
 * ResourceReplyChildItemAdapter in each row that carries child replies. Clicks on the like text go
 * to the host through the adapter's child click mechanism, and the host can then call setLiked to
 * raise the count locally. setRefreshData inserts a newly posted reply at the top.
 */
package com.privetix.gmat.activity.community.resource.adapter;

import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.privetix.common.common.widget.DrawableCenterTextView;
import com.privetix.common.common.widget.adapter.QuickRecyclerAdapter;
import com.privetix.common.utils.TimeUtil;
import com.privetix.common.utils.glide.GlideUtil;
import com.privetix.factory.data.discuss.ReplyBean;
import com.privetix.gmat.R;
import com.privetix.gmat.helper.VipFlagHelper;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 回复适配器
 */
public class ResourceReplyItemAdapter extends QuickRecyclerAdapter<ReplyBean> {

    //回复适配器
    private ResourceReplyChildItemAdapter adapter;

    public ResourceReplyItemAdapter() {
        super(R.layout.item_community_resource_reply);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReplyBean item) {
        if (item == null) {
            return;
        }

        //姓名
        String userName = TextUtils.isEmpty(item.getUName()) ? item.getNickname() : item.getUName();
        // uName is preferred and nickname is used when it is empty, and the same name is passed to
        // the nested adapter as the reply target.
        helper.setText(R.id.tv_user_name, userName);
        // When createTime is empty the preformatted c_time text is shown. Otherwise createTime is
        // taken as seconds and multiplied by 1000, so 1500 becomes 1500000 ms before formatting.
        if (TextUtils.isEmpty(item.getCreateTime())) {
            helper.setText(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tv_time, item.getC_time());
        } else {
            //时间
            helper.setText(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tv_time, TimeUtil.longToString(Long.parseLong(item.getCreateTime()) * 1000, TimeUtil.YYYY_MM_DD_HH_MM_SS));
        }

        //头像
        CircleImageView imageView = helper.getView(R.id.iv_user_head);
        VipFlagHelper.Companion.target(imageView).uid(item.getUid()).apply();
        String imgPath;
        // The avatar source is the first non-empty value of userImage, img and photo, and when all
        // are empty only the host prefix is requested.
        if (item.getUserImage() != null && !item.getUserImage().isEmpty()) {
            imgPath = item.getUserImage();
        } else if (item.getImg() != null && !item.getImg().isEmpty()) {
            imgPath = item.getImg();
        } else if (item.getPhoto() != null && !item.getPhoto().isEmpty()) {
            imgPath = item.getPhoto();
        } else {
            imgPath = "";
        }
        GlideUtil.loadCircleImage(imageView, "https://img-host.example/" + imgPath);

        //内容
        helper.setText(com.privetix.common.R.id.tv_content, item.getContent());

        helper.addOnClickListener(R.id.tv_like);

        DrawableCenterTextView likeTv = helper.getView(R.id.tv_like);
        likeTv.setText(item.getFine());

        // reply takes precedence over child when both exist, and the nested list gets a fresh
        // adapter on each bind.
        if (item.getReply() != null || item.getChild() != null) {
            RecyclerView rvReply = helper.getView(R.id.rv_reply);
            adapter = new ResourceReplyChildItemAdapter();
            adapter.setReplyUser(userName);
            rvReply.setLayoutManager(new LinearLayoutManager(mContext));
            rvReply.setNestedScrollingEnabled(true);
            rvReply.setAdapter(adapter);
            adapter.setNewData(item.getReply() == null ? item.getChild() : item.getReply());
        } else {
            RecyclerView rvReply = helper.getView(R.id.rv_reply);
            // Clearing the adapter keeps a recycled row from showing the previous item's nested
            // replies.
            rvReply.setAdapter(null);
        }

        helper.addOnClickListener(R.id.tv_like);
    }

    public void setRefreshData(ReplyBean replyBean) {
        List<ReplyBean> data = getData();
        List<ReplyBean> child;
        if (data != null) {
            child = data;
        } else {
            child = new ArrayList<>();
        }
        child.add(0, replyBean);
        notifyDataSetChanged();
    }

    /**
     * 点赞
     *
     * @param pos 位置
     */
    public void setLiked(int pos){
        // fine must hold a base-10 integer string, or parseInt throws. The count is raised locally
        // and only this row is redrawn.
        int like = Integer.parseInt(getData().get(pos).getFine());
        getData().get(pos).setFine(String.valueOf(like + 1));
        notifyItemChanged(pos);
    }
}
