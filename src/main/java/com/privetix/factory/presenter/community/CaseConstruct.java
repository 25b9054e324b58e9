/*
 * Pairs a view interface with a presenter interface for a case detail screen. The presenter loads
 * a case, posts comments and replies, and sends likes and collections. The view receives each
 * result through a matching show method.
 */
package com.privetix.factory.presenter.community;

import com.privetix.common.factory.presenter.BaseContract;
import com.privetix.factory.data.discuss.ReplyBean;
import com.privetix.factory.data.feelings.CaseBean;

import java.util.List;

public class CaseConstruct {
    /**
     * Callbacks the presenter drives. showNull covers a failed detail load, and toast carries
     * short messages such as the login prompt.
     */
    public interface View extends BaseContract.View<Presenter> {
        void showDetail(CaseBean bean);

        void showNull();

        //用户询问结果
        void showCommentResult(ReplyBean bean);

        void showCommentReplyResult(ReplyBean bean);

        void showRely(List<ReplyBean> beans);

        void showHot(List<CaseBean> beans);

        void showAddLikeResult();

        void showAddReplyLikeResult();

        void showCollectionResult();

        void toast(String message);
    }

    public interface Presenter extends BaseContract.Presenter {
        void getDetail(String questionId);//获取详情内容

        //用户询问的方法
        void sendComment(String id, String content);

        void sendCommentReply(String sourceId, String type, String replyUserName, String s);

        void addLike(String id, int type);

        void addReplyLike(String id, int type);

        void addCollect(String id, int type);
    }
}
