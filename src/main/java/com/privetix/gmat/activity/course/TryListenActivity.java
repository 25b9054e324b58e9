/*
 * Lists trial lessons fetched from the server in a pull-to-refresh list, and a click on a row's
 * child view opens ReceiveCourseActivity with that lesson's content id and title. initWidget sets
 * up the refresh listener, layout manager and adapter, then starts the first load. getData shows
 * the spinner and requests the list. On success it replaces all adapter data, and both success and
 * error hide the spinner.
 */
package com.privetix.gmat.activity.course;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.privetix.factory.base.BaseResult;
import com.privetix.factory.data.course.TryListenBean;
import com.privetix.factory.data.course.TryListenData;
import com.privetix.factory.net.BaseObserver;
import com.privetix.factory.net.HttpUtil;
import com.privetix.gmat.activity.course.adapter.TryListenAdapter;
import com.privetix.gmat.base.BaseActivity;

import org.zywx.wbpalmstar.widgetone.uex11597450.R;

/**
 * 试听课程列表
 */
public class TryListenActivity extends BaseActivity {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(com.privetix.gmat.R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    /**
     * Created in initWidget and assigned inline as it is set on the RecyclerView; getData and the
     * child-click listener both rely on it already existing.
     */
    TryListenAdapter tryListenAdapter;

    @Override
    protected void initToolbar() {
        super.initToolbar();
        tv_title.setText("试听列表");
    }

    @Override
    public void onResume() {
        super.onResume();
        emptyMethod("进入了试听课程界面");
    }
    @Override
    protected void onPause() {
        super.onPause();
        emptyMethod("离开了试听课程界面");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
            }
        });
        recycler.setLayoutManager(new LinearLayoutManager(this));
        // The adapter must be assigned before getData runs, because the success callback writes
        // into it.
        recycler.setAdapter(tryListenAdapter=new TryListenAdapter());
        // Loads the list once on open without waiting for a pull; getData turns the spinner on
        // itself.
        getData();
        // Reacts to clicks on a row's child views rather than the row itself, and looks the lesson
        // up by position in the adapter.
        tryListenAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                TryListenBean item = tryListenAdapter.getItem(position);
                ReceiveCourseActivity.start(TryListenActivity.this,item.getContentid(),item.getContenttitle());

            }
        });
    }
    private void getData(){
        // Shows the spinner explicitly, so the first automatic load looks the same as a
        // pull-to-refresh.
        swipeLayout.setRefreshing(true);
        HttpUtil.getTryListenData().subscribe(new BaseObserver<BaseResult<TryListenData>>() {
            @Override
            protected void onSuccess(BaseResult<TryListenData> result) {
                swipeLayout.setRefreshing(false);
                // replaceData swaps in the whole new list, so a refresh replaces earlier rows
                // rather than appending to them.
                tryListenAdapter.replaceData(result.getData().getData());
            }

            @Override
            public void onError(Throwable e) {
                // Keeps the base error handling and only adds hiding the spinner; rows from an
                // earlier load stay on screen.
                super.onError(e);
                swipeLayout.setRefreshing(false);
            }
        });
    }
    @Override
    protected int getContentLayoutId() {
        return com.privetix.gmat.R.layout.activity_try_listen;
    }
}
