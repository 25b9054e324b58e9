/*
 * Top-level lecture-hall list built on CommonListFragment, which gets an item adapter, a linear
 * layout manager and an observable of rows from this class. bindData fetches the whole category
 * list in a single request and unwraps it to a List of LectureBean. Paging is turned off. A tap
 * opens LectureHallChildActivity, passing only the category name for the first row and the
 * category's children plus its name for every other row.
 */
package com.privetix.gmat.activity.community.lecture.Fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.privetix.common.common.widget.adapter.QuickRecyclerAdapter;
import com.privetix.common.factory.presenter.BasePresenter;
import com.privetix.factory.base.BaseObject;
import com.privetix.factory.base.BaseResult;
import com.privetix.factory.data.resource.LecturceBean;
import com.privetix.factory.net.HttpBBSUtil;
import com.privetix.gmat.activity.community.forum.fragment.CommonListFragment;
import com.privetix.gmat.activity.community.lecture.LectureHallChildActivity;
import com.privetix.gmat.activity.community.lecture.adapter.LectureHallItemAdapter;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

public class LectureHallFragment extends CommonListFragment<LecturceBean, BasePresenter> {


    @Override
    protected QuickRecyclerAdapter getBaseAdapter() {
        return new LectureHallItemAdapter();
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    protected Observable<List<LecturceBean>> bindData(int page) {
        // Fetches the full list in one call with no page number; because isLoadMore is false, no
        // further pages follow.
        return HttpBBSUtil.theLectureHallList()
                .map(new Function<BaseResult<BaseObject<List<LecturceBean>>>, List<LecturceBean>>() {
                    @Override
                    public List<LecturceBean> apply(BaseResult<BaseObject<List<LecturceBean>>> result) throws Exception {
                        // Unwraps the result and then its data object to reach the inner list; an
                        // exception thrown inside map reaches the subscriber as an error.
                        return result.getData().getList();
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // emptyMethod gets a label on resume and another on pause, marking when the user enters
        // and leaves this screen.
        emptyMethod("进入了知识讲堂界面F");
    }

    @Override
    public void onPause() {
        super.onPause();
        emptyMethod("离开了知识讲堂界面F");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void setOnListItemClickListener(BaseQuickAdapter adapter, View view, int position) {
        super.setOnListItemClickListener(adapter, view, position);
        LecturceBean bean = (LecturceBean) adapter.getData().get(position);
        // Position 0 uses the name-only show overload; every other row also passes its child data,
        // so the next screen receives the sub-entries.
        if (position == 0) {
            LectureHallChildActivity.show(getContext(), bean.getName());
        } else {
            LectureHallChildActivity.show(getContext(), bean.getChild(), bean.getName());
        }
    }

    @Override
    protected Boolean isLoadMore() {
        return false;
    }
}
