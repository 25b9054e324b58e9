/*
 * Confirmation popup with a left and a right button; each runs an optional listener supplied by
 * the caller and then closes the popup. The setters return the popup so they can be chained before
 * showPop, which builds the XPopup wrapper on first use and reshows it after that.
 */
package com.privetix.gmat.activity.personal.intelligentanswering.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.enums.PopupType;

import org.zywx.wbpalmstar.widgetone.uex11597450.R;

public class AdoptAnswerPop extends CenterPopupView {
    private BasePopupView show;
    private TextView tvLeft;
    private TextView tvRight;
    private View.OnClickListener leftListener;
    private View.OnClickListener rightListener;
    private Context context;
    public AdoptAnswerPop(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        // The button ids come from the other R class while the layout comes from
        // com.privetix.gmat.R, so pop_adopt_answer must contain both ids or these lookups return
        // null.
        tvLeft = findViewById(R.id.tv_left);
        tvRight = findViewById(R.id.tv_right);
        tvLeft.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener runs before dismiss, so the popup is still open while it runs; with
                // no listener set, the button only closes the popup.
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
    }

    @Override
    protected int getImplLayoutId() {
        return com.privetix.gmat.R.layout.pop_adopt_answer;
    }

    public AdoptAnswerPop setOnLeftListener(View.OnClickListener leftListener) {
        this.leftListener = leftListener;
        return this;
    }

    public AdoptAnswerPop setOnRightListener(View.OnClickListener rightListener) {
        this.rightListener = rightListener;
        return this;
    }


    public void showPop() {
        // The shown popup is cached in show, so later calls reuse the same view and its listeners
        // instead of building a new one.
        if (show!=null)show();
        else show=new XPopup.Builder(context).autoOpenSoftInput(false)
                .popupType(PopupType.Bottom).asCustom(this)
                .show();
    }
}
