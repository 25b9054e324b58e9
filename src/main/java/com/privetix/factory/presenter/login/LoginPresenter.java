/*
 * Presenter for the login screen. It forwards each request to LoginHelper and tells the view only
 * about successful logins. Failures reach no view method.
 */
package com.privetix.factory.presenter.login;

import com.privetix.common.factory.data.DataSource;
import com.privetix.common.factory.presenter.BasePresenter;
import com.privetix.factory.data.login.AccountLoginData;

public class LoginPresenter extends BasePresenter<LoginContract.View> implements LoginContract.Presenter {
    public LoginPresenter(LoginContract.View view) {
        super(view);
    }

    @Override
    public void getVerifyCode(final String phone) {
        // The fixed type "4" is passed through to the code request. Both callbacks are empty, so
        // the helper's toast is the only sign of success.
        LoginHelper.getCode(phone, "4", new DataSource.Callback() {
            @Override
            public void onDataLoaded(Object o) {

            }

            @Override
            public void onDataNotAvailable(int strRes) {

            }
        });
    }

    @Override
    public void loginSMS(String phone, String verifyCode, String smsKey) {
        LoginHelper.Login(phone, verifyCode, smsKey, new DataSource.Callback<AccountLoginData>() {
            @Override
            public void onDataLoaded(AccountLoginData AccountLoginData) {
                // The null check keeps a late reply from calling into a view that is no longer
                // there.
                if (getView() != null) {
                    getView().LoginSuccess();
                }
            }

            @Override
            public void onDataNotAvailable(int strRes) {

            }
        });
    }


    // 账号登录
    @Override
    public void loginAccount(String phoneOrName, String passWord, String deviceId, int system) {
        // The loaded data is ignored. Success alone triggers LoginSuccess.
        LoginHelper.loginAccount(phoneOrName, passWord, deviceId, system, new DataSource.Callback() {
            @Override
            public void onDataLoaded(Object o) {
                if (getView() != null) {
                    getView().LoginSuccess();
                }
            }

            @Override
            public void onDataNotAvailable(int strRes) {

            }
        });
    }

}
