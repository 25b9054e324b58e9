// Stand-in for XPopup 2.x (not served by any registry): only the members this app calls.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** A popup whose getImplLayoutId() layout shows in the middle of the screen. */
public class CenterPopupView extends BasePopupView {
    protected FrameLayout centerPopupContainer;

    public CenterPopupView(Context context) {
        super(context);
        centerPopupContainer = (FrameLayout) getPopupContentView();
    }

    @Override
    protected View createPopupContentView() {
        return createImplContainer(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        getPopupContentView().setTranslationX(popupInfo.offsetX);
        getPopupContentView().setTranslationY(popupInfo.offsetY);
    }

    /** At most 80% of the screen width unless maxWidth is given. */
    @Override
    protected int getMaxWidth() {
        int max = super.getMaxWidth();
        return max == 0 ? (int) (getResources().getDisplayMetrics().widthPixels * 0.8f) : max;
    }
}
