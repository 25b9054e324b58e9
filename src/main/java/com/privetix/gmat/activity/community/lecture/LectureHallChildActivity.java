/*
 * Shows a lecture-hall category as swipeable LectureHallChildFragment pages, one page and one tab
 * per child entry passed in by the caller. When the name-only show starts it, no entries arrive,
 * so initData fetches the lecture-hall exam list from the network and shows it as a single page
 * with the tabs hidden. initArgs reads the intent extras into tabBean and rootTitle, which
 * initToolbar, initWidget and initData then read. initWidget must create the fragment and title
 * lists before initData's response arrives.
 */
package com.privetix.gmat.activity.community.lecture;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.privetix.common.common.app.Fragment;
import com.privetix.common.common.widget.adapter.ViewPagerAdapter;
import com.privetix.factory.base.BaseObject;
import com.privetix.factory.base.BaseResult;
import com.privetix.factory.data.resource.LecturceBean;
import com.privetix.factory.net.BaseObserver;
import com.privetix.factory.net.HttpBBSUtil;
import com.privetix.gmat.activity.community.lecture.Fragment.LectureHallChildFragment;
import com.privetix.gmat.base.BaseActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.zywx.wbpalmstar.widgetone.uex11597450.R;

public class LectureHallChildActivity extends BaseActivity {

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    private static final String key_content = "key_content";
    private static final String key_title = "key_title";

    private List<Fragment> fragments;
    private List<String> titles;
    private List<LecturceBean.ChildBean> tabBean;
    private String rootTitle;

    /**
     * The list is cast to Serializable and wrapped in its own Bundle under key_content, so the
     * runtime list passed in must actually be serializable.
     */
    public static void show(Context context, List<LecturceBean.ChildBean> childBean, String name) {
        Intent intent = new Intent(context, LectureHallChildActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(Intent.EXTRA_TEXT, (Serializable) childBean);
        intent.putExtra(key_content, bundle);
        intent.putExtra(key_title, name);
        context.startActivity(intent);
    }

    public static void show(Context context, String name) {
        Intent intent = new Intent(context, LectureHallChildActivity.class);
        intent.putExtra(key_title, name);
        context.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        // A missing key_content bundle leaves tabBean null, which selects the network path in
        // initWidget and initData.
        if (getIntent() != null) {
            rootTitle = getIntent().getStringExtra(key_title);
            Bundle bundleExtra = getIntent().getBundleExtra(key_content);
            if (bundleExtra != null) {
                // Unchecked cast; it matches because the list-taking show stores exactly this list
                // type under this key.
                tabBean = (List<LecturceBean.ChildBean>) bundleExtra.getSerializable(Intent.EXTRA_TEXT);
            }
        }
        return super.initArgs(bundle);
    }

    @Override
    protected int getContentLayoutId() {
        return com.privetix.gmat.R.layout.activity_lecture_hall;
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        if (!TextUtils.isEmpty(rootTitle)) {
            tv_title.setText(rootTitle);
        }
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        titles = new ArrayList<>();
        fragments = new ArrayList<>();
        // The lists are created even on the network path, because the callback in initData adds to
        // fragments.
        if (tabBean == null) {
            return;
        }
        addFragment();
    }

    @Override
    protected void initData() {
        super.initData();
        if (tabBean == null) {
            HttpBBSUtil
                    .theLectureHallExamList()
                    .subscribe(new BaseObserver<BaseResult<BaseObject<List<LecturceBean.ChildBean.DataBean>>>>() {
                        @Override
                        protected void onSuccess(BaseResult<BaseObject<List<LecturceBean.ChildBean.DataBean>>> data) {
                            // A single page needs no tabs; titles stays empty here while fragments
                            // holds one entry.
                            tabLayout.setVisibility(View.GONE);
                            fragments.add(LectureHallChildFragment.newInstance(data.getData().getList()));
                            initViewPager(fragments, titles);
                        }
                    });
        }
    }

    /**
     * 添加fragment
     */
    private void addFragment() {
        // Titles and fragments are added in step, so index i of each refers to the same child
        // entry; for example, three children give three pages and three tabs.
        for (LecturceBean.ChildBean childBean : tabBean) {
            titles.add(childBean.getName());
            fragments.add(LectureHallChildFragment.newInstance(childBean.getData()));
        }
        initViewPager(fragments, titles);
        // The tabs are linked after the adapter is set, so TabLayout can build its tabs from the
        // adapter's pages.
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * 初始化ViewPage
     *
     * @param list
     * @param titles
     */
    private void initViewPager(List<Fragment> list, List<String> titles) {
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), list, titles);
        viewPager.setAdapter(viewPagerAdapter);
    }
}
