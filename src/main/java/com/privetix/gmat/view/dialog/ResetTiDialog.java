/*
 * Confirm-or-cancel prompt whose message can be replaced before it is shown, at a scale of 0.9.
 * Both buttons close it and then notify an optional callback. setTip and setCallBack must come
 * before display, because initViewData reads tip once.
 */
package com.privetix.gmat.view.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.privetix.gmat.R;
import com.privetix.gmat.view.dialog.base.BaseDialogView;
import com.privetix.gmat.view.dialog.listener.IDialogCallBack;

public class ResetTiDialog extends BaseDialogView {

    @BindView(R.id.simple_dialog_content)
    TextView simple_dialog_content;
    private String tip;
    private IDialogCallBack callBack;

    @Override
    protected int getRootViewId() {
        return R.layout.dialog_reset_tip_dialog_layout;
    }

    @Override
    protected double getScale() {
        return 0.9;
    }

    @Override
    protected void initViewData() {
        super.initViewData();
        // A null or empty tip keeps whatever text the layout already holds.
        if(!TextUtils.isEmpty(tip)){
            simple_dialog_content.setText(tip);
        }
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    @OnClick({R.id.reset_dialog_simple_btn_confirm, R.id.reset_dialog_simple_btn_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.reset_dialog_simple_btn_confirm:
                // The dialog starts closing before sure runs, so anything the callback opens
                // appears after this dialog is on its way out.
                dismiss();
                if(callBack!=null){
                    callBack.sure();
                }
                break;
            case R.id.reset_dialog_simple_btn_cancel:
                dismiss();
                if(callBack!=null){
                    callBack.dismiss();
                }
                break;
        }
    }

    /**
     * May be set at any time before a click. With null, both buttons only close the dialog.
     */
    public void setCallBack(IDialogCallBack callBack) {
        this.callBack = callBack;
    }
}
