/*
 * Static helpers that send each login-related network request through HttpUtil and report the
 * outcome to a DataSource.Callback, sometimes with a toast as well. Each method subscribes at
 * once, so a call starts the request, and results arrive only through the callback. getCode chains
 * two requests, and the second is built from the first one's response. The helpers handle failure
 * in different ways: getCode and Login report it to the callback, loginAccount only shows the
 * server message, and the rest pass the raw result on for the caller to inspect.
 */
package com.privetix.factory.presenter.login;

import com.blankj.utilcode.util.ToastUtils;
import com.privetix.common.factory.data.DataSource;
import com.privetix.common.utils.MD5Util;
import com.privetix.factory.R;
import com.privetix.factory.base.BaseResult;
import com.privetix.factory.data.login.AccountLoginData;
import com.privetix.factory.data.login.CodeData;
import com.privetix.factory.net.BaseObserver;
import com.privetix.factory.net.HttpUtil;
import com.privetix.factory.net.trans.RxHttpResponseCompact;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * 放置关于登录的所有网络请求
 */
public class LoginHelper {


    // 先获取验证码验证信息 获取验证码
    public static void getCode(String phone, String type, DataSource.Callback callback) {
        // The first request fetches a verification value. flatMap starts the real code request
        // only after that value arrives, so if the first request fails, no code is sent.
        HttpUtil.getVerifyCodeBefore(phone).flatMap(new Function<BaseResult<CodeData>, ObservableSource<BaseResult>>() {
            @Override
            public ObservableSource<BaseResult> apply(BaseResult<CodeData> codeDataBaseResult) throws Exception {
                // The sign is the MD5 of a fixed prefix followed by this value. It is sent with
                // phone and type in the second request.
                String verifyCode = codeDataBaseResult.getData().getVerificationCode();
                // 加密
                String sign = MD5Util.MD5("YOUR_SIGN_SALT" + verifyCode);
                return HttpUtil.getVerifyCode(phone, type, sign);
            }
        }).compose(RxHttpResponseCompact.<BaseResult>compactOldResult())
                .subscribe(new BaseObserver<com.privetix.factory.base.BaseResult>() {
                    @Override
                    protected void onSuccess(com.privetix.factory.base.BaseResult baseResult) {
                        // On success a toast is shown and onDataLoaded gets null, so callers learn
                        // only that the code was sent. On failure onDataNotAvailable gets 0, not a
                        // string resource id.
                        if (baseResult.isSuccess()) {
                            ToastUtils.showShort("验证码已发送");
                            if (callback != null)
                                callback.onDataLoaded(null);
                        } else {
                            if (callback != null)
                                callback.onDataNotAvailable(0);
                        }
                    }
                });

    }

    /*邮箱端验证码获取*/
    public static void getEmailCode(String email, String type, DataSource.Callback callback) {
        // The whole result is forwarded without checking isSuccess, so the caller must inspect it.
        HttpUtil.getEmailCode(email, type).subscribe(new BaseObserver<com.privetix.factory.base.BaseResult<CodeData>>() {
            @Override
            protected void onSuccess(com.privetix.factory.base.BaseResult<CodeData> codeDataBaseResult) {
                if (callback != null)
                    callback.onDataLoaded(codeDataBaseResult);
            }
        });

    }

    // 验证码登录
    public static void Login(final String phone, final String verifyCode,
                             final String smsKey, final DataSource.Callback<AccountLoginData> callback) {
        // Unlike getCode, this method uses callback without a null check, so callers must pass
        // one. A failed login reports R.string.login_fail.
        HttpUtil.loginSMS(phone, verifyCode, smsKey).subscribe(new BaseObserver<BaseResult<AccountLoginData>>() {
            @Override
            protected void onSuccess(BaseResult<AccountLoginData> accountDataBaseResult) {
                if (accountDataBaseResult.isSuccess()) {
                    callback.onDataLoaded(accountDataBaseResult.getData());
                } else {
                    callback.onDataNotAvailable(R.string.login_fail);
                }
            }
        });
    }

    // 账号登录
    public static void loginAccount(String phoneOrName, String passWord, String deviceId, int system,
                                    final DataSource.Callback callback) {
        // On failure the server message is shown as a toast and the callback is not invoked, so
        // callers hear only of success.
        HttpUtil.loginAccount(phoneOrName, passWord, deviceId, system).subscribe(new BaseObserver<BaseResult<AccountLoginData>>() {
            @Override
            protected void onSuccess(BaseResult<AccountLoginData> accountDataBaseResult) {
                if (accountDataBaseResult.isSuccess()) {
                    callback.onDataLoaded(accountDataBaseResult.getData());
                } else {
                    ToastUtils.showShort(accountDataBaseResult.getMessage());
                }
            }
        });
    }


    // 找回密码
    public static void findPassword(final int findType, final String account, final String newPassword, final String verifyCode, final DataSource.Callback callback) {
        // The raw result goes to the callback whether or not it succeeded.
        HttpUtil.findPass(findType, account, newPassword, verifyCode).subscribe(new BaseObserver<BaseResult>() {
            @Override
            protected void onSuccess(BaseResult baseResult) {
                callback.onDataLoaded(baseResult);
            }
        });
    }


}
