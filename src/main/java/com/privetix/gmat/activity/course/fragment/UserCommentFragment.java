/*
 * Shows the comments for one content id as a paged list with pull-to-refresh. Pull-to-refresh sets
 * curPage back to 1, and load-more adds 1; both then call requestData, which asks the presenter
 * for page curPage of pageSize items, with 3 as the last argument. The presenter's reply comes
 * back through showCourseDetail into refreshUi. refreshUi stops the spinner and hands the comment
 * list, page size and page number to the adapter. contentId comes from the "id" argument that
 * newInstance sets, or from setContentId.
 */
package com.privetix.gmat.activity.course.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.privetix.factory.data.course.CourseDetailData;
import com.privetix.factory.presenter.course.CourseDetailContract;
import com.privetix.factory.presenter.course.CourseDetailPresenter;
import com.privetix.gmat.activity.course.adapter.CommentAdapter;
import com.privetix.gmat.base.BaseFragment;

import org.zywx.wbpalmstar.widgetone.uex11597450.R;

public class UserCommentFragment extends BaseFragment<CourseDetailContract.Presenter> implements CourseDetailContract.View {

    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(com.privetix.gmat.R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    private CommentAdapter adapter;

    /**
     * Every request reads this page number. Refresh and setContentId set it to 1, and load-more
     * raises it first, so two load-mores after a refresh request page 3.
     */
    private int curPage = 1;
    private int pageSize = 20;

    private String contentId;

    public static UserCommentFragment newInstance(String contentId) {
        Bundle bundle = new Bundle();
        bundle.putString("id", contentId);
        UserCommentFragment fragment = new UserCommentFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        // With no arguments, contentId stays null until setContentId supplies one.
        if (bundle == null) return;
        contentId = bundle.getString("id");
    }

    @Override
    protected int getContentLayoutId() {
        return com.privetix.gmat.R.layout.base_swipe_layout;
    }

    @Override
    protected CourseDetailContract.Presenter initPresenter() {
        return new CourseDetailPresenter(this);
    }

    @Override
    protected void initData() {
        super.initData();
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                curPage = 1;
                requestData();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter = new CommentAdapter());
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is advanced before the request, so the presenter receives the new page
                // number.
                curPage = curPage + 1;
                requestData();
            }
        }, recyclerView);
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);

    }


    private void requestData() {
        mPresenter.getData(contentId, curPage, pageSize, 3);
    }

    private void refreshUi(CourseDetailData courseBean) {
        swipeLayout.setRefreshing(false);
        // A missing reply or a reply with no comment list turns load-more off, so the adapter
        // stops asking for further pages.
        if (courseBean == null || courseBean.getData().getComment() == null) {
            swipeLayout.setRefreshing(false);
            adapter.setEnableLoadMore(false);
        }
        if (courseBean == null) {
            return;
        }
        adapter.setReplaceData(courseBean.getData().getComment(), pageSize, curPage);
    }

    @Override
    public void showCourseDetail(CourseDetailData data) {
        refreshUi(data);
    }

    /**
     * contentId is replaced only while mIsFirstInitData is false. In every case the list restarts
     * at page 1 and a new request is sent.
     */
    public void setContentId(String contentId) {
        if (!mIsFirstInitData) {
            this.contentId = contentId;
        }
        curPage = 1;
        requestData();
    }
}
