/*
 * Handles registration by sending code requests to LoginHelper and account creation to
 * RegisterHelper; both code requests pass the string "1" as the second argument. When a phone code
 * request succeeds, the account is posted on the RxBus tag RX_JUMP_CODE, while a successful email
 * code request does nothing further. A successful registration calls registerSuccess on the view
 * if it is still attached. Every failure callback here is empty, so the view is never told about
 * errors.
 */
package com.privetix.factory.presenter.register;

import com.blankj.rxbus.RxBus;
import com.privetix.common.factory.data.DataSource;
import com.privetix.common.factory.presenter.BasePresenter;
import com.privetix.factory.presenter.login.LoginHelper;

/**
 * 注册 的逻辑实现
 */
public class RegisterPresenter extends BasePresenter<RegisterContract.View> implements RegisterContract.Presenter {
    public RegisterPresenter(RegisterContract.View view) {
        super(view);
    }

    @Override
    public void getCode(final String account, boolean isPhone) {
        if (!isPhone) {
            LoginHelper.getEmailCode(account, "1", new DataSource.Callback() {
                @Override
                public void onDataLoaded(Object authData) {
                    //邮箱不需要跳界面
                }

                @Override
                public void onDataNotAvailable(int strRes) {

                }
            });
        } else {
            LoginHelper.getCode(account, "1", new DataSource.Callback() {
                @Override
                public void onDataLoaded(Object authData) {
                    // Every subscriber to this tag receives the phone account string as the
                    // payload.
                    RxBus.getDefault().post(account, "RX_JUMP_CODE");
                }

                @Override
                public void onDataNotAvailable(int strRes) {

                }
            });
        }
    }

    @Override
    public void register(String phoneNumber, String smsCode, String password) {
        RegisterHelper.register(phoneNumber, smsCode, password, new DataSource.Callback() {

            @Override
            public void onDataLoaded(Object authData) {
                // getView() can be null here because the response arrives asynchronously, possibly
                // after the view has detached.
                if (getView() != null)
                    getView().registerSuccess();
            }

            @Override
            public void onDataNotAvailable(int strRes) {
            }
        });
    }

    @Override
    public void register(String emailAddress, String smsCode, String password, String inviteCode) {
        // inviteCode goes into registerEmail's smsCode parameter, which HttpUtil receives as its
        // last argument.
        RegisterHelper.registerEmail(emailAddress, smsCode, password, inviteCode, new DataSource.Callback() {

            @Override
            public void onDataLoaded(Object authData) {
                if (getView() != null)
                    getView().registerSuccess();
            }

            @Override
            public void onDataNotAvailable(int strRes) {

            }
        });
    }
}
