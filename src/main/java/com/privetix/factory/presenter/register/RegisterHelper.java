/*
 * Sends a phone or email registration request through HttpUtil. When the result reports success,
 * it sets the register-reward dialog flag and then notifies the callback with null data. Each
 * method subscribes immediately, so the request starts as soon as it is called. Errors are handled
 * only by BaseObserver, so nothing in this class calls callback.onDataNotAvailable.
 */
package com.privetix.factory.presenter.register;

import com.privetix.common.factory.data.DataSource;
import com.privetix.factory.base.BaseResult;
import com.privetix.factory.data.login.AccountLoginData;
import com.privetix.factory.data.login.WechatInfoBean;
import com.privetix.factory.net.BaseObserver;
import com.privetix.factory.net.HttpUtil;
import com.privetix.factory.persistence.sp.IdentSPUtil;

/**
 * Both register calls send a kind flag first, "1" for phone and "2" for email.
 */
public class RegisterHelper {
    public static void register(String phone, String code, String pas, final DataSource.Callback callback) {
        // For phone registration the last argument is an empty string; registerEmail passes its
        // smsCode parameter in this slot instead.
        HttpUtil.register("1", phone, pas, code, "")
                .subscribe(new BaseObserver<BaseResult<AccountLoginData>>() {

                    @Override
                    protected void onSuccess(BaseResult<AccountLoginData> accountLoginDataBaseResult) {
                        if (accountLoginDataBaseResult != null && accountLoginDataBaseResult.isSuccess()) {
                            //注册成功后需要显示注册奖励弹窗
                            IdentSPUtil.setIsShowRegisterRewardDialog(true);
                        }
                        // The reward flag is saved before the callback fires, so code that runs on
                        // success can already read it as true.
                        if (callback != null && accountLoginDataBaseResult.isSuccess()) {
                            callback.onDataLoaded(null);
                        }
                    }
                });
    }

    public static void registerEmail(String email, String code, String pas, String smsCode, final DataSource.Callback callback) {
        // The argument order is email, pas, code, smsCode; the presenter's inviteCode reaches this
        // slot through the smsCode parameter.
        HttpUtil.register("2", email, pas, code, smsCode)
                .subscribe(new BaseObserver<BaseResult<AccountLoginData>>() {
                    @Override
                    protected void onSuccess(BaseResult<AccountLoginData> accountLoginDataBaseResult) {
                        if (accountLoginDataBaseResult != null && accountLoginDataBaseResult.isSuccess()) {
                            //注册成功后需要显示注册奖励弹窗
                            IdentSPUtil.setIsShowRegisterRewardDialog(true);
                        }
                        if (callback != null && accountLoginDataBaseResult.isSuccess()) {
                            callback.onDataLoaded(null);
                        }
                    }
                });
    }

    //设置微信返回信息模块的广告条数据
    public static void setWechatInfo(WechatInfoBean bean) {
        // Stores the bean through IdentSPUtil; nothing else in this class reads it back.
        IdentSPUtil.setWechatAD(bean);
    }
}
