/*
 * Shows one tab of search results, and the "pos" argument picks its kind: 0 for courses, 1 for
 * public courses, 2 for BrushCourseAdapter items and 3 for teachers. initWidget creates only the
 * adapter for that position, so at most one of the four adapter fields is ever set. The parent
 * fills the list through the setter that matches pos; the other setters would reach an adapter
 * that was never created. Each setter treats null as "keep the current items and redraw", and a
 * non-null list replaces all items.
 */
package com.privetix.gmat.activity.course.search.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.privetix.common.utils.StringUtil;
import com.privetix.factory.data.bean.CourseBean;
import com.privetix.factory.data.bean.PublicCourseBean;
import com.privetix.factory.data.course.CourseTeacherBean;
import com.privetix.gmat.activity.common.ContactActivity;
import com.privetix.gmat.activity.course.CourseDetailActivity;
import com.privetix.gmat.activity.course.PubCourseDetailActivity;
import com.privetix.gmat.activity.course.PubCourseVodActivity;
import com.privetix.gmat.activity.course.TeacherDetailActivity;
import com.privetix.gmat.base.BaseFragment;
import com.privetix.gmat.fragmant.main.fragment.adapter.BrushCourseAdapter;
import com.privetix.gmat.fragmant.main.fragment.adapter.CourseAdapter;
import com.privetix.gmat.fragmant.main.fragment.adapter.PublicCourseAdapter;
import com.privetix.gmat.fragmant.main.fragment.adapter.TeacherAdapter;

import java.util.List;

import org.zywx.wbpalmstar.widgetone.uex11597450.R;

public class SearchCourseListFragment extends BaseFragment {

    @BindView(R.id.recycler)
    RecyclerView recycler;

    /**
     * Selects the list kind in initWidget and stays fixed for the fragment's life.
     */
    private int pos;

    private CourseAdapter courseAdapter;
    private PublicCourseAdapter publicCourseAdapter;
    private BrushCourseAdapter brushCourseAdapter;
    private TeacherAdapter teacherAdapter;

    /**
     * This is the only place "pos" is put into the arguments, and initArgs reads it back.
     */
    public static SearchCourseListFragment newInstance(int pos){
        Bundle bundle=new Bundle();
        bundle.putInt("pos",pos);
        SearchCourseListFragment fragment=new SearchCourseListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Instances come from newInstance, which always puts "pos" into the arguments; the fragment
     * manager uses this constructor to restore one with those arguments.
     */
    public SearchCourseListFragment(){

    }

    @Override
    protected int getContentLayoutId() {
        return com.privetix.gmat.R.layout.base_recycler_view;
    }

    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        // Bundle.getInt gives 0 when "pos" is absent, so such a fragment behaves as the course
        // tab.
        pos = bundle.getInt("pos");
    }

    @Override
    protected void initWidget(View root) {
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));

        // The one inflated empty view goes to whichever adapter is created, and that adapter shows
        // it in place of rows when its list is empty.
        View emptyView = getLayoutInflater().inflate(com.privetix.gmat.R.layout.empty_view, null);
        super.initWidget(root);
        // A pos outside 0 to 3 creates no adapter, and the list stays without one.
        switch (pos){
            case 0:
                courseAdapter=new CourseAdapter();
                recycler.setAdapter(courseAdapter);
                courseAdapter.setEmptyView(emptyView);
                courseAdapter.setOnItemClickListener((adapter, view, position) -> {
                    // The clicked position indexes the adapter's data, and the item's content id
                    // opens the course detail screen.
                    CourseBean item = courseAdapter.getItem(position);
                    CourseDetailActivity.show(getActivity(),item.getContentid());
                });
                break;
            case 1:
                // The public course adapter starts with no data until setPubCourseData fills it.
                publicCourseAdapter=new PublicCourseAdapter(null);
                recycler.setAdapter(publicCourseAdapter);
                publicCourseAdapter.setEmptyView(emptyView);
                publicCourseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        PublicCourseBean item = publicCourseAdapter.getItem(position);
                        // Item types other than ITEM_COURSE_ITEM_PAST and ITEM_COURSE_TTEM_PUBLIC
                        // ignore the click.
                        if (item.getItemType() == PublicCourseBean.ITEM_COURSE_ITEM_PAST) {
                            // The item's type string is converted to an int before it is passed
                            // on.
                            PubCourseVodActivity.show(getActivity(),item.getContentid(), StringUtil.StringToInt(item.getType()));
                        } else if (item.getItemType() == PublicCourseBean.ITEM_COURSE_TTEM_PUBLIC) {
                            PubCourseDetailActivity.showToVod(getActivity(),item.getContentid(), StringUtil.StringToInt(item.getType()));
                        }
                    }
                });
                break;
            case 2:
                brushCourseAdapter=new BrushCourseAdapter();
                recycler.setAdapter(brushCourseAdapter);
                brushCourseAdapter.setEmptyView(emptyView);
                // Rows in this tab get no click handling.
                break;
            case 3:
                teacherAdapter=new TeacherAdapter();
                recycler.setAdapter(teacherAdapter);
                teacherAdapter.setEmptyView(emptyView);
                // A tap on a child view inside a teacher row opens the contact screen with the
                // teacher's id and name. A tap elsewhere on the row, handled below, opens the
                // teacher detail screen with the whole bean.
                teacherAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                    CourseTeacherBean item = teacherAdapter.getItem(position);
                    ContactActivity.show(getActivity(),item.getId(),item.getName());
                });
                teacherAdapter.setOnItemClickListener((adapter, view, position) -> {
                    CourseTeacherBean item = teacherAdapter.getItem(position);
                    TeacherDetailActivity.show(getActivity(),item);
                });
                break;
        }
    }

    /**
     * Example: if a search returns null for this list, the rows from the previous search stay and
     * are only redrawn.
     */
    public void setUpdateCourseData(List<CourseBean> data) {
        if(data==null){
            courseAdapter.notifyDataSetChanged();
        }else{
            courseAdapter.replaceData(data);
        }
    }

    /**
     * Follows the same rule: null keeps the current items, and a list replaces them.
     */
    public void setPubCourseData(List<PublicCourseBean> data){
        if(data==null){
            publicCourseAdapter.notifyDataSetChanged();
        }else{
            publicCourseAdapter.replaceData(data);
        }
    }

    /**
     * Follows the same rule for the tab at pos 2.
     */
    public void setBrushCourseData(List<PublicCourseBean> data){
        if(data==null){
            brushCourseAdapter.notifyDataSetChanged();
        }else{
            brushCourseAdapter.replaceData(data);
        }
    }

    /**
     * Follows the same rule for the teacher tab at pos 3.
     */
    public void setTeacherData(List<CourseTeacherBean> data){
        if(data==null){
            teacherAdapter.notifyDataSetChanged();
        }else{
            teacherAdapter.replaceData(data);
        }
    }
}
