/*
 * Loads word-pack info and saves the recite order through HttpUtil, reporting each result to the
 * view. getPackInfo shows a loading indicator before the request and hides it when the request
 * succeeds or fails.
 */
package com.privetix.factory.presenter.word;

import com.privetix.common.factory.presenter.BasePresenter;
import com.privetix.factory.base.BaseResult;
import com.privetix.factory.data.word.PackInfoBean;
import com.privetix.factory.data.word.data.WordHomeData;
import com.privetix.factory.net.BaseObserver;
import com.privetix.factory.net.HttpUtil;

public class WordHomePresenter extends BasePresenter<WordHomeContract.View> implements WordHomeContract.Presenter {

    public WordHomePresenter(WordHomeContract.View view) {
        super(view);
    }

    @Override
    public void getPackInfo(String packId) {
        // getView() is used here without a null check, so this method must be called while the
        // view is attached; the callbacks below do check, because the response can arrive after
        // the view detaches.
        getView().showLoading();
        HttpUtil.getWordPackInfo(packId)
                .subscribe(new BaseObserver<BaseResult<WordHomeData>>() {
                    @Override
                    protected void onSuccess(BaseResult<WordHomeData> baseResult) {
                        if (getView() != null) {
                            getView().hideLoading();
                            getView().getPackInfoSuccess(baseResult.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Calling super first lets BaseObserver handle the error before the
                        // loading indicator is hidden.
                        super.onError(e);
                        if (getView() != null) {
                            getView().hideLoading();
                        }
                    }
                });
    }

    @Override
    public void setOrderRecite(PackInfoBean bean) {
        // getWordReciteInfo() must be non-null. On success the same bean is passed back to the
        // view, so the view sees the type it requested rather than anything from the response.
        HttpUtil.setOrderRecite(bean.getCategoryId(), bean.getWordReciteInfo().getType())
                .subscribe(new BaseObserver<BaseResult>() {
                    @Override
                    protected void onSuccess(BaseResult baseResult) {
                        if (getView() != null) {
                            getView().setReciteOrderSuccess(bean);
                        }
                    }
                });
    }

}
