/*
 * Shared base for the login screens. It reads an optional LoginFlag from the "flag" argument. On
 * LoginSuccess it finishes the login and register screens when the flag is APP_INNER, and restarts
 * the main activity otherwise.
 */
package com.privetix.gmat.activity.login.fragment;

import android.os.Bundle;

import com.privetix.factory.presenter.login.LoginContract;
import com.privetix.gmat.activity.login.LoginFlag;

public class LoginFragment extends BaseUserFragment<LoginContract.Presenter> implements LoginContract.View {

    public LoginFlag loginFlag;

    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        if (bundle == null) return;
        loginFlag = (LoginFlag) bundle.getSerializable("flag");
    }

    @Override
    public void LoginSuccess() {
        // A missing flag is handled the same way as any value other than APP_INNER.
        if (loginFlag == null) {
            restartMainActivity();
        } else if (loginFlag == LoginFlag.APP_INNER) {
            this.finishLoginAndRegisterActivity();
        } else {
            restartMainActivity();
        }
    }
}
