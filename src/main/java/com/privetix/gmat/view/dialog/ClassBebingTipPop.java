/*
 * Centered popup that loads an image from imagePath into a close icon and image view bound through
 * ButterKnife. jumpId, jumpType and imagePath are only stored and returned here. imagePath must be
 * set before the popup is first created, because onCreate reads it once. showPop builds the XPopup
 * wrapper on its first call and reuses it afterwards.
 */
package com.privetix.gmat.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.privetix.common.utils.glide.GlideUtil;
import com.privetix.gmat.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.enums.PopupType;

public class ClassBebingTipPop extends CenterPopupView {
    private Context context;
    private BasePopupView show;
    /**
     * ivClose is bound from a different R class than ivAdv; both ids must exist in
     * pop_layout_class_begin, or the required-view lookup throws.
     */
    @BindView(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.iv_adv)
    ImageView ivAdv;
    /**
     * These three default to empty strings rather than null, so the getters never return null
     * unless a setter passes null.
     */
    private String jumpId = "";
    private String jumpType = "";
    private String imagePath = "";

    public ClassBebingTipPop(Context l_Context) {
        super(l_Context);
        this.context = l_Context;
    }

    public String getJumpId() {
        return jumpId;
    }

    public void setJumpId(String jumpId) {
        this.jumpId = jumpId;
    }

    public String getJumpType() {
        return jumpType;
    }

    public void setJumpType(String jumpType) {
        this.jumpType = jumpType;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binding has to come before the listener and image calls below, which would otherwise use
        // null fields.
        ButterKnife.bind(this);
        ivAdv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // imagePath is read only here, so changing it after the popup is created does not change
        // the image shown.
        GlideUtil.load(imagePath, ivAdv);
        ivClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_layout_class_begin;
    }

    public void showPop() {
        if (show != null) {
            show();
        } else {
            // The first call builds the popup with soft input and outside-touch dismissal turned
            // off and keeps the result; later calls show this view again.
            show = new XPopup.Builder(context)
                    .autoOpenSoftInput(false)
                    .dismissOnTouchOutside(false)
                    .popupType(PopupType.Bottom)
                    .asCustom(this)
                    .show();
        }
    }

}
