/*
 * Registration screen that swaps three panels in one container: mainland, overseas and
 * verification-code entry. The right toolbar button toggles between mainland and overseas, and it
 * is shown only outside two listed time zones. An RX_JUMP_CODE event on RxBus switches to the code
 * panel with the event's text and hides the button. Panels are created lazily into map, and
 * showFragment adds or shows one panel and hides another by tag. curTag records which panel was
 * requested last, and rightClick decides what to do from it.
 */
package com.privetix.gmat.activity.login;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.rxbus.RxBus;
import com.privetix.gmat.R;
import com.privetix.gmat.activity.login.fragment.RegisterMainLandFragment;
import com.privetix.gmat.activity.login.fragment.RegisterOverSeaFragment;
import com.privetix.gmat.activity.login.fragment.RegisterVerifyCodeFragment;
import com.privetix.gmat.base.BaseActivity;
import com.privetix.gmat.helper.AnimationHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

/**
 * 注册Activity
 * 包含 大陆注册 海外注册 和 验证码输入注册 View
 */
public class RegisterActivity extends BaseActivity {
    /**
     * Holds each panel instance once it has been created, keyed by tag. showFragment reads it only
     * when the fragment manager has no fragment with that tag yet.
     */
    private Map<String, Fragment> map;
    private final static String TAG_OVERSEA = "TAG_OVERSEA";
    private final static String TAG_MAINLAND = "TAG_MAINLAND";
    private final static String TAG_CODE = "TAG_CODE";
    private String curTag = TAG_MAINLAND;
    private String[] zoneIds = {"Asia/Urumqi", "Asia/Shanghai"};

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_resgister;
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        String id = TimeZone.getDefault().getID();
        // For example, a default zone of Asia/Shanghai hides the overseas switch, while
        // Europe/London shows it.
        if (Arrays.asList(zoneIds).contains(id)) {
            tv_right.setVisibility(View.GONE);
        } else {
            tv_right.setVisibility(View.VISIBLE);
        }
        tv_right.setText(R.string.user_oversea);
        tv_title.setText(R.string.register);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        map = new HashMap<>();
        // map has to exist before this call because showMainLandUI writes to it.
        showMainLandUI();
        RxBus.getDefault().subscribe(this, "RX_JUMP_CODE", new RxBus.Callback<String>() {
            @Override
            public void onEvent(final String content) {
                // The code panel is created only on the first event, so later events keep the name
                // from that first one.
                showCodeInputUI(content);
                tv_right.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        emptyMethod("离开注册界面");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        emptyMethod("进入注册界面");
    }

    @Override
    protected void rightClick() {
        super.rightClick();
        // For example, from mainland the button switches to overseas and relabels itself for going
        // back. On the code panel it only blanks its text and changes no panel.
        if (curTag.equals(TAG_MAINLAND)) {
            tv_right.setText(R.string.user_mainland);
            showOverSeaUI();
        } else if (curTag.equals(TAG_OVERSEA)) {
            tv_right.setText(R.string.user_oversea);
            showMainLandUI();
        } else {
            tv_right.setText("");
        }
    }

    /*显示海外注册*/
    private void showOverSeaUI() {
        curTag = TAG_OVERSEA;
        if (!map.containsKey(TAG_OVERSEA)) {
            map.put(TAG_OVERSEA, new RegisterOverSeaFragment());
        }
        // Hiding mainland is enough here because overseas is reached only from mainland through
        // rightClick.
        showFragment(TAG_OVERSEA, TAG_MAINLAND);
    }

    /*显示大陆注册*/
    private void showMainLandUI() {
        curTag = TAG_MAINLAND;
        if (!map.containsKey(TAG_MAINLAND)) {
            map.put(TAG_MAINLAND, new RegisterMainLandFragment());
        }
        showFragment(TAG_MAINLAND, TAG_OVERSEA);
    }

    /*显示验证码输入注册*/
    private void showCodeInputUI(String name) {
        curTag = TAG_CODE;
        if (!map.containsKey(TAG_CODE)) {
            map.put(TAG_CODE, RegisterVerifyCodeFragment.newInstance(name));
        }
        showFragment(TAG_CODE, TAG_MAINLAND);
    }

    /**
     * Shows the panel tagged showTag and hides the one tagged hideTag if it exists. The fragment manager is
     * checked first, so a fragment is never added twice. map must hold showTag before its first add.
     */
    public void showFragment(String showTag, String hideTag) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        AnimationHelper.setUpRotate3dAnimation(transaction);
        Fragment toShow = getSupportFragmentManager().findFragmentByTag(showTag);
        if (toShow == null) {
            transaction.add(R.id.fl_container, map.get(showTag), showTag);
        } else {
            transaction.show(toShow);
        }
        Fragment toHide = getSupportFragmentManager().findFragmentByTag(hideTag);
        if (toHide != null) {
            transaction.hide(toHide);
        }
        // commit is scheduled rather than run at once, so the fragment manager sees the new tag
        // only after the transaction executes.
        transaction.commit();
    }

}
