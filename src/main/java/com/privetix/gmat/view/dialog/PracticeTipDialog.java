/*
 * A dialog with cancel and confirm actions. Cancel closes it, while confirm only calls sure() on
 * the optional IDialogCallBack and leaves the dialog open, so closing it after confirm is up to
 * whoever handles sure().
 */
package com.privetix.gmat.view.dialog;

import android.view.View;

import butterknife.OnClick;

import com.privetix.gmat.view.dialog.base.BaseDialogView;
import com.privetix.gmat.view.dialog.listener.IDialogCallBack;

import org.zywx.wbpalmstar.widgetone.uex11597450.R;

public class PracticeTipDialog extends BaseDialogView {
    /**
     * Set through setCallBack; if it stays null, confirm does nothing at all.
     */
    private IDialogCallBack callBack;

    public void setCallBack(IDialogCallBack callBack) {
        this.callBack = callBack;
    }

    @OnClick({R.id.tvCancel, com.privetix.gmat.R.id.tvSure})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvCancel:
                dismiss();
                break;
            case com.privetix.gmat.R.id.tvSure:
                if (callBack != null)
                    callBack.sure();
                break;
        }
    }

    @Override
    protected int getRootViewId() {
        return com.privetix.gmat.R.layout.dialog_practice_back_view;
    }
}
