/*
 * Declares the registration contract: the presenter requests a verification code and registers by
 * phone or by email, and the view is told only when registration succeeds.
 */
package com.privetix.factory.presenter.register;

import com.privetix.common.factory.presenter.BaseContract;

/**
 *  注册契约
 */

public interface RegisterContract {

    interface View extends BaseContract.View<Presenter> {
        //注册成功
        void registerSuccess();
    }

    interface Presenter extends BaseContract.Presenter {
        //拿验证码
        void getCode(String account, boolean isPhone);

        //电话注册
        void register(String phoneNumber, String smsCode, String password);

        //邮箱注册
        void register(String emailAddress, String smsCode, String password, String inviteCode);
    }
}
