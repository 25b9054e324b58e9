// Stand-in for XPopup 2.x (not served by any registry): only the members this app calls.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

/** Lifecycle callbacks of a popup, in the order: onCreated, beforeShow, onShow, beforeDismiss, onDismiss. */
public interface XPopupCallback {
    /** Once, after the popup's content is initialised. */
    void onCreated(BasePopupView popupView);

    void beforeShow(BasePopupView popupView);

    void onShow(BasePopupView popupView);

    void onDismiss(BasePopupView popupView);

    void beforeDismiss(BasePopupView popupView);

    /** Return true to handle back yourself; false lets the popup dismiss (when allowed). */
    boolean onBackPressed(BasePopupView popupView);

    void onKeyBoardStateChanged(BasePopupView popupView, int height);

    void onDrag(BasePopupView popupView, int value, float percent, boolean upOrLeft);
}
