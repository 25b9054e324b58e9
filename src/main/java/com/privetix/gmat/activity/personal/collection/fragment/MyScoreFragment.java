/*
 * Shows the collected cases as a paged list and opens the case detail for a tapped row. bindData
 * maps each requested page of the collection response to its case list. The click hook reads the
 * row from the adapter's data by position.
 */
package com.privetix.gmat.activity.personal.collection.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.privetix.common.common.widget.adapter.QuickRecyclerAdapter;
import com.privetix.common.factory.presenter.BasePresenter;
import com.privetix.factory.base.BaseResult;
import com.privetix.factory.data.feelings.CaseBean;
import com.privetix.factory.data.message.CollectionBaseBean;
import com.privetix.factory.net.HttpBBSUtil;
import com.privetix.gmat.activity.community.feelings.CaseDetailActivity;
import com.privetix.gmat.activity.community.feelings.adapter.CaseItemAdapter;
import com.privetix.gmat.activity.community.forum.fragment.CommonListFragment;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

public class MyScoreFragment extends CommonListFragment<CaseBean, BasePresenter> {
    @Override
    protected QuickRecyclerAdapter getBaseAdapter() {
        return new CaseItemAdapter();
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    protected Observable<List<CaseBean>> bindData(int page) {
        // Uses the same collection response as the exam and lecture tabs and keeps only its case
        // list, passed on as returned.
        return HttpBBSUtil.getMyScore(page)
                .map(new Function<BaseResult<CollectionBaseBean>, List<CaseBean>>() {
                    @Override
                    public List<CaseBean> apply(BaseResult<CollectionBaseBean> collectionBaseBeanBaseResult) throws Exception {
                        return collectionBaseBeanBaseResult.getData().getCaselist();
                    }
                });
    }

    @Override
    protected void setOnListItemClickListener(BaseQuickAdapter adapter, View view, int position) {
        super.setOnListItemClickListener(adapter, view, position);
        // The cast assumes this CaseItemAdapter holds only CaseBean items; the detail screen gets
        // only the content id.
        CaseBean data = (CaseBean) adapter.getData().get(position);
        CaseDetailActivity.show(getActivity(),data.getContentid());
    }
}
