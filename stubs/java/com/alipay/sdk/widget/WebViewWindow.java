// Stand-in for com.alipay.sdk.widget.WebViewWindow (absent from the served alipaysdk-android 15.8.x): only the members this app calls.
package com.alipay.sdk.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A title bar (back button, title, refresh button) above a WebView. */
public class WebViewWindow extends LinearLayout {
    private final ImageView backButton;
    private final TextView title;
    private final ImageView refreshButton;
    private final WebView webView;

    public WebViewWindow(Context context) {
        this(context, null);
    }

    public WebViewWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int barHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(Color.WHITE);
        backButton = new ImageView(context);
        backButton.setImageResource(android.R.drawable.ic_menu_revert);
        backButton.setScaleType(ImageView.ScaleType.CENTER);
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        title.setTextColor(Color.BLACK);
        title.setSingleLine(true);
        refreshButton = new ImageView(context);
        refreshButton.setImageResource(android.R.drawable.ic_popup_sync);
        refreshButton.setScaleType(ImageView.ScaleType.CENTER);
        bar.addView(backButton, new LayoutParams(barHeight, barHeight));
        bar.addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        bar.addView(refreshButton, new LayoutParams(barHeight, barHeight));
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, barHeight));
        webView = new WebView(context);
        addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public TextView getTitle() {
        return title;
    }

    public ImageView getRefreshButton() {
        return refreshButton;
    }

    public WebView getWebView() {
        return webView;
    }
}
