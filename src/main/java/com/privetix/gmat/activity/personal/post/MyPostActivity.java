/*
 * Hosts a two-tab pager of MyPostFragment pages, the user's own posts and collected posts, each
 * built with its type code. Tab titles are matched to fragments by list position. onResume and
 * onPause pass enter and leave labels to emptyMethod.
 */
package com.privetix.gmat.activity.personal.post;

import com.privetix.gmat.R;
import com.privetix.gmat.base.BaseTabActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 个人中心: 收藏 & 我的帖子
 */
public class MyPostActivity extends BaseTabActivity {

    private List<String> titles = Arrays.asList("我的帖子", "收藏");
    private List<MyPostFragment> fragments;

    @Override
    protected void initToolbar() {
        super.initToolbar();
        tv_title.setText("我的帖子");
    }

    @Override
    protected void onResume() {
        super.onResume();
        emptyMethod("进入了我的贴子界面");
    }

    @Override
    public void onPause() {
        super.onPause();
        emptyMethod("离开了我的贴子界面");
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        if (fragments == null) fragments = new ArrayList<>();
        // Order matters: titles pair with fragments by index, so the my-posts page must come first
        // and the collection page second.
        fragments.add(MyPostFragment.newInstance(MyPostFragment.TYPE_MY_POST));
        fragments.add(MyPostFragment.newInstance(MyPostFragment.TYPE_COLLECTION));
        // The raw List cast drops the element type so the typed MyPostFragment list can be passed
        // to initViewPager.
        initViewPager((List) fragments, titles);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_my_answering;
    }
}
