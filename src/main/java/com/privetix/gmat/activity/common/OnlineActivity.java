/*
 * Shows a page in an OnlineWebView with the caller's title in the toolbar. show puts the title and
 * url into the intent and initArgs reads them back. initToolbar sets the title when one is
 * present, and initWidget loads the url when it is non-empty. Back closes the screen directly, and
 * no presenter is created.
 */
package com.privetix.gmat.activity.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import butterknife.BindView;

import com.privetix.common.factory.presenter.BaseContract;
import com.privetix.gmat.R;
import com.privetix.gmat.base.BaseActivity;
import com.privetix.gmat.view.web.OnlineWebView;

public class OnlineActivity extends BaseActivity {
    @BindView(R.id.online)
    OnlineWebView online;

    private String title;
    private String url;

    public static void show(Context context, String title, String url) {
        Intent intent = new Intent(context, OnlineActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
        return super.initArgs(bundle);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_online;
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        if (!TextUtils.isEmpty(title)) {
            tv_title.setText(title);
        }
    }

    @Override
    protected void backClick() {
        finish();
    }

    @Override
    public void onBackPressed() {
        backClick();
    }

    @Override
    protected BaseContract.Presenter initPresenter() {
        return null;
    }

    @Override
    protected void initWidget() {
        // emptyMethod runs before super.initWidget here, whereas DealActivity calls it after
        // super.
        emptyMethod("打开了协议界面");
        super.initWidget();
        if (!TextUtils.isEmpty(url)) {
            online.setLoadWebView(url);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The matching opening call is made in initWidget, not in onResume.
        emptyMethod("离开了协议界面");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
