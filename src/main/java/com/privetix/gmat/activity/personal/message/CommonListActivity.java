/*
 * Base activity for paged lists with pull-to-refresh and load-more. Subclasses supply the adapter,
 * the layout manager and a bindData(page) observable. initWidget runs the subclass init hook and
 * then builds the RecyclerView and its listeners. refresh and loadMore share one page counter and
 * both go through loadData. loadData binds the request to the activity lifecycle and sends the
 * result to update, which replaces the list on refresh and appends it on load-more.
 */
package com.privetix.gmat.activity.personal.message;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.privetix.common.R;
import com.privetix.common.common.widget.adapter.QuickRecyclerAdapter;
import com.privetix.common.factory.presenter.BaseContract;
import com.privetix.common.utils.LogUtil;
import com.privetix.factory.net.BaseObserver;
import com.privetix.gmat.base.BaseActivity;

import io.reactivex.Observable;

import java.util.List;

/***
 * 通用列表页：封装列表、下拉刷新与加载更多的初始化，子类只需提供适配器和数据源。
 */
public abstract class CommonListActivity<T, P extends BaseContract.Presenter> extends BaseActivity<P> {
    protected QuickRecyclerAdapter adapter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.sw_refresh)
    SwipeRefreshLayout swRefresh;
    protected TextView tvEmpty;
    /**
     * The current page is 1 after a refresh and goes up by one per load-more. A failed load-more
     * rolls it back, so the next attempt asks for the same page again.
     */
    private int page;
    /**
     * Cleared after the first successful load, so initData starts a refresh only until some data
     * has arrived once.
     */
    private boolean isFirst = true;

    protected abstract QuickRecyclerAdapter getBaseAdapter();

    protected abstract RecyclerView.LayoutManager getLayoutManager();

    protected abstract Observable<List<T>> bindData(int page);

    /**
     * Override these hooks to return false; initRv then turns off load-more or pull-to-refresh.
     */
    protected Boolean isLoadMore() {
        return true;
    }

    protected Boolean isRefresh() {
        return true;
    }

    protected void init() {
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // init runs before initRv, so subclass setup happens before getBaseAdapter and
        // getLayoutManager are called.
        init();
        initRv();
    }

    @Override
    protected void initData() {
        super.initData();
        //优化  只请求一次
        if (isFirst) {
            refresh();
        }
    }

    private void initRv() {
        recyclerView.setLayoutManager(getLayoutManager());
        recyclerView.setHasFixedSize(true);
        adapter = getBaseAdapter();
        // The empty view's text serves as the status line: first "loading", then either the
        // no-data text or the error text.
        View emptyView = LayoutInflater.from(this).inflate(com.privetix.gmat.R.layout.empty_view, null);
        tvEmpty = (TextView) emptyView.findViewById(com.privetix.gmat.R.id.tv_empty);
        tvEmpty.setText("数据加载中...");
        adapter.setEmptyView(emptyView);
        recyclerView.setAdapter(adapter);
        if (isLoadMore()) {
            // Load-more is tied to recyclerView, so the adapter calls loadMore when the user
            // scrolls near the end.
            adapter.setOnLoadMoreListener(this::loadMore, recyclerView);
        } else {
            adapter.setEnableLoadMore(false);
        }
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
            // A pull gesture calls refresh, which resets the page to 1.
            swRefresh.setOnRefreshListener(this::refresh);
        } else {
            swRefresh.setEnabled(false);
        }
    }

    /**
     * 点击列表条目
     */
    protected void setOnListItemClickListener(BaseQuickAdapter adapter, View view, int position) {
    }

    /**
     * 点击列表条目，内部某child
     */
    protected void setOnListItemChildClickListener(BaseQuickAdapter adapter, View view, int position) {
    }

    /**
     * 长按列表条目
     */
    protected void setOnListItemLongClickListener(BaseQuickAdapter adapter, View view, int position) {
    }

    private void refresh() {
        // Example: refresh loads page 1, and two load-mores ask for pages 2 and 3. If page 3
        // fails, page goes back to 2, and the next load-more asks for 3 again.
        page = 1;
        loadData(page, true);
    }

    private void loadMore() {
        page++;
        loadData(page, false);
    }

    private void loadData(int pageIndex, boolean isRefresh) {
        bindData(pageIndex)
                .compose(provider.<List<T>>bindToLifecycle())
                .subscribe(new BaseObserver<List<T>>() {
                    @Override
                    protected void onSuccess(List<T> data) {
                        isFirst = false;
                        update(data, isRefresh);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        swRefresh.setRefreshing(false);
                        // A failed refresh leaves page at 1; only a failed load-more needs the
                        // counter rolled back and the adapter told to offer a retry.
                        if (!isRefresh) {
                            page--;
                            adapter.loadMoreFail();
                        }
                        // The error text and a retry hint go into the empty view.
                        tvEmpty.setText(e.getMessage() + "\n下拉刷新重试");
                        LogUtil.logI("测试测试", e.getMessage());

                    }
                });
    }

    private void update(List<T> data, boolean isRefresh) {
        if (isRefresh) {
            // An empty refresh result sets only the empty-view text and stops the spinner; the
            // adapter's data is not replaced.
            if (data == null || data.size() == 0) {
                tvEmpty.setText("没有查询到相关数据哦");
                swRefresh.setRefreshing(false);
            } else {
                adapter.setNewData(data);
                swRefresh.setRefreshing(false);
            }
        } else {
            if (data == null || data.size() == 0) {
                // An empty page is taken as the end of the data, and load-more is switched off so
                // scrolling sends no further requests.
                adapter.loadMoreEnd();
                adapter.setEnableLoadMore(false);
            } else {
                adapter.loadMoreComplete();
                adapter.addData(data);

            }
        }
    }

    @Override
    protected int getContentLayoutId() {
        return com.privetix.gmat.R.layout.activity_common_recycler;
    }


    /**
     * refresh is private, so subclasses use this wrapper to reload from page one, as
     * ActivitiesMessageActivity does on each resume.
     */
    protected void setBaseListRefresh() {
        refresh();
    }
}
