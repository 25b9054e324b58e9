/*
 * Sends verification codes and submits account changes for the settings popups. sendCode asks the
 * server for a code by phone or email and, on success, drives a 60-step countdown on the given
 * TextView so the user cannot request another code until it ends. modifyAccount wraps the phone,
 * email or password change call in a Flowable. On a successful response, that Flowable first
 * updates the locally stored Account value, then emits the result once and completes. The TYPE
 * constants select the branch and are shared with ModifyUserPop, which passes its mode straight
 * through.
 */
package com.privetix.gmat.activity.personal.setting.pop;

import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.privetix.common.factory.data.DataSource;
import com.privetix.common.rx.RxHelper;
import com.privetix.factory.base.BaseResult;
import com.privetix.factory.net.BaseObserver;
import com.privetix.factory.net.HttpBBSUtil;
import com.privetix.factory.persistence.Account;
import com.privetix.factory.presenter.login.LoginHelper;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

public class ModifyUserHelp {

    /**
     * These values select the branch in modifyAccount; any other value makes the returned Flowable
     * emit nothing and never complete.
     */
    public static final int TYPE_PHONE = 101;
    public static final int TYPE_EMAIL = 102;
    public static final int TYPE_PASSWORD = 103;

    /**
     * isModifyPhone picks the SMS or the email code request, and both branches share the same
     * toast and countdown handling. On failure only a toast is shown, and the TextView keeps
     * whatever enabled state and label it had.
     */
    public static void sendCode(TextView textView,String account, boolean isModifyPhone) {

        if (isModifyPhone) {//修改手机号
            LoginHelper.getCode(account, "3", new DataSource.Callback<Object>() {
                @Override
                public void onDataNotAvailable(int strRes) {
                    ToastUtils.showShort("验证码发送失败");
                }

                @Override
                public void onDataLoaded(Object o) {
                    ToastUtils.showShort("验证码发送成功");
                    //倒计时
                    RxHelper.countDown(60).subscribe(new BaseObserver<Integer>() {
                        @Override
                        protected void onSuccess(Integer integer) {
                            // Each nonzero tick disables the button and shows the seconds left;
                            // for example, 42 gives "42秒重新获取". The zero tick re-enables it and
                            // restores the original label so another code can be requested.
                            if (integer != 0) {
                                textView.setEnabled(false);
                                textView.setSelected(true);
                                textView.setText(integer+"秒重新获取");
                            } else {
                                textView.setSelected(true);
                                textView.setEnabled(true);
                                textView.setText("获取验证码");
                            }
                        }
                    });
                }
            });
        } else {//修改email
            // The email branch mirrors the phone branch exactly except for the request it makes.
            LoginHelper.getEmailCode(account, "3", new DataSource.Callback<Object>() {
                @Override
                public void onDataNotAvailable(int strRes) {
                    ToastUtils.showShort("验证码发送失败");
                }

                @Override
                public void onDataLoaded(Object o) {
                    ToastUtils.showShort("验证码发送成功");
                    RxHelper.countDown(60).subscribe(new BaseObserver<Integer>() {
                        @Override
                        protected void onSuccess(Integer integer) {
                            if (integer != 0) {
                                textView.setEnabled(false);
                                textView.setSelected(true);
                                textView.setText(integer+"秒重新获取");
                            } else {
                                textView.setSelected(true);
                                textView.setEnabled(true);
                                textView.setText("获取验证码");
                            }
                        }
                    });
                }
            });
        }
    }

    /**
     * For TYPE_PHONE and TYPE_EMAIL, account is the new phone or email and code is the
     * verification code. For TYPE_PASSWORD, ModifyUserPop passes the old password as account and
     * the new one as code.
     */
    public static Flowable<BaseResult> modifyAccount(String account, String code,int type) {
        return Flowable.create(new FlowableOnSubscribe<BaseResult>() {
            @Override
            public void subscribe(FlowableEmitter<BaseResult> emitter) throws Exception {
                if (type == TYPE_PHONE) {
                    HttpBBSUtil
                    .modifyPhone(account, code)
                    .subscribe(new BaseObserver<BaseResult>() {
                        @Override
                        protected void onSuccess(BaseResult data) {
                           // Local account data is changed before the result is emitted, so a
                           // subscriber reacting to the result already sees the new value in
                           // Account.
                           Account.setPhone(account);
                           emitter.onNext(data);
                           emitter.onComplete();
                        } });
                }
                else if (type == TYPE_EMAIL) {
                    HttpBBSUtil
                    .modifyEmail(account, code)
                    .subscribe(new BaseObserver<BaseResult>() {
                        @Override
                        protected void onSuccess(BaseResult data) {
                           Account.setEmail(account);
                           emitter.onNext(data);
                           emitter.onComplete();
                        } });
                }
                else if (type == TYPE_PASSWORD) {
                    HttpBBSUtil
                    .modifyPassword(account, code)
                    .subscribe(new BaseObserver<BaseResult>() {
                        @Override
                        protected void onSuccess(BaseResult data) {
                           // The stored password becomes code, which is the new password here, not
                           // account.
                           Account.setPassword(code);
                           emitter.onNext(data);
                           emitter.onComplete();
                        } });
                }
            }
        },BackpressureStrategy.ERROR);
    }
}
