/*
 * Presenter for the personal-center screen, built on HttpBBSUtil requests handled by BaseObserver.
 * getMessageNumber sends the new-message count to the view and posts a push-refresh flag on RxBus.
 * getAiCount passes the AI count on as text. getPersonalCenterInfo stores a plan number, shows
 * user info and banner, and treats any error as not logged in.
 */
package com.privetix.factory.presenter.personal;

import android.text.TextUtils;

import com.blankj.rxbus.RxBus;
import com.privetix.common.factory.presenter.BasePresenter;
import com.privetix.factory.base.BaseResult;
import com.privetix.factory.data.accout.PersonalCenterBean;
import com.privetix.factory.data.message.MessageBaseBean;
import com.privetix.factory.data.message.PushData;
import com.privetix.factory.net.BaseObserver;
import com.privetix.factory.net.HttpBBSUtil;
import com.privetix.factory.persistence.sp.IdentSPUtil;

public class PersonalCenterPresenter extends BasePresenter<PersonalCenterConstruct.View> implements PersonalCenterConstruct.Presenter {

    public PersonalCenterPresenter(PersonalCenterConstruct.View view) {
        super(view);
    }

    @Override
    public void getMessageNumber() {
        HttpBBSUtil
                .getMessageStatus()
                .subscribe(new BaseObserver<BaseResult<MessageBaseBean>>() {
                    @Override
                    protected void onSuccess(BaseResult<MessageBaseBean> retData) {
                        if (getView() != null) {
                            // The view gets newtotal, while the RxBus flag below depends on total.
                            getView().showMessageNumber(retData.getData().getNewtotal());
                        }
                        // Posts PushData("1", flag) under the tag "REFRESH_PUSH_DATA". For
                        // example, total 5 gives true and total 0 gives false, whatever newtotal
                        // is.
                        if (retData.getData().getTotal() != 0) {
                            RxBus.getDefault().post(new PushData("1",true),"REFRESH_PUSH_DATA");
                        } else {
                            RxBus.getDefault().post(new PushData("1",false),"REFRESH_PUSH_DATA");
                        }
                    }
                });
    }


    @Override
    public void getAiCount() {
        HttpBBSUtil
                .aiCount()
                .subscribe(new BaseObserver<BaseResult<Integer>>() {
                    @Override
                    protected void onSuccess(BaseResult<Integer> retData) {
                        // String.valueOf turns a null Integer into the text "null".
                        getView().showAiMessageNumber(String.valueOf(retData.getData()));
                    }
                });
    }

    @Override
    public void getPersonalCenterInfo() {
        HttpBBSUtil
                .getPersonalCenterInfo()
                .subscribe(new BaseObserver<BaseResult<PersonalCenterBean>>() {
                    @Override
                    protected void onSuccess(BaseResult<PersonalCenterBean> retData) {
                        // Without userinfo nothing is stored or shown, including the banner.
                        if (retData.getData().getUserinfo() == null) {
                            return;
                        }
                        String planNumber = retData.getData().getUserinfo().getDoX();
                        // The plan number is saved only when it is non-empty and not "0", so a
                        // value stored earlier is kept otherwise.
                        if (!TextUtils.isEmpty(planNumber) && !TextUtils.equals(planNumber, "0")) {
                            IdentSPUtil.setPlanNumber(planNumber);
                        }

                        if (getView() != null) {
                            getView().showPersonalCenterInfo(retData.getData().getUserinfo());
                            getView().showBanner(retData.getData().getBanner());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure of this request is shown to the user as the not-logged-in
                        // state.
                        super.onError(e);
                        if (getView() != null) {
                            getView().showNoLogin();
                        }
                    }
                });
    }
}
