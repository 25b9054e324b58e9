/*
 * A dialog fragment with no title and no cancel-by-back, offering confirm, cancel and close
 * actions on the BaseDialogView base. getInstance puts the given content into the fragment
 * arguments under a private key. Confirm calls the callback's sure and cancel calls its dismiss.
 * Each clears the callback after that call, so it fires at most once, and each then closes the
 * dialog. The close icon dismisses without telling the callback.
 */
package com.privetix.gmat.view.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.privetix.gmat.R;
import com.privetix.gmat.view.dialog.base.BaseDialogView;
import com.privetix.gmat.view.dialog.listener.IDialogCallBack;

public class UpdateApkDialog extends BaseDialogView {
    private IDialogCallBack mCallBack;


    @BindView(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.dialog_simple_btn_cancel)
    TextView cancelTxt;
    @BindView(R.id.dialog_simple_btn_confirm)
    TextView confirmTxt;

    /**
     * Argument key under which getInstance stores the content string.
     */
    private static final String SIMPLE_DIALOG_CONTENT = "dialog_content";

    public static UpdateApkDialog getInstance(String content) {
        UpdateApkDialog dialog = new UpdateApkDialog();
        Bundle arg = new Bundle();
        arg.putString(SIMPLE_DIALOG_CONTENT, content);
        dialog.setArguments(arg);
        return dialog;
    }

    @Override
    protected boolean isNoTitle() {
        return true;
    }

    public void setmCallBack(IDialogCallBack mCallBack) {
        this.mCallBack = mCallBack;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Back presses and outside touches cannot close the dialog, so only the three buttons
        // close it.
        setCancelable(false);
        confirmTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mCallBack != null) {
                    mCallBack.sure();
                    // Clearing after the call stops a second quick tap from calling sure again
                    // before the dialog is gone.
                    mCallBack = null;
                }
                dismiss();
            }
        });
        cancelTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mCallBack != null) {
                    mCallBack.dismiss();
                    mCallBack = null;
                }
                dismiss();
            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes silently: neither sure nor dismiss on the callback is called.
                dismiss();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the callback when the view goes away, so a destroyed view keeps no reference to
        // the caller's object.
        if (mCallBack != null) {
            mCallBack = null;
        }
    }

    @Override
    protected int getRootViewId() {
        return R.layout.dialog_update_apk_dialog_layout;
    }


}
