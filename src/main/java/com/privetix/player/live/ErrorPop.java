/*
 * Shows a modal tip that neither an outside tap nor the back key can close. The text is kept in
 * content and applied in initPopupContent, so setTvTextContent may be called before or after the
 * views exist.
 */
package com.privetix.player.live;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.privetix.player.R;

/**
 * Centered tip with one button. Without a listener the button only closes the tip.
 */
public class ErrorPop extends CenterPopupView {
    private Context context;
    private BasePopupView show;
    private TextView tvContent;
    /**
     * Starts empty instead of null, so a popup displayed before any setTvTextContent call shows no
     * text.
     */
    private String content = "";
    private View.OnClickListener listener;

    public ErrorPop(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_live_error;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        tvContent = findViewById(R.id.tv_content);
        tvContent.setText(content);
        findViewById(R.id.tv_ok).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A set listener replaces the default close, so the listener must dismiss the
                // popup itself if it should close.
                if (listener != null) {
                    listener.onClick(v);
                } else {
                    dismiss();
                }
            }
        });
    }

    public void setTvTextContent(String content) {
        this.content = content;
        if (tvContent != null) {
            tvContent.setText(content);
        }
    }

    public void setOnListner(View.OnClickListener listener) {
        this.listener = listener;
    }

    public void showPop() {
        // The first call builds and shows the popup. Later calls reshow this same instance, which
        // keeps its listener and text.
        if (show != null) show();
        else show = new XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(this)
                .show();
    }
}
