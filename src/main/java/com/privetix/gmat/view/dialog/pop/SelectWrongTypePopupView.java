/*
 * Declares a PartShadowPopupView subclass that adds nothing beyond its constructor.
 */
package com.privetix.gmat.view.dialog.pop;

import android.content.Context;

import com.lxj.xpopup.impl.PartShadowPopupView;

/**
 * 选择要练习的模块类型 ---- 弹窗
 */
public class SelectWrongTypePopupView extends PartShadowPopupView  {

    public SelectWrongTypePopupView(Context context) {
        super(context);
    }
}
