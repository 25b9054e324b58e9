/*
 * Shows a bottom sheet with the comments on one practice question, where users can page through,
 * like, copy and reply, plus action buttons that close the sheet and hand control to the host
 * through OnOperationBtnListener. The constructor stores the question id and comment count.
 * onCreate binds the views, builds the adapter and loads page 1, and later pages come from the
 * adapter's load-more callback, which advances the shared page field. Tapping a comment opens a
 * copy-or-reply chooser. A submitted reply goes through setReply, which posts it, reloads page 1
 * and, for top-level comments, may also create a community post. setTvCommentTitle lets the host
 * reuse one instance for another question.
 */
package com.privetix.gmat.view.dialog.pop;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.privetix.common.utils.CopyUtil;
import com.privetix.common.utils.StringUtil;
import com.privetix.factory.base.BaseResult;
import com.privetix.factory.data.discuss.ReplyBean;
import com.privetix.factory.data.maketest.ReplyDiscussBean;
import com.privetix.factory.data.maketest.ReplyDiscussData;
import com.privetix.factory.net.BaseObserver;
import com.privetix.factory.net.HttpBBSUtil;
import com.privetix.factory.net.HttpUtil;
import com.privetix.factory.persistence.Account;
import com.privetix.gmat.R;
import com.privetix.gmat.activity.community.forum.wedgit.ReplyPop;
import com.privetix.gmat.activity.maketest.adapter.DiscussReplyAdapter;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.widget.VerticalRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 练习 留言 PopupView
 */
public class PracticeDiscussPopupView extends BottomPopupView {
    private DiscussReplyAdapter replyAdapter;
    TextView tvCommentTitle;
    TextView tvComment;
    VerticalRecyclerView recyclerView;
    private TextView tvAnalysis;
    private TextView tvError;
    private TextView tvNext;
    private TextView tvNote;

    /**
     * Sent as the page size on every fetch and also handed to the adapter together with each
     * returned list.
     */
    private int pageSize = 20;
    /**
     * 1-based number of the last page requested; load-more increments it, and a question change or
     * a successful post resets it to 1.
     */
    private int page = 1;
    /**
     * Every fetch and reply uses this id; after construction only setTvCommentTitle changes it.
     */
    private int questionId;

    private ReplyPop replyPop;
    /**
     * Created on the first tap and then reused, with its click listener replaced on every
     * showFunPop call.
     */
    CopyAndReplyPopupView copyAndReplyPopupView;
    private int commentCount;

    public PracticeDiscussPopupView(Context context, int questionId, int commentCount) {
        super(context);
        this.questionId = questionId;
        this.commentCount = commentCount;
    }

