/*
 * Shows the collected exam-information entries as a paged list and opens the detail screen for a
 * tapped entry. The base list fragment asks bindData for each page and takes the adapter and
 * layout manager from the two factory methods. It calls the click hook with the tapped position.
 */
package com.privetix.gmat.activity.personal.collection.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.privetix.common.common.widget.adapter.QuickRecyclerAdapter;
import com.privetix.common.factory.presenter.BasePresenter;
import com.privetix.factory.base.BaseResult;
import com.privetix.factory.data.message.CollectionBaseBean;
import com.privetix.factory.data.resource.ExamListBean;
import com.privetix.factory.net.HttpBBSUtil;
import com.privetix.gmat.activity.community.forum.fragment.CommonListFragment;
import com.privetix.gmat.activity.community.resource.ExamInformationActivity;
import com.privetix.gmat.activity.community.resource.adapter.ExamInformationItemAdapter;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

public class MyCollectionExamInfoFragment extends CommonListFragment<ExamListBean, BasePresenter> {
    @Override
    protected QuickRecyclerAdapter getBaseAdapter() {
        return new ExamInformationItemAdapter();
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    @Override
    protected Observable<List<ExamListBean>> bindData(int page) {
        // Requests the given page of the user's collections and keeps only the information list
        // from the response body.
        return HttpBBSUtil.getMyExam(page)
                .map(new Function<BaseResult<CollectionBaseBean>, List<ExamListBean>>() {

                    @Override
                    public List<ExamListBean> apply(BaseResult<CollectionBaseBean> bean) throws Exception {
                        return bean.getData().getInformation();
                    }
                });
    }

    @Override
    protected void setOnListItemClickListener(BaseQuickAdapter adapter, View view, int position) {
        super.setOnListItemClickListener(adapter, view, position);
        // Position indexes the adapter's current data, so the cast holds as long as this adapter
        // holds only ExamListBean items.
        ExamListBean data = (ExamListBean) adapter.getData().get(position);
        Intent intent = new Intent(getActivity(), ExamInformationActivity.class);
        // The detail screen receives the content id under Intent.EXTRA_TEXT and is started with
        // request code 102.
        intent.putExtra(Intent.EXTRA_TEXT,data.getContentid());
        startActivityForResult(intent,102);
    }
}
