/*
 * Account/password login screen that uses its own layout. The login button is enabled only while
 * both text fields hold text. A login click passes the account and password to a LoginPresenter,
 * but only when the agreement toggle is selected. Clicks on the two agreement links, register and
 * forgotten password open other screens. What happens after a successful login is inherited from
 * LoginFragment.
 */
package com.privetix.gmat.activity.login.fragment;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.privetix.factory.net.NetWorkUrl;
import com.privetix.factory.presenter.login.LoginContract;
import com.privetix.factory.presenter.login.LoginPresenter;
import com.privetix.gmat.R;
import com.privetix.gmat.activity.common.DealActivity;
import com.privetix.gmat.activity.login.ForgetPassActivity;
import com.privetix.gmat.activity.login.RegisterActivity;

public class LoginByEmailFragment extends LoginFragment implements TextWatcher {
    /**
     * Filled in by the generated binding once the layout is inflated; the account field is looked
     * up under the etPhone id.
     */
    @BindView(R.id.etPhone)
    AppCompatEditText etAccount;
    @BindView(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.etPassword)
    AppCompatEditText etPassword;
    @BindView(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tvLogin)
    TextView tvLogin;
    @BindView(R.id.selectedXieyi)
    ImageView selectedXieyi;
    @BindView(R.id.tvUserProtocol)
    TextView tvUserProtocol;
    @BindView(R.id.tvPraviteProtocol)
    TextView tvPraviteProtocol;

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_account_login_email;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // The fragment itself watches both fields, so an edit in either one re-runs
        // afterTextChanged, which checks both.
        etAccount.addTextChangedListener(this);
        etPassword.addTextChangedListener(this);
    }


    @OnClick({R.id.tvPraviteProtocol, org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tvLogin, R.id.tvRegister, R.id.tvFindPassword, R.id.selectedXieyi, R.id.tvUserProtocol})
    public void onViewClicked(View view) {
        // Clicks arrive through the debouncing listeners set up by the generated binding, one
        // shared handler for all six ids.
        switch (view.getId()) {
            case R.id.selectedXieyi:
                // The ImageView's selected state serves as the agreement checkbox: each click
                // flips it, and the tvLogin case reads it back.
                selectedXieyi.setSelected(!selectedXieyi.isSelected());
                break;
            case R.id.tvUserProtocol:
                DealActivity.show(getActivity(), "用户协议", NetWorkUrl.DOCUMENT_USER_PROTOCOL);
                break;
            case R.id.tvPraviteProtocol:
                DealActivity.show(getActivity(), "隐私协议", NetWorkUrl.DOCUMENT_PRIVATE_PROTOCOL);
                break;
            case org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tvLogin:
                if (selectedXieyi.isSelected()) {
                    // Text is sent exactly as typed, without trimming; the last two arguments are
                    // fixed literals for this screen.
                    mPresenter.loginAccount(etAccount.getText().toString(), etPassword.getText().toString(),  "其他", 2);
                } else {
                    // Login is refused with a short toast until the toggle is selected, even when
                    // the button is enabled.
                    ToastUtils.showShort("请您先浏览并同意隐私协议");
                }
                break;
            case R.id.tvRegister:
                RegisterActivity.show(getActivity(), RegisterActivity.class);
                break;
            case R.id.tvFindPassword:
                ForgetPassActivity.show(getActivity(), false);
                break;
        }
    }

    @Override
    protected LoginContract.Presenter initPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String account = etAccount.getText().toString();
        String password = etPassword.getText().toString();
        // Whitespace counts as text: an account of " " with password "x" enables the button, while
        // an empty password disables it.
        if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(password)) {
            tvLogin.setEnabled(true);
        } else {
            tvLogin.setEnabled(false);
        }
    }
}
