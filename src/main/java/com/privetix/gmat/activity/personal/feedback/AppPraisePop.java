/*
 * Shows a centered popup asking the user to rate the app, with three buttons. Accept calls
 * AppUtil.goAppPlay, refuse only closes the popup, and feedback closes it and opens
 * FeedbackCenterActivity. When the content is initialised, the views are bound and the image is
 * resized to the popup width while keeping its aspect ratio. showPop builds the XPopup wrapper on
 * the first call and reuses it afterwards; every button dismisses through that stored handle, so
 * the popup is expected to be shown via showPop.
 */
package com.privetix.gmat.activity.personal.feedback;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.privetix.common.utils.AppUtil;
import com.privetix.common.utils.LogUtil;
import com.privetix.gmat.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.enums.PopupType;

/**
 * <para>文件描述：引导好评的弹窗</para>
 */
public class AppPraisePop extends CenterPopupView {

    /**
     * Used to decode the image resource, start the feedback activity and build the XPopup wrapper.
     */
    private Context context;

    /**
     * Handle returned by the XPopup builder in showPop; it is null until the first showPop call.
     */
    private BasePopupView show;
    private TextView tvAccept;
    private TextView tvRefuse;
    private TextView tvFeedback;
    private ImageView imageView;

    /**
     * Pixel size of the decoded icon bitmap, read in calculateHeightAndWidth.
     */
    private int imageRealHeight;
    private int imageRealWidth;

    public AppPraisePop(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void initPopupContent() {
        // The superclass call comes first so the layout from getImplLayoutId is in place before
        // the findViewById lookups.
        super.initPopupContent();
        findView();
        calculateHeightAndWidth();
    }

    private void findView() {
        tvAccept = findViewById(R.id.tv_accept);
        tvRefuse = findViewById(R.id.tv_refuse);
        imageView = findViewById(R.id.image_view);

        tvFeedback = findViewById(R.id.tv_feedback);
        tvFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                show.dismiss();
                FeedbackCenterActivity.show(context, FeedbackCenterActivity.class);
            }
        });
        tvRefuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //拒绝星级评分
                show.dismiss();
            }
        });
        tvAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                show.dismiss();
                AppUtil.goAppPlay(context);
            }
        });
    }

    private void calculateHeightAndWidth() {
        int maxWidth = getMaxWidth();
        LogUtil.i("弹窗的宽度：" + maxWidth);

        // The bitmap is decoded only to read its width and height.
        Bitmap image = BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_app_good);
        imageRealHeight = image.getHeight();
        imageRealWidth = image.getWidth();
        LogUtil.i("图片的实际宽高：" + imageRealWidth + "-" + imageRealHeight);
        //以宽度为基准，放大宽度的时候，图片的高度也要相应的进行改变，防止图片被拉伸
        float calculate = (float) maxWidth / imageRealWidth;
        LogUtil.i("宽度放大比例：" + calculate);
        LogUtil.i("高度应该是：" + (int) (imageRealHeight * calculate));
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        layoutParams.width = maxWidth;
        // The cast truncates; a bitmap height of 401 at ratio 1.5 gives 601.5, which becomes 601.
        layoutParams.height = (int) (imageRealHeight * calculate);
        imageView.setLayoutParams(layoutParams);
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_app_praise;
    }

    /**
     * The first call builds the wrapper with outside touches ignored, so a tap outside the popup
     * does not close it; later calls reuse the same wrapper.
     */
    public void showPop() {
        if (show != null) {

            show();
        } else {
            show = new XPopup.Builder(context)
                    .dismissOnTouchOutside(false)
                    .autoOpenSoftInput(false)
                    .popupType(PopupType.Center)
                    .asCustom(AppPraisePop.this)
                    .show();
        }
    }
}