    /**
     * 设置 评论条数
     */
    public void setTvCommentTitle(int count, int qID) {
        // The count is stored even before the views exist, so onCreate can show the latest value.
        this.commentCount = count;
        if (tvCommentTitle != null) {
            tvCommentTitle.setText("全部" + commentCount + "条评论");
        }

        // Only a different id triggers a reload. Calling with (12, 5) while questionId is 5 just
        // retitles the sheet, while (12, 8) switches to question 8 and restarts at page 1.
        if (questionId != qID) {
            questionId = qID;
            page = 1;
            // Before onCreate the adapter is not built yet; onCreate then loads page 1.
            if (replyAdapter != null) {
                getData(1);
            }
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_discuss_bottom_popup;
    }

    /**
     * 接口回调
     */
    public interface OnOperationBtnListener {
        void onToggleAnalysis();

        void onOpenFeedBack();

        void onNote();

        void onNext();
    }

    private OnOperationBtnListener onOperationBtnListener;

    public void setOnOperationBtnListener(OnOperationBtnListener onOperationBtnListener) {
        this.onOperationBtnListener = onOperationBtnListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvCommentTitle = findViewById(R.id.tvCommentTitle);
        tvComment = findViewById(R.id.tvComment);
        recyclerView = findViewById(com.privetix.common.R.id.recyclerView);
        tvCommentTitle.setText("全部" + commentCount + "条评论");
        // Tapping the title acts as a close button.
        tvCommentTitle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvComment.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null item makes this a top-level comment, and passing true is what later lets
                // setReply also post the text to the community.
                showReplyPop(null, 0, true);
            }
        });
        //操作
        tvAnalysis = findViewById(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tvExplain);
        tvAnalysis.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each action button closes the sheet before notifying the host. With no listener
                // set, the tap only closes it.
                dismiss();
                if (onOperationBtnListener != null) {
                    onOperationBtnListener.onToggleAnalysis();
                }
            }
        });
        tvError = findViewById(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tvDiscuss);
        tvError.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (onOperationBtnListener != null) {
                    onOperationBtnListener.onOpenFeedBack();
                }
            }
        });
        tvNote = findViewById(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tvNote);
        tvNote.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (onOperationBtnListener != null) {
                    onOperationBtnListener.onNote();
                }
            }
        });
        //留言列表
        recyclerView.setHasFixedSize(true);
        replyAdapter = new DiscussReplyAdapter();
        recyclerView.setAdapter(replyAdapter);
        // The page counter is advanced before the request, so page always holds the most recently
        // requested page.
        replyAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                getData(page);
            }
        }, recyclerView);

        // page is still 1 at this point, because nothing before onCreate sets it to anything else.
        getData(page);

        replyAdapter.setCommnetChildReplyListener(new DiscussReplyAdapter.onChildReplyListener() {
            @Override
            public void onRely(ReplyBean replyBean, String status) {
                // Taps on nested replies open the same chooser but pass position 0 instead of a
                // row index, and the status argument is ignored.
                showFunPop(replyBean, 0);
            }
        });
        replyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ReplyBean item = replyAdapter.getItem(position);
                showFunPop(item, position);
            }
        });
        replyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ReplyBean item = replyAdapter.getItem(position);
                // Every child-view click that the adapter reports for a row is handled as a like.
                giveLike(item, position);
            }
        });
    }

    private void giveLike(ReplyBean item, int position) {
        // Likes the comment by its id. Only on success does the adapter mark the row at the
        // captured position as liked, so a failed request leaves the row unchanged.
        HttpBBSUtil.bbsCommentLike(item.getCommentid(), 7)
                .subscribe(new BaseObserver<BaseResult>() {
                    @Override
                    protected void onSuccess(BaseResult baseResult) {
                        replyAdapter.setLiked(position);
                    }
                });
    }

    /**
     * The chooser's listener captures this item. Copy puts the comment text on the clipboard and
     * shows a toast, and reply opens the reply box without the community-share option.
     */
    private void showFunPop(ReplyBean item, int position) {
        if (copyAndReplyPopupView == null) {
            copyAndReplyPopupView = new CopyAndReplyPopupView(getContext());
        }
        copyAndReplyPopupView.setClickListener(new CopyAndReplyPopupView.FunClickListener() {
            @Override
            public void onFunClick(boolean isCopy) {
                if (isCopy) {
                    CopyUtil.copyText(getContext(), item.getContent());
                    ToastUtils.showShort("复制成功");
                } else {
                    showReplyPop(item, position, false);
                }
            }
        });
        copyAndReplyPopupView.showPop();

    }

    /**
     * A null item gives an empty reply name and FLAG_COMMENT. An item with a non-empty user id
     * gives FLAG_REPLY.
     */
    private void showReplyPop(ReplyBean item, int position, boolean isShareToCommunity) {
        ReplyPop.create(getContext())
                .setReplyName(item != null ? item.getNickname() : "")
                .isShareToCommunity(isShareToCommunity)
                .setFlag((item != null && !TextUtils.isEmpty(item.getUserid())) ? ReplyPop.FLAG_REPLY : ReplyPop.FLAG_COMMENT)
                .setOnContentListener(new ReplyPop.OnContentListener() {
                    @Override
                    public void onContent(int flag, String content) {
                        setReply(item, position, content, isShareToCommunity);
                    }
                }).showPop();
    }

    private void setReply(ReplyBean item, int position, String content, boolean isShareToCommunity) {
        // For a new top-level comment, commentid, pid and toUserId are all "0". When replying to a
        // root comment with id "42" and pid "0", pid becomes "42". When replying to a nested reply
        // whose pid is "42", pid stays "42", so the thread keeps one root, and toUserId is the
        // author being answered.
        String commentid = item == null ? "0" : item.getCommentid();
        String pid = item == null ? commentid : ("0".equals(item.getPid()) ? item.getCommentid() : item.getPid());
        String toUserId = item == null ? "0" : item.getUserid();
        HttpUtil.setPracticeReply(questionId, StringUtil.StringToInt(pid), StringUtil.StringToInt(toUserId), content)
                .subscribe(new BaseObserver<BaseResult<ReplyDiscussBean>>() {
                    @Override
                    protected void onSuccess(BaseResult<ReplyDiscussBean> result) {
                        ToastUtils.showShort("发表成功");
                        // Reloading from page 1 replaces the list so the new comment shows up.
                        page = 1;
                        getData(1);
                        // Replies sent from the chooser always stop here. Only top-level comments
                        // opened from tvComment go on to the community post.
                        if (!isShareToCommunity) {
                            return;
                        }
                        // Builds the community post from a fixed title, the same text, belong 1
                        // and the current user's photo. Its result and any error are ignored, so
                        // the comment already stands whether or not this post succeeds.
                        Map<String, Object> params = new HashMap<>();
                        params.put("title", "求问大家");
                        params.put("content", content);
                        params.put("belong", 1);
                        params.put("icon", Account.getUser().getPhoto());
                        HttpBBSUtil.subPosts(params, new ArrayList<>(), 1, questionId).subscribe(posted -> {}, throwable -> {});
                    }
                });
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected void onDismiss() {
    }

    //限制最大高度为屏幕的9/10
    @Override
    protected int getMaxHeight() {
        // On a screen 2000 px tall, the sheet can grow to at most 1800 px.
        return (int) (ScreenUtils.getScreenHeight() * .9f);
    }

    /**
     * The page parameter shadows the field, so each response is applied with the page it was
     * requested for, even if the field has changed since.
     */
    private void getData(final int page) {
        HttpUtil.getDiscussPracticeNew(questionId, page, pageSize)
                .subscribe(new BaseObserver<BaseResult<ReplyDiscussData>>() {
                    @Override
                    protected void onSuccess(BaseResult<ReplyDiscussData> result) {
                        // A missing body or missing data is treated as the end of the list, which
                        // stops further load-more calls.
                        if (result == null || result.getData() == null) {
                            replyAdapter.loadMoreEnd(true);
                        } else {
                            replyAdapter.setReplaceData(result.getData().getComment(), pageSize, page);
                        }
                    }


                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
}
