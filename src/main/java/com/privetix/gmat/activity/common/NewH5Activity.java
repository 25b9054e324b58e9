/*
 * Opens a NewH5Activity with a page title and a web address, passed as the extras title and url.
 */
package com.privetix.gmat.activity.common;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;

/**
 * 活动等 H5 页面（广告、轮播图的“跳转网页链接”）：DealActivity 的标题加网页，只是另一个页面
 */
public class NewH5Activity extends DealActivity {

    /**
     * @param title 页面标题
     * @param url   网页链接
     */
    public static void show(Context context, String title, String url) {
        // A null or empty url shows a toast and starts nothing; a null title is still passed
        // through.
        if (TextUtils.isEmpty(url)) {
            ToastUtils.showShort("请检查链接！");
            return;
        }
        context.startActivity(new Intent(context, NewH5Activity.class).putExtra("title", title).putExtra("url", url));
    }
}
