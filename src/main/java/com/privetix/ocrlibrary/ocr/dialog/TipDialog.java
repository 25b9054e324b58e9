/*
 * Wraps an AlertDialog that is built once in the constructor, so show can be called again to
 * redisplay the same dialog.
 */
package com.privetix.ocrlibrary.ocr.dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * A tip with one button; the callback runs when the user goes on.
 */
public class TipDialog {
    private final AlertDialog dialog;

    public TipDialog(Context context, String tip, final CallBack callBack) {
        dialog = new AlertDialog.Builder(context)
                .setMessage(tip)
                .setPositiveButton("确定", (d, which) -> {
                    // With a null callback the button only closes the dialog, which AlertDialog
                    // does after a button click.
                    if (callBack != null) {
                        callBack.goOn();
                    }
                })
                .create();
    }

    public void show() {
        dialog.show();
    }

    public interface CallBack {
        void goOn();
    }
}
