/*
 * Opens a tab screen titled "我的答疑" with three MyAnsweringFragment pages created with indexes 1, 2
 * and 3, passed to initViewPager together with their tab titles.
 */
package com.privetix.gmat.activity.personal.intelligentanswering;

import com.privetix.gmat.R;
import com.privetix.gmat.activity.community.forum.fragment.CommonListFragment;
import com.privetix.gmat.activity.personal.intelligentanswering.fragment.MyAnsweringFragment;
import com.privetix.gmat.base.BaseTabActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 我的答疑界面
 */
public class MyAnsweringActivity extends BaseTabActivity {
    /**
     * Tab titles are matched to fragments by position, so this order must follow the add order in
     * initWidget.
     */
    private List<String> titles = Arrays.asList("我的问答", "我的追问", "回复我的");
    private List<CommonListFragment> fragments;

    @Override
    protected void initToolbar() {
        super.initToolbar();
        tv_title.setText("我的答疑");
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_my_answering;
    }

    @Override
    protected void onResume() {
        super.onResume();
        emptyMethod("进入了我的答疑记录界面");
    }

    @Override
    public void onPause() {
        super.onPause();
        emptyMethod("离开了我的答疑记录界面");
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        if (fragments == null) {
            fragments = new ArrayList<>();
        }
        // Index 1 goes with the first title, 2 with the second and 3 with the third.
        fragments.add(MyAnsweringFragment.newInstance(1));
        fragments.add(MyAnsweringFragment.newInstance(2));
        fragments.add(MyAnsweringFragment.newInstance(3));
        initViewPager((List) fragments, titles);

    }
}
