/*
 * Bottom confirmation popup with a message and two buttons; each runs an optional listener and
 * then closes the popup. isLoginTip turns it into a one-button notice by hiding the left button
 * and setting the right one to "知道了". setLoginTip and setTvContent store their values and also
 * apply them if the views already exist. initPopupContent applies the stored values when it binds
 * the views, so the setters can be called before or after the popup is built.
 */
package com.privetix.gmat.activity.personal.intelligentanswering.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.privetix.gmat.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.enums.PopupType;

public class NeedPayPop extends CenterPopupView {

    private BasePopupView show;
    private TextView tvLeft;
    private TextView tvRight;
    private View.OnClickListener leftListener;
    private View.OnClickListener rightListener;
    private Context context;
    private TextView tvContent;

    private String content="";

    /**
     * Writing this field directly skips the view update that setLoginTip performs.
     */
    public boolean isLoginTip = false;

    public NeedPayPop(Context context) {
        super(context);
        this.context = context;

    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        tvContent = findViewById(R.id.tv_title);
        tvLeft = (TextView) findViewById(R.id.tv_cancle);
        tvRight = findViewById(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tv_left);
        tvContent.setText(content);
        tvLeft.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (leftListener != null) {
                    leftListener.onClick(view);
                }
                dismiss();
            }
        });

        tvRight.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (rightListener != null) {
                    rightListener.onClick(view);
                }
                dismiss();
            }
        });

        // Applies a flag that was set before the views existed.
        if (isLoginTip) {
            tvLeft.setVisibility(GONE);
            tvRight.setText("知道了");
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_need_pay;
    }

    public NeedPayPop setLoginTip(boolean isLogin) {
        /*是否需要登录提示*/
        isLoginTip = isLogin;
        // Only a true value changes the views; passing false later leaves a hidden left button
        // hidden.
        if (tvLeft!=null&&isLoginTip) {
            tvLeft.setVisibility(GONE);
            tvRight.setText("知道了");
        }
        return this;
    }


    public NeedPayPop setTvContent(String content) {
        this.content=content;
        // Before the views exist, the text is only stored, and initPopupContent shows it later.
        if (tvContent != null) tvContent.setText(content);
        return this;
    }

    public NeedPayPop setOnLeftListener(View.OnClickListener leftListener) {
        this.leftListener = leftListener;
        return this;
    }

    public NeedPayPop setOnRightListener(View.OnClickListener rightListener) {
        this.rightListener = rightListener;
        return this;
    }


    public void showPop() {
        // Touching outside does not close this popup, so one of the buttons must be used.
        if (show != null) show();
        else
            show = new XPopup.Builder(context).autoOpenSoftInput(false)
                    .dismissOnTouchOutside(false)
                    .popupType(PopupType.Bottom).asCustom(this)
                    .show();
    }
}
