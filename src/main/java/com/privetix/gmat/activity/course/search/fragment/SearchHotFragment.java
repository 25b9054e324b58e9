/*
 * Shows hot search terms in a two-column grid and reports a tapped term to an optional listener.
 * initData builds the adapter, attaches it and the click handler to the recycler, then starts the
 * request. The response's string list is wrapped into SearchHotBean items, which replace the
 * adapter contents. The request is tied to the fragment's lifecycle through provider, and recycler
 * has to be bound already when initData runs.
 */
package com.privetix.gmat.activity.course.search.fragment;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.privetix.factory.base.BaseResult;
import com.privetix.factory.data.course.SearchData;
import com.privetix.factory.data.course.SearchHotBean;
import com.privetix.factory.net.BaseObserver;
import com.privetix.factory.net.HttpUtil;
import com.privetix.gmat.activity.course.search.fragment.adapter.SearchHotAdapter;
import com.privetix.gmat.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import org.zywx.wbpalmstar.widgetone.uex11597450.R;

/**
 * 热搜Fragment
 */
public class SearchHotFragment extends BaseFragment {

    @BindView(R.id.recycler)
    RecyclerView recycler;

    private SearchHotAdapter searchHotAdapter;

    @Override
    protected int getContentLayoutId() {
        return com.privetix.gmat.R.layout.fragment_search_hot;
    }

    @Override
    protected void initData() {
        super.initData();
        searchHotAdapter = new SearchHotAdapter();
        recycler.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        recycler.setAdapter(searchHotAdapter);
        searchHotAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The listener is optional, so with none set a tap is ignored. It is read at tap
                // time, so setting it after initData still takes effect.
                if (onChooseListener != null) {
                    onChooseListener.onChoose(searchHotAdapter.getItem(position).getName());
                }
            }
        });
        getData();
    }


    private void getData() {
        HttpUtil.getSearchHot()
                .compose(provider.bindToLifecycle())
                .subscribe(new BaseObserver<BaseResult<SearchData>>() {
                    @Override
                    protected void onSuccess(BaseResult<SearchData> data) {
                        List<String> simpleList = data.getData().getData();
                        dealData(simpleList);
                    }
                });
    }

    private void dealData(List<String> simpleList) {
        // An empty or missing list leaves whatever the adapter already shows untouched rather than
        // clearing it.
        if (simpleList == null || simpleList.size() == 0)
            return;
        List<SearchHotBean> list = new ArrayList<>();
        for (String it : simpleList) {
            SearchHotBean bean = new SearchHotBean();
            bean.setName(it);
            list.add(bean);
        }

        // replaceData swaps the whole list. For example, three terms give three cells in two
        // columns: two in the first row and one in the second.
        searchHotAdapter.replaceData(list);
    }

    private OnChooseListener onChooseListener;

    public interface OnChooseListener {
        void onChoose(String name);
    }

    public void setOnChooseListener(OnChooseListener onChooseListener) {
        this.onChooseListener = onChooseListener;
    }
}
