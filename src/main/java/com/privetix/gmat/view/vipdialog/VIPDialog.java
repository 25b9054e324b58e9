package com.privetix.gmat.view.vipdialog;

import android.content.Context;

import com.privetix.gmat.view.dialog.vip.VipPop;

/**
 * The VIP popup under its older name.
 */
public class VIPDialog extends VipPop {

    public VIPDialog(Context context) {
        super(context);
    }
}
