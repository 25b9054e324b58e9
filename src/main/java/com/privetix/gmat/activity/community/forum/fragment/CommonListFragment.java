/*
 * Provides a reusable paged list screen. Subclasses supply a layout manager, an adapter and an
 * Observable for each page number, and this class handles pull-to-refresh, load-more and the empty
 * view around them. initWidget builds the RecyclerView and wires the adapter and swipe listeners.
 * refresh resets the page to 1 and loadMore advances it, and both go through loadData, whose
 * result reaches update or, on failure, the empty-view text. A page with fewer than 10 items is
 * treated as the last one, and the automatic first load runs from setUserVisibleHint only until a
 * load succeeds.
 */
package com.privetix.gmat.activity.community.forum.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.privetix.common.factory.presenter.BaseContract;
import com.privetix.common.utils.LogUtil;
import com.privetix.factory.net.BaseObserver;
import com.privetix.factory.net.exception.ApiException;
import com.privetix.gmat.R;
import com.privetix.gmat.base.BaseFragment;

import io.reactivex.Observable;

import java.util.List;

public abstract class CommonListFragment <T,P extends BaseContract.Presenter>
        extends BaseFragment<P> {

    @BindView(com.privetix.common.R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.sw_refresh)
    SwipeRefreshLayout swRefresh;
    @BindView(R.id.fab_release)
    FloatingActionButton fabRelease;
    /**
     * Page number of the most recent request: refresh resets it to 1 and each load-more adds one
     * before requesting.
     */
    private int page;
    private TextView tvEmpty;
    /**
     * Cleared by the first successful load and in onDestroy; while it is true, becoming visible
     * starts an automatic refresh.
     */
    private boolean isFirstVisible = true;
    protected BaseQuickAdapter adapter;

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_common_recycler;
    }

    /**
     * 仅在页面对用户可见且尚未成功加载过时刷新列表
     */
    @Override
    protected void initData() {
        super.initData();
        LogUtil.logI(getClass().getSimpleName(), "测试测试isVisible" + isVisible);
        LogUtil.logI(getClass().getSimpleName(), "测试测试isFirstVisible" + isFirstVisible);
        // Both flags must hold, and isVisible is true only during the call made from
        // setUserVisibleHint, so any other call of initData skips the load.
        if (isVisible&& isFirstVisible){
            // The visibility hint can arrive before the views are bound, so the spinner is shown
            // only when the view already exists.
            if (swRefresh!=null)
                swRefresh.setRefreshing(true);

            refresh();
        }

    }

    /**
     * Acts as a marker telling initData that the call came from a visibility change; it is reset
     * right after that call.
     */
    private boolean isVisible;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only a change to visible counts; hiding the page leaves the list and the flags as they
        // are.
        if (isVisibleToUser){
            isVisible=true;
            initData();
            isVisible=false;
        }
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // init runs before initRv, so a subclass hook here runs before the adapter is created.
        init();
        if (isFloatingActionButtonVisible()) {
            fabRelease.setVisibility(View.VISIBLE);
        } else {
            fabRelease.setVisibility(View.GONE);
        }
        initRv();
    }


    /**
     * 子类可以调用，当需要重新刷新列表时
     */
    public void setBaseListRefresh() {
        refresh();
    }

    /**
     * 子类可重写，决定是否显示悬浮按钮
     */
    public Boolean isFloatingActionButtonVisible() {
        return false;
    }

    protected void init() {

    }

    public void setFloatingActionButtonListener() {

    }

    private void initRv() {

        // Must run after view binding because it dereferences recyclerView and swRefresh; the
        // empty view starts blank so no message shows before the first result.
        recyclerView.setLayoutManager(getLayoutManager());
        recyclerView.setHasFixedSize(true);
        adapter = getBaseAdapter();
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.empty_view, null);
        tvEmpty = emptyView.findViewById(R.id.tv_empty);
        tvEmpty.setText("");
        adapter.setEmptyView(emptyView);
        recyclerView.setAdapter(adapter);

        if (isLoadMore()) {
            // With load-more on, the adapter calls loadMore when the list is scrolled to its end;
            // update later turns this off for short pages.
            adapter.setOnLoadMoreListener(this::loadMore, recyclerView);
        } else {
            adapter.setEnableLoadMore(false);
        }

        // Item and child clicks are forwarded to the overridable hooks below, so subclasses react
        // to clicks without replacing the adapter listeners.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                setOnListItemClickListener(adapter, view, position);
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                setOnListItemChildClickListener(adapter, view, position);
            }
        });
        if (isRefresh()) {
            // When refresh is disabled, the whole SwipeRefreshLayout is disabled, so the pull
            // gesture does nothing.
            swRefresh.setOnRefreshListener(this::refresh);
        } else {
            swRefresh.setEnabled(false);
        }

    }


    protected void setOnListItemClickListener(BaseQuickAdapter adapter, View view, int position) {

    }

    protected void setOnListItemChildClickListener(BaseQuickAdapter adapter, View view, int position) {

    }

    protected void setOnListItemLongClickListener(BaseQuickAdapter adapter, View view, int position) {

    }

    private void refresh() {
        page = 1;
        loadData(page, true);
    }

    private void loadMore() {
        page++;
        loadData(page, false);
    }

    private void loadData(int page, boolean isRefresh) {
        // The request is composed with provider's bindToLifecycle, so the subscription follows
        // this fragment's lifecycle.
        bindData(page)
                .compose(provider.<List<T>>bindToLifecycle())
                .subscribe(new BaseObserver<List<T>>() {
                    @Override
                    protected void onSuccess(List<T> data) {
                        isFirstVisible=false;
                        update(data, isRefresh);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LogUtil.logI("测试测试", e.getMessage());
                        // On a failed refresh the message goes into the empty view: an
                        // ApiException with code 99 gets a log-in hint, any other ApiException
                        // leaves the text unchanged, and other errors get a pull-to-refresh hint.
                        // A failed load-more just ends loading.
                        if (isRefresh) {
                            swRefresh.setRefreshing(false);
                            if (e instanceof ApiException) {
                                if (((ApiException) e).getCode() == 99) {
                                    tvEmpty.setText(e.getMessage() + "\n" + "请登录后刷新重试");
                                }
                            } else {
                                tvEmpty.setText(e.getMessage() + "\n下拉刷新重试");
                            }
                        } else {
                            adapter.loadMoreEnd();
                        }
                    }
                });
    }


    private void update(List<T> data, boolean isRefresh) {
        if (isRefresh) {
            swRefresh.setRefreshing(false);
            // A null or empty refresh clears the current rows, so items from an earlier load do
            // not stay on screen under the empty message.
            if (data == null || data.size() == 0) {
                tvEmpty.setText("没有查询到相关数据哦");
                if (adapter.getData() != null) {
                    adapter.getData().clear();
                    adapter.notifyDataSetChanged();
                }

            } else {
                adapter.replaceData(data);
                // Example: a refresh returning 7 items disables load-more, while one returning 10
                // turns it back on only if isLoadMore allows, which undoes an earlier short page.
                if (data.size() < 10) {
                    adapter.setEnableLoadMore(false);
                } else if (isLoadMore()) {
                    adapter.setEnableLoadMore(true);
                }
            }

        } else {
            // For load-more, fewer than 10 items (for example 4) calls loadMoreEnd. Exactly 10
            // calls loadMoreComplete, so reaching the end again requests the next page. The rows
            // are appended in both cases.
            if (data == null || data.size() < 10) {
                adapter.loadMoreEnd();
            } else {
                adapter.loadMoreComplete();
            }
            adapter.addData(data);
        }

    }

    protected abstract RecyclerView.LayoutManager getLayoutManager();

    protected abstract BaseQuickAdapter getBaseAdapter();

    /**
     * Returns the items for the given 1-based page; update touches views, so the Observable needs
     * to emit on the main thread.
     */
    protected abstract Observable<List<T>> bindData(int page);

    protected Boolean isLoadMore() {
        return true;
    }

    protected Boolean isRefresh() {
        return true;
    }


    @OnClick({R.id.fab_release})
    public void onViewClicked() {
        setFloatingActionButtonListener();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Prevents any later visibility hint on this instance from starting another automatic
        // load.
        isFirstVisible=false;
    }
}
