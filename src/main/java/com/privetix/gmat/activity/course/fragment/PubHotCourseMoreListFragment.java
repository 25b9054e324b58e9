/*
 * Lists hot public courses through CommonListFragment, which owns the list and the paging. This
 * class supplies a PubHotCourseAdapter, a vertical LinearLayoutManager, and bindData, which loads
 * a given page of 20 and maps the response to its open-course list. newInstance attaches an empty
 * argument bundle.
 */
package com.privetix.gmat.activity.course.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.privetix.factory.base.BaseResult;
import com.privetix.factory.data.course.PublicCourseData;
import com.privetix.factory.net.HttpUtil;
import com.privetix.gmat.activity.community.forum.fragment.CommonListFragment;
import com.privetix.gmat.fragmant.main.fragment.adapter.PubHotCourseAdapter;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

public class PubHotCourseMoreListFragment extends CommonListFragment {

    boolean isMyCourse;

    public static PubHotCourseMoreListFragment newInstance() {
        Bundle bundle = new Bundle();
        PubHotCourseMoreListFragment pubHotCourseMoreListFragment = new PubHotCourseMoreListFragment();
        pubHotCourseMoreListFragment.setArguments(bundle);
        return pubHotCourseMoreListFragment;
    }


    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected BaseQuickAdapter getBaseAdapter() {
        return new PubHotCourseAdapter();
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    protected Observable<List> bindData(int currentPage) {
        // The page number comes from CommonListFragment; the map step keeps only getOpenCourse()
        // from the wrapped response, returned as a raw List.
        return HttpUtil.getPubCourse(currentPage, 20)
                .map(new Function<BaseResult<PublicCourseData>, List>() {
                    @Override
                    public List apply(BaseResult<PublicCourseData> publicCourseDataBaseResult) throws Exception {
                        return publicCourseDataBaseResult.getData().getOpenCourse();
                    }
                });
    }
}
