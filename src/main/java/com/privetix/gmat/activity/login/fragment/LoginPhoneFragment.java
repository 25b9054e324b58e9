/*
 * Phone-number login: the user picks an area code, requests an SMS code and logs in with it. The
 * area-code label's text is put in front of the typed number for both the code request and the
 * login. The login button is enabled only while the number and code fields both hold text, and
 * logging in also requires the agreement toggle. Requesting a code starts a 60-step countdown on
 * the button, tied to the fragment lifecycle. The chosen code comes back from
 * LoginAreaCodeActivity through onActivityResult under quesCode.
 */
package com.privetix.gmat.activity.login.fragment;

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

import com.blankj.utilcode.util.ToastUtils;
import com.privetix.common.rx.RxHelper;
import com.privetix.factory.net.NetWorkUrl;
import com.privetix.factory.presenter.login.LoginPresenter;
import com.privetix.gmat.R;
import com.privetix.gmat.activity.common.DealActivity;
import com.privetix.gmat.activity.login.LoginAreaCodeActivity;
import com.privetix.gmat.activity.login.LoginFlag;

public class LoginPhoneFragment extends LoginFragment implements TextWatcher {
    @BindView(R.id.etPhone)
    AppCompatEditText etPhone;
    @BindView(R.id.tvGetCode)
    TextView tvGetCode;
    @BindView(R.id.etCode)
    AppCompatEditText etCode;
    @BindView(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tvLogin)
    TextView tvLogin;
    @BindView(R.id.selectedXieyi)
    ImageView selectedXieyi;
    @BindView(R.id.tvUserProtocol)
    TextView tvUserProtocol;
    @BindView(R.id.tvPraviteProtocol)
    TextView tvPraviteProtocol;
    /**
     * Found with findViewById in initWidget rather than bound, so the generated binding neither
     * sets nor clears it.
     */
    private TextView tvAreaCode;
    /**
     * Request code sent with the area-code intent and compared in onActivityResult to recognise
     * that screen's result.
     */
    private final int quesCode = 1023;

    /**
     * Stores the flag under "flag", the key LoginFragment.initArgs reads back.
     */
    public static LoginPhoneFragment getInstance(LoginFlag flag) {
        LoginPhoneFragment loginPhoneFragment = new LoginPhoneFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("flag", flag);
        loginPhoneFragment.setArguments(bundle);
        return loginPhoneFragment;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_phone_login;
    }

    @Override
    protected LoginPresenter initPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        etPhone.addTextChangedListener(this);
        etCode.addTextChangedListener(this);
        // Needs root already inflated; the click opens the area-code picker.
        tvAreaCode = root.findViewById(R.id.tvAareCode);
        tvAreaCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chooseSelectCode();
            }
        });
    }


    @OnClick({R.id.tvPraviteProtocol, R.id.tvGetCode, org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tvLogin, R.id.selectedXieyi, R.id.tvUserProtocol})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.selectedXieyi:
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
                    // Area code and number are joined with no separator: label "+86" and number
                    // "13800000000" give "+8613800000000".
                    mPresenter.loginSMS(tvAreaCode.getText().toString() + etPhone.getText().toString(), etCode.getText().toString(), "其他");
                } else {
                    ToastUtils.showShort("请您先浏览并同意隐私协议");
                }
                break;
            case R.id.tvGetCode:
                String phone = etPhone.getText().toString();
                // An empty number ends the handler here, before the countdown starts or any
                // request is made.
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showShort(R.string.please_input_phone_no);
                    return;
                }
                // The countdown disables the button before the request goes out, so a second tap
                // cannot start a second countdown.
                CountDown();
                mPresenter.getVerifyCode(tvAreaCode.getText().toString() + phone);
                break;
        }
    }

    /**
     * 发送验证码倒计时
     */
    private void CountDown() {
        // Disabled and set to "60s" at once, so the label changes on the tap rather than on the
        // first emission.
        tvGetCode.setEnabled(false);
        tvGetCode.setText("60s");
        // The subscription is tied to the fragment lifecycle so it stops touching tvGetCode once
        // the fragment goes away. The button is re-enabled when 0 is emitted or the countdown ends.
        RxHelper.countDown(60)
                .compose(provider.bindToLifecycle())
                .doOnTerminate(() -> {
                    tvGetCode.setText(R.string.get_code);
                    tvGetCode.setEnabled(true);
                })
                .subscribe(num -> {
                    // Each emitted number becomes the label; 42, for example, shows "42s".
                    tvGetCode.setText(num.toString() + "s");
                    if (num == 0) {
                        tvGetCode.setText(R.string.get_code);
                        tvGetCode.setEnabled(true);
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
        // Both fields are re-checked on every edit of either one; no length or format check is
        // made here.
        if (!TextUtils.isEmpty(etCode.getText().toString()) && !TextUtils.isEmpty(etPhone.getText().toString())) {
            tvLogin.setEnabled(true);
        } else {
            tvLogin.setEnabled(false);
        }
    }

    private void chooseSelectCode() {
        Intent intent = new Intent(getActivity(), LoginAreaCodeActivity.class);
        // Starting through the activity with this fragment sends the result back to this
        // fragment's onActivityResult with the same request code.
        getActivity().startActivityFromFragment(this, intent, quesCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == quesCode) {
            // resultCode is not inspected, so any returned Intent updates the label; without a
            // "code" extra, 86 is used, giving "+86".
            if (data != null) {
                tvAreaCode.setText("+" + data.getIntExtra("code", 86));
            }
        }
    }
}
