/*
 * Shows the user's own courses for one order type, one page at a time. bindData reads the order
 * type from the arguments, requests that page from getMyActive, and turns a null data list into an
 * empty one. The order type also picks the adapter: 30 gives PubHotCourseAdapter and any other
 * value gives BrushCourseAdapterForBrush.
 */
package com.privetix.gmat.activity.course.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.privetix.factory.base.BaseResult;
import com.privetix.factory.data.course.PublicCourseData;
import com.privetix.factory.net.HttpUtil;
import com.privetix.gmat.activity.community.forum.fragment.CommonListFragment;
import com.privetix.gmat.fragmant.main.fragment.adapter.BrushCourseAdapterForBrush;
import com.privetix.gmat.fragmant.main.fragment.adapter.PubHotCourseAdapter;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class MyCourseListFragment extends CommonListFragment {

    /**
     * Assigned only inside bindData. getBaseAdapter sees the real value only if bindData has
     * already run; before that it is 0 and the brush adapter is chosen.
     */
    private int orderType;

    public static MyCourseListFragment newInstance(int orderType){
        Bundle bundle = new Bundle();
        MyCourseListFragment fragment = new MyCourseListFragment();
        bundle.putInt("orderType",orderType);
        fragment.setArguments(bundle);
        return fragment;

    }

    @Override
    protected void initData() {
        super.initData();



    }

    @Override
    protected BaseQuickAdapter getBaseAdapter() {

        // Example: with orderType already read as 30, the hot-course adapter is used; with 10, the
        // brush adapter is used.
        if (orderType == 30){

            return new PubHotCourseAdapter();

        } else {

            return new BrushCourseAdapterForBrush();

        }


    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);



    }

    @Override
    protected Observable<List> bindData(int pageIndex) {
        orderType = getArguments().getInt("orderType");
        return HttpUtil.getMyActive(orderType,pageIndex).map(new Function<BaseResult<PublicCourseData>, List>() {
            @Override
            public List apply(BaseResult<PublicCourseData> publicCourseDataBaseResult) throws Exception {

                // A missing inner list becomes an empty list, so the page shows no rows instead of
                // passing null on.
                if (publicCourseDataBaseResult.getData().getData() == null){
                    return new ArrayList();
                }

                return publicCourseDataBaseResult.getData().getData();
            }
        });
    }
}
