package com.privetix.gmat.view.web.callback;

import android.view.View;

/**
 * 自定义webview加载完成之后的回调
 */
public interface OnWebViewLoadFinishedListener {


    /**
     * 页面加载完成之后调用
     * @param view
     */
    void onLoadPageFinished(View view);
}
