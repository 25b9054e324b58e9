/*
 * A dialog for changing the phone number, email or password, with two input fields whose meaning
 * depends on the mode set by setModifyType. In phone and email modes, the first field is the new
 * account and the second is the verification code. There, the get-code button starts disabled, is
 * enabled once the first field holds a valid number or address, and then hands off to
 * ModifyUserHelp.sendCode. In password mode, the fields are the old and new password, and the
 * get-code button is hidden. The OK button validates the fields, runs ModifyUserHelp.modifyAccount
 * off the main thread, reports the new value through OnContentListener and closes the dialog
 * through the handle stored by showPop.
 */
package com.privetix.gmat.activity.personal.setting.pop;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.privetix.factory.base.BaseResult;
import com.privetix.gmat.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.enums.PopupType;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class ModifyUserPop extends CenterPopupView {
    /**
     * True in phone mode and false in email mode. It chooses both the validation rule for enabling
     * get-code and which code request sendCode makes; password mode leaves it unchanged.
     */
    private boolean isModifyPhone;
    private TextView tvPopTitle;
    private EditText etInputAccount;
    private EditText etInputCode;
    private TextView tvGetCode;
    private TextView tvCancel;
    private TextView tvOk;
    /**
     * Holds one of the ModifyUserHelp TYPE constants; it drives setUi, the OK validation and which
     * listener method receives the result.
     */
    private int type;

    private View.OnClickListener onCancelListener;
    private OnContentListener onOkListener;
    private Context context;
    /**
     * Set only by showPop; the OK handler dismisses through it, so the dialog must be opened with
     * showPop.
     */
    private BasePopupView show;

    public ModifyUserPop(Context context) {
        super(context);
        // Phone mode is the default when setModifyType is never called.
        type = ModifyUserHelp.TYPE_PHONE;
        this.context = context;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        findView();
        setListener();
    }

    private void setListener() {
        tvCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCancelListener != null) onCancelListener.onClick(v);
                // Cancel closes through the popup itself after the optional listener runs, so it
                // works even without the show handle.
                dismiss();
            }
        });

        tvOk.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The password check runs before the empty check, so two empty password fields get
                // the same-password toast rather than the empty-field one, because
                // TextUtils.equals of "" and "" is true.
                if (type == ModifyUserHelp.TYPE_PASSWORD && TextUtils.equals(etInputAccount.getText(), etInputCode.getText())) {
                    ToastUtils.showShort("新密码不能与旧密码一样哦");
                } else if (TextUtils.isEmpty(etInputAccount.getText()) || TextUtils.isEmpty(etInputCode.getText()) ) {
                        ToastUtils.showShort("验证码错误！");
                } else {
                    // modifyAccount starts its request on subscribe, which runs on the io
                    // scheduler here; the result is observed on the main thread so the listener,
                    // toast and dismiss can touch the UI.
                    ModifyUserHelp
                    .modifyAccount(etInputAccount.getText().toString(), etInputCode.getText().toString(),type)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<BaseResult>() {
                        @Override
                        public void accept(BaseResult baseResult) throws Exception {
                            if (onOkListener != null) {
                                // The fields are read again when the result arrives, so the text
                                // present at that moment is what gets reported.
                                String s = etInputAccount.getText().toString();
                                if (type == ModifyUserHelp.TYPE_EMAIL) {
                                    onOkListener.onNewEmail(s);
                                } else if (type == ModifyUserHelp.TYPE_PHONE) {
                                    onOkListener.onNewPhone(s);
                                } else if (type == ModifyUserHelp.TYPE_PASSWORD) {
                                    // In password mode, the new password is taken from the second
                                    // field, matching what ModifyUserHelp stores.
                                    onOkListener.onNewPassword(etInputCode.getText().toString());
                                }
                            }
                            ToastUtils.showShort(baseResult.getMessage());
                            // The dialog closes only after a result is emitted; if none is
                            // emitted, it stays open.
                            show.dismiss();
                        }
                    });
                }

            }
        });

        tvGetCode.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ModifyUserHelp.sendCode(tvGetCode, etInputAccount.getText().toString(), isModifyPhone);
            }
        });

        etInputAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Because && binds tighter than ||, this reads as (phone mode and valid mobile) or
                // (email mode and valid email). The button is only enabled here; sendCode's
                // countdown is what disables it again.
                if (isModifyPhone && RegexUtils.isMobileSimple(s.toString()) ||
                        (!isModifyPhone && RegexUtils.isEmail(s.toString()))) {
                    tvGetCode.setSelected(true);
                    tvGetCode.setEnabled(true);
                }
            }
        });
    }

    private void findView() {
        tvPopTitle = findViewById(R.id.tv_pop_title);
        tvGetCode = findViewById(R.id.tv_get_code);
        // Cancel is bound to the tv_right view and OK to tv_left, both looked up from the other
        // resource package.
        tvCancel = findViewById(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tv_right);
        tvOk = findViewById(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tv_left);
        etInputAccount = findViewById(R.id.et_input_account);
        etInputCode = findViewById(R.id.et_input_code);
        // setUi runs here as well, because setModifyType may have been called before these views
        // existed.
        setUi();
        // get-code starts disabled until the account text passes the check in afterTextChanged.
        tvGetCode.setSelected(false);
        tvGetCode.setEnabled(false);
    }

    private void setUi() {
        // When setModifyType runs before the content is set up, only the type is stored, and
        // findView applies it later.
        if (etInputAccount == null || tvPopTitle == null) return;
        // The account field is cleared on every mode switch, but the code field is cleared only in
        // phone and email modes.
        etInputAccount.setText("");
        if (type == ModifyUserHelp.TYPE_PHONE) {
            isModifyPhone = true;
            tvPopTitle.setText("修改手机号");
            etInputAccount.setHint("请填写手机号");
            etInputCode.setHint("请填写验证码");
            tvGetCode.setVisibility(View.VISIBLE);
            etInputCode.setText("");
            etInputAccount.setInputType(InputType.TYPE_CLASS_PHONE);
            etInputCode.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else if (type == ModifyUserHelp.TYPE_EMAIL ){
            isModifyPhone = false;
            tvPopTitle.setText("修改邮箱");
            etInputAccount.setHint("请填写邮箱");
            etInputCode.setHint("请填写验证码");
            tvGetCode.setVisibility(View.VISIBLE);
            etInputCode.setText("");
            etInputAccount.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            etInputCode.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else if (type == ModifyUserHelp.TYPE_PASSWORD) {
            tvPopTitle.setText("修改密码");
            etInputAccount.setHint("请填写旧密码");
            etInputCode.setHint("请填写新密码");
            tvGetCode.setVisibility(View.GONE);
            etInputAccount.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_PASSWORD);
            etInputCode.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
    }

    /**
     * Stores the mode and, if the views already exist, applies it to them immediately; it returns
     * this for chaining with the other setters.
     */
    public ModifyUserPop setModifyType(int type) {
        this.type = type;
        setUi();
        return this;
    }

    public ModifyUserPop setCancelListener(OnClickListener onClickListener) {
        this.onCancelListener = onClickListener;
        return this;
    }

    public ModifyUserPop setOkListener(OnContentListener onContentListener) {
        this.onOkListener = onContentListener;
        return this;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_modify_user;
    }

    public void showPop() {
        // Later calls reuse the dialog built on the first call. That first call turns off
        // touch-outside dismissal, so tapping outside does not close it.
        if (show != null) show();
        else {
            show = new XPopup.Builder(context)
                    .dismissOnTouchOutside(false)
                    .autoOpenSoftInput(false)
                    .popupType(PopupType.Bottom)
                    .asCustom(this)
                    .show();
        }
    }
    /**
     * The OK handler calls the one of onNewEmail, onNewPhone or onNewPassword that matches the
     * current mode, and does so only after a result arrives.
     */
    public interface OnContentListener {
        void onContent(boolean isPass);
        void onNewEmail(String account);
        void onNewPhone(String mobile);
        void onNewPassword(String password);
    }

}
