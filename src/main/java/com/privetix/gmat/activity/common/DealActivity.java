/*
 * Hosts a web page in a CommenWebView under a toolbar whose title comes from the caller. show
 * filters requests: an empty link produces a toast and opens nothing, and the title 课程详情 is sent
 * to VideoWebActivity instead. Otherwise the title and url travel as intent extras, are read in
 * initArgs, and are applied in initToolbar and initWidget. For the 课程详情 title, orientation changes
 * toggle the app bar and the full-screen window flags.
 */
package com.privetix.gmat.activity.common;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.privetix.common.factory.presenter.BaseContract;
import com.privetix.gmat.R;
import com.privetix.gmat.base.BaseActivity;
import com.privetix.gmat.view.ad.ADEnterGroupView;
import com.privetix.gmat.view.web.CommenWebView;

/**
 * @des 内容详情的页面
 */
public class DealActivity extends BaseActivity {

    @BindView(R.id.commentWeb)
    CommenWebView commentWeb;
    @BindView(R.id.adView)
    ADEnterGroupView adView;
    private String title;
    private String url;

    /**
     * 访问网页
     *
     * @param context 上下文
     * @param title   网页标题
     * @param url     网页链接
     */
    public static void show(Context context, String title, String url) {
        if (TextUtils.isEmpty(url)) {
            ToastUtils.showShort("请检查链接！");
            return;
        }
        // Exact string match. VideoWebActivity.show receives url before title, the reverse of this
        // method's parameter order.
        if ("课程详情".equals(title)) {
            VideoWebActivity.show(context, url, title);
            return;
        }
        Intent intent = new Intent(context, DealActivity.class);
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
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Only the 课程详情 title reacts to rotation; any other title gets just the super handling.
        if ("课程详情".equals(title)) {
            // 检测屏幕方向
            int ori = newConfig.orientation;

            // Each branch clears the opposite flag before adding its own, so only one of
            // FLAG_FULLSCREEN and FLAG_FORCE_NOT_FULLSCREEN is set at a time.
            if (ori == Configuration.ORIENTATION_LANDSCAPE) {
                // 切换为横屏，隐藏appbar，设置全屏
                appBarLayout.setVisibility(View.GONE);
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            } else if (ori == Configuration.ORIENTATION_PORTRAIT) {
                appBarLayout.setVisibility(View.VISIBLE);
                // 切换为竖屏，显示appbar，取消全屏
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            }
        }
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        emptyMethod("打开了网页");
        // The ad view is hidden on every visit, whatever the url.
        adView.setVisibility(View.GONE);
        // Guards against an empty url when the activity is started without going through show.
        if (!TextUtils.isEmpty(url)) {
            commentWeb.setUrl(url);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        emptyMethod("离开了网页");
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_deal;
    }

    @Override
    protected BaseContract.Presenter initPresenter() {
        return null;
    }
}
