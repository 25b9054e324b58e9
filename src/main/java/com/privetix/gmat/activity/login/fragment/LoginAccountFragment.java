/*
 * Phone-and-password login screen. During setup it registers watchers that enable the login button
 * only when both fields hold text. It offers a quick-login popup when QuickLoginHelper sends data,
 * and it fills in the saved account and password unless the saved account is an email address.
 * Login goes through the LoginPresenter from initPresenter, with the area-code text put in front
 * of the account, and is refused until the agreement toggle is selected. Other taps open the
 * protocol pages, password recovery, registration, email login or the area-code picker.
 */
package com.privetix.gmat.activity.login.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.privetix.factory.net.NetWorkUrl;
import com.privetix.factory.persistence.Account;
import com.privetix.factory.presenter.login.LoginContract;
import com.privetix.factory.presenter.login.LoginPresenter;
import com.privetix.gmat.R;
import com.privetix.gmat.activity.common.DealActivity;
import com.privetix.gmat.activity.login.ForgetPassActivity;
import com.privetix.gmat.activity.login.LoginAreaCodeActivity;
import com.privetix.gmat.activity.login.LoginByEmailActivity;
import com.privetix.gmat.activity.login.LoginFlag;
import com.privetix.gmat.activity.login.RegisterActivity;
import com.privetix.gmat.view.shiro.quickLogin.QuickLoginData;
import com.privetix.gmat.view.shiro.quickLogin.QuickLoginHelper;
import com.privetix.gmat.view.shiro.quickLogin.QuickLoginPop;

public class LoginAccountFragment extends LoginFragment implements TextWatcher {

    @BindView(R.id.selectedXieyi)
    ImageView selectedXieyi;
    @BindView(R.id.tvPraviteProtocol)
    TextView tvPraviteProtocol;
    @BindView(R.id.tvUserProtocol)
    TextView tvUserProtocol;
    @BindView(R.id.etPhone)
    AppCompatEditText etAccount;
    @BindView(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.etPassword)
    AppCompatEditText etPassword;
    @BindView(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tvLogin)
    TextView tvLogin;
    private TextView tvLoginByEmail;
    private TextView tvAreaCode;

    /**
     * Stores the flag under the "flag" argument key, which Android keeps when the fragment is
     * re-created.
     */
    public static LoginAccountFragment getInstance(LoginFlag flag) {
        LoginAccountFragment fragment = new LoginAccountFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("flag", flag);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_account_login;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        etAccount.addTextChangedListener(this);
        etPassword.addTextChangedListener(this);

        // Runs before the area-code label is looked up below. The popup's login callback sends its
        // account through the presenter with the same area-code prefix as the main login button.
        tryQuickLogin(getContext());

        tvLoginByEmail = root.findViewById(R.id.tvLoginByEmail);
        tvLoginByEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginByEmailActivity.show(getActivity(), LoginByEmailActivity.class);
            }
        });
        tvAreaCode = root.findViewById(R.id.tvAareCode);
        tvAreaCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseSelectCode();
            }
        });

        // A saved account that looks like an email is left for the email screen: neither the
        // account nor the saved password is filled in.
        if (RegexUtils.isEmail(Account.getAccount())) {
            return;
        }

        // Each saved value is set only when non-empty. setText fires the watchers added above, so
        // two saved values leave the login button enabled.
        if (!TextUtils.isEmpty(Account.getAccount())) {
            etAccount.setText(Account.getAccount());
        }
        if (!TextUtils.isEmpty(Account.getPassword())) {
            etPassword.setText(Account.getPassword());
        }
    }

    private void tryQuickLogin(Context context) {
        new QuickLoginHelper(context).check(new QuickLoginHelper.OnCheckCallback() {
            @Override
            public void onNext(QuickLoginData data) {
                QuickLoginPop quickLoginPop = new QuickLoginPop(context)
                        .setData(data)
                        .action(new QuickLoginPop.OnActionCallback() {
                            @Override
                            public void login(String newAccount, String newPassword) {
                                // The quick-login account also gets the current area-code text in
                                // front, with the same trailing arguments as the button path.
                                mPresenter.loginAccount(tvAreaCode.getText().toString() + newAccount, newPassword, "其他", 1);
                            }

                            @Override
                            public void onUserAgreement() {
                                DealActivity.show(context, "用户协议", NetWorkUrl.DOCUMENT_USER_PROTOCOL);
                            }

                            @Override
                            public void onPrivacyAgreement() {
                                DealActivity.show(context, "隐私协议", NetWorkUrl.DOCUMENT_PRIVATE_PROTOCOL);
                            }
                        });
                quickLoginPop.showPop();
            }
        });
    }

    @OnClick({R.id.selectedXieyi, R.id.tvPraviteProtocol, R.id.tvUserProtocol, org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tvLogin, R.id.tvFindPassword, R.id.tvRegister})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.selectedXieyi:
                // The toggle's selected state is the only consent flag, and tvLogin checks it
                // before any request.
                selectedXieyi.setSelected(!selectedXieyi.isSelected());
                break;
            case R.id.tvPraviteProtocol:
                DealActivity.show(getActivity(), "隐私协议", NetWorkUrl.DOCUMENT_PRIVATE_PROTOCOL);
                break;
            case R.id.tvUserProtocol:
                DealActivity.show(getActivity(), "用户协议", NetWorkUrl.DOCUMENT_USER_PROTOCOL);
                break;
            case org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tvLogin:
                // If the toggle is not selected, a toast asks the user to read and accept the
                // privacy agreement and no request is sent.
                if (selectedXieyi.isSelected())
                    mPresenter.loginAccount(tvAreaCode.getText().toString() + etAccount.getText().toString(), etPassword.getText().toString(), "其他", 1);
                else ToastUtils.showShort("请您先浏览并同意隐私协议");
                break;
            case R.id.tvFindPassword:
                ForgetPassActivity.show(getActivity(), false);
                break;
            case R.id.tvRegister:
                RegisterActivity.show(getActivity(), RegisterActivity.class);
                break;
        }
    }

    @Override
    protected LoginContract.Presenter initPresenter() {
        // Supplies the LoginPresenter, built with this fragment as its view.
        return new LoginPresenter(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Only the phone and password fields decide whether the button is enabled; consent is checked
     * later, on tap.
     */
    @Override
    public void afterTextChanged(Editable s) {
        String phone = etAccount.getText().toString();
        String password = etPassword.getText().toString();
        if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(password)) {
            tvLogin.setEnabled(true);
        } else {
            tvLogin.setEnabled(false);
        }
    }

    /**
     * Request code used to launch the area-code picker and to match its result in
     * onActivityResult.
     */
    private final int quesCode = 1023;

    private void chooseSelectCode() {
        Intent intent = new Intent(getActivity(), LoginAreaCodeActivity.class);
        getActivity().startActivityFromFragment(this, intent, quesCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == quesCode && data != null) {
            // A missing extra gives "+86" and a pick of 1 gives "+1". The label text then goes in
            // front of the typed account at login.
            tvAreaCode.setText("+" + data.getIntExtra("code", 86));
        }
    }
}
