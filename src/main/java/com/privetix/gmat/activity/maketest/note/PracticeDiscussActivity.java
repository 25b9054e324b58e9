/*
 * Shows the paged discussion list for one practice question and lets the user reply to an entry or
 * open AddPracticeDiscussActivity to ask a new question. initData shows the refresh spinner and
 * loads page 1; pull-to-refresh resets curPage to 1, and the adapter's load-more callback
 * increments it before requesting the next page. The presenter answers in showDiscuss, which hands
 * the rows to the adapter. A successful reply, or a return from the question screen, reloads page
 * 1. Replies go through a ReplyPop whose text is sent with the selected entry's comment id and
 * user id.
 */
package com.privetix.gmat.activity.maketest.note;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.privetix.common.utils.MyStatusBarUtil;
import com.privetix.common.utils.StringUtil;
import com.privetix.factory.data.leidou.LeiDouBean;
import com.privetix.factory.data.maketest.ReplyDiscussBean;
import com.privetix.factory.presenter.maketest.DiscussPracticeContract;
import com.privetix.factory.presenter.maketest.DiscussPracticePresenter;
import com.privetix.gmat.activity.community.forum.wedgit.ReplyPop;
import com.privetix.gmat.activity.maketest.note.adapter.PracticeDiscussAdapter;
import com.privetix.gmat.base.BaseActivity;
import com.privetix.gmat.view.CommentListView;

import java.util.List;

import org.zywx.wbpalmstar.widgetone.uex11597450.R;

