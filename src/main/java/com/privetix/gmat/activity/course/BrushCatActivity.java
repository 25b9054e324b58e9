/*
 * Shows practice categories as a scrollable tab pager, one BrushCatFragment per tab. It opens on
 * the tab whose index the caller passed to show(). That index travels as the "id" int extra.
 * initArgs reads it before initWidget builds the pages, and initWidget then makes it the current
 * page.
 */
package com.privetix.gmat.activity.course;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.material.tabs.TabLayout;
import com.privetix.common.common.app.Fragment;
import com.privetix.gmat.R;
import com.privetix.gmat.activity.course.fragment.BrushCatFragment;
import com.privetix.gmat.base.BaseTabActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BrushCatActivity extends BaseTabActivity {

    /**
     * This is the starting page index. It stays 0 when the extra is absent, because Bundle.getInt
     * returns 0 for a missing key.
     */
    private int showIndex = 0;
    private List<Fragment> fragments;
    /**
     * This list runs parallel to titleId. Tab i shows title i, and its fragment is created with
     * titleId.get(i). For example, tab 2 ("数学") loads category "2", so both lists must keep the
     * same length and order.
     */
    private List<String> title = Arrays.asList("RC", "CR", "数学", "DI", "单词团", "备考");
    private List<String> titleId = Arrays.asList("1", "4", "2", "9", "5", "6");

    public static void show(Context context, int index) {
        Intent intent = new Intent(context, BrushCatActivity.class);
        intent.putExtra("id", index);
        context.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        showIndex = bundle.getInt("id");
        return super.initArgs(bundle);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        fragments = new ArrayList<>();
        for (int i = 0; i < title.size(); i++) {
            fragments.add(BrushCatFragment.newInstance(titleId.get(i)));
        }
        initViewPager(fragments, title);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        viewPager.setCurrentItem(showIndex);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        tv_title.setText("刷题活动");
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.base_tab_layout;
    }
}
