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
import com.privetix.gmat.R;
import com.privetix.gmat.view.dialog.base.BaseDialogView;
import com.privetix.gmat.view.dialog.listener.IDialogCallBack;

/**
 * One-button notice dialog built on BaseDialogView. The setters store the header image, title, tip
 * and button label, and initViewData applies them to the views bound through ButterKnife. Pressing
 * the button calls callBack.sure() if a callback is set, then closes the dialog.
 */
public class DialogCommonTip extends BaseDialogView {

    @BindView(R.id.ivHeader)
    ImageView ivHeader;
    @BindView(R.id.tvDialogTitle)
    TextView tvDialogTitle;
    @BindView(R.id.tvDialogTip)
    TextView tvDialogTip;
    @BindView(R.id.btnSure)
    Button btnSure;

    /**
     * 0 keeps the layout's header image.
     */
    private int ivHeaderRes;
    private String dialogTitle;
    private Spanned dialogTip;
    /**
     * Null by default, so the button keeps the layout's text unless setBtnText gives a non-empty
     * label.
     */
    private String sure;

    private IDialogCallBack callBack;

    @OnClick(R.id.btnSure)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnSure:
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

        if (!TextUtils.isEmpty(dialogTitle)) {
            tvDialogTitle.setText(dialogTitle);
        }

        // Unlike the title, an empty tip hides its view with GONE, so the layout closes up instead
        // of leaving blank space.
        if (!TextUtils.isEmpty(dialogTip)) {
            tvDialogTip.setVisibility(View.VISIBLE);
            tvDialogTip.setText(dialogTip);
        } else {
            tvDialogTip.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(sure)) {
            btnSure.setText(sure);
        }
    }

    public DialogCommonTip setIvHeader(int ivHeaderRes) {
        this.ivHeaderRes = ivHeaderRes;
        return this;
    }

    public DialogCommonTip setDialogTitle(String dialogTitle) {
        this.dialogTitle = dialogTitle;
        return this;
    }

    public DialogCommonTip setDialogTip(Spanned dialogTip) {
        this.dialogTip = dialogTip;
        return this;
    }

    public DialogCommonTip setBtnText(String sure) {
        this.sure = sure;
        return this;
    }

    public DialogCommonTip setCallBack(IDialogCallBack callBack) {
        this.callBack = callBack;
        return this;
    }

    @Override
    protected int[] getWH() {
        // Width is 90% of the screen width, so 720 px gives 648; height keeps the window's current
        // height attribute.
        int[] wh = new int[2];
        wh[0] = (int) (ScreenUtils.getScreenWidth() * 0.9);
        wh[1] = getDialog().getWindow().getAttributes().height;
        return wh;
    }

    @Override
    protected int getRootViewId() {
        return R.layout.dialog_common_tip;
    }
}
