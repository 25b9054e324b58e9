/*
 * Implements the case contract by calling HttpBBSUtil and forwarding each response to the view.
 * Every method except getDetail first checks Account.isLogin. When no one is logged in, it shows a
 * login toast and returns without sending a request. Only getDetail shows and hides a loading
 * indicator and handles errors itself. The other requests leave failures to BaseObserver and
 * update the view only on success.
 */
package com.privetix.factory.presenter.community;

import com.privetix.common.factory.presenter.BasePresenter;
import com.privetix.factory.base.BaseResult;
import com.privetix.factory.data.discuss.ReplyBean;
import com.privetix.factory.data.feelings.CaseBaseBean;
import com.privetix.factory.net.BaseObserver;
import com.privetix.factory.net.HttpBBSUtil;
import com.privetix.factory.persistence.Account;

public class CasePresent extends BasePresenter<CaseConstruct.View> implements CaseConstruct.Presenter {
    public CasePresent(CaseConstruct.View view) {
        super(view);
    }

    @Override
    public void getDetail(String id) {
        // Loading goes up before the request and comes down on both the success and the error
        // path, so the spinner is not left showing.
        getView().showLoading();
        HttpBBSUtil.caseDetail(id).subscribe(new BaseObserver<BaseResult<CaseBaseBean>>() {
            @Override
            protected void onSuccess(BaseResult<CaseBaseBean> result) {
                getView().hideLoading();
                // One response feeds two view calls: the nested data object becomes the case
                // detail, and its reply list becomes the replies.
                getView().showDetail(result.getData().getData());
                getView().showRely(result.getData().getReply());
            }

            @Override
            public void onError(Throwable e) {
                getView().hideLoading();
                // The base observer's error handling runs before showNull switches the view to its
                // empty state.
                super.onError(e);
                getView().showNull();
            }
        });
    }


    @Override
    public void sendComment(String id, String content) {
        // Login guard shared by the write actions below; when logged out, the request is not sent.
        if (!Account.isLogin()) {
            getView().toast("请先登录哦");
            return;
        }
        HttpBBSUtil.sendCaseComment(id, content).subscribe(new BaseObserver<BaseResult<ReplyBean>>() {
            @Override
            protected void onSuccess(BaseResult<ReplyBean> result) {
                getView().showCommentResult(result.getData());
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
                getView().showCommentReplyResult(result.getData());
            }
        });
    }

    @Override
    public void addLike(String id, int type) {
        if (!Account.isLogin()) {
            getView().toast("请先登录哦");
            return;
        }
        // Likes on the case itself go to bbsContentLike, while addReplyLike below uses
        // bbsCommentLike for a reply. type is passed through unchanged.
        HttpBBSUtil.bbsContentLike(id, type).subscribe(new BaseObserver<BaseResult>() {
            @Override
            protected void onSuccess(BaseResult result) {
                getView().showAddLikeResult();
            }
        });
    }

    @Override
    public void addReplyLike(String id, int type) {
        if (!Account.isLogin()) {
            getView().toast("请先登录哦");
            return;
        }
        HttpBBSUtil.bbsCommentLike(id, type).subscribe(new BaseObserver<BaseResult>() {
            @Override
            protected void onSuccess(BaseResult result) {
                getView().showAddReplyLikeResult();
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
