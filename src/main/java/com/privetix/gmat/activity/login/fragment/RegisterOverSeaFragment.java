/*
 * Runs email sign-up: one text watcher on all four fields enables the register button once every
 * field holds text. The code link checks the email format, asks the presenter for a code and locks
 * itself for 59 seconds. The register click checks that both passwords match before passing email,
 * code and password to the presenter. Success comes back through registerSuccess, which hands over
 * to restartMainActivity of the base fragment.
 */
package com.privetix.gmat.activity.login.fragment;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.privetix.common.rx.RxHelper;
import com.privetix.factory.presenter.register.RegisterContract;
import com.privetix.factory.presenter.register.RegisterPresenter;
import com.privetix.gmat.R;

import io.reactivex.functions.Consumer;

/**
 * 海外（邮箱）注册：填邮箱、获取邮箱验证码、设置密码后注册，成功后进入首页
 */
public class RegisterOverSeaFragment extends BaseUserFragment<RegisterContract.Presenter> implements RegisterContract.View, TextWatcher {

    /**
     * Set once in initWidget, before any listener that reads them is attached.
     */
    private EditText etEmail;
    private EditText etCode;
    private TextView tvGetCode;
    private EditText etPassword;
    private EditText etPasswordSure;
    private Button btnRegister;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_forget_pass;
    }

    @Override
    protected RegisterContract.Presenter initPresenter() {
        return new RegisterPresenter(this);
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        etEmail = root.findViewById(R.id.etEmail);
        etCode = root.findViewById(R.id.etCode);
        tvGetCode = root.findViewById(R.id.tvGetCode);
        etPassword = root.findViewById(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.etPassword);
        etPasswordSure = root.findViewById(R.id.etPasswordSure);
        btnRegister = root.findViewById(R.id.btnRegister);
        etEmail.setHint("请输入邮箱");
        etCode.setHint("请输入验证码");
        etPassword.setHint("请设置密码");
        etPasswordSure.setHint("请再次输入密码");
        tvGetCode.setText(R.string.get_code);
        btnRegister.setText(R.string.register);
        // Starts off; afterTextChanged turns it on only when all four fields hold text, so email,
        // code and one password filled still leave it off.
        btnRegister.setEnabled(false);

        // One watcher serves all four fields, so any edit recomputes the button from every field,
        // not just the edited one.
        etEmail.addTextChangedListener(this);
        etCode.addTextChangedListener(this);
        etPassword.addTextChangedListener(this);
        etPasswordSure.addTextChangedListener(this);

        tvGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed before both the format check and the request, so trailing spaces do not
                // fail the check.
                String email = etEmail.getText().toString().trim();
                if (!RegexUtils.isEmail(email)) {
                    ToastUtils.showShort("请输入正确的邮箱");
                    return;
                }
                mPresenter.getCode(email, false);
                // The lock starts as soon as the request is handed to the presenter, without
                // waiting for its result, and the disabled link takes no further clicks until it
                // ends.
                countDown();
            }
        });
        btnRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passwords are compared and sent untrimmed, unlike email and code, so a trailing
                // space in only one of them makes them differ.
                String pass = etPassword.getText().toString();
                if (!TextUtils.equals(pass, etPasswordSure.getText().toString())) {
                    ToastUtils.showShort("两次输入的密码不一致");
                    return;
                }
                // Reached only when both passwords match; the fourth argument is always an empty
                // string here.
                mPresenter.register(etEmail.getText().toString().trim(), etCode.getText().toString().trim(), pass, "");
            }
        });
    }

    private void countDown() {
        // Disabling and showing 59s at once covers the gap before the timer's first value.
        tvGetCode.setEnabled(false);
        tvGetCode.setText("59s");
        // Bound to the lifecycle through provider; doOnTerminate restores the link when the timer
        // completes or fails, so it is not left disabled.
        RxHelper.countDown(59).compose(provider.<Integer>bindToLifecycle()).doOnTerminate(() -> {
            tvGetCode.setEnabled(true);
            tvGetCode.setText(R.string.get_code);
        }).subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer second) throws Exception {
                // A value of 0 restores the link at once; any other value shows the seconds left,
                // e.g. 12 shows "12s".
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
        btnRegister.setEnabled(!TextUtils.isEmpty(etEmail.getText())
                && !TextUtils.isEmpty(etCode.getText())
                && !TextUtils.isEmpty(etPassword.getText())
                && !TextUtils.isEmpty(etPasswordSure.getText()));
    }
}
