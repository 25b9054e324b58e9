/*
 * Centered text popup with an optional tip image, a title, content text and two buttons,
 * configured by chained setters and shown with showPop. The setters only store fields; setTxt
 * copies them onto the views in init, so values must be set before the popup is shown if they are
 * to appear. Each button first runs its optional listener, then dismisses the popup. showPop
 * builds the popup through the XPopup builder on first use and re-shows this same instance
 * afterwards.
 */
package com.privetix.gmat.view.dialog.pop;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.privetix.gmat.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.enums.PopupType;

public class CommonTextTipAndClickPop extends CenterPopupView {

    private Context context;
    private View.OnClickListener leftListener, rightListener;
    private ImageView ivImg;
    private TextView tvTitle, tvContent, tvCancel, tvOk;
    /**
     * The constructor gives a fixed default title, empty content and fixed cancel and confirm
     * labels, so the buttons have text even when no setter is called.
     */
    private String title, content, leftText, rightText;
    /**
     * These hold color resource ids, not color values; setTxt resolves each through the context's
     * resources when the popup is initialized.
     */
    private int leftTextColor, rightTextColor, titleTextColor, contentTextColor;
    /**
     * Boxed, but it starts false and is only set from a primitive boolean, so unboxing in setTxt
     * never meets null.
     */
    private Boolean isShowTipImg;
    /**
     * Result of the first showPop call, kept so later calls re-show this popup instead of building
     * a second one.
     */
    private BasePopupView show;

    public CommonTextTipAndClickPop(Context context) {
        super(context);
        isShowTipImg = false;
        this.title = "修改手机号";
        this.content = "";
        leftText = "取消";
        rightText = "确定";
        leftTextColor = rightTextColor = titleTextColor = R.color.font_dark_dark;
        contentTextColor = R.color.font_dark_light;
        this.context = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ivImg = findViewById(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.iv_img);
        tvTitle = findViewById(R.id.tv_pop_title);
        tvContent = findViewById(com.privetix.common.R.id.tv_content);
        tvCancel = findViewById(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tv_right);
        tvOk = findViewById(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tv_left);
        //取消、左边
        tvCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (leftListener != null) {
                    leftListener.onClick(v);
                }
                dismiss();
            }
        });
        //确定、右边
        tvOk.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rightListener != null) {
                    rightListener.onClick(v);
                }
                dismiss();
            }
        });
    }

    @Override
    protected void init() {
        super.init();
        setTxt();
    }

    public CommonTextTipAndClickPop setTitleAndContent(String title, String content) {
        this.title = title;
        this.content = content;
        return this;
    }

    private void setTxt() {
        if (isShowTipImg) {
            ivImg.setVisibility(View.VISIBLE);
        } else {
            ivImg.setVisibility(View.GONE);
        }
        tvTitle.setText(title);
        // A null or empty title hides the title view, and its color is only applied when the title
        // is shown.
        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setTextColor(context.getResources().getColor(titleTextColor));
        }
        tvContent.setText(content);

        tvCancel.setText(leftText);
        tvOk.setText(rightText);

        tvContent.setTextColor(context.getResources().getColor(contentTextColor));
        tvCancel.setTextColor(context.getResources().getColor(leftTextColor));
        tvOk.setTextColor(context.getResources().getColor(rightTextColor));
    }

    public CommonTextTipAndClickPop setRightListener(OnClickListener rightListener) {
        this.rightListener = rightListener;
        return this;
    }

    public CommonTextTipAndClickPop setLeftText(String leftText) {
        this.leftText = leftText;
        return this;
    }

    public CommonTextTipAndClickPop setLeftText(String leftText, OnClickListener listener) {
        this.leftText = leftText;
        this.leftListener = listener;
        return this;
    }

    public CommonTextTipAndClickPop setRightListener(String rightText, View.OnClickListener listener) {
        this.rightListener = listener;
        this.rightText = rightText;
        return this;
    }

    public CommonTextTipAndClickPop setIsShowTipImg(boolean isShowTipImg) {
        this.isShowTipImg = isShowTipImg;
        return this;
    }

    /**
     * Takes four color resource ids in title, content, left, right order; they are resolved later
     * in setTxt, not here.
     */
    public CommonTextTipAndClickPop setTextColor(int titleTextColor, int contentTextColor, int leftTextColor, int rightTextColor) {
        this.titleTextColor = titleTextColor;
        this.contentTextColor = contentTextColor;
        this.leftTextColor = leftTextColor;
        this.rightTextColor = rightTextColor;
        return this;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_layout_common_text;
    }

    @Override
    protected int getPopupWidth() {
        // Fixes the popup width at 300 dp, converted to pixels for the current screen density.
        return SizeUtils.dp2px(300);
    }

    public void showPop() {
        if (show != null) {
            show();
        } else {
            // Touching outside does not dismiss this popup, so it closes through its two buttons.
            show = new XPopup.Builder(context)
                    .autoOpenSoftInput(false)
                    .dismissOnTouchOutside(false)
                    .popupType(PopupType.Bottom)
                    .asCustom(this)
                    .show();
        }
    }
}
