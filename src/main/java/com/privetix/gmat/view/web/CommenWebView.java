/*
 * Wraps one WebView in a LinearLayout and sets it up to show remote pages or locally built HTML
 * fitted to the screen width. Text goes through setLoadOG, then an HtmlUtil or HtmlPracticeUtil
 * builder, then loadLocal; URLs go straight to the WebView. After each page finishes, the web
 * client injects a script that adds a viewport tag and shrinks images, and the chrome client tells
 * the listener when progress reaches 100. Full-screen video is handled by showCustomView and
 * hideCustomView, which share customView, fullscreenContainer and customViewCallback and work as a
 * pair.
 */
package com.privetix.gmat.view.web;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.privetix.common.common.app.Activity;
import com.privetix.common.utils.HtmlPracticeUtil;
import com.privetix.common.utils.HtmlUtil;
import com.privetix.common.utils.LogUtil;
import com.privetix.factory.persistence.Account;
import com.privetix.factory.persistence.sp.IdentSPUtil;
import com.privetix.gmat.R;
import com.privetix.gmat.pay.PreOrderActivity;
import com.privetix.gmat.view.web.callback.OnWebViewLoadFinishedListener;

import java.util.Map;

/**
 * 打开网页时候要自适应屏幕，使用此WebView
 */
public class CommenWebView extends LinearLayout {
    private WebView webView;
    /**
     * Script run after each load: it appends a viewport meta tag that fixes the page to device
     * width with zoom disabled, then caps every img at 100% width with auto height so wide images
     * do not force sideways scrolling.
     */
    private String js = "var meta = document.createElement('meta'); meta.setAttribute('name', 'viewport'); meta.setAttribute('content', 'width=device-width, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0, user-scalable=no'); document.getElementsByTagName('head')[0].appendChild(meta);var imgArry = document.getElementsByTagName('img');for (var i = 0; i < imgArry.length; i++) {imgArry[i].style.maxWidth='100%';imgArry[i].style.height='auto';}";
    private Context context;

    public CommenWebView(Context context) {
        super(context);
        init(context);
    }

    public CommenWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CommenWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Inflating with a null root makes inflate return the WebView itself, which the cast needs. It
     * is then added as a child, and initWebView runs only after webView is assigned.
     */
    private void init(Context context) {
        this.context = context;
        webView = (WebView) inflate(context, R.layout.view_web_view, null);
        addView(webView);
        initWebView();
    }

    public void reload() {
        webView.reload();

    }

    /**
     * WebView支持全屏播放
     */
    private FrameLayout fullscreenContainer;
    /**
     * Kept from onShowCustomView so hideCustomView can tell the page that the full-screen view was
     * dismissed.
     */
    private WebChromeClient.CustomViewCallback customViewCallback;

    protected static final FrameLayout.LayoutParams COVER_SCREEN_PARAMS = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    /**
     * Non-null only while a full-screen view is shown; it is the guard used by both showCustomView
     * and hideCustomView.
     */
    private View customView;

    private void initWebView() {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAppCacheEnabled(true);
        settings.setAllowContentAccess(true);
        settings.setSupportZoom(true);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setAllowFileAccessFromFileURLs(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // A wide view port with overview mode, set below, makes the WebView follow the page's
        // viewport tag and start zoomed out to fit the width.
        settings.setUseWideViewPort(true);

        // Exposes JSToAndroid to page script as the object call, so a page can run call.test() or
        // call.jump(); only methods annotated with JavascriptInterface can be reached.
        webView.addJavascriptInterface(new JSToAndroid(), "call");
        settings.setLoadWithOverviewMode(true);
        settings.setSavePassword(true);
        settings.setSaveFormData(true);
        settings.setLoadsImagesAutomatically(true);
        // Page debugging is turned on only when the FLAG_DEBUGGABLE bit is set in the application
        // flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled(
                    (getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        }

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // the default implementation cancels the load
                super.onReceivedSslError(webView, sslErrorHandler, sslError);
            }

            @SuppressWarnings("deprecation")
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtil.logI(getClass().getSimpleName(), url);
                view.loadUrl(url);
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Runs after the page has finished because the script needs the head and img
                // elements to exist.
                AdapteImage();
            }

