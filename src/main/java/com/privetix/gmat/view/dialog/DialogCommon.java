/*
 * Two-button confirm dialog built on BaseDialogView. Callers chain setters for the header image,
 * title, tip, button labels and callback. The setters only store values, and initViewData is what
 * writes them to the views, so they must be called first. Cancel calls callBack.dismiss() and Sure
 * calls callBack.sure(), and both then close the dialog.
 */
package com.privetix.gmat.view.dialog;

import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ScreenUtils;
import com.privetix.gmat.R;
import com.privetix.gmat.view.dialog.base.BaseDialogView;
import com.privetix.gmat.view.dialog.listener.IDialogCallBack;

public class DialogCommon extends BaseDialogView {

    @BindView(R.id.ivHeader)
    ImageView ivHeader;
    @BindView(R.id.tvDialogTitle)
    TextView tvDialogTitle;
    @BindView(R.id.tvDialogTip)
    TextView tvDialogTip;
    @BindView(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tvCancel)
    TextView tvCancel;
    @BindView(R.id.tvSure)
    TextView tvSure;

    /**
     * 0 means no header image, which keeps the layout's own image.
     */
    private int ivHeaderRes;
    private String dialogTitle;
    private Spanned dialogTip;
    /**
     * Default labels. setBtnText replaces both, and because initViewData sets them without an
     * emptiness check, a null or empty label shows as blank.
     */
    private String cancel = "取消";
    private String sure = "确定";

    private IDialogCallBack callBack;

    /**
     * Each button runs the callback first and then dismisses; with no callback set, the button
     * only closes the dialog.
     */
    @OnClick({org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tvCancel, R.id.tvSure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tvCancel:
                if (null != callBack) {
                    callBack.dismiss();
                }
                dismiss();
                break;
            case R.id.tvSure:
                if (null != callBack) {
                    callBack.sure();
                }
                dismiss();
                break;
        }
    }

    @Override
    protected void initViewData() {
        super.initViewData();

        if (0 != ivHeaderRes) {
            ivHeader.setImageResource(ivHeaderRes);
        }

        // An empty title or tip leaves the layout's own text in place instead of clearing it.
        if (!TextUtils.isEmpty(dialogTitle)) {
            tvDialogTitle.setText(dialogTitle);
        }

        if (!TextUtils.isEmpty(dialogTip)) {
            tvDialogTip.setText(dialogTip);
        }

        tvCancel.setText(cancel);
        tvSure.setText(sure);
    }

    public DialogCommon setIvHeader(int ivHeaderRes) {
        this.ivHeaderRes = ivHeaderRes;
        return this;
    }

    public DialogCommon setDialogTitle(String dialogTitle) {
        this.dialogTitle = dialogTitle;
        return this;
    }

    public DialogCommon setDialogTip(Spanned dialogTip) {
        this.dialogTip = dialogTip;
        return this;
    }

    public DialogCommon setBtnText(String cancel, String sure) {
        this.cancel = cancel;
        this.sure = sure;
        return this;
    }

    public DialogCommon setCallBack(IDialogCallBack callBack) {
        this.callBack = callBack;
        return this;
    }

    @Override
    protected int[] getWH() {
        // Width is 90% of the screen width, so 1080 px gives 972. Height keeps the window's
        // current height attribute, which needs getDialog() to already have a window.
        int[] wh = new int[2];
        wh[0] = (int) (ScreenUtils.getScreenWidth() * 0.9);
        wh[1] = getDialog().getWindow().getAttributes().height;
        return wh;
    }

    @Override
    protected int getRootViewId() {
        return R.layout.dialog_common;
    }
}
