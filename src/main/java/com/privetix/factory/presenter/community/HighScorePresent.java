/*
 * Implements the high-score contract over HttpBBSUtil, choosing one of two detail endpoints by
 * module name and posting comments, replies, likes and collections. Each write action is gated by
 * Account.isLogin; when logged out it toasts a login prompt and sends nothing. Server results
 * reach the view only from success callbacks. No method here shows a loading indicator or
 * overrides error handling.
 */
package com.privetix.factory.presenter.community;

import com.privetix.common.factory.presenter.BasePresenter;
import com.privetix.factory.base.BaseResult;
import com.privetix.factory.data.discuss.ReplyBean;
import com.privetix.factory.data.feelings.HelpBaseBean;
import com.privetix.factory.data.feelings.HighScoreBaseBean;
import com.privetix.factory.net.BaseObserver;
import com.privetix.factory.net.HttpBBSUtil;
import com.privetix.factory.persistence.Account;

public class HighScorePresent extends BasePresenter<HighScoreConstruct.View> implements HighScoreConstruct.Presenter {
    public HighScorePresent(HighScoreConstruct.View view) {
        super(view);
    }


    @Override
    public void getDetail(String id, String moduleName) {
        // moduleName must be non-null, since equals is called on it. The string 瓶颈求助 selects the
        // helpDetailBean request, which shows replies only; any other name falls through to the
        // score request.
        if (moduleName.equals("瓶颈求助")) {
            HttpBBSUtil.helpDetailBean(id).subscribe(new BaseObserver<BaseResult<HighScoreBaseBean>>() {
                @Override
                protected void onSuccess(BaseResult<HighScoreBaseBean> result) {
                    getView().showRely(result.getData().getReply());
                }
            });
            // Returning here keeps the score request below from also being sent for the same id.
            return;
        }
        HttpBBSUtil.highScoreDetail(id).subscribe(new BaseObserver<BaseResult<HelpBaseBean>>() {
            @Override
            protected void onSuccess(BaseResult<HelpBaseBean> result) {
                getView().showRely(result.getData().getReply());
                // The scores map as total to total, vebal to understand and quant to practice,
                // matching the parameter order of showScore.
                getView().showScore(result.getData().getData().getTotal().getValue(),
                        result.getData().getData().getVebal().getValue(), result.getData().getData().getQuant().getValue());
            }
        });
    }


    @Override
    public void sendComment(String id, String content) {
        if (!Account.isLogin()) {
            getView().toast("请先登录哦");
            return;
        }
        HttpBBSUtil.sendCaseComment(id, content).subscribe(new BaseObserver<BaseResult<ReplyBean>>() {
            @Override
            protected void onSuccess(BaseResult<ReplyBean> result) {
                // The view gets a signal but no reply data back. sendCommentReply below sends the
                // same signal, so the view cannot tell the two apart.
                getView().showCommentResult();
            }
        });
    }

    @Override
    public void sendCommentReply(String sourceId, String type, String replyUserName, String s) {
        if (!Account.isLogin()) {
            getView().toast("请先登录哦");
            return;
        }
        HttpBBSUtil.sendCaseCommentReply(sourceId, type, replyUserName, s).subscribe(new BaseObserver<BaseResult<ReplyBean>>() {
            @Override
            protected void onSuccess(BaseResult<ReplyBean> result) {
                getView().showCommentResult();
            }
        });
    }

    @Override
    public void addLike(String id, int type) {
        if (!Account.isLogin()) {
            getView().toast("请先登录哦");
            return;
        }
        HttpBBSUtil.bbsContentLike(id, type).subscribe(new BaseObserver<BaseResult>() {
            @Override
            protected void onSuccess(BaseResult result) {
                getView().showAddLikeResult();
            }
        });
    }

    @Override
    public void addReplyLike(String id, int type, int position) {
        if (!Account.isLogin()) {
            getView().toast("请先登录哦");
            return;
        }
        HttpBBSUtil.bbsCommentLike(id, type).subscribe(new BaseObserver<BaseResult>() {
            @Override
            protected void onSuccess(BaseResult result) {
                // position is captured by the callback and handed back unchanged once the like
                // succeeds.
                getView().showAddReplyLikeResult(position);
            }
        });
    }

    @Override
    public void addCollect(String id, int type) {
        if (!Account.isLogin()) {
            getView().toast("请先登录哦");
            return;
        }
        HttpBBSUtil.bbsCollection(id, type).subscribe(new BaseObserver<BaseResult>() {
            @Override
            protected void onSuccess(BaseResult result) {
                getView().showCollectionResult();
            }
        });
    }
}
