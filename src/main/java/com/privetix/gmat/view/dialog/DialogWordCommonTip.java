/*
 * A non-cancelable tip dialog with an optional header image, title, tip text and two buttons. The
 * chainable setters only store values in fields. initViewData later copies each non-empty value
 * onto the views bound by ButterKnife, so the setters must run before the views are filled.
 * onViewClicked reports the confirm button as sure() and the second button as dismiss() on the
 * optional IDialogCallBack, then closes the dialog. The close icon closes it without any callback.
 */
package com.privetix.gmat.view.dialog;

import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ScreenUtils;
import com.privetix.gmat.view.dialog.base.BaseDialogView;
import com.privetix.gmat.view.dialog.listener.IDialogCallBack;

import org.zywx.wbpalmstar.widgetone.uex11597450.R;

public class DialogWordCommonTip extends BaseDialogView {


    @BindView(com.privetix.gmat.R.id.ivHeader)
    ImageView ivHeader;
    @BindView(com.privetix.gmat.R.id.tvDialogTitle)
    TextView tvDialogTitle;
    @BindView(com.privetix.gmat.R.id.tvDialogTip)
    TextView tvDialogTip;
    @BindView(com.privetix.gmat.R.id.btnSure)
    Button btnSure;
    @BindView(R.id.btnRest)
    Button btnRest;
    /**
     * Optional: every click path checks it for null, so a dialog without a callback still closes
     * normally.
     */
    private IDialogCallBack callBack;
    private String dialogTitle;
    private Spanned dialogTip;
    private String sure;
    private String cancel;
    /**
     * Drawable resource id for the header; zero, the int default, keeps the image from the layout.
     */
    private int ivHeaderRes;

    public DialogWordCommonTip() {
        // Back press and outside touches cannot close the dialog, so it ends only through one of
        // the three clicks handled below.
        setCancelable(false);
    }

    @Override
    protected void initViewData() {
        super.initViewData();

        if (ivHeaderRes != 0) {
            ivHeader.setImageResource(ivHeaderRes);
        }
        if (!TextUtils.isEmpty(dialogTitle)) {
            tvDialogTitle.setText(dialogTitle);
        }
        // TextUtils.isEmpty accepts any CharSequence, so a null or zero-length Spanned hides the
        // tip row entirely, while an empty title or button text simply keeps the layout's own
        // text.
        if (!TextUtils.isEmpty(dialogTip)) {
            tvDialogTip.setVisibility(View.VISIBLE);
            tvDialogTip.setText(dialogTip);
        } else {
            tvDialogTip.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(sure)) {
            btnSure.setText(sure);
        }
        if (!TextUtils.isEmpty(cancel)) {
            btnRest.setText(cancel);
        }
    }


    @OnClick({com.privetix.gmat.R.id.ivClose, com.privetix.gmat.R.id.btnSure, R.id.btnRest})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.privetix.gmat.R.id.btnSure:
                if (callBack != null) {
                    callBack.sure();
                }
                dismiss();
                break;
            case R.id.btnRest:
                if (callBack != null) {
                    callBack.dismiss();
                }
                dismiss();
                break;
            case com.privetix.gmat.R.id.ivClose:
                dismiss();
                break;
        }
    }


    public DialogWordCommonTip setIvHeader(int ivHeader) {
        ivHeaderRes = ivHeader;
        return this;
    }

    public DialogWordCommonTip setDialogTitle(String dialogTitle) {
        this.dialogTitle = dialogTitle;
        return this;
    }

    public DialogWordCommonTip setDialogTip(Spanned dialogTip) {
        this.dialogTip = dialogTip;
        return this;
    }

    public DialogWordCommonTip setBtnText(String sure) {
        this.sure = sure;
        return this;
    }

    public DialogWordCommonTip setBtnCancelText(String cancel) {
        this.cancel = cancel;
        return this;
    }

    public DialogWordCommonTip setCallBack(IDialogCallBack callBack) {
        this.callBack = callBack;
        return this;
    }

    @Override
    protected int getRootViewId() {
        return com.privetix.gmat.R.layout.dialog_word_common_tip;
    }

    @Override
    protected int[] getWH() {
        // dialog宽度为屏幕宽度的0.9
        int[] wh = {(int) (ScreenUtils.getScreenWidth() * 0.9), getDialog().getWindow().getAttributes().height};
        return wh;
    }

    @Override
    protected boolean isNoTitle() {
        return true;
    }
}
