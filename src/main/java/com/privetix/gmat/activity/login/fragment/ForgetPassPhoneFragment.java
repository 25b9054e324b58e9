/*
 * Password recovery by phone: the user picks an area code, enters a number, requests a code and
 * sets a new password twice. The area-code label's text is put in front of the number for both the
 * code request and the reset. For example, "+86" and 13800000000 give the account
 * "+8613800000000". Every edit re-checks whether the submit button is enabled, and a successful
 * code request starts a countdown on the code button.
 */
package com.privetix.gmat.activity.login.fragment;

import android.content.Context;
import android.content.Intent;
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
import com.privetix.gmat.activity.login.ForgetPassActivity;
import com.privetix.gmat.activity.login.LoginAreaCodeActivity;
import com.privetix.gmat.base.BaseFragment;

import io.reactivex.functions.Consumer;

public class ForgetPassPhoneFragment extends BaseFragment implements TextWatcher {

    /**
     * Bound to the etPhone view; it holds the number without its area code.
     */
    @BindView(R.id.etPhone)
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
    /**
     * Found by hand in initWidget rather than bound; it shows the chosen area code and is read as
     * the prefix of the account.
     */
    private TextView tvAreaCode;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_forget_pass_phone;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        etEmail.addTextChangedListener(this);
        etCode.addTextChangedListener(this);
        etPassword.addTextChangedListener(this);
        etPasswordSure.addTextChangedListener(this);
        tvAreaCode = root.findViewById(R.id.tvAareCode);
        // A tap on the label opens the area-code picker.
        tvAreaCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseSelectCode();
            }
        });
    }

    @OnClick({R.id.tvGetCode, R.id.btnRegister})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvGetCode:
                // A blank number shows a toast asking for the account and sends no request.
                if (TextUtils.isEmpty(etEmail.getText().toString())) {
                    ToastUtils.showShort("请输入账户");
                    return;
                }
                getCode();
                break;
            case R.id.btnRegister:
                String pass = etPassword.getText().toString();
                String passSure = etPasswordSure.getText().toString();
                if (TextUtils.equals(pass, passSure)) {

                    // The area code and the number are joined with no separator, for example "+1"
                    // and "5550100" give "+15550100".
                    String account = tvAreaCode.getText().toString() + etEmail.getText().toString();
                    findPass(account, etCode.getText().toString(), pass);
                } else {
                    ToastUtils.showShort("新密码不一致");
                }
                break;
        }
    }

    private void findPass(String account, String code, String newPass) {
        // Called with 1 and the combined phone account. On success the user is told to log in and
        // the host activity finishes; a failure does nothing.
        LoginHelper.findPassword(1, account, newPass, code, new DataSource.Callback() {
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
     * The area code is not part of this check, only the number, the code and both passwords.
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

    private void countDown() {
        tvGetCode.setEnabled(false);
        tvGetCode.setText("59s");
        // Value n shows as "ns"; a value of 0, completion or an error re-enables the button and
        // restores the get_code text.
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
        // On failure a toast says the code could not be sent and no countdown starts, so the
        // button stays usable.
        LoginHelper.getCode(tvAreaCode.getText().toString() + etEmail.getText().toString(), "2", new DataSource.Callback() {
            @Override
            public void onDataLoaded(Object o) {
                countDown();
            }

            @Override
            public void onDataNotAvailable(int strRes) {
                ToastUtils.showShort("验证码发送失败");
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

    /**
     * Request code that links the picker launch to its result in onActivityResult.
     */
    private final int quesCode = 1023;
    private void chooseSelectCode() {
        Intent intent = new Intent(getActivity(), LoginAreaCodeActivity.class);
        // startActivityFromFragment sends the result back to this fragment's onActivityResult.
        getActivity().startActivityFromFragment(this, intent, quesCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code and a non-null Intent are checked, not resultCode. A missing
        // "code" extra falls back to 86, so the label becomes "+86".
        if (requestCode == quesCode && data != null) {
            tvAreaCode.setText("+" + data.getIntExtra("code", 86));
        }
    }

    /**
     * Starts ForgetPassActivity from any context, with no extras.
     */
    public static void show(Context context) {
        context.startActivity(new Intent(context, ForgetPassActivity.class));
    }
}
