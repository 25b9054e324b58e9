/*
 * Fills one discussion row per reply: the floor number, the avatar with its VIP flag, the
 * nickname, the date part of the time, the content after HtmlUtil.replaceAll, and a nested list of
 * child replies. The adapter sends no reply itself. A tap on the write button or on a child
 * comment goes to the single OnReplyClickListener that the host sets through
 * setReplyClickListener. Child replies are turned into ReplyBean rows by initComData, which splits
 * a leading "回复name：" prefix into the reply target and the body.
 */
package com.privetix.gmat.activity.maketest.note.adapter;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.privetix.common.common.widget.adapter.QuickRecyclerAdapter;
import com.privetix.common.utils.HtmlUtil;
import com.privetix.common.utils.glide.GlideUtil;
import com.privetix.factory.data.discuss.ReplyBean;
import com.privetix.factory.data.maketest.ReplyDiscussBean;
import com.privetix.factory.persistence.Account;
import com.privetix.gmat.R;
import com.privetix.gmat.helper.VipFlagHelper;
import com.privetix.gmat.view.CommentListView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class PracticeDiscussAdapter extends QuickRecyclerAdapter<ReplyDiscussBean> {
    /**
     * Null until setReplyClickListener is called; both click handlers check for null, so taps
     * before then are ignored.
     */
    private OnReplyClickListener replyClickListener;

    public PracticeDiscussAdapter() {
        super(R.layout.item_topic_discussion_item_adapter);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ReplyDiscussBean item) {
        // Stores the row's adapter position on the bean, so a listener that receives this item can
        // tell which row it came from.
        item.setRecyclePosition(helper.getAdapterPosition());
        // Floors count down from the top: with 5 items, position 0 shows floor 5 and position 4
        // shows floor 1.
        helper.setText(R.id.topic_discussion_floor, mContext.getString(R.string.str_topic_floor_hint, (mData.size() - helper.getAdapterPosition())));
        CircleImageView circleImageView = helper.getView(R.id.topic_discussion_head_iv);
        VipFlagHelper.Companion.target(circleImageView).uid(item.getUserid()).apply();
        // The photo value is appended to a fixed host, so it must be a path that starts with a
        // slash.
        GlideUtil.loadCircleImage(circleImageView, "https://gmat.example" + item.getPhoto());
        helper.setText(R.id.topic_discussion_user_name, item.getNickname());
        // Only the text before the first space is shown; with a null or empty time the time view
        // is cleared.
        String c_time = item.getC_time();
        String[] s = null;
        if (!TextUtils.isEmpty(c_time)) {
            s = c_time.split(" ");
        }
        if (s != null) {
            helper.setText(R.id.topic_discussion_time, s[0]);
        } else {
            helper.setText(R.id.topic_discussion_time, "");
        }
        helper.setText(R.id.topic_discussion_content, HtmlUtil.replaceAll(item.getContent()));
        final CommentListView commentListView = helper.getView(R.id.topic_discussion_comment_list);

        View connLineView = helper.getView(R.id.topic_discussion_conn_line);
        // Both views are made visible first because rows are recycled; a row that hid them for an
        // earlier item would otherwise stay hidden.
        commentListView.setVisibility(View.VISIBLE);
        connLineView.setVisibility(View.VISIBLE);

        final List<ReplyDiscussBean> son = item.getSon();
        // The write button always reports position 0 and isReply false, whichever child replies
        // exist.
        helper.getView(R.id.topic_discussion_comm_write).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PracticeDiscussAdapter.this.replyClickListener != null) {
                    PracticeDiscussAdapter.this.replyClickListener.onClick(item, 0,false);
                }
            }
        });
        if (son != null && !son.isEmpty()) {
            commentListView.setDatas(initComData(son));
            commentListView.setOnItemClickListener(new CommentListView.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // Compares the signed-in account with the parent item's user id, not with the
                    // tapped child's; on a match it shows a toast and skips the callback.
                    if (TextUtils.equals(Account.getUserIdStr(), item.getUserid())) {
                        ToastUtils.showShort(R.string.cant_reply_self);
                        return;
                    }
                    if (PracticeDiscussAdapter.this.replyClickListener != null) {
                        PracticeDiscussAdapter.this.replyClickListener.onClick(item, position,true);
                    }
                }
            });
        } else {
            commentListView.setVisibility(View.GONE);
            connLineView.setVisibility(View.GONE);
        }

    }

    public void setReplyClickListener(OnReplyClickListener replyClickListener) {
        this.replyClickListener = replyClickListener;
    }

    public interface OnReplyClickListener {
        void onClick(ReplyDiscussBean data, int position,boolean isReply);
    }

    /**
     * Maps each child to a ReplyBean in the same order. For "回复Tom：hi", topStart is 0 and
     * rPosition is 5, so the reply name is "Tom" and the content is "hi".
     */
    private List<ReplyBean> initComData(List<ReplyDiscussBean> list) {
        List<ReplyBean> result = new ArrayList<>();
        ReplyBean comm;
        for (ReplyDiscussBean item : list) {
            comm = new ReplyBean();
            comm.setuName(item.getNickname());
            String content = item.getContent();
            // The prefix test trims the text, but the indexes come from the untrimmed text, so
            // leading spaces still slice correctly; the colon must be the full-width one.
            if (content.trim().startsWith("回复") && content.contains("：")) {
                int topStart = content.indexOf("回复");
                int rPosition = content.indexOf("：");
                comm.setReplyUserName(content.substring(topStart + 2, rPosition));
                comm.setContent(content.substring(rPosition + 1));
            } else {
                comm.setContent(item.getContent());
            }

            result.add(comm);
        }
        return result;
    }
}
