/*
 * Shows the OG analysis library as tabs, one per section returned by
 * PracticeDataHelper.getSectionAllNameForApp. Each section contributes its name as a tab title and
 * an OgAnalysisFragment built from its id. Both are added in the same loop, so titles and pages
 * stay in the same order for initViewPager.
 */
package com.privetix.gmat.activity.maketest;

import com.google.android.material.tabs.TabLayout;
import com.privetix.common.common.app.Fragment;
import com.privetix.factory.data.bean.SelectOGBean;
import com.privetix.gmat.R;
import com.privetix.gmat.activity.maketest.fragment.OgAnalysisFragment;
import com.privetix.gmat.base.BaseTabActivity;
import com.privetix.gmat.helper.PracticeDataHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * OG解析库
 */
public class OGAnalysisActivity extends BaseTabActivity {
    @Override
    public void onResume() {
        super.onResume();
        emptyMethod("进入了OG解析库界面");
    }

    @Override
    public void onPause() {
        super.onPause();
        emptyMethod("离开了OG解析库界面");
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_oganalysis;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        tv_title.setText("OG解析库");
        List<SelectOGBean> selectOgBeanList = PracticeDataHelper.getSectionAllNameForApp();
        List<String> tabTitleList = new ArrayList<>();
        List<Fragment> fragmentList = new ArrayList<>();
        for (SelectOGBean selectOgBean : selectOgBeanList) {
            tabTitleList.add(selectOgBean.getName());
            fragmentList.add(OgAnalysisFragment.newInstance(selectOgBean.getId()));
        }
        initViewPager(fragmentList, tabTitleList);
        // scrollable tab mode
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
    }
}
