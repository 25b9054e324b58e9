/*
 * Binds each reply in a discussion thread into a row. A row shows the author name and avatar, the
 * reply text prefixed with the blue name of the user it answers, a like count with its icon state,
 * a creation time formatted by age, and a nested list of child replies. Taps on a child reply go
 * out through onChildReplyListener with the child bean and this row's id. The like view is
 * registered as a child click for the host. setRefreshData and setLiked change the backing list in
 * place and then ask RecyclerView to redraw, so later binds show the new values.
 */
package com.privetix.gmat.activity.community.forum.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.privetix.common.common.widget.DrawableCenterTextView;
import com.privetix.common.common.widget.adapter.QuickRecyclerAdapter;
import com.privetix.common.utils.TimeUtil;
import com.privetix.common.utils.glide.GlideUtil;
import com.privetix.factory.data.discuss.ReplyBean;
import com.privetix.gmat.R;
import com.privetix.gmat.activity.community.resource.adapter.ResourceReplyChildItemAdapter;
import com.privetix.gmat.helper.VipFlagHelper;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class DiscussDetailReplyAdapter extends QuickRecyclerAdapter<ReplyBean> {

    /**
     * Read at click time, so it can be set before or after rows are bound; while it is null, child
     * taps do nothing.
     */
    private onChildReplyListener monChildReplyListener;

    /**
     * Colour for the name of the user being answered in the reply text.
     */
    private int colorBlue = Color.parseColor("#5077E0");
    /**
     * Like text colours: selectColor when the current user has liked this reply, normalColor
     * otherwise.
     */
    private int selectColor = Color.parseColor("#4D6FCC");
    private int normalColor = Color.parseColor("#444444");

    public DiscussDetailReplyAdapter() {
        super(R.layout.item_community_forum_discuss_detail_reply);
    }

    @Override
    protected void convert(BaseViewHolder holder, ReplyBean item) {
        // Prefers the user name and falls back to the nickname when the name is null or empty.
        holder.setText(R.id.tv_user_name, TextUtils.isEmpty(item.getUName()) ? item.getNickname() : item.getUName());
        // 用户头像 和 认证类型
        CircleImageView civUserHead = holder.getView(R.id.iv_user_head);
        // A non-null uid wins even if it is empty; only a null uid falls back to userid.
        String userId = item.getUid() == null ? item.getUserid() : item.getUid();
        VipFlagHelper.Companion.target(civUserHead)
                .uid(userId)
                .apply();
        // The stored image value is a relative path appended to the fixed host.
        GlideUtil.loadCircleImage(civUserHead, "https://gmat.example/" + item.getUserImage());
        // 回复的内容
        holder.setText(com.privetix.common.R.id.tv_content, item.getContent());

        String replyUserName = TextUtils.isEmpty(item.getUName()) ? (
                TextUtils.isEmpty(item.getNickname()) ? item.getNickname() : item.getNickname())
                : item.getUName();

		SpanUtils content = new SpanUtils();
		// The content is shown bare only when both reply-target fields are empty; otherwise
		// replyUserName is preferred over replyName. Example: replyUserName "Ann" and content "hi"
		// give "回复Ann: hi" with only "Ann" in blue, because SpanUtils colours the text appended
		// just before setForegroundColor.
		if (TextUtils.isEmpty(item.getReplyUserName()) && TextUtils.isEmpty(item.getReplyName())) {
			content.append(item.getContent());
		} else {
            content.append("回复")
                    .append((TextUtils.isEmpty(item.getReplyUserName()) ? item.getReplyName() :
                            item.getReplyUserName())).setForegroundColor(colorBlue)
                    .append(": " + item.getContent());
		}


        // Replaces the plain content set above with the styled text.
        holder.setText(com.privetix.common.R.id.tv_content, content.create());

        // 点赞
        holder.addOnClickListener(R.id.tv_like);
        DrawableCenterTextView like = holder.getView(R.id.tv_like);
        // fine holds the like count as text.
        like.setText(item.getFine());
        if (item.isLikeId()) {
            holder.setTextColor(R.id.tv_like, selectColor);
            // Bounds are set to the drawable's own minimum size before it is handed to the view
            // with a 15dp box.
            Drawable drawableLike = Utils.getApp().getBaseContext().getResources().getDrawable(R.drawable.ic_community_forum_liked);
            drawableLike.setBounds(0, 0, drawableLike.getMinimumWidth(), drawableLike.getMinimumHeight());
            like.setDrawable(0, drawableLike, SizeUtils.dp2px(15), SizeUtils.dp2px(15));
        } else {
            holder.setTextColor(R.id.tv_like, normalColor);
            like.setDrawable(0, Utils.getApp().getBaseContext().getResources().getDrawable(R.drawable.ic_community_forum_like),
                    SizeUtils.dp2px(15), SizeUtils.dp2px(15));
        }


        // Picks the time format by age. A reply from an earlier calendar year shows year, month,
        // day and time; one from today shows only hours and minutes; any other day this year shows
        // month, day and time. createTime is parsed as a long in the same unit as
        // System.currentTimeMillis.
        try {
            String format = TimeUtil.MM_DD_HH_MM;
            int year = Integer.valueOf(TimeUtil.longToString(System.currentTimeMillis(), TimeUtil.YYYY));
            int replyYear = Integer.valueOf(TimeUtil.longToString(Long.parseLong(item.getCreateTime()), TimeUtil.YYYY));
            if (replyYear < year) {
                format = TimeUtil.YYYY_MM_DD_HH_MM;
            } else {
                // 同一年 同一天的只显示时分
                String nowDay = TimeUtil.longToString(
                        System.currentTimeMillis(), TimeUtil.YYYY_MM_DD);
                String replyDay = TimeUtil.longToString(
                        Long.parseLong(item.getCreateTime()), TimeUtil.YYYY_MM_DD);
                if (nowDay.equals(replyDay)) {
                    format = TimeUtil.HH_MM;
                }
            }
            holder.setText(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tv_time,
                    TimeUtil.longToString(Long.parseLong(item.getCreateTime()), format));
        } catch (Exception e) {
            // If createTime is null or not a number, or formatting throws, the raw string is shown
            // instead.
            holder.setText(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tv_time, item.getCreateTime());
        }

        // 嵌套回复的列表数据
        boolean isToReplyEmpty = false;
        if (item.getToReply() == null || item.getToReply().isEmpty()) {
            isToReplyEmpty = true;
        }

        boolean isSonEmpty = false;
        if (item.getSon() == null || item.getSon().isEmpty()) {
            isSonEmpty = true;
        }

        RecyclerView recyclerView = holder.getView(R.id.tv_reply_child);
        // The nested list is hidden only when toReply and son are both null or empty.
        if (isToReplyEmpty && isSonEmpty) {
            recyclerView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            recyclerView.setNestedScrollingEnabled(false);
            // A new child adapter is built on every bind, so it holds this row's replies and its
            // click listener captures this row's item.
            final ResourceReplyChildItemAdapter adapter = new ResourceReplyChildItemAdapter();
            recyclerView.setAdapter(adapter);
            // toReply wins whenever it has items; otherwise son is shown.
            adapter.setNewData(isToReplyEmpty ? item.getSon() : item.getToReply());
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                    ReplyBean replyBean = (ReplyBean) baseQuickAdapter.getData().get(i);
                    if (monChildReplyListener != null) {
                        // Passes the tapped child bean together with the id of the parent reply
                        // bound to this row.
                        monChildReplyListener.onRely(replyBean, item.getId());
                    }
                }
            });
        }
    }

    public interface onChildReplyListener {
        void onRely(ReplyBean commentBean, String parentId);
    }

    public void setCommnetChildReplyListener(onChildReplyListener onChildReplyListener) {
        this.monChildReplyListener = onChildReplyListener;
    }

    /**
     * Inserts the reply at index 0 so it shows first, then redraws the whole list.
     */
    public void setRefreshData(ReplyBean replyBean) {
        List<ReplyBean> list = getData();
        if (list == null) {
            list = new ArrayList<>();
        }
        list.add(0, replyBean);
        notifyDataSetChanged();
    }

    /**
     * Toggles the like on one row: the count drops by one if it was liked and rises by one
     * otherwise, e.g. a liked "7" becomes an unliked "6". fine must be a decimal integer string,
     * or parseInt throws NumberFormatException. notifyItemChanged then rebinds just that row.
     */
    public void setLiked(int position) {
        int fine = Integer.parseInt(getData().get(position).getFine());
        boolean likeId = getData().get(position).isLikeId();
         if (likeId) {
            fine --;
        } else {
            fine ++;
        }
        getData().get(position).setFine(String.valueOf(fine));
        getData().get(position).setLikeId(!likeId);
        notifyItemChanged(position);
    }
}
