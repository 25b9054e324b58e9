/*
 * A dialog that asks the user to accept two agreements. initViewData builds a sentence in which
 * the two bracketed agreement titles are blue, clickable spans that open DealActivity with the
 * matching document URL. The user then cancels or submits. Both buttons close the dialog first and
 * then report dismiss() or sure() to the optional listener.
 */
package com.privetix.gmat.view.dialog;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SpanUtils;
import com.privetix.factory.net.NetWorkUrl;
import com.privetix.gmat.R;
import com.privetix.gmat.activity.common.DealActivity;
import com.privetix.gmat.view.dialog.base.BaseDialogView;
import com.privetix.gmat.view.dialog.listener.IDialogCallBack;

/**
 * 协议弹出框
 */
public class ProtocolDialog extends BaseDialogView {
    @BindView(R.id.content)
    TextView content;


    /**
     * May remain null; the click handler checks it before each call.
     */
    private IDialogCallBack dialogClickListener;

    @Override
    protected int getRootViewId() {
        return R.layout.dialog_protocol;
    }

    @Override
    protected void initViewData() {
        super.initViewData();
        SpannableString userPro = new SpannableString("《用户协议》");
        SpannableString privacy = new SpannableString("《隐私协议》");

        // The span runs from 0 to the title's length, so a tap anywhere on the title opens the
        // agreement page.
        userPro.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                DealActivity.show(getActivity(), "用户协议", NetWorkUrl.DOCUMENT_USER_PROTOCOL);
            }
        }, 0, userPro.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        privacy.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                DealActivity.show(getActivity(), "隐私协议", NetWorkUrl.DOCUMENT_PRIVATE_PROTOCOL);
            }
        }, 0, userPro.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // SpanUtils applies setForegroundColor to the piece appended just before it. Each colour
        // call here therefore tints only the agreement title before it, and the surrounding text
        // keeps the default colour.
        SpannableStringBuilder builder = new SpanUtils()
                .append("您在点击同意下列协议前，请您务必审慎阅读，并充分理解 ")
                .append(userPro)
                .setForegroundColor(getContext().getResources().getColor(R.color.font_blue_in_login_reward))
                .append("和")
                .append(privacy)
                .setForegroundColor(getContext().getResources().getColor(R.color.font_blue_in_login_reward))
                .append("的内容。")
                .create();

        content.setText(builder);
        // Without LinkMovementMethod the TextView does not pass taps to ClickableSpan, so the two
        // titles would open nothing.
        content.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @OnClick({org.zywx.wbpalmstar.widgetone.uex11597450.R.id.cancel, org.zywx.wbpalmstar.widgetone.uex11597450.R.id.submit})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == org.zywx.wbpalmstar.widgetone.uex11597450.R.id.cancel) {
            dismiss();
            if (dialogClickListener != null) {
                dialogClickListener.dismiss();
            }
        } else if (id == org.zywx.wbpalmstar.widgetone.uex11597450.R.id.submit) {
            dismiss();
            if (dialogClickListener != null) {
                dialogClickListener.sure();
            }
        }
    }

    public void setDialogClickListener(IDialogCallBack dialogClickListener) {
        this.dialogClickListener = dialogClickListener;
    }

}
