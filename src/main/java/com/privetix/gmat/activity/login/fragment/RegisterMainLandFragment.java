/*
 * First step of phone sign-up: the user picks an area code from LoginAreaCodeActivity and types a
 * phone number, and the button sends the area code plus number to RegisterPresenter.getCode. The
 * layout also holds code and password fields, which initWidget hides. registerSuccess, the
 * RegisterContract.View callback, restarts the main activity.
 */
package com.privetix.gmat.activity.login.fragment;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.privetix.factory.presenter.register.RegisterContract;
import com.privetix.factory.presenter.register.RegisterPresenter;
import com.privetix.gmat.R;
import com.privetix.gmat.activity.login.LoginAreaCodeActivity;

/**
 * 大陆（手机号）注册第一步：选区号、填手机号、获取验证码。
 * 验证码发出后 RegisterPresenter 以 "RX_JUMP_CODE" 通知 RegisterActivity 切到验证码输入页。
 */
public class RegisterMainLandFragment extends BaseUserFragment<RegisterContract.Presenter> implements RegisterContract.View {

    /**
     * This request code ties the area-code screen's result back to onActivityResult.
     */
    private static final int REQUEST_AREA_CODE = 1024;

    private EditText etPhone;
    private TextView tvAreaCode;
    private Button btnGetCode;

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
        etPhone = root.findViewById(R.id.etPhone);
        tvAreaCode = root.findViewById(R.id.tvAareCode);
        btnGetCode = root.findViewById(R.id.btnRegister);
        // 这一步只要手机号，验证码和密码在下一步填
        root.findViewById(R.id.etCode).setVisibility(View.GONE);
        root.findViewById(R.id.tvGetCode).setVisibility(View.GONE);
        root.findViewById(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.etPassword).setVisibility(View.GONE);
        root.findViewById(R.id.etPasswordSure).setVisibility(View.GONE);

        etPhone.setHint("请输入手机号");
        // +86 is set only as a default, when the layout left the field empty.
        if (TextUtils.isEmpty(tvAreaCode.getText())) {
            tvAreaCode.setText("+86");
        }
        btnGetCode.setText(R.string.get_code);
        // The button starts disabled; the watcher below enables it as soon as the field holds any
        // character.
        btnGetCode.setEnabled(false);
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                btnGetCode.setEnabled(!TextUtils.isEmpty(s));
            }
        });
        tvAreaCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), LoginAreaCodeActivity.class);
                startActivityForResult(intent, REQUEST_AREA_CODE);
            }
        });
        btnGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The input is trimmed here, so a field of only spaces enables the button but
                // still ends in the toast.
                String phone = etPhone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showShort(R.string.please_input_phone_no);
                    return;
                }
                mPresenter.getCode(getAccount(phone), true);
            }
        });
    }

    /**
     * 与手机号登录一样，账号是区号加手机号，如 +8613800000000
     */
    private String getAccount(String phone) {
        // The area-code text already starts with "+", set either by the default or by
        // onActivityResult.
        return tvAreaCode.getText().toString() + phone;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code and a non-null data are checked, not resultCode. A result without
        // a code extra falls back to 86, and a returned 852 shows +852.
        if (requestCode == REQUEST_AREA_CODE && data != null) {
            tvAreaCode.setText("+" + data.getIntExtra("code", 86));
        }
    }

    @Override
    public void registerSuccess() {
        restartMainActivity();
    }
}