public class PracticeDiscussActivity extends BaseActivity<DiscussPracticeContract.Presenter> implements DiscussPracticeContract.View {
    /**
     * Shared by refresh, load-more and showDiscuss; showDiscuss reads it to tell a first-page
     * result, so it must still hold the requested page when the result arrives.
     */
    private int curPage = 1;
    /**
     * Sent with every request and handed to the adapter together with curPage.
     */
    private int pageSize = 20;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(com.privetix.gmat.R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(com.privetix.gmat.R.id.rlTitle)
    RelativeLayout rlTitle;
    private PracticeDiscussAdapter practiceDiscussAdapter;

    private int currentKeyboardH;
    private int screenHeight;
    private int editTextBodyHeight;
    /**
     * Set by measureCircleItemHighAndCommentItemOffset each time a reply is started.
     */
    private int selectCircleItemH;
    private int selectCommentItemOffset;
    private int commentLvHeight;

    private int questionId;
    private ReplyPop replyPop;
    private ReplyDiscussBean curBean;
    private int titleHeight;
    private boolean isReplyUser;

    public static void show(Context context, int id) {
        Intent intent = new Intent(context, PracticeDiscussActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * Returns 0 instead of a toolbar layout; this screen closes through its own ivBack handler in
     * onViewClicked.
     */
    @Override
    protected int getToolBarLayoutId() {
        return 0;
    }

    @Override
    protected int getContentLayoutId() {
        return com.privetix.gmat.R.layout.activity_practice_disuss;
    }

    @Override
    protected DiscussPracticeContract.Presenter initPresenter() {
        return new DiscussPracticePresenter(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        emptyMethod("进入了讨论界面");
    }

    @Override
    protected void onPause() {
        super.onPause();
        emptyMethod("离开了讨论界面");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        // -1 when the extra is absent; the value is sent unchanged with every request.
        questionId = getIntent().getIntExtra("id", -1);
        return super.initArgs(bundle);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        initTitle();
        practiceDiscussAdapter = new PracticeDiscussAdapter();
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(practiceDiscussAdapter);

        // Pull-to-refresh always restarts paging at page 1.
        swipeLayout.setOnRefreshListener(() -> {
            curPage = 1;
            getData(curPage);
        });

        // A reply tap on a row passes status 0, which measures the row and opens the reply popup.
        practiceDiscussAdapter.setReplyClickListener((bean, position, isReplyUser) -> {
            showOrHideEt(0, bean, position, isReplyUser);
        });

        // Set up before any data arrives; from then on the load-more callback advances curPage and
        // fetches the next page.
        practiceDiscussAdapter.disableLoadMoreIfNotFullPage(recycler);
        practiceDiscussAdapter.setOnLoadMoreListener(() -> {
            curPage++;
            getData(curPage);
        }, recycler);
    }

    private void initTitle() {
        MyStatusBarUtil.darkMode(PracticeDiscussActivity.this, false);
    }

    private void getData(int curPage) {
        // Every load goes through here with the same questionId and pageSize, and only the page
        // number changes.
        mPresenter.getDiscuss(questionId, curPage, pageSize);
    }

    @Override
    protected void initData() {
        super.initData();
        // The spinner is shown by hand for the first load; showDiscuss stops it only when curPage
        // is 1.
        swipeLayout.setRefreshing(true);
        getData(curPage);
    }

    @OnClick({com.privetix.common.R.id.ivBack, R.id.tvDiscuss, com.privetix.gmat.R.id.sendIv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.privetix.common.R.id.ivBack:
                finish();
                break;
            case R.id.tvDiscuss:
                // Opened for a result; onActivityResult reloads page 1 when the question screen
                // returns.
                AddPracticeDiscussActivity.show(this, questionId, AddPracticeDiscussActivity.FROM_DISCUSS);
                break;
        }
    }

    private void sendComment() {
        // Does nothing until a row has been chosen through showOrHideEt.
        if (curBean == null) {
            return;
        }
        showReplyPop(curBean.getNickname(), curBean.getUserid(), curBean.getCommentid());
    }

    private void reply(String id, String content, int userid) {
        // The comment id arrives as a String and is turned into an int by StringUtil.StringToInt,
        // so the reply targets that comment and user rather than the 0, 0 used for a new question.
        mPresenter.setReplay(questionId, StringUtil.StringToInt(id), userid, content);
    }

    @Override
    public void showDiscuss(List<ReplyDiscussBean> discussBeans) {
        // Only first-page loads run with the spinner showing, so only they turn it off.
        if (curPage == 1) {
            swipeLayout.setRefreshing(false);
        }
        practiceDiscussAdapter.setReplaceData(discussBeans, pageSize, curPage);
    }

    @Override
    public void showReplyResult(ReplyDiscussBean replyDiscussBean) {
        ToastUtils.showShort("回复成功");
        // After a posted reply, paging restarts at page 1 so the list is fetched again.
        curPage = 1;
        getData(curPage);
    }

    @Override
    public void showExplainSuccess(LeiDouBean leiDouBean) {

    }

    private void showReplyPop(String nickname, String uid, String commentid) {
        // The flag is 302 when uid is null or empty and 301 otherwise; the listener ignores the
        // type and replies to commentid with uid parsed to an int.
        replyPop = ReplyPop.create(this).setReplyName(nickname)
                .setFlag(TextUtils.isEmpty(uid) ? 302 : 301)
                .setOnContentListener(new ReplyPop.OnContentListener() {
                    @Override
                    public void onContent(int type, String content) {
                        reply(commentid, content, StringUtil.StringToInt(uid));
                    }
                });
        replyPop.showPop();
    }

    /**
     * 隐藏或者显示回复框
     *
     * @param status 0 显示，8 隐藏
     */
    public void showOrHideEt(int status, final ReplyDiscussBean curBean, int commentPosition, boolean isReplyUser) {
        // curBean is stored before anything else because sendComment reads the field, not this
        // parameter.
        this.isReplyUser = isReplyUser;
        this.curBean = curBean;
        // Measuring runs for both statuses, before the popup is shown or hidden.
        measureCircleItemHighAndCommentItemOffset(curBean, commentPosition);
        if (status == 0) {
            sendComment();
        } else if (status == 8) {
            replyPop.hide();
        }
    }

    /**
     * 计算CircleItem中一条评论的偏移量 之前所有评论的总高度，一条评论的长度
     *
     * @param curBean
     * @param curIndex
     */
    private void measureCircleItemHighAndCommentItemOffset(ReplyDiscussBean curBean, int curIndex) {
        if (curBean == null) {
            return;
        }
        // The bean's adapter position becomes a child index by subtracting the first visible
        // position: position 7 with first visible 5 gives child 2. A row scrolled off screen
        // yields null and stops the measuring.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recycler.getLayoutManager();
        int firstPosition = layoutManager.findFirstVisibleItemPosition();
        View selectCircleItem = layoutManager.getChildAt(curBean.getRecyclePosition() - firstPosition);

        if (selectCircleItem != null) {
            selectCircleItemH = selectCircleItem.getHeight();
        }
        // commentLvHeight is cleared before the null check, so a row that is not on screen leaves
        // it at 0 while selectCircleItemH keeps its previous value.
        commentLvHeight = 0;
        if (selectCircleItem == null) {
            return;
        }
        CommentListView commentLv = (CommentListView) selectCircleItem.findViewById(com.privetix.gmat.R.id.topic_discussion_comment_list);
        if (commentLv != null) {
            commentLvHeight = commentLv.getHeight();
            View selectCommentItem = commentLv.getChildAt(curIndex);
            if (selectCommentItem != null) {
                selectCommentItemOffset = 0;
                // 逐级向上累加父布局中位于该评论下方的高度，直到到达所在的列表项
                do {
                    // Each step adds the parent's height minus the child's bottom, the space below
                    // the child inside that parent: a comment ending at 120 in a 200-high list
                    // adds 80, then a list ending at 300 in a 350-high row adds 50, giving 130.
                    int offsetY = selectCommentItem.getBottom();
                    selectCommentItem = (View) selectCommentItem.getParent();
                    if (selectCommentItem != null) {
                        selectCommentItemOffset += (selectCommentItem.getHeight() - offsetY);
                    }
                } while (selectCommentItem != null && selectCommentItem != selectCircleItem);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any return from a screen started for a result reloads page 1, whatever the request or
        // result code.
        super.onActivityResult(requestCode, resultCode, data);
        curPage = 1;
        getData(curPage);
    }
}
