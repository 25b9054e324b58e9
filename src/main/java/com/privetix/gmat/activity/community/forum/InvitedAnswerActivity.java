/*
 * Lists the posts this user has been invited to answer, fetched from HttpBBSUtil.getInvitedList
 * into an InvitedAdapter. initData triggers the first refresh, and pull-to-refresh repeats it.
 * Each result replaces the list and updates the toolbar title with the item count. Tapping an item
 * opens PostDetailActivity for that post's gossip id.
 */
package com.privetix.gmat.activity.community.forum;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.privetix.factory.base.BaseResult;
import com.privetix.factory.data.resource.InvitedAnswerBean;
import com.privetix.factory.net.BaseObserver;
import com.privetix.factory.net.HttpBBSUtil;
import com.privetix.gmat.activity.community.forum.adapter.InvitedAdapter;
import com.privetix.gmat.base.BaseActivity;

import java.util.List;

import org.zywx.wbpalmstar.widgetone.uex11597450.R;

public class InvitedAnswerActivity extends BaseActivity {

    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.sw_refresh)
    SwipeRefreshLayout swRefresh;
    private InvitedAdapter mAdapter;
    private int page;

    public static void show(Context context) {
        context.startActivity(new Intent(context, InvitedAnswerActivity.class));
    }

    @Override
    protected void onResume() {
        super.onResume();
        emptyMethod("进入了邀请问答界面");
    }

    @Override
    protected void onPause() {
        super.onPause();
        emptyMethod("离开了邀请问答界面");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getContentLayoutId() {
        return com.privetix.gmat.R.layout.activity_invite_anwser;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        rvContent.setLayoutManager(new LinearLayoutManager(this));
        rvContent.setHasFixedSize(true);
        mAdapter = new InvitedAdapter();
        rvContent.setAdapter(mAdapter);
        // Shown by the adapter in place of rows when the returned list is empty.
        View emptyView = LayoutInflater.from(this).inflate(com.privetix.gmat.R.layout.empty_view, null);
        mAdapter.setEmptyView(emptyView);
        swRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
        initListener();
    }

    @Override
    protected void initData() {
        super.initData();
        refresh();
    }

    private void initListener() {
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked row's bean is read back from the adapter's data by position, so it
                // matches the order the list was last given.
                InvitedAnswerBean bean = (InvitedAnswerBean) adapter.getData().get(position);
                PostDetailActivity.show(InvitedAnswerActivity.this, bean.getGossipId());
            }
        });
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        // The title starts with a count of "0" until the first response arrives and refreshUi
        // replaces it.
        tv_title.setText(String.format(getResources().getString(com.privetix.gmat.R.string.invited_no_react), "0"));
    }

    private void refresh() {
        page = 1;
        getData(true);
    }
    /**
     * isRefresh is final so the asynchronous callback can capture it and decide between replacing
     * and appending.
     */
    private void getData(final boolean isRefresh) {
        HttpBBSUtil.getInvitedList().subscribe(new BaseObserver<BaseResult<List<InvitedAnswerBean>>>() {
            @Override
            protected void onSuccess(BaseResult<List<InvitedAnswerBean>> bean) {
                refreshUi(bean.getData(), isRefresh);
            }
        });
    }
    /**
     * A refresh replaces the data and stops the spinner; otherwise an empty page ends load-more
     * and a non-empty one marks it complete before appending.
     */
    private void refreshUi(final List<InvitedAnswerBean> mDataList, final boolean isRefresh) {
        if (isRefresh) {
            mAdapter.setNewData(mDataList);
            swRefresh.setRefreshing(false);
        } else {
            if (mDataList.size() == 0) {
                mAdapter.loadMoreEnd();
            } else {
                mAdapter.loadMoreComplete();
            }
            mAdapter.addData(mDataList);
        }
        // The title count is the adapter's total size after this update, so three rows give the
        // string formatted with "3".
        tv_title.setText(String.format(getResources().getString(com.privetix.gmat.R.string.invited_no_react),""+mAdapter.getData().size()));

    }

}
