/*
 * Hosts the user's saved items as five tabs. It builds one list fragment per kind of collection
 * and hands them, with their titles, to initViewPager from the base tab activity. The toolbar
 * title is set in initToolbar, and emptyMethod receives a label on resume and on pause.
 */
package com.privetix.gmat.activity.personal.collection;

import com.privetix.gmat.R;
import com.privetix.gmat.activity.community.forum.fragment.CommonListFragment;
import com.privetix.gmat.activity.personal.collection.fragment.MyCollectionExamInfoFragment;
import com.privetix.gmat.activity.personal.collection.fragment.MyLectureFragment;
import com.privetix.gmat.activity.personal.collection.fragment.MyResourceFragment;
import com.privetix.gmat.activity.personal.collection.fragment.MyScoreFragment;
import com.privetix.gmat.base.BaseTabActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MyCollectionActivity extends BaseTabActivity {

    private List<CommonListFragment> fragments;
    /**
     * Tab labels are matched to fragments by position, so their order must follow the add calls in
     * initWidget.
     */
    private List<String> titles = Arrays.asList("资讯", "鸡精", "资料", "知识", "高分");

    @Override
    protected void initToolbar() {
        super.initToolbar();
        tv_title.setText("我的收藏");
    }

    @Override
    protected void onResume() {
        super.onResume();
        emptyMethod("进入了我的收藏界面");
    }

    @Override
    public void onPause() {
        super.onPause();
        emptyMethod("离开了我的收藏界面");
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // The list is created only once; each run of initWidget appends five fragments to it.
        if(fragments == null){
            fragments = new ArrayList();
        }
        fragments.add(new MyCollectionExamInfoFragment());
        fragments.add(MyResourceFragment.newInstance(MyResourceFragment.TYPE_MECHANISM));
        fragments.add(MyResourceFragment.newInstance(MyResourceFragment.TYPE_DOWNLOAD));
        fragments.add(new MyLectureFragment());
        fragments.add(new MyScoreFragment());
        initViewPager(fragments,titles);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_my_answering;
    }



}
