/*
 * Shows a centered popup with an advertisement image taken from stored activity info, and opens
 * that info's URL in DealActivity when the image is tapped and the info allows it. onCreate wires
 * the close and image taps, then reads the stored JSON, clears it, parses it into activityInfo and
 * loads the image. showPop builds the XPopup wrapper on its first call and reuses it afterwards.
 * The stored info is consumed by the first onCreate, so a later popup finds nothing unless the
 * info is stored again.
 */
package com.privetix.gmat.view.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.privetix.common.utils.JsonUtil;
import com.privetix.common.utils.glide.GlideUtil;
import com.privetix.factory.data.InitData;
import com.privetix.factory.persistence.sp.IdentSPUtil;
import com.privetix.gmat.R;
import com.privetix.gmat.activity.common.DealActivity;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.enums.PopupType;

public class AdvPop extends CenterPopupView {
    private Context context;
    public boolean isLoginTip = false;
    /**
     * Popup returned by the first showPop call; null until then, and its being non-null is what
     * makes later calls reuse it.
     */
    private BasePopupView show;

    private ImageView ivClose;
    private ImageView ivAdv;

    /**
     * Stays null when nothing was stored or parsing gave null, and then the image tap does
     * nothing.
     */
    private InitData.ActivityInfo activityInfo;

    public AdvPop(Context l_Context) {
        super(l_Context);
        this.context = l_Context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ivAdv = findViewById(R.id.iv_adv);
        ivClose = findViewById(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.iv_close);
        ivClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        ivAdv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap navigates only when the info exists and its isJudge flag is set;
                // otherwise the popup stays open.
                if (activityInfo != null && activityInfo.isJudge()) {
                    DealActivity.show(getContext(), "活动", activityInfo.getUrl());
                    dismiss();
                }
            }
        });

        // The stored activity info is shown only once, then cleared
        String activityInfoJson = IdentSPUtil.getActivityInfo();
        // Clearing before parsing means even JSON that fails to parse is discarded rather than
        // tried again next time.
        IdentSPUtil.setActivity("");
        if (!TextUtils.isEmpty(activityInfoJson)) {
            InitData.ActivityInfo ai = JsonUtil.GsonToBean(activityInfoJson, InitData.ActivityInfo.class);
            activityInfo = ai;
            // The image loads only for a non-empty path, which is appended to a fixed host prefix;
            // for example "/a.png" becomes that prefix followed by "/a.png".
            if (ai != null && !TextUtils.isEmpty(ai.getImage()))
                GlideUtil.load("https://content.example" +
                        ai.getImage(), ivAdv);
        }
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_layout_adv;
    }

    public void showPop() {
        if (show != null) {
            show();
        } else {
            // The first call builds the popup with soft input and outside-touch dismissal turned
            // off and keeps the result; later calls just show this view again.
            show = new XPopup.Builder(context)
                    .autoOpenSoftInput(false)
                    .dismissOnTouchOutside(false)
                    .popupType(PopupType.Bottom)
                    .asCustom(this)
                    .show();
        }
    }

}
