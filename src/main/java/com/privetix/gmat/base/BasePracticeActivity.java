/*
 * A variant of BaseActivity for practice screens with a day/night theme. The toolbar comes from
 * title_layout_base_p, and the status bar style and back arrow follow the stored night flag from
 * IdentSPUtil. Calling initNightMode turns the right toolbar buttons into a day/night toggle.
 * changeMode flips the stored flag and sets AppCompat's default night mode. The login check, the
 * RxBus loading events, analytics and the font-scale handling behave as in BaseActivity.
 */
package com.privetix.gmat.base;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;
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

public abstract class BasePracticeActivity<P extends BaseContract.Presenter> extends PresenterActivity<P> {

    protected View contentView;

    /**
     * 用于生命周期绑定
     */
    protected final LifecycleProvider<Lifecycle.Event> provider = AndroidLifecycle.createLifecycleProvider(this);

    /**
     * Starts the given activity class, moving an existing instance in the task to the front
     * instead of creating a new one.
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
        return null;
    }

    @Override
    protected int getToolBarLayoutId() {
        // A practice-specific toolbar layout. It must still contain the toolbar, tv_title,
        // tv_right, tv_left, title and ivRight ids looked up in initToolbar.
        return com.privetix.gmat.R.layout.title_layout_base_p;
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        mToolbar = findViewById(R.id.toolbar);
        tv_title = findViewById(com.privetix.gmat.R.id.tv_title);
        tv_right = findViewById(R.id.tv_right);
        tv_left = findViewById(R.id.tv_left);
        appBarLayout = findViewById(com.privetix.gmat.R.id.title);
        ivRight = findViewById(com.privetix.gmat.R.id.ivRight);
        setTitle(com.privetix.gmat.R.string.app_name);
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //返回按钮的点击，在这个方法中处理

                backClick();
            }
        });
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


        getSupportActionBar().setDisplayShowTitleEnabled(false);
        setToolBarBgColor(com.privetix.gmat.R.color.bg_normal_white_color_p);
        MyStatusBarUtil.setPaddingSmart(this, mToolbar);
        // A stored night flag of true gives status-bar darkMode(false) and a white back arrow.
        // False gives darkMode(true) and a black arrow.
        if (IdentSPUtil.getDayNightMode()) {
            MyStatusBarUtil.darkMode(this, false);
            setBackIcon(com.privetix.gmat.R.drawable.vector_drawable_white_left);
        } else {
            MyStatusBarUtil.darkMode(this, true);
            setBackIcon(com.privetix.gmat.R.drawable.vector_drawable_black_left);
        }
    }

    protected void rightClick() {

    }


    /**
     * Unlike BaseActivity, this leaves tv_right visible, so the text and icon can show together.
     */
    public void setRightBtnIcon(int resId) {
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setImageResource(resId);
    }

    @Override
    protected void registerRxBus() {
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
        tv_title.setText(resId);
    }

    @Override
    protected void setContentView() {
        // With a nonzero toolbar id, the toolbar and then the content are inflated into a cleared
        // layout_base root. With 0, only the content layout is used.
        int content = getContentLayoutId();
        int tool = getToolBarLayoutId();
        if (tool != 0) {
            LinearLayoutCompat layout = (LinearLayoutCompat) getLayoutInflater().inflate(com.privetix.gmat.R.layout.layout_base, null);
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
        ButterKnife.bind(this);
    }

    protected void emptyMethod(String event) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops every RxBus subscription owned by this activity.
        RxBus.getDefault().unregister(this);
    }


    @Override
    public Resources getResources() {
        // Resets the configuration to defaults on each call so that the system font scale does not
        // resize app text.
        Resources resources = super.getResources();
        android.content.res.Configuration configuration = new android.content.res.Configuration();
        configuration.setToDefaults();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

    /**
     * Must run after initToolbar, because both steps use tv_right and ivRight. After this call,
     * the right buttons switch theme instead of calling rightClick.
     */
    protected void initNightMode() {
        setTabUI();
        addListener();
    }

    private void addListener() {

        // Replaces the listener set in initToolbar, since a view keeps only one click listener.
        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeMode();
            }
        });


        ivRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeMode();
            }
        });
    }

    /**
     * 根据夜间模式设置标题栏按钮和返回图标
     **/
    private void setTabUI() {
        // The label and icon name the mode a tap switches to. For example, with night stored, the
        // button shows 白天 and the sun icon.
        if (IdentSPUtil.getDayNightMode()) {
            tv_right.setText("白天");
            setRightBtnIcon(com.privetix.gmat.R.mipmap.ic_day_sun);
            setBackIcon(com.privetix.gmat.R.drawable.vector_drawable_white_left);
        } else {
            tv_right.setText("夜间");
            setRightBtnIcon(com.privetix.gmat.R.mipmap.ic_day_moon);
            setBackIcon(com.privetix.gmat.R.drawable.vector_drawable_black_left);
        }
    }


    /**
     * 夜间模式切换
     */

    private void changeMode() {
        // Persists the new flag first, then applies it app-wide through AppCompat. This screen's
        // buttons are not redrawn here; setTabUI reads the flag again the next time initNightMode
        // runs.
        if (IdentSPUtil.getDayNightMode()) {
            IdentSPUtil.setDayNightMode(false);
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        } else {
            IdentSPUtil.setDayNightMode(true);
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        }
    }

    private CheckLoginPop checkLoginPop;

    /**
     * Returns false when logged in. Otherwise it shows the shared login popup once and returns
     * true so the caller aborts. Refusing finishes this activity.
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
                    LoginAndRegistActivity.show(BasePracticeActivity.this, LoginFlag.APP_INNER);
                }

                @Override
                public void onRefuse() {
                    finish();
                }
            });
        }
        if (!checkLoginPop.isShow()) {
            checkLoginPop.showPop();
        }
        return true;
    }


}
