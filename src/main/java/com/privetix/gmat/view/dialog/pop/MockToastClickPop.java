/*
 * Centered message popup with one button that dismisses it; the text is passed to the constructor
 * and placed in the view when the popup content is initialized. showPop builds it through XPopup
 * once and re-shows the same instance afterwards, and touching outside does not close it.
 */
package com.privetix.gmat.view.dialog.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.privetix.gmat.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.enums.PopupType;

public class MockToastClickPop extends CenterPopupView {

    private BasePopupView show;
    private TextView  tvTitle;
    private String toast_content;
    public MockToastClickPop(Context context,String toast_content) {
        super(context);
        this.toast_content = toast_content;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        tvTitle = findViewById(R.id.toast_text);
        // The text is fixed at construction and has no setter, so a different message needs a new
        // instance.
        tvTitle.setText(toast_content);
        findViewById(R.id.toast_btn).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }



    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_layout_common_toast;
    }

    @Override
    protected int getPopupWidth() {
        // 300 dp converted to pixels for the current screen density.
        return SizeUtils.dp2px(300);
    }

    public void showPop() {
        if (show != null) {
            show();
        } else {
            show = new XPopup.Builder(getContext())
                    .autoOpenSoftInput(false)
                    .dismissOnTouchOutside(false)
                    .popupType(PopupType.Bottom)
                    .asCustom(this)
                    .show();
        }
    }
}
