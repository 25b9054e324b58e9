// Stand-in for XPopup 2.x (not served by any registry): only the members this app calls.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.core.AttachPopupView;

/**
 * A full-width popup that drops down under popupInfo.atView, dimming only the screen below the
 * anchor; touches above the anchor's bottom dismiss it and pass through.
 */
public class PartShadowPopupView extends AttachPopupView {

    public PartShadowPopupView(Context context) {
        super(context);
    }

    @Override
    protected View createPopupContentView() {
        return createImplContainer(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
    }

    @Override
    protected int getShadowTop() {
        Rect anchor = getAnchorRect();
        return anchor == null ? 0 : Math.max(0, anchor.bottom);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        Rect anchor = getAnchorRect();
        if (anchor == null) return;
        View content = getPopupContentView();
        int y = Math.max(0, anchor.bottom);
        content.layout(0, y, right - left, y + content.getMeasuredHeight());
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getY() < getShadowTop()) {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN && popupInfo != null
                    && Boolean.TRUE.equals(popupInfo.isDismissOnTouchOutside)) {
                dismiss();
            }
            return false;
        }
        return super.dispatchTouchEvent(event);
    }
}
