/*
 * Handles word reciting by sending each request through HttpUtil and forwarding the result to the
 * view only from BaseObserver's onSuccess. Errors are left entirely to BaseObserver, so the view
 * gets no failure callback from this class. The response body is used only for word details and
 * the collect result.
 */
package com.privetix.factory.presenter.word;

import com.privetix.common.factory.presenter.BasePresenter;
import com.privetix.factory.base.BaseResult;
import com.privetix.factory.data.word.data.ReciteWordData;
import com.privetix.factory.net.BaseObserver;
import com.privetix.factory.net.HttpUtil;

public class WordRecitePresenter extends BasePresenter<WordReciteContract.View> implements WordReciteContract.Presenter {

    public WordRecitePresenter(WordReciteContract.View view) {
        super(view);
    }

    @Override
    public void getWordById(String id, int cat) {
        HttpUtil.getWordInfoById(id, cat)
                .subscribe(new BaseObserver<BaseResult<ReciteWordData>>() {
                    @Override
                    protected void onSuccess(BaseResult<ReciteWordData> reciteWordDataBaseResult) {
                        if (getView() != null) {
                            getView().wordDetail(reciteWordDataBaseResult.getData());
                        }
                    }
                });
    }


    @Override
    public void setReciteStatus(String wordid, int type, int status) {
        HttpUtil.setReciteStatus(wordid, type, status)
                .subscribe(new BaseObserver<BaseResult>() {
                    @Override
                    protected void onSuccess(BaseResult baseResult) {
                        if (getView() != null) {
                            // The status argument is echoed back because the response body is not
                            // read.
                            getView().setReciteStatsuSuccess(status);
                        }
                    }
                });
    }


    @Override
    public void setWordCollected(String wordid) {
        HttpUtil.setWordCollect(wordid)
                .subscribe(new BaseObserver<BaseResult>() {
                    @Override
                    protected void onSuccess(BaseResult baseResult) {
                        // The whole BaseResult is passed so the view can read the collect outcome
                        // itself; getView() has no null check here, so the view must still be
                        // attached when the response arrives.
                        getView().showCollectStatus(baseResult);
                    }
                });
    }
}
