/*
 * Loads resource and exam detail pages from the BBS HTTP layer and relays likes, collections,
 * comments and replies back to a ResourceConstruct.View. Each public method fires at most one
 * request through HttpBBSUtil and, in its BaseObserver success callback, pushes parts of the
 * parsed BaseResult into view callbacks. No fields are kept, so nothing is shared between calls
 * beyond the view held by BasePresenter. Every write action except sendReplyComment first checks
 * Account.isLogin and stops with a toast when the user is logged out.
 */
package com.privetix.factory.presenter.community;

import com.privetix.common.factory.presenter.BasePresenter;
import com.privetix.common.utils.LogUtil;
import com.privetix.factory.base.BaseResult;
import com.privetix.factory.data.discuss.ReplyBean;
import com.privetix.factory.data.resource.ExamBaseBean;
import com.privetix.factory.data.resource.ResourceBaseBean;
import com.privetix.factory.net.BaseObserver;
import com.privetix.factory.net.HttpBBSUtil;
import com.privetix.factory.persistence.Account;

public class ResourcePresenter extends BasePresenter<ResourceConstruct.View> implements ResourceConstruct.Presenter {

    public ResourcePresenter(ResourceConstruct.View view) {
        super(view);
    }

    @Override
    public void getExamDetail(String id) {
        // The exam variant reads isreply from the top level of the data object and the collect
        // flag from details, then feeds detail, hot list and replies to the view in that order; a
        // null details object routes to showNull instead.
        HttpBBSUtil.getResourceInformationDetail(id)
                .subscribe(new BaseObserver<BaseResult<ExamBaseBean>>() {
                    @Override
                    protected void onSuccess(BaseResult<ExamBaseBean> bean) {
                        if(bean.getData().getDetails() == null){
                            // The view may already be gone when the response arrives, so each view
                            // call in this callback sits behind a null check.
                            if(getView() != null){
                                getView().showNull();
                            }
                        }else{
                            if(getView() != null){
                                getView().showResourceIsReplyAndCollect(bean.getData().getIsreply(),bean.getData().getDetails().getCollect());
                                getView().showExamDetail(bean.getData().getDetails());
                                LogUtil.i("测试热门测试热门" + bean.getData().getHot().size());
                                getView().showExamHot(bean.getData().getHot());
                                getView().showRely(bean.getData().getReply());
                            }
                        }
                    }
                });
    }


    /**
     * Only CODE_SUCCESS counts as success. Any other code shows the server message as a toast and leaves
     * the screen unchanged.
     */
    @Override
    public void getDetail(String id) {
        HttpBBSUtil.getResourceDetail(id)
                .subscribe(new BaseObserver<BaseResult<ResourceBaseBean>>() {
                    @Override
                    protected void onSuccess(BaseResult<ResourceBaseBean> bean) {
                        if(bean.getCode() == BaseResult.CODE_SUCCESS){
                            if(bean.getData().getDetails() == null){
                                getView().showNull();
                            }else{
                                // Here both the isreply flag and the collect flag come from the
                                // details object, whereas the exam path reads isreply one level
                                // higher; the page body sent to showDetail is details.getData(),
                                // not details itself.
                                getView().showResourceIsReplyAndCollect(bean.getData().getDetails().getIsreply(),bean.getData().getDetails().getCollect());
                                getView().showDetail(bean.getData().getDetails().getData());
                                getView().showHot(bean.getData().getDetails().getHot());
                                getView().showRely(bean.getData().getDetails().getReply());
                            }
                        }else{
                            getView().toast(bean.getMessage());
                        }
                    }
                });
    }


    @Override
    public void sendInfoComment(String id, String content) {
        // Logged-out users get a login prompt toast and no request is sent; the same gate opens
        // sendComment, addLike, addReplyLike and addCollect.
        if (!Account.isLogin()) {
            getView().toast("请先登录哦");
            return;
        }
        HttpBBSUtil.sendCaseComment(id, content)
                .subscribe(new BaseObserver<BaseResult<ReplyBean>>() {
                    @Override
                    protected void onSuccess(BaseResult<ReplyBean> bean) {
                        // On success the confirmation toast comes first, then the server's
                        // ReplyBean goes to showCommentResult.
                        getView().toast("评论成功！");
                        getView().showCommentResult(bean.getData());
                    }
                });
    }

    @Override
    public void sendComment(String resourceId, String content, String type) {
        if (!Account.isLogin()) {
            getView().toast("请先登录哦");
            return;
        }
        // Same flow as sendInfoComment but through the resource comment endpoint, which also takes
        // a type argument.
        HttpBBSUtil.sentResourceComment(resourceId, content,type)
                .subscribe(new BaseObserver<BaseResult<ReplyBean>>() {
                    @Override
                    protected void onSuccess(BaseResult<ReplyBean> bean) {
                        getView().toast("评论成功！");
                        getView().showCommentResult(bean.getData());
                    }
                });
    }

    @Override
    public void sendReplyComment(String id, String replyId, String content, String type) {
        // Replies go straight to the network with no Account.isLogin gate and share
        // showCommentResult with top-level comments, so the view receives a ReplyBean either way.
        HttpBBSUtil.sendCaseCommentReply(id, replyId, content, type)
                .subscribe(new BaseObserver<BaseResult<ReplyBean>>() {
                    @Override
                    protected void onSuccess(BaseResult<ReplyBean> bean) {
                        getView().toast("回复成功！");
                        getView().showCommentResult(bean.getData());
                    }
                });
    }


    @Override
    public void addLike(String id, int type) {
        if (!Account.isLogin()) {
            getView().toast("请先登录哦");
            return;
        }
        // The response body is ignored; any result reaching onSuccess just triggers
        // showAddLikeResult.
        HttpBBSUtil.bbsContentLike(id, type)
                .subscribe(new BaseObserver<BaseResult>() {
                    @Override
                    protected void onSuccess(BaseResult bean) {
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
        HttpBBSUtil.bbsCommentLike(id, type)
                .subscribe(new BaseObserver<BaseResult>() {
                    @Override
                    protected void onSuccess(BaseResult bean) {
                        // position is captured by the anonymous observer and handed back to the
                        // view unchanged, so the view can match the response to the row that was
                        // liked.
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
        HttpBBSUtil.bbsCollection(id, type)
                .subscribe(new BaseObserver<BaseResult>() {
                    @Override
                    protected void onSuccess(BaseResult bean) {
                        getView().showCollectionResult();
                    }
                });
    }
}
