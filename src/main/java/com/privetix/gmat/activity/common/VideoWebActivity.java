package com.privetix.gmat.activity.common;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.privetix.common.factory.presenter.BaseContract;
import com.privetix.gmat.R;
import com.privetix.gmat.base.BaseActivity;
import com.privetix.gmat.view.ad.ADEnterGroupView;
import com.privetix.gmat.view.web.CommenWebView;

/**
 * 带视频的网页（课程详情）：横屏时隐藏标题栏并全屏，竖屏时恢复
 */
public class VideoWebActivity extends BaseActivity<BaseContract.Presenter> {

    private static final String KEY_URL = "url";
    private static final String KEY_TITLE = "title";

    private String url;
    private String title;

    public static void show(Context context, String url, String title) {
        Intent intent = new Intent(context, VideoWebActivity.class);
        intent.putExtra(KEY_URL, url);
        intent.putExtra(KEY_TITLE, title);
        context.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        url = getIntent().getStringExtra(KEY_URL);
        title = getIntent().getStringExtra(KEY_TITLE);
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
        CommenWebView commentWeb = findViewById(R.id.commentWeb);
        ADEnterGroupView adView = findViewById(R.id.adView);
        adView.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(url)) {
            commentWeb.setUrl(url);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            appBarLayout.setVisibility(View.GONE);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            appBarLayout.setVisibility(View.VISIBLE);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        }
    }
}
