/*
 * The base activity for the app's screens. It builds the window from a shared toolbar layout
 * placed above the subclass's content layout, and wires the toolbar's back and right buttons to
 * overridable hooks. It also reacts to loading events sent over RxBus, reports page starts and
 * ends to Umeng analytics, and keeps the app's font scale independent of system settings. It
 * overrides hooks of PresenterActivity (setContentView, initBefore, initToolbar, registerRxBus),
 * which the parent calls. The subscriptions made in registerRxBus are removed in onDestroy, so the
 * two must stay paired.
 */
package com.privetix.gmat.base;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.Lifecycle;

import butterknife.ButterKnife;

import com.blankj.rxbus.RxBus;
import com.privetix.common.common.app.PresenterActivity;
import com.privetix.common.factory.presenter.BaseContract;
import com.privetix.common.utils.LogUtil;
import com.privetix.common.utils.MyStatusBarUtil;
import com.privetix.factory.persistence.Account;
import com.privetix.factory.persistence.sp.IdentSPUtil;
import com.privetix.gmat.activity.login.CheckLoginPop;
import com.privetix.gmat.activity.login.LoginAndRegistActivity;
import com.privetix.gmat.activity.login.LoginFlag;
import com.trello.lifecycle2.android.lifecycle.AndroidLifecycle;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.umeng.analytics.MobclickAgent;

import org.zywx.wbpalmstar.widgetone.uex11597450.R;

/**
 * Activity基类
 */

public abstract class BaseActivity<P extends BaseContract.Presenter> extends PresenterActivity<P> {

    protected View contentView;
    /**
     * Created on the first login check that finds no account, then reused, so repeated checks
     * never build a second popup.
     */
    private CheckLoginPop checkLoginPop;

    /**
     * 用于生命周期绑定
     */
    protected final LifecycleProvider<Lifecycle.Event> provider = AndroidLifecycle.createLifecycleProvider(this);

    /**
     * Starts the given activity class from any context. REORDER_TO_FRONT brings an existing
     * instance in the task to the front instead of stacking a new copy.
     */
    public static void show(Context context, Class classz) {
        LogUtil.logI("showGuide", "base");
        IdentSPUtil.getIsShowNewGuide();
        Intent intent = new Intent(context, classz);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        context.startActivity(intent);
    }

    @Override
    protected P initPresenter() {
        // No presenter by default; subclasses that need one override this.
        return null;
    }

