/*
 * Hosts three community pages in a ViewPager with a fixed row of tab labels above it, keeping the
 * tab highlight and the page in step. initWidget builds the tab row before the pager, then lets
 * outside code change the page through an RxBus tag and through the shared FragmentSelectObserver.
 * Tab clicks, page swipes and both outside signals each end by moving the pager and calling
 * setSelectItem on the tab adapter.
 */
package com.privetix.gmat.fragmant.main;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.rxbus.RxBus;
import com.privetix.common.common.app.Fragment;
import com.privetix.common.common.widget.adapter.ViewPagerAdapter;
import com.privetix.common.utils.MyStatusBarUtil;
import com.privetix.gmat.activity.community.CommunityTabAdapter;
import com.privetix.gmat.activity.community.forum.ForumFragment;
import com.privetix.gmat.activity.community.timelib.GmatTimeLibFragment;
import com.privetix.gmat.activity.personal.intelligentanswering.StuAnsQuesFragment;
import com.privetix.gmat.base.BaseFragment;
import com.privetix.gmat.fragmant.main.adapter.FragmentSelectObserver;

import java.util.ArrayList;
import java.util.List;

import org.zywx.wbpalmstar.widgetone.uex11597450.R;

public class CommunityFragment extends BaseFragment {

    @BindView(R.id.recycler)
    RecyclerView tabRv;

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private List<Fragment> fragments;

    ViewPagerAdapter mAdapter;

    private List<String> titles;

    private CommunityTabAdapter tabAdapter;

    private boolean isVisible = true;

    public static CommunityFragment newInstance() {
        Bundle args = new Bundle();
        CommunityFragment fragment = new CommunityFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        MyStatusBarUtil.setPaddingSmart(getActivity(), tabRv);
        initViewPager();
        // An Integer posted under this tag selects that page; out-of-range values are dropped by
        // setTabLayoutSelectIndex.
        RxBus.getDefault().subscribe(this, "REFRESH_VIEW_PAGER_AI", new RxBus.Callback<Integer>() {
            @Override
            public void onEvent(Integer s) {
                setTabLayoutSelectIndex(s);
            }
        });
        FragmentSelectObserver.getInstance().addSelectChangeListener(new FragmentSelectObserver.SelectChangeListener() {
            @Override
            public void onChange(int index) {
                // This calls Fragment.isVisible(), not the isVisible field; while the fragment is
                // hidden, a selection change is ignored.
                if (!isVisible()) {
                    return;
                }
                // Guards against a change arriving before the pager and tab adapter exist or after
                // the views are unbound.
                if (mAdapter == null || viewPager == null || tabAdapter == null) {
                    return;
                }
                viewPager.setCurrentItem(index, true);
                tabAdapter.setSelectItem(index);
            }
        });
    }

    private void initViewPager() {
        fragments = new ArrayList<>();
        fragments.add(new ForumFragment());
        fragments.add(new StuAnsQuesFragment());
        fragments.add(new GmatTimeLibFragment());

        // Titles are listed in the same order as the fragments they label.
        titles = new ArrayList<>();
        titles.add("社区吐槽");
        titles.add("学员答疑");
        titles.add("换库时间表");
        // The tab adapter must exist before the pager is set up, because the page-change listener
        // calls it.
        initTabRv(titles);
        initViewPager(fragments, titles);
    }

    private void initTabRv(List<String> list) {
        tabAdapter = new CommunityTabAdapter();
        // Horizontal scrolling is turned off, so the tabs stay as one fixed row and never scroll.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        tabRv.setLayoutManager(linearLayoutManager);
        tabRv.setHasFixedSize(true);
        tabRv.setAdapter(tabAdapter);
        tabAdapter.setNewData(list);
        tabAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (mAdapter != null) {
                viewPager.setCurrentItem(position, true);
            }
            tabAdapter.setSelectItem(position);
        });
    }

    private void initViewPager(final List<Fragment> mFragmentList, List<String> titles) {
        isVisible = false;
        mAdapter = new ViewPagerAdapter(getChildFragmentManager(), mFragmentList, titles);
        viewPager.setAdapter(mAdapter);
        // A limit equal to the page count keeps all three pages alive instead of recreating them
        // on swipe.
        viewPager.setOffscreenPageLimit(mFragmentList.size());
        viewPager.setCurrentItem(0, true);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Keeps the tab highlight in step when the user swipes between pages.
                tabAdapter.setSelectItem(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }


    public void setTabLayoutSelectIndex(int index) {
        // Accepts an index from 0 up to one less than the pager's child view count and ignores
        // anything else; with three children, 2 is applied while 3 or -1 is dropped.
        if (index > -1 && index < viewPager.getChildCount()) {
            viewPager.setCurrentItem(index);
            tabAdapter.setSelectItem(index);
        }
    }

    @Override
    protected int getContentLayoutId() {
        return com.privetix.gmat.R.layout.fragment_anwser_question;
    }

}
