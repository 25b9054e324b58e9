/*
 * Shows a recommended course list that is filled from outside through showData; the fragment makes
 * no request of its own. initWidget sets up a vertical list with a PublicCourseAdapter and a click
 * handler that opens PubCourseVodActivity for rows of the playable item types.
 */
package com.privetix.gmat.activity.course.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.privetix.common.utils.StringUtil;
import com.privetix.factory.data.bean.PublicCourseBean;
import com.privetix.gmat.activity.course.PubCourseVodActivity;
import com.privetix.gmat.base.BaseFragment;
import com.privetix.gmat.fragmant.main.fragment.adapter.PublicCourseAdapter;

import java.util.List;

import org.zywx.wbpalmstar.widgetone.uex11597450.R;

/**
 * 推荐课程
 */

public class RecommendFragment extends BaseFragment {

    /**
     * Takes no arguments; all content arrives through showData.
     */
    public static RecommendFragment newInstance() {
        return new RecommendFragment();
    }

    @BindView(R.id.recycler)
    RecyclerView recycler;

    /**
     * Null until initWidget runs, which showData checks for.
     */
    private PublicCourseAdapter publicCourseAdapter;

    @Override
    protected void initWidget(View view) {
        super.initWidget(view);
        // Starts with no data until showData is called.
        publicCourseAdapter = new PublicCourseAdapter(null);
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler.setAdapter(publicCourseAdapter);

        publicCourseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Items from showData are not retyped here, so only those already typed
                // ITEM_COURSE_TTEM_PUBLIC or ITEM_COURSE_ITEM_PAST respond to taps.
                PublicCourseBean publicCourseBean = publicCourseAdapter.getItem(position);
                if(publicCourseBean.getItemType() == PublicCourseBean.ITEM_COURSE_ITEM_PAST || publicCourseBean.getItemType() == PublicCourseBean.ITEM_COURSE_TTEM_PUBLIC){
                    // The item's type string is converted with StringUtil.StringToInt before it is
                    // passed to the player screen.
                    PubCourseVodActivity.show(getActivity(),publicCourseBean.getContentid(),StringUtil.StringToInt(publicCourseBean.getType()));
                }
            }
        });
    }



    @Override
    protected int getContentLayoutId() {
        return com.privetix.gmat.R.layout.base_recycler_view;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    /**
     * Replaces the whole list. A call made before initWidget finds the adapter null and its data
     * is dropped, so callers must deliver data after the view exists; a null list is passed to
     * setNewData as is.
     */
    public void showData(List<PublicCourseBean> publicCourseBeans){
        if(publicCourseAdapter != null)
            publicCourseAdapter.setNewData(publicCourseBeans);
    }
}
