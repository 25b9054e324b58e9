/*
 * Shows a single, non-paged list of selected short courses by giving the shared list screen base
 * class a course adapter, a vertical layout and a network source. bindData reduces the server
 * response to its list of related courses. Tapping a row opens the course detail screen for that
 * row's content id.
 */
package com.privetix.gmat.activity.course;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.privetix.common.common.widget.adapter.QuickRecyclerAdapter;
import com.privetix.factory.base.BaseResult;
import com.privetix.factory.data.bean.CourseBean;
import com.privetix.factory.data.course.UpdateCourseData;
import com.privetix.factory.net.HttpUtil;
import com.privetix.gmat.activity.personal.message.CommonListActivity;
import com.privetix.gmat.fragmant.main.fragment.adapter.CourseSmallAdapter;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

/**
 * 精选小课更多界面
 */

public class SmallCourseMoreActivity extends CommonListActivity {
    @Override
    protected void initWidget() {
        super.initWidget();
        tv_title.setText("精选小课");
    }

    @Override
    protected void setOnListItemClickListener(BaseQuickAdapter adapter, View view, int position) {
        super.setOnListItemClickListener(adapter, view, position);
        // Casts the tapped item to CourseBean, so the adapter's data must contain only CourseBean
        // entries.
        CourseDetailActivity.show(this, ((CourseBean)adapter.getData().get(position)).getContentid());
    }

    @Override
    protected QuickRecyclerAdapter getBaseAdapter() {
        return new CourseSmallAdapter(CourseSmallAdapter.COURSE_SMALL_LIST_MORE);
    }

    @Override
    protected Boolean isLoadMore() {
        // Paging is off, so the whole list comes from one request and bindData makes no use of its
        // page argument.
        return false;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    protected Observable<List> bindData(int page) {
        return HttpUtil.updateSmallCourseList().map(new Function<BaseResult<UpdateCourseData>, List>() {
            @Override
            public List apply(BaseResult<UpdateCourseData> baseResult) throws Exception {
                // Keeps only the related courses from the response; the rest of UpdateCourseData
                // is not used by this screen.
                return baseResult.getData().getRelatedCourses();
            }
        });
    }
}
