/*
 * Shows one kind of collected resource, chosen by a type code, as a paged list. newInstance stores
 * the type in the fragment arguments and init reads it back. Both the adapter and the request use
 * that type, and tapping a row opens the resource detail by id.
 */
package com.privetix.gmat.activity.personal.collection.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.privetix.common.common.widget.adapter.QuickRecyclerAdapter;
import com.privetix.common.factory.presenter.BasePresenter;
import com.privetix.factory.base.BaseResult;
import com.privetix.factory.data.resource.ResourceListBean;
import com.privetix.factory.net.HttpBBSUtil;
import com.privetix.gmat.activity.community.forum.fragment.CommonListFragment;
import com.privetix.gmat.activity.community.resource.ResourceDetailActivity;
import com.privetix.gmat.activity.community.resource.adapter.ResourceItemAdapter;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class MyResourceFragment extends CommonListFragment<ResourceListBean, BasePresenter> {

    private static String arg_key = "type";
    /**
     * Type codes sent to the server and to the adapter; the collection activity creates one tab
     * for each.
     */
    public static final int TYPE_MECHANISM = 8;//机构
    public static final int TYPE_DOWNLOAD = 3;//下载

    private int type;

    public static MyResourceFragment newInstance(int type) {
        Bundle arg = new Bundle();
        MyResourceFragment fragment = new MyResourceFragment();
        // Keeping the type in the arguments lets Android restore it when it recreates the
        // fragment.
        arg.putInt(arg_key, type);
        fragment.setArguments(arg);
        return fragment;
    }

    @Override
    protected void init() {
        super.init();
        // getArguments is only set when the fragment came from newInstance; until this runs, type
        // stays 0.
        type = getArguments().getInt(arg_key);
    }

    @Override
    protected QuickRecyclerAdapter getBaseAdapter() {
        // The adapter gets the code as text, for example "3" for TYPE_DOWNLOAD.
        return new ResourceItemAdapter(String.valueOf(type));
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    @Override
    protected Observable<List<ResourceListBean>> bindData(int page) {
        return HttpBBSUtil.getMyResource(type, page)
                .map(new Function<BaseResult<BaseResult<List<ResourceListBean>>>, List<ResourceListBean>>() {
                    @Override
                    public List<ResourceListBean> apply(BaseResult<BaseResult<List<ResourceListBean>>> baseResultBaseResult) throws Exception {
                        // The list sits inside two result wrappers. A null inner list becomes an
                        // empty list because map may not return null.
                        return baseResultBaseResult.getData().getData() == null ? new ArrayList<ResourceListBean>() : baseResultBaseResult.getData().getData();
                    }
                });
    }

    @Override
    protected void setOnListItemClickListener(BaseQuickAdapter adapter, View view, int position) {
        super.setOnListItemClickListener(adapter, view, position);
        ResourceListBean data = (ResourceListBean) adapter.getData().get(position);
        ResourceDetailActivity.show(getActivity(),data.getId());
    }
}
