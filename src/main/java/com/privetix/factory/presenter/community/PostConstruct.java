/*
 * Defines the view and presenter interfaces for a discussion post screen. The presenter loads a
 * post with an optional linked question and sends likes, collections, follows and comments. The
 * view receives each outcome.
 */
package com.privetix.factory.presenter.community;

import com.privetix.common.factory.presenter.BaseContract;
import com.privetix.factory.data.discuss.DiscussBean;
import com.privetix.factory.data.discuss.ReplyBean;
import com.privetix.factory.data.questionDetail.QuestionDetailBean;

public class PostConstruct {
    public interface View extends BaseContract.View<Presenter> {

        /**
         * questionDetailBean is null when the post has no linked question.
         */
        void showPostDetail(DiscussBean discussBean, QuestionDetailBean questionDetailBean);

        void showPostLikeOk();

        void showReplyLikeOk(int position);

        void showCollectionOk();

        void showFollowOk();

        void showCommentResult(ReplyBean reply);

        void toast(String message);
    }

    public interface Presenter extends BaseContract.Presenter {

        void getDetail(String id);


        void addPostLike(String id, int type);

        void addCommentLikeForPost(String id, int type, int position);

        void addCollection(String id, int type);

        void addFollow(String id);

        void sendCommentForPost(String qid, String commentId, String userId, String content, String replyFrom, String postUserId);


        /**
         * Replies to a comment that came from a linked question, taking the source reply whole
         * rather than separate ids.
         */
        void sendCommentForPostQuestion(ReplyBean sourceData, String content);
    }
}
