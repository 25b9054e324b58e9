/*
 * Web view with JavaScript and DOM storage turned on and the page scaled to fit the view's width.
 * Links a page follows are loaded again in this same view instead of being passed to another app.
 */
package com.privetix.gmat.view.web;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Web page of the online service: links open inside this view.
 */
public class OnlineWebView extends WebView {

    public OnlineWebView(Context context) {
        this(context, null);
    }

    public OnlineWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        setWebViewClient(new WebViewClient() {
            @SuppressWarnings("deprecation")
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the URL here and returning true tells WebView that the navigation has
                // been handled, so it stays inside this view.
                view.loadUrl(url);
                return true;
            }
        });
    }

    public void setLoadWebView(String url) {
        loadUrl(url);
    }
}
