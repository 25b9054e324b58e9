/*
 * Callback interface with two no-argument hooks: sure and dismiss.
 */
package com.privetix.gmat.view.dialog.listener;

/**
 * @Description 选择回调
 */
public interface IDialogCallBack {
    void sure();

    void dismiss();
}
