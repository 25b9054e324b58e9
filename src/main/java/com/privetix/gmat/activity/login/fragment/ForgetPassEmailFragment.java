/*
 * Password recovery by email: the user enters an address, requests a code, then types the code and
 * a new password twice. Every edit re-checks that all four fields hold text and enables or
 * disables the submit button. A code request goes through LoginHelper.getEmailCode and, only on
 * success, starts a countdown on the code button. Submitting first compares the two passwords,
 * then calls LoginHelper.findPassword and finishes the host activity on success.
 */
package com.privetix.gmat.activity.login.fragment;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.privetix.common.factory.data.DataSource;
import com.privetix.common.rx.RxHelper;
import com.privetix.factory.presenter.login.LoginHelper;
import com.privetix.gmat.R;
import com.privetix.gmat.base.BaseFragment;

import io.reactivex.functions.Consumer;

public class ForgetPassEmailFragment extends BaseFragment implements TextWatcher {

    @BindView(R.id.etEmail)
    EditText etEmail;
    @BindView(R.id.etCode)
    EditText etCode;
    @BindView(R.id.tvGetCode)
    TextView tvGetCode;
    @BindView(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.etPassword)
    EditText etPassword;
    @BindView(R.id.etPasswordSure)
    EditText etPasswordSure;
    @BindView(R.id.btnRegister)
    Button btnRegister;


    @Override
    protected int getContentLayoutId() {

        return R.layout.activity_forget_pass;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // All four fields share this fragment as their watcher, so an edit in any of them reaches
        // afterTextChanged and checkEnable.
        etEmail.addTextChangedListener(this);
        etCode.addTextChangedListener(this);
        etPassword.addTextChangedListener(this);
        etPasswordSure.addTextChangedListener(this);
    }

    @OnClick({R.id.tvGetCode, R.id.btnRegister})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvGetCode:
                // A blank email shows a toast asking for the account and sends no request.
                if (TextUtils.isEmpty(etEmail.getText().toString())){
                    ToastUtils.showShort("请输入账户");
                    return;
                }
                getCode();
                break;
            case R.id.btnRegister:
                String pass = etPassword.getText().toString();
                String passSure = etPasswordSure.getText().toString();
                // TextUtils.equals compares content, so two empty strings would match, but
                // checkEnable keeps the button disabled while either field is empty.
                if (TextUtils.equals(pass,passSure)) {
                    findPass(etEmail.getText().toString(), etCode.getText().toString(), pass);
                }else{
                    ToastUtils.showShort("新密码不一致");
                }
                break;
        }
    }

    private void findPass(String email, String emailCode, String newPass) {
        // On success a toast tells the user to log in and the host activity finishes; the failure
        // callback does nothing, so the screen stays as it is.
        LoginHelper.findPassword(2, email, newPass, emailCode, new DataSource.Callback() {
            @Override
            public void onDataLoaded(Object o) {
                ToastUtils.showShort("成功找回密码，请登陆");
                getActivity().finish();
            }

            @Override
            public void onDataNotAvailable(int strRes) {

            }
        });
    }

    /**
     * Any non-empty text counts, including whitespace.
     */
    private void checkEnable() {
        String account = etEmail.getText().toString();
        String code = etCode.getText().toString();
        String pass = etPassword.getText().toString();
        String passSure = etPasswordSure.getText().toString();
        if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(code) && !TextUtils.isEmpty(pass) && !TextUtils.isEmpty(passSure)) {
            btnRegister.setEnabled(true);
        } else {
            btnRegister.setEnabled(false);
        }
    }

    /**
     * The label reads "59s" at once; each later value n is shown as "ns", for example 12 gives
     * "12s". A value of 0 re-enables the button and restores the get_code text.
     */
    private void countDown() {
        tvGetCode.setEnabled(false);
        tvGetCode.setText("59s");
        // doOnTerminate restores the button on completion or error as well, so it does not stay
        // disabled if the stream ends without sending 0.
        RxHelper.countDown(59).compose(provider.bindToLifecycle()).doOnTerminate(() -> {
            tvGetCode.setEnabled(true);
            tvGetCode.setText(R.string.get_code);
        }).subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer aLong) throws Exception {
                if (aLong == 0) {
                    tvGetCode.setEnabled(true);
                    tvGetCode.setText(R.string.get_code);
                } else {
                    tvGetCode.setText(aLong + "s");
                }
            }
        });
    }

    private void getCode() {
        // The countdown starts only after the request succeeds, so after a failure the button is
        // still enabled for a retry.
        LoginHelper.getEmailCode(etEmail.getText().toString(), "2", new DataSource.Callback() {
            @Override
            public void onDataLoaded(Object o) {
                countDown();
            }

            @Override
            public void onDataNotAvailable(int strRes) {

            }
        });
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        checkEnable();
    }

}
