/*
 * Second step of phone sign-up: the number given to newInstance is shown locked and is the only
 * number used, both for asking for another code and for registering. The resend lock starts as
 * soon as the view is built. A watcher on the code and both password fields enables the register
 * button, and the register click checks that the passwords match before passing number, code and
 * password to the presenter. Success comes back through registerSuccess, which calls
 * restartMainActivity of the base fragment.
 */
package com.privetix.gmat.activity.login.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.privetix.common.rx.RxHelper;
import com.privetix.factory.presenter.register.RegisterContract;
import com.privetix.factory.presenter.register.RegisterPresenter;
import com.privetix.gmat.R;

import io.reactivex.functions.Consumer;

/**
 * 手机号注册第二步：验证码已发到 name 这个手机号，填验证码并设置密码后注册，成功后进入首页
 */
public class RegisterVerifyCodeFragment extends BaseUserFragment<RegisterContract.Presenter> implements RegisterContract.View, TextWatcher {

    /**
     * Key shared by newInstance for writing and initArgs for reading the number.
     */
    private static final String KEY_NAME = "KEY_NAME";

    private String name;
    private EditText etCode;
    private TextView tvGetCode;
    private EditText etPassword;
    private EditText etPasswordSure;
    private Button btnRegister;

    /**
     * Create the fragment through this rather than the constructor, so the number is in the
     * arguments when initArgs runs.
     */
    public static RegisterVerifyCodeFragment newInstance(String name) {
        RegisterVerifyCodeFragment fragment = new RegisterVerifyCodeFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_NAME, name);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        // Without arguments name stays null, and the shown field, the code request and the
        // registration all get null.
        if (bundle != null) {
            name = bundle.getString(KEY_NAME);
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_forget_pass_phone;
    }

    @Override
    protected RegisterContract.Presenter initPresenter() {
        return new RegisterPresenter(this);
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        EditText etPhone = root.findViewById(R.id.etPhone);
        // 手机号上一步已经填好，这里只显示不可改
        etPhone.setText(name);
        // Disabled so the number sent to the presenter is the one shown; its edits are not
        // watched.
        etPhone.setEnabled(false);
        root.findViewById(R.id.tvAareCode).setVisibility(View.GONE);

        etCode = root.findViewById(R.id.etCode);
        tvGetCode = root.findViewById(R.id.tvGetCode);
        etPassword = root.findViewById(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.etPassword);
        etPasswordSure = root.findViewById(R.id.etPasswordSure);
        btnRegister = root.findViewById(R.id.btnRegister);
        etCode.setHint("请输入验证码");
        etPassword.setHint("请设置密码");
        etPasswordSure.setHint("请再次输入密码");
        btnRegister.setText(R.string.register);
        // Starts off; afterTextChanged turns it on once code and both passwords hold text.
        btnRegister.setEnabled(false);

        etCode.addTextChangedListener(this);
        etPassword.addTextChangedListener(this);
        etPasswordSure.addTextChangedListener(this);

        tvGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No format check here, unlike the email screen; the number goes out as passed in,
                // with true as the second argument.
                mPresenter.getCode(name, true);
                countDown();
            }
        });
        btnRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passwords are compared and sent untrimmed, while the code is trimmed.
                String pass = etPassword.getText().toString();
                if (!TextUtils.equals(pass, etPasswordSure.getText().toString())) {
                    ToastUtils.showShort("两次输入的密码不一致");
                    return;
                }
                mPresenter.register(name, etCode.getText().toString().trim(), pass);
            }
        });
        // 进入这一页时验证码刚刚发出
        countDown();
    }

    private void countDown() {
        tvGetCode.setEnabled(false);
        // Shown at once so the link does not keep its normal text between the call and the timer's
        // first value.
        tvGetCode.setText("59s");
        // Bound to the lifecycle through provider; doOnTerminate re-enables the link if the timer
        // completes or fails.
        RxHelper.countDown(59).compose(provider.<Integer>bindToLifecycle()).doOnTerminate(() -> {
            tvGetCode.setEnabled(true);
            tvGetCode.setText(R.string.get_code);
        }).subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer second) throws Exception {
                // A value of 0 restores the link; other values show the seconds left, e.g. 30 as
                // "30s".
                if (second == 0) {
                    tvGetCode.setEnabled(true);
                    tvGetCode.setText(R.string.get_code);
                } else {
                    tvGetCode.setText(second + "s");
                }
            }
        });
    }

    @Override
    public void registerSuccess() {
        restartMainActivity();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Only these three fields count, since the phone field is fixed and unwatched.
        btnRegister.setEnabled(!TextUtils.isEmpty(etCode.getText())
                && !TextUtils.isEmpty(etPassword.getText())
                && !TextUtils.isEmpty(etPasswordSure.getText()));
    }
}