    @Override
    protected int getToolBarLayoutId() {
        return com.privetix.gmat.R.layout.title_layout_base;
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        // These fields are inherited. They are looked up here in the views that setContentView
        // inflated from getToolBarLayoutId().
        mToolbar = findViewById(R.id.toolbar);
        tv_title = findViewById(com.privetix.gmat.R.id.tv_title);
        tv_right = findViewById(R.id.tv_right);
        tv_left = findViewById(R.id.tv_left);
        appBarLayout = findViewById(com.privetix.gmat.R.id.title);
        ivRight = findViewById(com.privetix.gmat.R.id.ivRight);
        // setTitle is overridden below to write into tv_title, so tv_title must be assigned before
        // this call.
        setTitle(com.privetix.gmat.R.string.app_name);
        // Must come before getSupportActionBar() below, which would otherwise return null.
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //返回按钮的点击，在这个方法中处理

                backClick();
            }
        });
        // Both the text button and the icon button call the same hook, so a subclass handles the
        // right action once, whichever button is visible.
        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rightClick();
            }
        });
        ivRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rightClick();
            }
        });


        // Hides the action bar's own title so that only the custom tv_title shows text.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        MyStatusBarUtil.setPaddingSmart(this, mToolbar);
        setBackIcon(com.privetix.gmat.R.drawable.vector_drawable_black_left);
        setToolBarBgColor(com.privetix.gmat.R.color.bg_normal_white_color);
    }

    /**
     * No-op hook for the right toolbar button; subclasses override it.
     */
    protected void rightClick() {

    }


    /**
     * Swaps the text button for the icon button. The two are mutually exclusive after this call.
     */
    public void setRightBtnIcon(int resId) {
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setImageResource(resId);
        tv_right.setVisibility(View.GONE);
    }

    @Override
    protected void registerRxBus() {
        // Any component can post these string tags to toggle this screen's loading indicator; the
        // String payload is ignored.
        RxBus.getDefault().subscribe(this, "SHOW_LOADING", new RxBus.Callback<String>() {
            @Override
            public void onEvent(String data) {
                showLoading();
            }
        });

        RxBus.getDefault().subscribe(this, "HIDE_LOADING", new RxBus.Callback<String>() {
            @Override
            public void onEvent(String data) {
                hideLoading();
            }
        });


    }

    @Override
    public void setTitle(int resId) {
        // Replaces Activity.setTitle, so titles go to the custom TextView and not the action bar.
        tv_title.setText(resId);
    }

    @Override
    protected void setContentView() {
        // With the default toolbar id, the result is a vertical root with toolbar then content. A
        // subclass returning 0 from getToolBarLayoutId gets the content layout alone, with no
        // toolbar views.
        int content = getContentLayoutId();
        int tool = getToolBarLayoutId();
        if (tool != 0) {
            LinearLayoutCompat layout = (LinearLayoutCompat) getLayoutInflater().inflate(com.privetix.gmat.R.layout.layout_base, null);
            // Drops any children declared in layout_base, so the root holds only the two layouts
            // inflated next, in that order.
            layout.removeAllViews();

            LayoutInflater.from(this).inflate(tool, layout);

            LayoutInflater.from(this).inflate(content, layout);
            this.contentView = layout;
            setContentView(layout);
        } else {
            this.contentView = getLayoutInflater().inflate(content, null);
            setContentView(this.contentView);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onPageStart and onPageEnd are keyed by the same simple class name, so each screen's
        // visit is paired across resume and pause.
        MobclickAgent.onPageStart(getClass().getSimpleName()); //统计页面
        MobclickAgent.onResume(this);
        LogUtil.logI("UMLog", "onResume:" + getClass().getSimpleName());
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getClass().getSimpleName()); //统计页面
        MobclickAgent.onPause(this);
        LogUtil.logI("UMLog", "onPause:" + getClass().getSimpleName());
    }


    @Override
    protected void initBefore() {
        super.initBefore();
        // Fills @BindView fields, such as those in BaseTabActivity, from this activity's window.
        ButterKnife.bind(this);
    }

    protected void emptyMethod(String event) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes every RxBus subscription registered with this activity as owner, including the
        // two loading subscriptions.
        RxBus.getDefault().unregister(this);
    }


    /**
     * 系统字体大小不影响 APP字体大小
     */

    @Override
    public Resources getResources() {
        // Runs on every resource lookup. It resets the configuration to defaults so that the
        // system font-size setting (font scale) does not enlarge the app's text.
        Resources resources = super.getResources();
        android.content.res.Configuration configuration = new android.content.res.Configuration();
        configuration.setToDefaults();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

    /**
     * Returns false when an account is logged in. Otherwise it shows the login popup and returns
     * true, so callers should stop the guarded action. In the popup, Login opens the login screen
     * and Refuse finishes this activity.
     */
    public Boolean checkNeedLogin() {
        if (Account.isLogin()) {
            return false;
        }

        if (checkLoginPop == null) {
            checkLoginPop = new CheckLoginPop(this).addClickListener(new CheckLoginPop.OnLoginClickListener() {
                @Override
                public void onLogin() {
                    //登录
                    LoginAndRegistActivity.show(BaseActivity.this, LoginFlag.APP_INNER);
                }

                @Override
                public void onRefuse() {
                    finish();
                }
            });
        }
        // Avoids showing the same popup twice when the check runs again while it is still open.
        if (!checkLoginPop.isShow()) {
            checkLoginPop.showPop();
        }
        return true;
    }

}
