package com.privetix.gmat.activity.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.privetix.common.factory.presenter.BaseContract;
import com.privetix.gmat.R;
import com.privetix.gmat.base.BaseActivity;
import com.privetix.gmat.view.ad.ADEnterGroupView;
import com.privetix.gmat.view.web.CommenWebView;

/**
 * 活动等 H5 页面（广告、轮播图的“跳转网页链接”）：标题加网页
 */
public class NewH5Activity extends BaseActivity<BaseContract.Presenter> {

    static final String KEY_TITLE = "title";
    static final String KEY_URL = "url";

    private String title;
    private String url;
    private CommenWebView commentWeb;

    /**
     * @param title 页面标题
     * @param url   网页链接
     */
    public static void show(Context context, String title, String url) {
        if (TextUtils.isEmpty(url)) {
            ToastUtils.showShort("请检查链接！");
            return;
        }
        Intent intent = new Intent(context, NewH5Activity.class);
        intent.putExtra(KEY_TITLE, title);
        intent.putExtra(KEY_URL, url);
        context.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        title = getIntent().getStringExtra(KEY_TITLE);
        url = getIntent().getStringExtra(KEY_URL);
        return super.initArgs(bundle);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_deal;
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        if (!TextUtils.isEmpty(title)) {
            tv_title.setText(title);
        }
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        commentWeb = findViewById(R.id.commentWeb);
        ADEnterGroupView adView = findViewById(R.id.adView);
        adView.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(url)) {
            commentWeb.setUrl(url);
        }
    }
}
