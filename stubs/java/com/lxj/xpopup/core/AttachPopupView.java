// Stand-in for XPopup 2.x (not served by any registry): only the members this app calls.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupPosition;

/**
 * A popup shown next to popupInfo.atView: below it (or above when there is no room below, or
 * when popupPosition is Top), aligned with its left edge and kept on screen.
 */
public class AttachPopupView extends BasePopupView {
    protected int defaultOffsetX = 0;
    protected int defaultOffsetY = 0;
    protected FrameLayout attachPopupContainer;

    public AttachPopupView(Context context) {
        super(context);
        attachPopupContainer = (FrameLayout) getPopupContentView();
    }

    @Override
    protected View createPopupContentView() {
        return createImplContainer(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.START | Gravity.TOP));
    }

    /** The anchor's bounds in this popup's coordinates, or null without an anchor. */
    protected Rect getAnchorRect() {
        View atView = popupInfo == null ? null : popupInfo.getAtView();
        if (atView == null) return null;
        int[] a = new int[2];
        int[] me = new int[2];
        atView.getLocationInWindow(a);
        getLocationInWindow(me);
        int left = a[0] - me[0];
        int top = a[1] - me[1];
        return new Rect(left, top, left + atView.getWidth(), top + atView.getHeight());
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        Rect anchor = getAnchorRect();
        if (anchor == null) return;
        View content = getPopupContentView();
        int w = content.getMeasuredWidth();
        int h = content.getMeasuredHeight();
        int width = right - left;
        int height = bottom - top;
        int x = anchor.left + defaultOffsetX + popupInfo.offsetX;
        x = Math.max(0, Math.min(x, width - w));
        boolean above = popupInfo.popupPosition == PopupPosition.Top
                || (popupInfo.popupPosition != PopupPosition.Bottom && anchor.bottom + h > height && anchor.top - h >= 0);
        int y = above ? anchor.top - h - defaultOffsetY - popupInfo.offsetY
                : anchor.bottom + defaultOffsetY + popupInfo.offsetY;
        content.layout(x, y, x + w, y + h);
    }
}
