/*
 * A bottom-anchored, full-width form of BaseDialogView. onStart moves the dialog's window to the
 * bottom after the parent's start work has run. getWH asks for the screen width with wrap-content
 * height, and isNoTitle asks for no title.
 */
package com.privetix.gmat.view.dialog.base;

import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import com.blankj.utilcode.util.ScreenUtils;

/**
 * Dialog shown at the bottom of the screen, full width.
 */
public abstract class BaseBottomDialog extends BaseDialogView {

    @Override
    public void onStart() {
        super.onStart();
        // The window is adjusted only once the dialog and its window exist.
        if (getDialog() != null && getDialog().getWindow() != null) {
            Window window = getDialog().getWindow();
            window.setGravity(Gravity.BOTTOM);
        }
    }

    @Override
    protected int[] getWH() {
        return new int[]{ScreenUtils.getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT};
    }

    @Override
    protected boolean isNoTitle() {
        return true;
    }
}
