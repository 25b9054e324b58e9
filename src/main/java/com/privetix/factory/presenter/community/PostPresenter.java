/*
 * Loads a discussion post. When the post links to a question, a second request merges that
 * question's user comments into the post's reply list before the view is shown. Write actions
 * check Account.isLogin first and toast a login prompt instead of calling the server. Comments go
 * through HttpUtil and toast the server message on success or the exception message on error.
 * Likes, collections and follows notify the view only on success.
 */
package com.privetix.factory.presenter.community;

import com.privetix.common.factory.presenter.BasePresenter;
import com.privetix.common.utils.TimeUtil;
import com.privetix.factory.base.BaseResult;
import com.privetix.factory.data.discuss.DiscussBaseBean;
import com.privetix.factory.data.discuss.DiscussBean;
import com.privetix.factory.data.discuss.ReplyBean;
import com.privetix.factory.data.maketest.ReplyDiscussBean;
import com.privetix.factory.data.questionDetail.QuestionDetailBean;
import com.privetix.factory.net.BaseObserver;
import com.privetix.factory.net.HttpBBSUtil;
import com.privetix.factory.net.HttpUtil;
import com.privetix.factory.persistence.Account;

import java.util.List;

public class PostPresenter extends BasePresenter<PostConstruct.View> implements PostConstruct.Presenter {
    public PostPresenter(PostConstruct.View view) {
        super(view);
    }

    @Override
    public void sendCommentForPost(String qid, String commentId, String userId, String content, String replyFrom, String postUserId) {
        if (!Account.isLogin()) {
            getView().toast("请先登录哦");
            return;
        }
        HttpUtil.sendDiscussReply(qid, commentId, userId, content, replyFrom, postUserId).subscribe(new BaseObserver<BaseResult<DiscussBaseBean>>() {
            @Override
            protected void onSuccess(BaseResult<DiscussBaseBean> result) {
                getView().showCommentResult(result.getData().getReplyContent());
                getView().toast(result.getMessage());
            }

            @Override
            public void onError(Throwable e) {

                super.onError(e);
                getView().toast(e.getMessage());
            }
        });
    }

    @Override
    public void sendCommentForPostQuestion(ReplyBean sourceData, String content) {
        if (!Account.isLogin()) {
            getView().toast("请先登录哦");
            return;
        }
        // Integer.valueOf runs before any request, so a non-numeric question id, comment id or
        // user id throws NumberFormatException to the caller. A pid of "0" marks a top-level
        // comment, so its own commentid becomes the parent; otherwise the parent is pid. For
        // example, pid "0" with commentid "57" sends 57, while pid "12" sends 12.
        HttpUtil.setPracticeReply(Integer.valueOf(sourceData.getQuestionid()),
                Integer.valueOf(sourceData.getPid().equals("0") ? sourceData.getCommentid() : sourceData.getPid()),
                Integer.valueOf(sourceData.getUserid()),
                content).subscribe(new BaseObserver<BaseResult<ReplyDiscussBean>>() {
            @Override
            protected void onSuccess(BaseResult<ReplyDiscussBean> result) {
                // This endpoint returns no ReplyBean to show, so the view is given null and has to
                // handle it.
                getView().showCommentResult(null);
                getView().toast(result.getMessage());
            }

            @Override
            public void onError(Throwable e) {

                super.onError(e);
                getView().toast(e.getMessage());
            }
        });
    }

    @Override
    public void getDetail(String id) {
        // Each branch below hides loading before updating the view, and loading stays up across
        // the chained question request.
        getView().showLoading();
        HttpBBSUtil.getDiscussDetail(id).subscribe(new BaseObserver<BaseResult<DiscussBaseBean>>() {
            @Override
            protected void onSuccess(BaseResult<DiscussBaseBean> result) {
                // CODE_SUCCESS marks success. Any other code hides loading and shows the server message.
                if (result.getCode() == BaseResult.CODE_SUCCESS) {
                    DiscussBean discussBean = result.getData().getGossip();
                    // A questionId of "0" means there is no linked question, so the post is shown
                    // at once with null question detail.
                    if (discussBean.getQuestionId().equals("0")) {
                        getView().hideLoading();
                        getView().showPostDetail(discussBean, null);
                    } else {
                        // Hiding loading and showing the post are left to getQuestionDetail, so
                        // both happen after the merge.
                        getQuestionDetail(discussBean);
                    }
                } else {
                    getView().hideLoading();
                    getView().toast(result.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getView().hideLoading();
                getView().toast(e.getMessage());
            }
        });
    }

    private void getQuestionDetail(DiscussBean discussBean) {
        HttpBBSUtil.getQuestionDetail(discussBean.getQuestionId()).subscribe(new BaseObserver<BaseResult<QuestionDetailBean>>() {
            @Override
            protected void onSuccess(BaseResult<QuestionDetailBean> result) {
                QuestionDetailBean model = result.getData();
                List<ReplyBean> oldMsg = discussBean.getReply();
                List<ReplyBean> userFrom = model.getUserComment();
                // Each user comment is reshaped like a post reply. c_time is parsed with the
                // YYYY_MM_DD_HH_MM_SS pattern into a long and stored as a string createTime, and
                // photo is copied into userImage.
                for (ReplyBean bean : userFrom) {
                    String time = String.valueOf(TimeUtil.stringToLong(bean.getC_time(), TimeUtil.YYYY_MM_DD_HH_MM_SS));
                    bean.setUserImage(bean.getPhoto());
                    bean.setCreateTime(time);
                }
                // addAll changes the post's own reply list, so the discussBean handed to the view
                // already holds the question comments after the post's replies. userFrom must be
                // non-null for the loop above.
                oldMsg.addAll(userFrom);
                getView().hideLoading();
                getView().showPostDetail(discussBean, model);
            }
        });
    }


    @Override
    public void addPostLike(String id, int type) {
        if (!Account.isLogin()) {
            getView().toast("请先登录哦");
            return;
        }
        HttpBBSUtil.bbsContentLike(id, type).subscribe(new BaseObserver<BaseResult>() {
            @Override
            protected void onSuccess(BaseResult result) {
                getView().showPostLikeOk();
            }
        });
    }

    @Override
    public void addCommentLikeForPost(String id, int type, int position) {
        if (!Account.isLogin()) {
            getView().toast("请先登录哦");
            return;
        }
        HttpBBSUtil.bbsCommentLike(id, type).subscribe(new BaseObserver<BaseResult>() {
            @Override
            protected void onSuccess(BaseResult result) {
                // position is handed back unchanged once the like succeeds.
                getView().showReplyLikeOk(position);
            }
        });
    }


    @Override
    public void addCollection(String id, int type) {
        if (!Account.isLogin()) {
            getView().toast("请先登录哦");
            return;
        }
        HttpBBSUtil.bbsCollection(id, type).subscribe(new BaseObserver<BaseResult>() {
            @Override
            protected void onSuccess(BaseResult result) {
                getView().showCollectionOk();
            }
        });
    }

    @Override
    public void addFollow(String id) {
        if (!Account.isLogin()) {
            getView().toast("请先登录哦");
            return;
        }
        // Follow goes through HttpUtil rather than HttpBBSUtil, unlike the like and collection
        // calls above.
        HttpUtil.addDiscussFollow(id).subscribe(new BaseObserver<BaseResult>() {
            @Override
            protected void onSuccess(BaseResult result) {
                getView().showFollowOk();
            }
        });
    }
}
