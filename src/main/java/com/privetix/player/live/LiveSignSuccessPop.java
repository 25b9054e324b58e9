/*
 * Shows a confirmation popup that closes through its OK button. Unlike ErrorPop and LiveSignPop,
 * its builder does not turn off outside-tap or back-key dismissal.
 */
package com.privetix.player.live;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.privetix.player.R;

/**
 * Tells the student the attendance was recorded.
 */
public class LiveSignSuccessPop extends CenterPopupView {
    private Context context;
    private BasePopupView show;

    public LiveSignSuccessPop(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_live_sign_success;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        findViewById(R.id.tv_ok).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void showPop() {
        // The first call builds the popup; later calls reshow the same instance.
        if (show != null) show();
        else show = new XPopup.Builder(context)
                .asCustom(this)
                .show();
    }
}
