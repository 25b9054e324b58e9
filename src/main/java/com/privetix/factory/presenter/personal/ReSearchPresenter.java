/*
 * Presenter for the research screen. getReSearchInfo loads research data for the view. uploadParam
 * sends the user's answers as a key-value map and reports success or failure to the view, showing
 * loading while the request runs.
 */
package com.privetix.factory.presenter.personal;

import com.blankj.utilcode.util.ToastUtils;
import com.privetix.common.factory.presenter.BasePresenter;
import com.privetix.factory.base.BaseResult;
import com.privetix.factory.data.research.ReSearchBean;
import com.privetix.factory.data.research.ReSearchParamBean;
import com.privetix.factory.net.BaseObserver;
import com.privetix.factory.net.HttpBBSUtil;

import java.util.HashMap;
import java.util.Map;

public class ReSearchPresenter extends BasePresenter<ReSearchConstruct.View> implements ReSearchConstruct.Presenter {

    public ReSearchPresenter(ReSearchConstruct.View view) {
        super(view);
    }

    @Override
    public void getReSearchInfo() {
        HttpBBSUtil
                .getResearchInfo()
                .subscribe(new BaseObserver<BaseResult<ReSearchBean>>() {
                    @Override
                    protected void onSuccess(BaseResult<ReSearchBean> retData) {
                        // When data is null the view gets nothing.
                        if (retData.getData() != null) {
                            getView().showReSearchInfo(retData.getData().getResearch());
                        }
                    }
                });
    }

    @Override
    public void uploadParam(ReSearchParamBean reSearchParamBean) {
        // The map keys are the request field names. The "do" field is read from getDoX.
        Map<String, Object> params = new HashMap<>();
        params.put("number", reSearchParamBean.getNumber());
        params.put("examtime", reSearchParamBean.getExamtime());
        params.put("target", reSearchParamBean.getTarget());
        params.put("do", reSearchParamBean.getDoX());
        params.put("other", reSearchParamBean.getOther());
        // Both callbacks below hide this loading indicator.
        getView().showLoading();
        HttpBBSUtil
                .subResearchInfo(params)
                .subscribe(new BaseObserver<BaseResult>() {
                    @Override
                    protected void onSuccess(BaseResult retData) {
                        // On success the screen hides loading, shows a short saved toast, then
                        // reports true.
                        getView().hideLoading();
                        ToastUtils.showShort("保存成功");
                        getView().showSubResult(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On error the screen hides loading and reports false, with no toast.
                        getView().hideLoading();
                        getView().showSubResult(false);
                    }
                });
    }
}
