/*
 * Fills a paged list of high-score posts through CommonListFragment, using HighScoreAdapter and a
 * vertical layout. Pages come from HttpBBSUtil.highScoreList and are unwrapped from a doubly
 * nested result. A bus event under a fixed tag reloads the list. Tapping a row opens
 * HighScoreDetailActivity with the full bean. The floating action button is requested, and its
 * hook opens UploadHighScoreActivity.
 */
package com.privetix.gmat.activity.community.feelings.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.rxbus.RxBus;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.privetix.common.common.widget.adapter.QuickRecyclerAdapter;
import com.privetix.common.factory.presenter.BasePresenter;
import com.privetix.factory.base.BaseResult;
import com.privetix.factory.data.feelings.HighScoreListBean;
import com.privetix.factory.net.HttpBBSUtil;
import com.privetix.gmat.activity.community.feelings.HighScoreDetailActivity;
import com.privetix.gmat.activity.community.feelings.UploadHighScoreActivity;
import com.privetix.gmat.activity.community.feelings.adapter.HighScoreAdapter;
import com.privetix.gmat.activity.community.forum.fragment.CommonListFragment;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

public class HighScoreFragment extends CommonListFragment<HighScoreListBean, BasePresenter> {

	@Override
	protected void init() {
		super.init();
		// The fragment subscribes as itself, and the Boolean payload is ignored. Any post under
		// this exact tag spelling triggers a base-list refresh.
		RxBus.getDefault().subscribe(this, "REFRSH_HIGH_SCORE", new RxBus.Callback<Boolean>() {
            @Override
            public void onEvent(Boolean aBoolean) {
                setBaseListRefresh();
            }
        });
	}

	@Override
	public void onResume() {
		super.onResume();
		// Called with an entry label here and a matching leave label in onPause.
		emptyMethod("进入了报告分F");
	}

	@Override
	public void onPause() {
		super.onPause();
		emptyMethod("离开了报告分F");
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected QuickRecyclerAdapter getBaseAdapter() {
		return new HighScoreAdapter();
	}

	@Override
	protected RecyclerView.LayoutManager getLayoutManager() {
		return new LinearLayoutManager(getContext());
	}

	@Override
	protected Observable<List<HighScoreListBean>> bindData(int currentPage) {
		// Unlike caseList, this request takes only the page number. The map takes the outer data,
		// then the inner data.
		return HttpBBSUtil.highScoreList(currentPage).
				map(new Function<BaseResult<BaseResult<List<HighScoreListBean>>>, List<HighScoreListBean>>() {
					@Override
					public List<HighScoreListBean> apply(BaseResult<BaseResult<List<HighScoreListBean>>> highScoreListBaseResultBaseResult) throws Exception {
						return highScoreListBaseResultBaseResult.getData().getData();
					}
				});
	}

	@Override
	protected void setOnListItemClickListener(BaseQuickAdapter adapter, View view, int position) {
		super.setOnListItemClickListener(adapter, view, position);
		HighScoreListBean high = (HighScoreListBean) adapter.getData().get(position);
		// The whole bean is passed, not just an id, so the detail screen opens with the list's
		// data.
		HighScoreDetailActivity.show(getActivity(), high);
	}

	@Override
	public Boolean isFloatingActionButtonVisible() {
		// Always true, so this list asks the base class for the floating action button.
		return true;
	}


	@Override
	public void setFloatingActionButtonListener() {
		super.setFloatingActionButtonListener();
		// Each call starts the upload screen right after the base work runs.
		UploadHighScoreActivity.show(getActivity(), UploadHighScoreActivity.class);
	}

}