            // Loads the requested URL in this same WebView and returns true so the original
            // navigation is not also handled.
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    webView.loadUrl(webResourceRequest.getUrl().toString());
                } else {
                    webView.loadUrl(webResourceRequest.toString());
                }
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Completion is reported from progress rather than from onPageFinished, which runs
                // the fitting script instead.
                if (newProgress == 100) {
                    if (onLoadChangeListener != null) {
                        onLoadChangeListener.onLoadPageFinished(CommenWebView.this);
                    }
                }
            }

            @Override
            public View getVideoLoadingProgressView() {
                LogUtil.logI(getClass().getSimpleName(), "getVideoLoadingProgressView");
                FrameLayout frameLayout = new FrameLayout(getContext());
                frameLayout.setLayoutParams(new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return frameLayout;
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                LogUtil.logI(getClass().getSimpleName(), "onShowCustomView" + (view == null));
                showCustomView(view, callback);
            }

            @Override
            public void onHideCustomView() {
                LogUtil.logI(getClass().getSimpleName(), "onHideCustomView");
                hideCustomView();
            }
        });
    }

    /**
     * Puts the page's full-screen view inside a black FullscreenHolder on the window's decor view,
     * so it covers the whole window and not just the WebView, and hides the status bar. The
     * context must be the app's Activity because it is cast to reach the window. A second request
     * while one view is shown is refused at once through its own callback.
     */
    private void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // if a view already exists then immediately terminate the new one
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }
        Window window = ((Activity) getContext()).getWindow();
        ((Activity) getContext()).getWindow().getDecorView();
        FrameLayout decorView = (FrameLayout) window.getDecorView();
        fullscreenContainer = new FullscreenHolder(getContext());
        fullscreenContainer.addView(view, COVER_SCREEN_PARAMS);
        decorView.addView(fullscreenContainer, COVER_SCREEN_PARAMS);
        customView = view;
        setStatusBarVisibility(false);
        customViewCallback = callback;
    }

    /**
     * Reverses showCustomView: shows the status bar again, detaches the holder, clears the shared
     * state and tells the page through the stored callback. It returns early when nothing is
     * shown, so repeated calls do nothing.
     */
    private void hideCustomView() {
        if (customView == null) {
            return;
        }
        Window window = ((Activity) getContext()).getWindow();
        setStatusBarVisibility(true);
        FrameLayout decorView = (FrameLayout) window.getDecorView();
        decorView.removeView(fullscreenContainer);

        fullscreenContainer = null;
        customView = null;
        customViewCallback.onCustomViewHidden();
        webView.setVisibility(View.VISIBLE);
    }


    /**
     * 全屏容器界面
     */
    static class FullscreenHolder extends FrameLayout {
        /**
         * Its onTouchEvent returns true, so touches the video view does not consume stop here and
         * do not reach the page underneath.
         */
        public FullscreenHolder(Context context) {
            super(context);
            setBackgroundColor(context.getResources().getColor(android.R.color.black));
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            return true;
        }
    }

    /**
     * setFlags changes only the bits in the mask: FLAG_FULLSCREEN hides the status bar, 0 clears
     * that bit and shows it again, and other window flags are left as they are.
     */
    private void setStatusBarVisibility(boolean visible) {
        int flag = visible ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
        ((Activity) getContext()).getWindow().setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * 自适应网页大小
     */
    private void AdapteImage() {
        // A javascript: URL runs the wrapped function in the current page without navigating away.
        webView.loadUrl("javascript:(function(){" + js + "})()");
    }


    /**
     * 设置Html内容
     *
     * @param text
     */
    public void setText(String text) {
        // Null or empty text is ignored, so the page already loaded stays on screen.
        if (TextUtils.isEmpty(text)) return;
        loadLocal(HtmlUtil.getHtml(setLoadOG(text), "https://exam-site.example/", IdentSPUtil.getFontSize()));
    }

    public void setQuestionText(String text) {
        if (TextUtils.isEmpty(text)) return;
        loadLocal(HtmlPracticeUtil.getHtml(setLoadOG(text), "https://exam-site.example/", IdentSPUtil.getFontSize()));
    }

    /**
     * 设置Html内容
     *
     * @param text 文本
     * @param url  base的url
     */
    public void setText(String text, String url) {
        if (TextUtils.isEmpty(text)) return;
        // The url goes only to HtmlUtil; loadLocal still loads the result against the asset base
        // URL.
        loadLocal(HtmlUtil.getHtml(setLoadOG(text), url, IdentSPUtil.getFontSize()));
    }

    /**
     * When Account.isIsLoadOG() is false, removes bracketed segments that contain OG. The greedy
     * pattern stays within one line and spans from the first 【 to the last 】 around OG, so "a【OG
     * 3】b" becomes "ab" and "【x】 OG 【y】" is removed whole.
     */
    private String setLoadOG(String text) {
        if (!Account.isIsLoadOG()) {
            return text.replaceAll("【.*OG.*】", "");
        }
        return text;
    }

    /**
     * 加载本地text数据
     *
     * @param data
     */
    private void loadLocal(String data) {
        // Relative links and images in the generated HTML resolve against the app's assets folder.
        webView.loadDataWithBaseURL("file:///android_asset/", data, "text/html", "utf-8", null);
    }

    /**
     * 设置Url
     *
     * @param url
     */
    public void setUrl(String url) {
        webView.loadUrl(url);
    }

    public void setUrl(String url, Map<String, String> extraHeaders) {
        webView.loadUrl(url, extraHeaders);
    }

    /**
     * 将sp中保存的cookie同步到webview
     */
    private void syncCookie(Context context, String url) {
        // Clears session cookies, then sets the cookie string stored in preferences for url and
        // forces a sync; the CookieSyncManager instance must be created before getInstance is
        // used.
        CookieSyncManager.createInstance(context);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.removeSessionCookie();// 移除

        String cookie = IdentSPUtil.getBaiduCookie(context);// 拿到cookie
        LogUtil.logI("cookie", cookie);
        cookieManager.setCookie(url, cookie);
        CookieSyncManager.getInstance().sync();
    }

    private String getDomain(String url) {// http://i.my.baidu.com/settings/community
        url = url.replace("http://", "").replace("https://", "");
        if (url.contains("/")) {
            int index = url.indexOf('/');
            url = url.substring(0, index);// i.my.baidu.com
        }
        return url;
    }

    private OnWebViewLoadFinishedListener onLoadChangeListener;

    public void setOnLoadChangeListener(OnWebViewLoadFinishedListener onLoadChangeListener) {
        this.onLoadChangeListener = onLoadChangeListener;
    }

    /**
     * The WebView calls these methods on a background thread, not the UI thread, when page script
     * uses the call object registered in initWebView.
     */
    public class JSToAndroid {
        @JavascriptInterface
        public void test() {
            LogUtil.logI("testInfo", "调用了此方法");
        }

        @JavascriptInterface
        public void jump() {
            // Calls PreOrderActivity.show with fixed arguments, whichever page makes the call.
            PreOrderActivity.show(getContext(), "2794", "102", 7, 1);
        }
    }

}
