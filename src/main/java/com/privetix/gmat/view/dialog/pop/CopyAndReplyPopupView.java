/*
 * Centered popup offering two actions, copy and reply, reported through a single FunClickListener
 * with a boolean flag. initPopupContent wires both text views, and showPop builds the popup on
 * first use and re-shows it on later calls.
 */
package com.privetix.gmat.view.dialog.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.privetix.gmat.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.enums.PopupType;

public class CopyAndReplyPopupView extends CenterPopupView {
    private Context context;
    private TextView tvCopy;
    private TextView tvReply;

    public CopyAndReplyPopupView(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Optional; while it is null, taps on either action do nothing and the popup stays open.
     */
    private CopyAndReplyPopupView.FunClickListener clickListener;

    public void setClickListener(CopyAndReplyPopupView.FunClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        tvCopy = findViewById(R.id.tvCopy);
        tvReply = findViewById(R.id.tvReply);
        tvCopy.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    // true marks the copy action; the reply view below passes false.
                    clickListener.onFunClick(true);
                    dismiss();
                }
            }
        });
        tvReply.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onFunClick(false);
                    dismiss();
                }
            }
        });
    }

    private CopyAndReplyPopupView show;

    public void showPop() {
        if (show != null) {
            show();
        } else {
            // Cached so a second showPop calls show on this instance rather than going through the
            // builder again.
            show = (CopyAndReplyPopupView) new XPopup.Builder(context)
                    .autoOpenSoftInput(false)
                    .popupType(PopupType.Center)
                    .asCustom(this)
                    .show();
        }
    }

    public interface FunClickListener {
        void onFunClick(boolean isCopy);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_copy_and_reply;
    }
}
