/*
 * Shows the collected lectures as a paged list and opens the lecture detail for a tapped row. The
 * base list fragment supplies the page number to bindData and calls the click hook with the tapped
 * position. Rows come from the knows list of the collection response.
 */
package com.privetix.gmat.activity.personal.collection.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.privetix.common.common.widget.adapter.QuickRecyclerAdapter;
import com.privetix.common.factory.presenter.BasePresenter;
import com.privetix.factory.base.BaseResult;
import com.privetix.factory.data.message.CollectionBaseBean;
import com.privetix.factory.data.resource.LecturceBean;
import com.privetix.factory.net.HttpBBSUtil;
import com.privetix.gmat.activity.community.forum.fragment.CommonListFragment;
import com.privetix.gmat.activity.community.lecture.LectureHallDetailActivity;
import com.privetix.gmat.activity.community.lecture.adapter.LectureHallChildAdapter;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class MyLectureFragment extends CommonListFragment<LecturceBean.ChildBean.DataBean, BasePresenter> {
    @Override
    protected QuickRecyclerAdapter getBaseAdapter() {
        return new LectureHallChildAdapter();
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    @Override
    protected Observable<List<LecturceBean.ChildBean.DataBean>> bindData(int page) {
        // Uses the same collection response type as the exam and score tabs, but this tab reads
        // its knows list.
        return HttpBBSUtil.getMyLecture(page)
                .map(new Function<BaseResult<CollectionBaseBean>, List<LecturceBean.ChildBean.DataBean>>() {
                    @Override
                    public List<LecturceBean.ChildBean.DataBean> apply(BaseResult<CollectionBaseBean> collectionBaseBeanBaseResult) throws Exception {
                        List<LecturceBean.ChildBean.DataBean> knows = collectionBaseBeanBaseResult.getData().getKnows();
                        // RxJava 2 does not allow map to return null, so a missing list becomes an
                        // empty page instead of an error.
                        if(knows == null){
                            knows = new ArrayList<>();
                        }
                        return knows;
                    }
                });
    }

    @Override
    protected void setOnListItemClickListener(BaseQuickAdapter adapter, View view, int position) {
        super.setOnListItemClickListener(adapter, view, position);
        LecturceBean.ChildBean.DataBean dataBean = (LecturceBean.ChildBean.DataBean) adapter.getData().get(position);
        // The detail screen is opened through its static show helper with only the content id of
        // the row.
        LectureHallDetailActivity.show(getActivity(),dataBean.getContentid());
    }
}
