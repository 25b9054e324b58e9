/*
 * Bottom tip popup with a message, one action button and a close icon; it reports the user's
 * choice through AiTipCallBack. setLoginTip stores the two texts, and init writes them into the
 * views. showPop builds the XPopup wrapper once and reshows it after that.
 */
package com.privetix.gmat.activity.personal.intelligentanswering.pop;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.enums.PopupType;

import org.zywx.wbpalmstar.widgetone.uex11597450.R;

public class LgwAiTipPop extends CenterPopupView {
    private BasePopupView show;
    private TextView tvOk;
    private ImageView ivClose;
    private TextView tvTip;
    private AiTipCallBack contentListener;
    private Context context;
    /**
     * Both texts default to empty, so a popup shown without setLoginTip has a blank message and a
     * blank button.
     */
    private String tip = "", btnTxt = "";

    public LgwAiTipPop(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        ivClose = (ImageView) findViewById(R.id.iv_close);
        // tv_tip comes from com.privetix.gmat.R while the other ids use the other R class; all must
        // resolve inside pop_ai_tip.
        tvTip = findViewById(com.privetix.gmat.R.id.tv_tip);

        tvOk = (TextView) findViewById(R.id.tv_left);
        // The action button reports onSerivce and then closes the popup.
        tvOk.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (contentListener != null) {
                    contentListener.onSerivce();
                }
                dismiss();
            }
        });

        ivClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // onClose is called after dismiss has already been requested, so the callback
                // fires while the popup is closing.
                dismiss();
                if (contentListener != null) {
                    contentListener.onClose();
                }
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return com.privetix.gmat.R.layout.pop_ai_tip;
    }

    @Override
    public void init() {
        super.init();
        // tvTip and tvOk are used without null checks, so init must run after initPopupContent has
        // bound them.
        tvTip.setText(tip);
        tvOk.setText(btnTxt);
    }

    public LgwAiTipPop setLoginTip(String tip, String btnTxt) {
        this.tip = tip;
        this.btnTxt = btnTxt;
        return this;
    }

    public void showPop() {
        // Neither touching outside nor pressing back closes it, so the icon and the button are the
        // only ways out, and both of them reach the callback.
        if (show != null) show();
        else show = new XPopup.Builder(context).autoOpenSoftInput(false)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .popupType(PopupType.Bottom).asCustom(this)
                .show();
    }

    /**
     * Callback for the two exits: onClose for the close icon and onSerivce for the action button.
     */
    public interface AiTipCallBack {
        void onClose();

        void onSerivce();
    }


    public LgwAiTipPop setContentListener(AiTipCallBack contentListener) {
        this.contentListener = contentListener;
        return this;
    }
}
