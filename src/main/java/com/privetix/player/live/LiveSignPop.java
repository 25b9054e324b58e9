/*
 * Shows a sign-in popup that cannot be dismissed by an outside tap or the back key. The sign-in
 * button does not dismiss it either, so it stays open until code calls dismiss.
 */
package com.privetix.player.live;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.privetix.player.R;

/**
 * Attendance popup. The click listener set on it goes to its sign-in button.
 */
public class LiveSignPop extends CenterPopupView {
    private Context context;
    private BasePopupView show;
    private View.OnClickListener signListener;

    public LiveSignPop(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_live_sign;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        findViewById(R.id.tv_sign).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, the button does nothing and the popup stays open.
                if (signListener != null) {
                    signListener.onClick(v);
                }
            }
        });
    }

    /**
     * Overrides View.setOnClickListener, so the listener goes only to the sign-in button and is
     * never attached to the popup view itself.
     */
    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        this.signListener = listener;
    }

    /**
     * Built once; later calls reshow the same instance.
     */
    public void showPop() {
        if (show != null) show();
        else show = new XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(this)
                .show();
    }
}
