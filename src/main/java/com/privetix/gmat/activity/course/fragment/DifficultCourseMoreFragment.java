/*
 * Lists, in a single page, the courses of one category taken from the difficult-course data.
 * newInstance stores the category id. initArgs copies it so getBaseAdapter can pass it to
 * CourseDifficultAdapter, and bindData reads it again before filtering the response. Tapping a row
 * opens DifficultDetailActivity for that course's content id.
 */
package com.privetix.gmat.activity.course.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.privetix.common.factory.presenter.BasePresenter;
import com.privetix.factory.base.BaseResult;
import com.privetix.factory.data.bean.CourseBean;
import com.privetix.factory.data.course.DiffCourseData;
import com.privetix.factory.net.HttpUtil;
import com.privetix.gmat.activity.community.forum.fragment.CommonListFragment;
import com.privetix.gmat.activity.course.DifficultDetailActivity;
import com.privetix.gmat.fragmant.main.fragment.adapter.CourseDifficultAdapter;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class DifficultCourseMoreFragment extends CommonListFragment<CourseBean, BasePresenter> {
    /**
     * Starts as "128", but initArgs replaces it with the argument value, which is null if no catId
     * key was stored.
     */
    private String catId = "128";

    public static DifficultCourseMoreFragment newInstance(String catId) {
        Bundle bundle = new Bundle();
        DifficultCourseMoreFragment fragment = new DifficultCourseMoreFragment();
        bundle.putString("catId", catId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);


    }

    @Override
    protected void setOnListItemClickListener(BaseQuickAdapter adapter, View view, int position) {
        super.setOnListItemClickListener(adapter, view, position);
        // The adapter's rows are the CourseBean items returned by bindData, so the cast matches
        // them.
        CourseBean difficultBean = (CourseBean) adapter.getData().get(position);
        DifficultDetailActivity.start(getContext(),difficultBean.getContentid());
    }

    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        if (bundle != null){
            catId = bundle.getString("catId");
        }
    }

    @Override
    protected BaseQuickAdapter getBaseAdapter() {
        // The adapter gets catId when it is created. Assigning the field again later does not
        // change the adapter's copy of the reference.
        return new CourseDifficultAdapter(3,catId);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    protected Observable<List<CourseBean>> bindData(int pageIndex) {
        catId = getArguments().getString("catId");
        Log.d("测试测试catId",catId);

        // The whole list is fetched each time and filtered locally. Example: with catId "7" and
        // entries whose catids are "2" and "7", the second entry's courses are copied into a new
        // list. With no match, the list stays empty.
        return HttpUtil.diffCourseList()
                .map(new Function<BaseResult<DiffCourseData>, List<CourseBean>>() {
                    @Override
                    public List<CourseBean> apply(BaseResult<DiffCourseData> diffCourseDataBaseResult) throws Exception {

                        List<CourseBean> list = new ArrayList<>();
                        for (DiffCourseData.CoursesBeanX data : diffCourseDataBaseResult.getData().getCourses()) {
                            Log.e("测试测试data",data.getCatid());
                            if (data.getCatid().equals(catId)) {
                                list.addAll(data.getCourses());
                                // Stops at the first matching category, so a later entry with the
                                // same catid is not added.
                                break;
                            }
                        }

                            return list;

                    }
                });
    }

    @Override
    protected Boolean isLoadMore() {
        return false;//禁止加载更多
    }
}
