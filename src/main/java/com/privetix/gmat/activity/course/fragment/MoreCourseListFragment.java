/*
 * Shows a list of courses that another class supplies through loadData; the fragment makes no
 * request of its own. initWidget builds the adapter and layout. A row tap opens
 * CourseDetailActivity for that course, and isLoad tells callers whether data has been supplied
 * yet.
 */
package com.privetix.gmat.activity.course.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.privetix.factory.data.bean.CourseBean;
import com.privetix.gmat.activity.course.CourseDetailActivity;
import com.privetix.gmat.base.BaseFragment;
import com.privetix.gmat.fragmant.main.fragment.adapter.CourseAdapter;

import java.util.List;

import org.zywx.wbpalmstar.widgetone.uex11597450.R;

public class MoreCourseListFragment extends BaseFragment {


    @BindView(R.id.recycler)
    RecyclerView recycler;

    private CourseAdapter courseAdapter;

    /**
     * Category id taken from the arguments.
     */
    private String id;
    /**
     * Set to true by the first loadData call and never reset in this class.
     */
    private boolean isLoad;

    public static MoreCourseListFragment newInstance(String catid){

        Bundle bundle = new Bundle();
        bundle.putString("id",catid);
        MoreCourseListFragment fragment = new MoreCourseListFragment();


        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initArgs(Bundle bundle) {

        // Read before super.initArgs with no null check, so the arguments from newInstance are
        // required.
        id = bundle.getString("id");

        super.initArgs(bundle);
    }

    @Override
    protected void initWidget(View view) {
        super.initWidget(view);

        initRecycler();

    }

    private void initRecycler() {

        courseAdapter = new CourseAdapter();

        recycler.setLayoutManager(new LinearLayoutManager(getContext()));

        recycler.setAdapter(courseAdapter);

        courseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Takes the item from the fragment's own adapter at the tapped position.
                CourseBean item = courseAdapter.getItem(position);

                CourseDetailActivity.show(getActivity(),item.getContentid(),true);

            }
        });


    }

    @Override
    protected int getContentLayoutId() {
        return com.privetix.gmat.R.layout.base_recycler_view;
    }

    /**
     * initWidget must have run first, because it creates courseAdapter. Each call replaces the
     * earlier list rather than adding to it.
     */
    public void loadData(List<CourseBean> allCourse) {

        courseAdapter.replaceData(allCourse);

        isLoad = true;



    }

    public boolean isLoad() {
        return isLoad;
    }
}
