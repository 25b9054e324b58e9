/*
 * Shows a centred two-button popup whose texts may be set before or after it is first shown: each
 * setter stores its text and, once initPopupContent has found the views, also applies it. showPop
 * builds the XPopup once and reuses it on later calls. Touches outside and the back key cannot
 * close it, so only the two buttons dismiss it.
 */
package com.privetix.player.live.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.privetix.player.R;

/**
 * Asks the student to accept or refuse (a teacher's invitation, or closing a connection). Each
 * button runs the listener, then closes the popup.
 */
public class LiveApplyReactionPop extends CenterPopupView {
    private Context context;
    private BasePopupView show;
    private TextView tvContent;
    private TextView tvLeft;
    private TextView tvOk;
    /**
     * Starts empty so the content view is never given null when no text was set.
     */
    private String content = "";
    private String left;
    private String ok;
    private OnReactionPopLisenter listener;

    public LiveApplyReactionPop(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_live_apply_reaction;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        tvContent = findViewById(R.id.tv_content);
        tvLeft = findViewById(R.id.tv_left);
        tvOk = findViewById(R.id.tv_ok);
        // Applies the texts stored by setters called before the views existed; empty button texts
        // keep the layout's defaults.
        tvContent.setText(content);
        if (!TextUtils.isEmpty(left)) tvLeft.setText(left);
        if (!TextUtils.isEmpty(ok)) tvOk.setText(ok);
        tvLeft.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onRefuse();
                }
                // The popup closes after the listener runs, whether or not a listener was set.
                dismiss();
            }
        });
        tvOk.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onAccept();
                }
                dismiss();
            }
        });
    }

    public void setTvTextContent(String content) {
        this.content = content;
        // The view is null until the popup content is built, so before that the text is only
        // stored.
        if (tvContent != null) {
            tvContent.setText(content);
        }
    }

    /**
     * Text of the refuse button; empty keeps the layout's text.
     */
    public void setLeft(String left) {
        this.left = left;
        if (tvLeft != null && !TextUtils.isEmpty(left)) {
            tvLeft.setText(left);
        }
    }

    /**
     * Text of the accept button; empty keeps the layout's text.
     */
    public void setOk(String ok) {
        this.ok = ok;
        if (tvOk != null && !TextUtils.isEmpty(ok)) {
            tvOk.setText(ok);
        }
    }

    public void setOnListner(OnReactionPopLisenter listener) {
        this.listener = listener;
    }

    public void showPop() {
        // The first call builds and shows the popup; later calls show the same instance again
        // instead of building another.
        if (show != null) show();
        else show = new XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(this)
                .show();
    }

    public interface OnReactionPopLisenter {
        void onRefuse();

        void onAccept();
    }
}
