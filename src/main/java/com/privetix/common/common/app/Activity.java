package com.privetix.common.common.app;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

/**
 * Base of every screen. onCreate runs the hooks in this order: initWindows, initArgs (false
 * finishes the screen), setContentView, initBefore, initToolbar (only with a toolbar layout),
 * registerRxBus, initWidget, initData.
 */
public abstract class Activity extends AppCompatActivity {
    /**
     * Toolbar views; found by subclasses in initToolbar, so they stay null without a toolbar layout.
     */
    protected Toolbar mToolbar;
    protected TextView tv_title;
    protected TextView tv_right;
    protected TextView tv_left;
    protected View appBarLayout;
    protected ImageView ivRight;

    protected RxPermissions rxPermissions;

    private ProgressDialog mLoadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rxPermissions = new RxPermissions(this);
        initWindows();
        if (!initArgs(getIntent().getExtras())) {
            finish();
            return;
        }
        setContentView();
        initBefore();
        if (getToolBarLayoutId() != 0) {
            initToolbar();
        }
        // RxBus is not sticky: subscribe before widgets and data can post.
        registerRxBus();
        initWidget();
        initData();
    }

    /**
     * Runs before the arguments are read and the content view is set.
     */
    protected void initWindows() {
    }

    /**
     * @param bundle the intent's extras, possibly null
     * @return false to finish the screen at once
     */
    protected boolean initArgs(Bundle bundle) {
        return true;
    }

    @LayoutRes
    protected abstract int getContentLayoutId();

    /**
     * @return the toolbar layout, or 0 for none (then initToolbar is not called)
     */
    @LayoutRes
    protected int getToolBarLayoutId() {
        return 0;
    }

    protected void setContentView() {
        setContentView(getContentLayoutId());
    }

    /**
     * Runs right after the content view is set.
     */
    protected void initBefore() {
    }

    protected void initToolbar() {
    }

    protected void registerRxBus() {
    }

    protected void initWidget() {
    }

    protected void initData() {
    }

    /**
     * Hook the login and register screen overrides to answer true; no step of onCreate reads it.
     *
     * @return true when this screen needs to register; false by default
     */
    protected boolean needRegister() {
        return false;
    }

    /**
     * Toolbar navigation click.
     */
    protected void backClick() {
        finish();
    }

    public void setBackIcon(@DrawableRes int resId) {
        if (mToolbar != null) {
            mToolbar.setNavigationIcon(resId);
        }
    }

    public void setToolBarBgColor(@ColorRes int colorRes) {
        if (mToolbar != null) {
            mToolbar.setBackgroundColor(ContextCompat.getColor(this, colorRes));
        }
    }

    /**
     * A fragment of this screen that handles back (returns true from onBackPressed) consumes it.
     */
    @Override
    public void onBackPressed() {
        List<androidx.fragment.app.Fragment> fragments = getSupportFragmentManager().getFragments();
        for (androidx.fragment.app.Fragment fragment : fragments) {
            if (fragment instanceof Fragment && ((Fragment) fragment).onBackPressed()) {
                return;
            }
        }
        super.onBackPressed();
    }

    public void showLoading() {
        showLoading(null);
    }

    public void showLoading(String message) {
        if (isFinishing()) {
            return;
        }
        if (mLoadingDialog == null) {
            mLoadingDialog = new ProgressDialog(this);
            mLoadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            mLoadingDialog.setIndeterminate(true);
            mLoadingDialog.setCanceledOnTouchOutside(false);
        }
        mLoadingDialog.setMessage(TextUtils.isEmpty(message) ? "" : message);
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    public void hideLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        hideLoading();
        super.onDestroy();
    }
}
