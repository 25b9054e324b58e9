/*
 * Bottom popup built on the dialog_protocol_view layout, whose tvSure button dismisses it. showPop
 * creates the XPopup wrapper on the first call and re-shows that same wrapper on later calls.
 */
package com.privetix.gmat.view;

import android.content.Context;
import android.view.View;

import com.privetix.gmat.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;

/**
 *    desc   : 协议提示
 */

public class ProtocolTipDialog extends BottomPopupView {

    private BasePopupView show;

    public ProtocolTipDialog(Context context) {
        super(context);
    }


    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        findViewById(R.id.tvSure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void showPop() {
        if (show == null) {
            // Outside taps and the back key are disabled, so within this class tvSure is the way
            // to close the popup.
            show = new XPopup.Builder(getContext())
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asCustom(this)
                    .show();
        } else {
            show.show();
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_protocol_view;
    }
}
