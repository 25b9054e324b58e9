/*
 * Shows the courses of one category in a vertical list. The category id goes into the arguments in
 * newInstance and is read back in initArgs. bindData then fetches the full course list, picks the
 * entry whose catid matches, and hands the courses of that entry's first subject to
 * AllCourseMoreAdapter.
 */
package com.privetix.gmat.activity.course.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.privetix.common.factory.presenter.BasePresenter;
import com.privetix.factory.base.BaseResult;
import com.privetix.factory.data.bean.CourseBean;
import com.privetix.factory.data.course.literacy.LiteracyCourseBean;
import com.privetix.factory.data.course.literacy.LiteracyCourseData;
import com.privetix.factory.data.course.literacy.LiteracySubjectBean;
import com.privetix.factory.net.HttpUtil;
import com.privetix.gmat.activity.community.forum.fragment.CommonListFragment;
import com.privetix.gmat.activity.course.adapter.AllCourseMoreAdapter;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class AllCourseMoreFragment extends CommonListFragment<CourseBean, BasePresenter> {
    /**
     * Category id compared with each entry's catid. It stays null if the fragment has no
     * arguments.
     */
    private String catId;

    /**
     * Stores catId in the arguments bundle, so Android can restore it when the fragment is
     * recreated and initArgs can read it back.
     */
    public static AllCourseMoreFragment newInstance(String catId) {
        AllCourseMoreFragment fragment = new AllCourseMoreFragment();
        Bundle bundle = new Bundle();
        bundle.putString("catId", catId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        if (bundle != null) {
            catId = bundle.getString("catId");
        }
    }

    @Override
    protected BaseQuickAdapter getBaseAdapter() {
        return new AllCourseMoreAdapter();
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    protected Observable<List<CourseBean>> bindData(int pageIndex) {
        // Maps the all-courses response to the courses of one category. Example: with catId "5"
        // and entries whose catids are "3" and "5", the loop returns at the second entry. Entries
        // after the match are never checked.
        return HttpUtil.allCourseList().map(new Function<BaseResult<LiteracyCourseData>, List<CourseBean>>() {
            @Override
            public List<CourseBean> apply(BaseResult<LiteracyCourseData> baseResult) throws Exception {

                // If the result, its data or its course list is missing, an empty list is
                // returned.
                if (baseResult != null && baseResult.getData() != null && baseResult.getData().getCourses() != null) {

                    List<LiteracyCourseBean> bigList = baseResult.getData().getCourses();

                    for (int i = 0; i < bigList.size(); i++) {

                        LiteracyCourseBean mBean = bigList.get(i);

                        if (mBean.getCatid().equals(catId)) {

                            // Only the first subject of the matching category is used. Courses
                            // under any further subjects are not shown.
                            LiteracySubjectBean literacySubjectBean = mBean.getSubject().get(0);
                            return literacySubjectBean.getCourses();
                        }
                    }
                    // No matching category also yields an empty list, the same as a missing response.
                    return new ArrayList<>();
                } else {

                    return new ArrayList<>();
                }


            }
        });
    }
}
