/*
 * Declares the login screen's MVP contract. The view is told only of a successful login. The
 * presenter requests an SMS code, or logs in by SMS code or by account and password.
 */
package com.privetix.factory.presenter.login;

import com.privetix.common.factory.presenter.BaseContract;

public interface LoginContract {

    interface View extends BaseContract.View<Presenter> {

        void LoginSuccess();
    }

    interface Presenter extends BaseContract.Presenter {

        // 获取验证码
        void getVerifyCode(String phone);

        // 登录  用验证码登录
        void loginSMS(String phone, String verifyCode, String smsKey);


        // 用账号密码登录
        void loginAccount(String phoneOrName, String passWord, String deviceId, int system);
    }
}
