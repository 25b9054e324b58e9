/*
 * Login screen with two tabbed pages, account login and phone login, both created with the same
 * LoginFlag. show puts the flag into the intent as a serializable extra, and initArgs reads it
 * back. initWidget then builds the fragments, their titles and a ViewPagerAdapter, and links the
 * tab strip to the pager. The binding class wires the back control to onViewClicked, which closes
 * the screen.
 */
package com.privetix.gmat.activity.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.privetix.common.common.app.Fragment;
import com.privetix.common.common.widget.adapter.ViewPagerAdapter;
import com.privetix.common.factory.presenter.BaseContract;
import com.privetix.gmat.activity.login.fragment.LoginAccountFragment;
import com.privetix.gmat.activity.login.fragment.LoginPhoneFragment;
import com.privetix.gmat.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.zywx.wbpalmstar.widgetone.uex11597450.R;

public class LoginAndRegistActivity extends BaseActivity {
    @BindView(com.privetix.gmat.R.id.viewPage)
    ViewPager viewPage;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    private ViewPagerAdapter adapter;
    private LoginFlag loginFlag;

    public static void show(Context context, LoginFlag loginFlag) {
        Intent intent = new Intent(context, LoginAndRegistActivity.class);
        intent.putExtra("flag", loginFlag);
        context.startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        emptyMethod("进入了登录注册界面");
    }

    @Override
    protected void onPause() {
        super.onPause();
        emptyMethod("离开了登录注册界面");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected boolean initArgs(Bundle args) {
        if (getIntent() == null)
            return super.initArgs(args);
        // getSerializableExtra returns null when no flag was sent, so both fragments then receive
        // null.
        loginFlag = (LoginFlag) getIntent().getSerializableExtra("flag");
        return super.initArgs(args);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        List<Fragment> fragments = new ArrayList<>();
        // The fragment list and the title list are filled in matching order, so page i gets title
        // i.
        fragments.add(LoginAccountFragment.getInstance(loginFlag));
        fragments.add(LoginPhoneFragment.getInstance(loginFlag));
        List<String> titles = new ArrayList<>();
        titles.add(getResources().getString(com.privetix.gmat.R.string.account_login));
        titles.add(getResources().getString(com.privetix.gmat.R.string.phone_login));
        adapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments, titles);
        viewPage.setAdapter(adapter);
        // The limit equals the page count, 2, so both login pages stay alive while the user
        // switches tabs.
        viewPage.setOffscreenPageLimit(fragments.size());
        // The tab labels come from the adapter's page titles.
        tabLayout.setupWithViewPager(viewPage);
    }

    @Override
    protected int getContentLayoutId() {
        return com.privetix.gmat.R.layout.activity_login_and_regist;
    }

    @Override
    protected BaseContract.Presenter initPresenter() {
        return null;
    }


    @Override
    protected int getToolBarLayoutId() {
        return 0;
    }


    @Override
    protected boolean needRegister() {
        return true;
    }

    @OnClick(2131297026)
    public void onViewClicked() {
        // Closing the activity returns to whatever screen launched it.
        finish();
    }


}
