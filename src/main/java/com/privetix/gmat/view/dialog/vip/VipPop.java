/*
 * Shows a centred membership promotion popup whose picture depends on a show type, scaled to the
 * popup's width with its aspect ratio kept. setShowType stores the type and redraws, but the
 * redraw only happens after initPopupContent has found the views, so a type set before the first
 * show is drawn at that point. showPop builds the XPopup wrapper once and reuses it. The start
 * button notifies an optional listener, opens PreOrderActivity and dismisses the popup, while the
 * close button only dismisses it.
 */
package com.privetix.gmat.view.dialog.vip;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.privetix.common.utils.LogUtil;
import com.privetix.gmat.pay.PreOrderActivity;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.enums.PopupType;

import org.zywx.wbpalmstar.widgetone.uex11597450.R;

public class VipPop extends CenterPopupView implements View.OnClickListener {

    private ImageView ivShow;
    private ImageView tvClose;
    private ImageView tvStartVip;
    private int imageRealHeight;
    private int imageRealWidth;
    private Context context;

    /**
     * These show types choose which mipmap picture calculateHeightAndWidth loads;
     * VIP_AFTER_REGISTER is the default.
     */
    public static final int VIP_AFTER_REGISTER = 101;
    public static final int VIP_LGSR = 102;
    public static final int VIP_VIDEO = 103;
    public static final int VIP_AUDIO = 104;

    private int showType = VIP_AFTER_REGISTER;

    private BasePopupView show;
    private View.OnClickListener clickListener;

    public VipPop(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        findView();
    }


    private void findView() {
        // The close id comes from the imported R class, the others from com.privetix.gmat.R; onClick
        // checks each id against the same class.
        tvClose = (ImageView) findViewById(R.id.iv_close);
        tvStartVip = (ImageView) findViewById(com.privetix.gmat.R.id.iv_start_vip);
        ivShow = (ImageView) findViewById(com.privetix.gmat.R.id.iv_pop_image);
        tvClose.setOnClickListener(this);
        tvStartVip.setOnClickListener(this);
        setShowImage();
    }


    private void setShowImage() {

        // ivShow is null until findView runs, so a setShowType call made before display only
        // records the type.
        if (ivShow == null) {
            return;
        }
        //计算图片的长宽
        calculateHeightAndWidth();
    }

    private void calculateHeightAndWidth() {

        // 拿到控件的最大宽度
        int maxWidth = getMaxWidth();
        LogUtil.i("弹窗的宽度：" + maxWidth);

        // This id stays 0 when showType matches none of the four constants.
        int imageId = 0;
        switch (showType) {
            case VIP_AFTER_REGISTER:
                imageId = com.privetix.gmat.R.mipmap.icon_vip_pop_register;
                break;
            case VIP_LGSR:
                imageId = com.privetix.gmat.R.mipmap.icon_vip_pop_lgsr;
                break;
            case VIP_VIDEO:
                imageId = com.privetix.gmat.R.mipmap.icon_vip_pop_video;
                break;
            case VIP_AUDIO:
                imageId = com.privetix.gmat.R.mipmap.icon_vip_pop_audio;
                break;
            default:
                break;
        }

        //拿bitmap
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), imageId);

        //拿到图片的真实的长宽
        imageRealHeight = bitmap.getHeight();
        imageRealWidth = bitmap.getWidth();

        LogUtil.i("图片的实际宽高：" + imageRealWidth + "-" + imageRealHeight);

        //计算宽的放大比例
        float scale = (float) maxWidth / imageRealWidth;
        LogUtil.i("宽度放大比例：" + scale);

        //设置宽高
        LogUtil.i("高度应该是：" + (int) (imageRealHeight * scale));

        ViewGroup.LayoutParams layoutParams = ivShow.getLayoutParams();
        layoutParams.width = maxWidth;
        // Height is scaled by the same factor and truncated, so with a scale of 1.5 an
        // 800-pixel-high image gets a height of 1200.
        layoutParams.height = (int) (imageRealHeight * scale);
        ivShow.setLayoutParams(layoutParams);
        ivShow.setImageResource(imageId);
    }

    public VipPop setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }


    /**
     * Changing the type after the popup has been shown redraws the picture immediately.
     */
    public VipPop setShowType(int showType) {
        this.showType = showType;
        setShowImage();
        return this;
    }


    public void showPop() {
        if (show != null) {
            show();
        } else {

            // Touching outside does not close the popup. Later calls reuse this instance through
            // show().
            show = new XPopup.Builder(context)
                    .dismissOnTouchOutside(false)
                    .autoOpenSoftInput(false)
                    .popupType(PopupType.Center)
                    .asCustom(this)
                    .show();
        }
    }


    @Override
    public void onClick(View v) {

        // Both buttons act only once the wrapper exists, that is, after showPop. On the start
        // button the listener is told first, then the order screen is opened with fixed arguments,
        // and then the popup closes.
        if (v.getId() == com.privetix.gmat.R.id.iv_start_vip) {
            if (show != null) {
                if (clickListener != null) {
                    clickListener.onClick(v);
                }
                PreOrderActivity.show(getContext(), "2794", "102", 7, 1);
                show.dismiss();
            }
        } else if (v.getId() == R.id.iv_close) {
            if (show != null) {
                show.dismiss();
            }
        }
    }

    @Override
    protected int getImplLayoutId() {
        return com.privetix.gmat.R.layout.layout_vip_pop;
    }
}
