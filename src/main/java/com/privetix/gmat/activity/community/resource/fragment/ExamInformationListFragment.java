/*
 * Shows a paged list of exam information items and opens the detail screen for a tapped item. The
 * first page load fetches the list directly and broadcasts the server's unseen count on the
 * "REFRESH_RESOURCE_NUM" bus tag. Every later load first calls the status-refresh endpoint, then
 * refetches the list and broadcasts "0". A "REFRESH_INFO" bus event reloads the list through the
 * base class. The isFirst flag is the state that picks between these two request chains.
 */
package com.privetix.gmat.activity.community.resource.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.rxbus.RxBus;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.privetix.common.common.widget.adapter.QuickRecyclerAdapter;
import com.privetix.common.factory.presenter.BasePresenter;
import com.privetix.factory.base.BaseResult;
import com.privetix.factory.data.resource.ExamBaseBean;
import com.privetix.factory.data.resource.ExamListBean;
import com.privetix.factory.net.HttpBBSUtil;
import com.privetix.gmat.activity.community.forum.fragment.CommonListFragment;
import com.privetix.gmat.activity.community.resource.ExamInformationActivity;
import com.privetix.gmat.activity.community.resource.adapter.ExamInformationItemAdapter;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ExamInformationListFragment extends CommonListFragment<ExamListBean, BasePresenter> {

    private String type;
    private int itemPosition = -1;
    private ExamInformationItemAdapter examInformationItemAdapter;

    @Override
    protected void init() {
        super.init();
        //有更新，刷新数据
        RxBus.getDefault().subscribe(this, "REFRESH_INFO", new RxBus.Callback<Boolean>() {
            @Override
            public void onEvent(Boolean result) {
                setBaseListRefresh();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        emptyMethod("进入了考试咨询界面F");
    }

    @Override
    public void onPause() {
        super.onPause();
        emptyMethod("离开了考试咨询界面F");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected QuickRecyclerAdapter getBaseAdapter() {
        return new ExamInformationItemAdapter();
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    /**
     * Cleared only inside the map of the first chain, so it flips only after the first response is
     * mapped; if that first request fails, the next load takes the first branch again.
     */
    boolean isFirst = true;
    @Override
    protected Observable<List<ExamListBean>> bindData(int page) {

        if (isFirst) {
            return HttpBBSUtil.resourceList(page)
                    .map(new Function<BaseResult<ExamBaseBean>, List<ExamListBean>>() {
                        @Override
                        public List<ExamListBean> apply(BaseResult<ExamBaseBean> result) throws Exception {
                            // Publishes the unseen count as a String under the same tag that the
                            // later branch uses to post "0", so subscribers get a String either
                            // way.
                            RxBus.getDefault().post(new String(result.getData().getLastSeenum()), "REFRESH_RESOURCE_NUM");
                            isFirst=false;
                            return result.getData().getData();
                        }
                    });
        } else {
            // The status call's result is discarded; flatMap only sequences the list request after
            // that call emits, and the list request uses the same page number.
            return HttpBBSUtil.refreshResourceStatus()
                    .subscribeOn(Schedulers.io())
                    .flatMap(new Function<BaseResult, ObservableSource<BaseResult<ExamBaseBean>>>() {
                        @Override
                        public ObservableSource<BaseResult<ExamBaseBean>> apply(BaseResult result) throws Exception {
                            return HttpBBSUtil.resourceList(page);
                        }
                    }).map(new Function<BaseResult<ExamBaseBean>, List<ExamListBean>>() {
                        @Override
                        public List<ExamListBean> apply(BaseResult<ExamBaseBean> result) throws Exception {
                            RxBus.getDefault().post(new String("0"), "REFRESH_RESOURCE_NUM");
                            return result.getData().getData();
                        }
                    }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }

    }

    @Override
    protected void setOnListItemClickListener(BaseQuickAdapter adapter, View view, int position) {
        super.setOnListItemClickListener(adapter, view, position);
        // Remembers the tapped row; the bean is read from the adapter's current data, so position
        // must fall within that list.
        itemPosition = position;
        ExamListBean bean = (ExamListBean) adapter.getData().get(position);
        ExamInformationActivity.show(getActivity(), bean.getContentid());
    }

}
