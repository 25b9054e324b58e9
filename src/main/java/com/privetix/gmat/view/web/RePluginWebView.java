/*
 * A WebView whose constructors all call init, which asks WebViewResourceHelper to add Chrome
 * resources to the context when needed, so this happens however the view is created.
 */
package com.privetix.gmat.view.web;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import com.privetix.common.utils.WebViewResourceHelper;

public class RePluginWebView extends WebView {
    public RePluginWebView(Context context) {
        super(context);
        init(context);
    }

    public RePluginWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RePluginWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        WebViewResourceHelper.addChromeResourceIfNeeded(context);
    }
}
