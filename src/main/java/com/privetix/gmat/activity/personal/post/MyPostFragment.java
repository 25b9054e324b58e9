/*
 * Shows one paged list of DiscussBean posts on top of CommonListFragment, selected by a type code.
 * The type travels through the fragment arguments: newInstance stores it under arg_key, init reads
 * it back, and bindData sends it with the page number to HttpBBSUtil.getMyPost. bindData then
 * unwraps the doubly nested result. Tapping a row opens PostDetailActivity for that post's id.
 */
package com.privetix.gmat.activity.personal.post;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.privetix.common.common.widget.adapter.QuickRecyclerAdapter;
import com.privetix.common.factory.presenter.BasePresenter;
import com.privetix.factory.base.BaseResult;
import com.privetix.factory.data.discuss.DiscussBean;
import com.privetix.factory.net.HttpBBSUtil;
import com.privetix.gmat.activity.community.forum.PostDetailActivity;
import com.privetix.gmat.activity.community.forum.fragment.CommonListFragment;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

public class MyPostFragment extends CommonListFragment<DiscussBean, BasePresenter> {

    /**
     * Type codes are sent as-is to getMyPost. newInstance stores one of them in the arguments.
     */
    public static String TYPE_COLLECTION = "1";
    public static String TYPE_MY_POST = "2";
    private static String arg_key = "type";
    /**
     * Holds the my-posts code until init replaces it with the argument value.
     */
    private String type = TYPE_MY_POST;

    public static MyPostFragment newInstance(String type) {
        Bundle bundle = new Bundle();
        MyPostFragment fragment = new MyPostFragment();
        bundle.putString(arg_key, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void init() {
        super.init();
        // The fragment must be created through newInstance, because a fragment without arguments
        // gets null from getArguments and throws here. If the Bundle lacks the key, type becomes
        // null.
        type = getArguments().getString(arg_key);
    }

    @Override
    protected QuickRecyclerAdapter getBaseAdapter() {
        return new MyPostAdapter();
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    protected Observable<List<DiscussBean>> bindData(int page) {
        return HttpBBSUtil.getMyPost(type, page)
                .map(new Function<BaseResult<BaseResult<List<DiscussBean>>>, List<DiscussBean>>() {
                    @Override
                    public List<DiscussBean> apply(BaseResult<BaseResult<List<DiscussBean>>> baseResultBaseResult) throws Exception {
                        // The response wraps the list twice, so both getData layers are peeled off
                        // to hand CommonListFragment the plain list.
                        return baseResultBaseResult.getData().getData();
                    }
                });
    }

    @Override
    protected void setOnListItemClickListener(BaseQuickAdapter adapter, View view, int position) {
        super.setOnListItemClickListener(adapter, view, position);
        // The adapter's loaded data is indexed by the clicked position, and that item's id selects
        // the post to open.
        DiscussBean bean = (DiscussBean) adapter.getData().get(position);
        PostDetailActivity.show(getContext(), bean.getId());
    }
}
