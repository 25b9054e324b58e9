/*
 * Contract between a view and a presenter for a detail screen that shows replies and three score
 * values. The presenter sends comments, likes and collections, and the view gets each result
 * through its show methods.
 */
package com.privetix.factory.presenter.community;

import com.privetix.common.factory.presenter.BaseContract;
import com.privetix.factory.data.discuss.ReplyBean;

import java.util.List;

public class HighScoreConstruct {
    public interface View extends BaseContract.View<Presenter> {
        void showNull();

        void showRely(List<ReplyBean> beans);

        /**
         * Receives three score strings in the order total, understand, practice.
         */
        void showScore(String total, String understand, String practice);

        void showCommentResult();

        void showAddLikeResult();

        /**
         * Receives the position that was passed to addReplyLike.
         */
        void showAddReplyLikeResult(int position);

        void showCollectionResult();

        void toast(String message);
    }

    public interface Presenter extends BaseContract.Presenter {
        void getDetail(String id, String moduleName);

        //用户询问的方法
        void sendComment(String id, String content);

        void sendCommentReply(String sourceId, String type, String replyUserName, String s);

        void addLike(String id, int type);

        void addReplyLike(String id, int type, int position);

        void addCollect(String id, int type);
    }
}
