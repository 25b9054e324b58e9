/*
 * Presenter that sends discussion requests through HttpUtil and passes each reply to the view when
 * one is attached. Only the comment load reports errors to the view. The other two calls leave
 * error handling to BaseObserver.
 */
package com.privetix.factory.presenter.maketest;

import com.privetix.common.factory.presenter.BasePresenter;
import com.privetix.factory.base.BaseResult;
import com.privetix.factory.data.leidou.LeiDouBean;
import com.privetix.factory.data.maketest.DiscussData;
import com.privetix.factory.data.maketest.ReplyDiscussBean;
import com.privetix.factory.net.BaseObserver;
import com.privetix.factory.net.HttpUtil;

public class DiscussPracticePresenter extends BasePresenter<DiscussPracticeContract.View>
        implements DiscussPracticeContract.Presenter {

    public DiscussPracticePresenter(DiscussPracticeContract.View view) {
        super(view);
    }


    @Override
    public void getDiscuss(int questionId, int start, int count) {
        HttpUtil.getDiscussPractice(questionId, start, count).subscribe(new BaseObserver<BaseResult<DiscussData>>() {
            @Override
            protected void onSuccess(BaseResult<DiscussData> result) {
                if (getView() != null) {
                    // Only the comment list inside DiscussData is passed on.
                    getView().showDiscuss(result.getData().getComment());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // On error the view gets null, which it must treat as a failed load.
                if (getView() != null) {
                    getView().showDiscuss(null);
                }
            }
        });
    }

    @Override
    public void setReplay(int commentid, int type, int userid, String comment) {
        HttpUtil.setPracticeReply(commentid, type, userid, comment).subscribe(new BaseObserver<BaseResult<ReplyDiscussBean>>() {
            @Override
            protected void onSuccess(BaseResult<ReplyDiscussBean> result) {
                if (getView() != null) {
                    // The view receives null rather than the reply data, so it learns only that
                    // the post succeeded.
                    getView().showReplyResult(null);
                }
            }
        });
    }

    @Override
    public void setExplain(int articleTitleId, String originText) {
        HttpUtil.setExplainContent(articleTitleId, originText).subscribe(new BaseObserver<BaseResult<LeiDouBean>>() {
            @Override
            protected void onSuccess(BaseResult<LeiDouBean> leiDouBeanBaseResult) {
                if (getView() != null) {
                    // The LeiDouBean from the response is passed to the view as it is.
                    getView().showExplainSuccess(leiDouBeanBaseResult.getData());
                }
            }
        });
    }
}
