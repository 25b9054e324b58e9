/*
 * Shows a row of three tabs above a ViewPager of three child fragments and keeps the highlighted
 * tab and the current page in step in both directions. initWidget builds the tab list and the
 * pager, then subscribes to the RxBus tag "REFRESH_RESOURCE_NUM" to show or clear a count badge on
 * the first tab. tabRv and viewPager are filled by ResourceCenterFragment_ViewBinding and must be
 * set before initWidget runs.
 */
package com.privetix.gmat.fragmant.main;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.rxbus.RxBus;
import com.privetix.common.common.app.Fragment;
import com.privetix.common.common.widget.adapter.ViewPagerAdapter;
import com.privetix.gmat.activity.community.CommunityTabAdapter;
import com.privetix.gmat.activity.community.feelings.fragment.FeelingsFragment;
import com.privetix.gmat.activity.community.lecture.Fragment.LectureHallFragment;
import com.privetix.gmat.activity.community.resource.fragment.ResourceFragment;
import com.privetix.gmat.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import org.zywx.wbpalmstar.widgetone.uex11597450.R;

public class ResourceCenterFragment extends BaseFragment  {

    @BindView(R.id.recycler)
    RecyclerView tabRv;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Created in initTabRv; the RxBus callback and the page listener both call it, so initTabRv
     * must run first.
     */
    private CommunityTabAdapter tabAdapter;
    /**
     * Stays null until initViewPager(list, list) runs, so setTabLayoutSelectIndex must not be
     * called before initWidget.
     */
    ViewPagerAdapter mAdapter;

    private List<Fragment> fragments;
    private List<String> titles;

    private boolean isVisible = true;



    @Override
    protected int getContentLayoutId() {
        // The layout comes from the com.privetix.gmat R class, while the bound ids come from the
        // imported one.
        return com.privetix.gmat.R.layout.fragment_community_lgw;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        initViewPager();

        // The subscriber is keyed by this fragment. A payload of "5" calls setMessageNum(0, "5")
        // to badge the first tab, while an empty payload or "0" calls setMessageNum(-1, null) to
        // clear the badge.
        RxBus.getDefault().subscribe(this, "REFRESH_RESOURCE_NUM", new RxBus.Callback<String>() {
            @Override
            public void onEvent(String string) {
                if (!TextUtils.isEmpty(string) && !TextUtils.equals(string, "0")) {
                    tabAdapter.setMessageNum(0, string);
                } else {
                    tabAdapter.setMessageNum(-1, null);
                }
            }
        });
    }



    /**
     * 初始化viewPager
     */
    private void initViewPager() {
        // Pages and titles are added in the same order, so index i picks the same item in the
        // pager, the adapter titles and the tab list.
        fragments = new ArrayList<>();
        fragments.add(new ResourceFragment());
        fragments.add(new LectureHallFragment());
        fragments.add(new FeelingsFragment());

        titles = new ArrayList<>();
        titles.add("学习资料");
        titles.add("知识讲堂");
        titles.add("学员案例");

        // The tabs are built first so tabAdapter exists before the page listener can call it.
        initTabRv(titles);
        initViewPager(fragments, titles);
    }


    /**
     * @param stringList 标题
     */
    private void initTabRv(List<String> stringList) {
        tabAdapter = new CommunityTabAdapter();
        // The tab row never scrolls, so the highlight moves only through taps or page changes.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        tabRv.setLayoutManager(linearLayoutManager);
        tabRv.setHasFixedSize(true);
        tabRv.setAdapter(tabAdapter);
        tabAdapter.setNewData(stringList);
        // A tap moves the pager with a smooth scroll and marks the tab; onPageSelected then
        // selects the same index again.
        tabAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (mAdapter != null) {
                viewPager.setCurrentItem(position, true);
            }
            tabAdapter.setSelectItem(position);
        });
    }

    /**
     * 初始化viewPager
     */
    private void initViewPager(List<Fragment> fragmentList, List<String> titleList) {
        isVisible = false;
        mAdapter = new ViewPagerAdapter(getChildFragmentManager(),fragmentList,titleList);
        viewPager.setAdapter(mAdapter);
        // A limit equal to the page count, 3 here, keeps every child fragment alive, so switching
        // tabs does not recreate any page.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        // The page listener is added after this call, so this initial selection triggers no
        // onPageSelected callback.
        viewPager.setCurrentItem(0, true);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swiping between pages moves the tab highlight to match.
                tabAdapter.setSelectItem(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 设置当前选中的tab
     */
    public void setTabLayoutSelectIndex(int index) {
        // An index outside 0 to the adapter's page count is ignored.
        if (index > -1 && index < mAdapter.getCount()) {
            // Unlike a tap, this jumps straight to the page without a smooth scroll.
            viewPager.setCurrentItem(index);
            tabAdapter.setSelectItem(index);
        }

    }

}
