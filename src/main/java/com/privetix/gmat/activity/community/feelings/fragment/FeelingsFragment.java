/*
 * Builds a collapsing-header page with five tabs in an indicator bar over a ViewPager. Tab i shows
 * BaseCaseFragment.getInstance(i) under the i-th title. An app-bar offset listener makes the
 * toolbar white only when the header is fully collapsed, and transparent otherwise. The view
 * fields are filled by FeelingsFragment_ViewBinding before initWidget runs.
 */
package com.privetix.gmat.activity.community.feelings.fragment;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.privetix.common.common.app.Fragment;
import com.privetix.common.common.widget.adapter.ViewPagerAdapter;
import com.privetix.gmat.R;
import com.privetix.gmat.activity.community.feelings.adapter.TabIndicatorViewPagerAdapter;
import com.privetix.gmat.activity.community.feelings.listener.HighScoreOnTransitionTextListener;
import com.privetix.gmat.base.BaseFragment;
import com.shizhefei.view.indicator.FixedIndicatorView;
import com.shizhefei.view.indicator.IndicatorViewPager;

import java.util.ArrayList;
import java.util.List;

public class FeelingsFragment extends BaseFragment {

	@BindView(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.viewPager)
	ViewPager viewPager;
	@BindView(R.id.view_white)
	Toolbar viewWhite;
	@BindView(R.id.collapsingToolbar)
	CollapsingToolbarLayout collapsingToolbar;
	@BindView(R.id.appbar)
	AppBarLayout appbar;
	@BindView(R.id.indicator_tab)
	FixedIndicatorView indicatorTab;
	private ViewPagerAdapter adapter;
	private IndicatorViewPager indicatorViewPager;
	private TabIndicatorViewPagerAdapter indicatorViewPagerAdapter;

	@Override
	protected int getContentLayoutId() {
		return R.layout.fragment_community_feelings;
	}

	@Override
	protected void initWidget(View root) {
		super.initWidget(root);
		appbar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
			// The ratio is |offset| / total range: an offset of -300 over a range of 300 gives 1,
			// so the toolbar turns white, while -150 gives 0.5 and stays transparent. The math is
			// in float, so a zero range gives NaN instead of an exception, and the toolbar stays
			// transparent.
			float alpha = Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange();
			if (alpha == 1) {
				viewWhite.setBackgroundColor(getResources().getColor(R.color.bg_normal_white_color));
			} else {
				viewWhite.setBackgroundColor(getResources().getColor(R.color.transparent));
			}
		});
		initTabAndViewPage();
	}

	private void initTabAndViewPage() {
		// With five pages, a limit of 5 keeps every created page alive, so switching tabs does not
		// rebuild the lists.
		viewPager.setOffscreenPageLimit(5);
		indicatorViewPager = new IndicatorViewPager(indicatorTab, viewPager);
		// The listener restyles the tab text as the pager moves, using paired bold, colour and
		// size settings.
		indicatorViewPager.setIndicatorOnTransitionListener(new HighScoreOnTransitionTextListener(getActivity())
				.setBold(true, false)
				.setColorId(R.color.blue_color_4E70CC, R.color.color_555)
				.setSizeId(R.dimen.font_14, R.dimen.font_14));
		// The child fragment manager makes this fragment the owner of the pages. The fragment and
		// title lists are paired by index, so they must stay the same length and order.
		indicatorViewPagerAdapter = new TabIndicatorViewPagerAdapter(getActivity(), R.layout.item_case_tab, getChildFragmentManager(),
				getFragments(), getTitles(), 0.0f);
		indicatorViewPager.setAdapter(indicatorViewPagerAdapter);
		indicatorTab.setSplitMethod(1);

	}

	@Override
	public void onResume() {
		super.onResume();
		emptyMethod("进入了高分感想F");
	}

	@Override
	public void onPause() {
		super.onPause();
		emptyMethod("离开了高分感想F");
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	/**
	 * The order must match getFragments: title i labels the page created with index i.
	 */
	private List<String> getTitles() {
		List<String> titles = new ArrayList<>();
		titles.add("最新出分");
		titles.add("TPO榜");
		titles.add("短期榜");
		titles.add("进阶榜");
		titles.add("一战榜");
		return titles;
	}

	/**
	 * Each call creates new page instances. It is called only once, from initTabAndViewPage.
	 */
	private List<Fragment> getFragments() {
		List<Fragment> fragments = new ArrayList<>();
		fragments.add(BaseCaseFragment.Companion.getInstance(0));
		fragments.add(BaseCaseFragment.Companion.getInstance(1));
		fragments.add(BaseCaseFragment.Companion.getInstance(2));
		fragments.add(BaseCaseFragment.Companion.getInstance(3));
		fragments.add(BaseCaseFragment.Companion.getInstance(4));
		return fragments;
	}

}
