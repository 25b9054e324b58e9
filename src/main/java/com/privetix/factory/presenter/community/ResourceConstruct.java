/*
 * Declares the view and presenter interfaces for a screen serving two kinds of content, resources
 * and exams. Each kind has its own detail and hot-list callbacks, and both share the comment, like
 * and collection actions.
 */
package com.privetix.factory.presenter.community;

import com.privetix.common.factory.presenter.BaseContract;
import com.privetix.factory.data.discuss.ReplyBean;
import com.privetix.factory.data.resource.ExamDetailBean;
import com.privetix.factory.data.resource.ExamListBean;
import com.privetix.factory.data.resource.ResourceBean;
import com.privetix.factory.data.resource.ResourceListBean;

import java.util.List;

public class ResourceConstruct {
    public interface View extends BaseContract.View<Presenter> {
        void showDetail(ResourceBean bean);

        void showNull();

        //用户询问结果
        void showCommentResult(ReplyBean bean);

        void showRely(List<ReplyBean> beans);

        void showHot(List<ResourceListBean> beans);

        void showExamHot(List<ExamListBean> beans);

        void showExamDetail(ExamDetailBean bean);

        void showAddLikeResult();

        /**
         * As in the high-score contract, the reply-like result carries a position.
         */
        void showAddReplyLikeResult(int position);

        void showCollectionResult();

        void toast(String message);

        void showResourceIsReplyAndCollect(int reply, int collect);
    }

    public interface Presenter extends BaseContract.Presenter {
        void getDetail(String questionId);//获取详情内容

        void getExamDetail(String id);


        /**
         * The comment actions here all take an extra flag string, which the other contracts in
         * this package lack.
         */
        void sendComment(String id, String content, String flag);

        /**
         * Takes an id and a flag but no content text, unlike sendComment above.
         */
        void sendInfoComment(String id, String flag);

        void sendReplyComment(String qid, String commentId, String content, String flag);

        void addLike(String id, int type);

        void addReplyLike(String id, int type, int position);

        void addCollect(String id, int type);
    }
}
