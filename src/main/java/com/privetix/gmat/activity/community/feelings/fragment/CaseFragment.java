/*
 * Fills a paged case list by plugging a CaseItemAdapter, a vertical layout and a page loader into
 * CommonListFragment. Each page comes from HttpBBSUtil.caseList and is unwrapped from a doubly
 * nested result. Tapping a row opens CaseDetailActivity with that case's contentid.
 */
package com.privetix.gmat.activity.community.feelings.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.privetix.common.common.widget.adapter.QuickRecyclerAdapter;
import com.privetix.common.factory.presenter.BasePresenter;
import com.privetix.factory.base.BaseResult;
import com.privetix.factory.data.feelings.CaseBean;
import com.privetix.factory.net.HttpBBSUtil;
import com.privetix.gmat.activity.community.feelings.CaseDetailActivity;
import com.privetix.gmat.activity.community.feelings.adapter.CaseItemAdapter;
import com.privetix.gmat.activity.community.forum.fragment.CommonListFragment;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

public class CaseFragment extends CommonListFragment<CaseBean, BasePresenter> {

	@Override
	protected QuickRecyclerAdapter getBaseAdapter() {
		return new CaseItemAdapter();
	}

	@Override
	protected RecyclerView.LayoutManager getLayoutManager() {
		return new LinearLayoutManager(getContext());
	}

	/**
	 * Lets a host set the user-visible hint to true from outside, as if this page had been shown.
	 */
	public void getData() {
		setUserVisibleHint(true);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Called with an entry label here and a matching leave label in onPause.
		emptyMethod("进入了案例界面F");
	}

	@Override
	public void onPause() {
		super.onPause();
		emptyMethod("离开了案例界面F");
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected Observable<List<CaseBean>> bindData(int currentPage) {
		// The second argument is fixed at 0. The map takes the outer data, then the inner data.
		// Under RxJava 2 a null list there makes map emit an error instead of an empty page.
		return HttpBBSUtil.caseList(currentPage, 0).
				map(new Function<BaseResult<BaseResult<List<CaseBean>>>, List<CaseBean>>() {
					@Override
					public List<CaseBean> apply(BaseResult<BaseResult<List<CaseBean>>> baseResultBaseResult) throws Exception {
						return baseResultBaseResult.getData().getData();
					}
				});
	}

	@Override
	protected void setOnListItemClickListener(BaseQuickAdapter adapter, View view, int position) {
		super.setOnListItemClickListener(adapter, view, position);
		// The position indexes the adapter's current data, and only the contentid is passed on to
		// the detail screen.
		CaseBean item = (CaseBean) adapter.getData().get(position);
		CaseDetailActivity.show(getContext(), item.getContentid());
	}

}
