/*
 * Shows the teacher list. On the first lazy load, and on every pull-to-refresh, it requests course
 * teacher data, fills a TeacherAdapter with the result, and clears the refresh spinner on success
 * or on error. Tapping a row opens the teacher's detail screen with the whole bean; tapping a
 * child view inside a row opens a contact screen with the teacher's id and name. Views must be
 * bound before initWidget runs, since it uses recycler and swipeLayout directly.
 */
package com.privetix.gmat.fragmant.main.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.privetix.factory.base.BaseResult;
import com.privetix.factory.data.course.CourseTeacherBean;
import com.privetix.factory.data.course.CourseTeacherData;
import com.privetix.factory.net.BaseObserver;
import com.privetix.factory.net.HttpUtil;
import com.privetix.gmat.activity.common.ContactActivity;
import com.privetix.gmat.activity.course.TeacherDetailActivity;
import com.privetix.gmat.base.BaseFragment;
import com.privetix.gmat.fragmant.main.fragment.adapter.TeacherAdapter;

import java.util.List;

import org.zywx.wbpalmstar.widgetone.uex11597450.R;

/**
 * 师资团队
 **/
public class TeacherFragment extends BaseFragment {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(com.privetix.gmat.R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    private TeacherAdapter teacherAdapter;

    /**
     * True until the first lazyData call loads data. Later calls skip loading, so showing the
     * fragment again does not refetch; only pull-to-refresh does.
     */
    private boolean isFirst = true;


    @Override
    protected int getContentLayoutId() {
        return com.privetix.gmat.R.layout.fragment_course_act_teacher;
    }


    @Override
    protected void initWidget(View root) {
        super.initWidget(root);

        teacherAdapter = new TeacherAdapter();
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler.setAdapter(teacherAdapter);
        // Child-view clicks and whole-item clicks use separate listeners; the adapter decides
        // which child views trigger this one.
        teacherAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            CourseTeacherBean item = teacherAdapter.getItem(position);
            ContactActivity.show(getActivity(), item.getId(), item.getName());
        });
        teacherAdapter.setOnItemClickListener((adapter, view, position) -> {
            CourseTeacherBean item = teacherAdapter.getItem(position);
            TeacherDetailActivity.show(getActivity(), item);
        });

        // Pull-to-refresh reuses getData, which also turns the spinner on itself.
        swipeLayout.setOnRefreshListener(this::getData);
    }

    @Override
    protected void lazyData() {
        super.lazyData();
        if (isFirst) {
            getData();
            isFirst = false;
        }
    }

    private void getData() {
        swipeLayout.setRefreshing(true);
        HttpUtil.getCourseTeacher().subscribe(new BaseObserver<BaseResult<CourseTeacherData>>() {
            @Override
            protected void onSuccess(BaseResult<CourseTeacherData> result) {
                // The field is null once the binding's unbind has run, for instance when the
                // response arrives after the fragment's view is gone; the adapter is still updated
                // in that case.
                if (swipeLayout != null) {
                    swipeLayout.setRefreshing(false);
                }
                dealTeacher(result.getData().getTeacher());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (swipeLayout != null) {
                    swipeLayout.setRefreshing(false);
                }
            }
        });
    }


    /**
     * replaceData swaps the whole list, so each fetch shows the returned list instead of appending
     * to the old one.
     */
    private void dealTeacher(List<CourseTeacherBean> teacherList) {
        teacherAdapter.replaceData(teacherList);
    }
}
