/*
 * Declares the MVP contract for a question's discussion. The presenter loads a page of comments,
 * posts a reply and submits an explanation, and the view receives each result.
 */
package com.privetix.factory.presenter.maketest;

import com.privetix.common.factory.presenter.BaseContract;
import com.privetix.factory.data.leidou.LeiDouBean;
import com.privetix.factory.data.maketest.ReplyDiscussBean;

import java.util.List;

public interface DiscussPracticeContract {

    interface View extends BaseContract.View<Presenter> {
        void showDiscuss(List<ReplyDiscussBean> data);

        void showReplyResult(ReplyDiscussBean data);

        void showExplainSuccess(LeiDouBean leidouNum);
    }

    interface Presenter extends BaseContract.Presenter {
        /**
         * start and count select which page of comments is loaded.
         */
        void getDiscuss(int questionId, int start, int count);

        void setReplay(int commentid, int type, int userid, String comment);

        void setExplain(int articleTitleId, String originText);
    }
}
