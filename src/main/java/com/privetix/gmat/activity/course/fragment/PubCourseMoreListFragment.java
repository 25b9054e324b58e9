/*
 * Shows a paged list of public courses of one type, given through newInstance. Pulling to refresh
 * resets curPage to 1 and calls getData, which requests page curPage of pageSize items, bound to
 * the fragment lifecycle. On success dealData marks every item as a past course and hands the list
 * to the adapter's paging method, and both success and error stop the refresh spinner. Tapping a
 * row opens PubCourseVodActivity with the item's content id and its type string parsed to an int.
 */
package com.privetix.gmat.activity.course.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.privetix.common.utils.StringUtil;
import com.privetix.factory.base.BaseResult;
import com.privetix.factory.data.bean.PublicCourseBean;
import com.privetix.factory.data.course.PublicCourseData;
import com.privetix.factory.net.BaseObserver;
import com.privetix.factory.net.HttpUtil;
import com.privetix.gmat.activity.course.PubCourseVodActivity;
import com.privetix.gmat.base.BaseFragment;
import com.privetix.gmat.fragmant.main.fragment.adapter.PublicCourseAdapter;

import java.util.List;

import org.zywx.wbpalmstar.widgetone.uex11597450.R;

public class PubCourseMoreListFragment extends BaseFragment {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(com.privetix.gmat.R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    /**
     * 1-based page index; within this class it is only ever set to 1, by the refresh handler.
     */
    private int curPage = 1;
    /**
     * Serves both as the request size and as the threshold for deciding the last page.
     */
    private int pageSize = 20;
    PublicCourseAdapter publicCourseAdapter;
    private int type = 0;

    public static PubCourseMoreListFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        PubCourseMoreListFragment fragment = new PubCourseMoreListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        // Expects arguments to be set, as newInstance does; a null bundle would throw here.
        type = bundle.getInt("type");
    }

    @Override
    protected void initWidget(View view) {
        super.initWidget(view);
        swipeLayout.setOnRefreshListener(() -> {
            curPage = 1;
            getData();
        });
        // Starts empty; rows arrive only through getData.
        publicCourseAdapter = new PublicCourseAdapter(null);
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler.setAdapter(publicCourseAdapter);

        publicCourseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PublicCourseBean publicCourseBean = publicCourseAdapter.getItem(position);
                // Only item types ITEM_COURSE_TTEM_PUBLIC and ITEM_COURSE_ITEM_PAST open the
                // player. dealData tags every fetched item ITEM_COURSE_ITEM_PAST, so every fetched
                // row qualifies.
                if (publicCourseBean.getItemType() == PublicCourseBean.ITEM_COURSE_ITEM_PAST || publicCourseBean.getItemType() == PublicCourseBean.ITEM_COURSE_TTEM_PUBLIC) {
                    PubCourseVodActivity.show(getActivity(), publicCourseBean.getContentid(), StringUtil.StringToInt(publicCourseBean.getType()));
                }
            }
        });
    }

    @Override
    protected int getContentLayoutId() {
        return com.privetix.gmat.R.layout.base_swipe_layout;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    /**
     * Within this class it runs only from the refresh handler; any other caller must make sure the
     * view is bound, since both callbacks touch swipeLayout.
     */
    public void getData() {
        HttpUtil.getPubCourseList(type, curPage, pageSize).compose(provider.bindToLifecycle()).subscribe(new BaseObserver<BaseResult<PublicCourseData>>() {
            @Override
            protected void onSuccess(BaseResult<PublicCourseData> publicCourseDataBaseResult) {
                swipeLayout.setRefreshing(false);
                dealData(publicCourseDataBaseResult.getData().getData());
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                swipeLayout.setRefreshing(false);
            }
        });
    }

    private void dealData(List<PublicCourseBean> list) {
        // A null list skips retyping but is still passed on to the adapter.
        if (list != null) {
            for (PublicCourseBean publicCourseBean : list) {
                publicCourseBean.setItemType(PublicCourseBean.ITEM_COURSE_ITEM_PAST);
            }
        }
        publicCourseAdapter.setReplaceData(list, pageSize, curPage);
    }

    /**
     * Applies one page to the adapter: page 1 replaces the data and later pages append. Example
     * with pageSize 20: page 1 with 20 items calls loadMoreComplete so more can load, while page 3
     * with 7 items appends them and calls loadMoreEnd(true).
     */
    public void setReplaceData(List<PublicCourseBean> list, int pageSize, int curPage) {
        boolean isLoadFinish = isLoadFinish(list, pageSize);
        if (curPage == 1) {
            if (isLoadFinish)
                publicCourseAdapter.loadMoreEnd(true);
            else
                publicCourseAdapter.loadMoreComplete();
            publicCourseAdapter.setNewData(list);
        } else {
            // On a final page that is null or empty nothing is appended; only the end state is
            // set.
            if (isLoadFinish) {
                if (list != null && list.size() > 0)
                    publicCourseAdapter.addData(list);
                publicCourseAdapter.loadMoreEnd(true);
            } else {
                publicCourseAdapter.addData(list);
                publicCourseAdapter.loadMoreComplete();
            }
        }
    }

    /**
     * A page is final when it is null, empty or shorter than pageSize; exactly pageSize items
     * counts as not final, so a full last page needs one more empty response to end loading.
     */
    public boolean isLoadFinish(List<? extends PublicCourseBean> list, int pageSize) {
        return (list == null || list.size() == 0 || list.size() < pageSize);
    }
}
