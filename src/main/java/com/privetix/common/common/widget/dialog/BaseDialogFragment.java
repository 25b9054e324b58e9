package com.privetix.common.common.widget.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Base dialog: the window size comes from getWH and whether the back key or a touch outside
 * cancels it from isCancelable.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isNoTitle()) {
            setStyle(STYLE_NO_TITLE, getTheme());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        dialog.setCancelable(isCancelable());
        dialog.setCanceledOnTouchOutside(isCancelable());
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        // The layout draws its own background.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        int[] wh = getWH();
        if (wh != null && wh.length == 2) {
            window.setLayout(wh[0], wh[1]);
        }
    }

    /**
     * @return the window's width and height in px, or null to keep the window's size
     */
    protected int[] getWH() {
        return null;
    }

    /**
     * @return true for a window without a title bar
     */
    protected boolean isNoTitle() {
        return false;
    }

    /**
     * Shows the dialog, tagged with its class name; does nothing while it is already added.
     */
    public void showDialog(FragmentManager manager) {
        if (isAdded()) {
            return;
        }
        show(manager, getClass().getSimpleName());
    }
}
