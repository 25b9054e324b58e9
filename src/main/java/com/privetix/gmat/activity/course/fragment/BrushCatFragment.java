/*
 * Lists the activity courses of one type, one page at a time. The type goes into the arguments in
 * newInstance. Each bindData call reads it again, requests that page from getBrushActList, and
 * passes the response's action list to BrushCourseAdapter.
 */
package com.privetix.gmat.activity.course.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.privetix.common.factory.presenter.BaseContract;
import com.privetix.factory.base.BaseResult;
import com.privetix.factory.data.bean.PublicCourseBean;
import com.privetix.factory.data.course.BrushActData;
import com.privetix.factory.net.HttpUtil;
import com.privetix.gmat.activity.community.forum.fragment.CommonListFragment;
import com.privetix.gmat.fragmant.main.fragment.adapter.BrushCourseAdapter;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

public class BrushCatFragment extends CommonListFragment<PublicCourseBean, BaseContract.Presenter> {
    /**
     * Filled from the arguments on every bindData call rather than in initArgs.
     */
    private String type;

    public static BrushCatFragment newInstance(String type){
        Bundle bundle = new Bundle();
        bundle.putString("type",type);
        BrushCatFragment fragment = new BrushCatFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected BaseQuickAdapter getBaseAdapter() {
        return new BrushCourseAdapter();
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    protected  Observable<List<PublicCourseBean>> bindData(int pageIndex) {
        // Reads the type again on each page request, so the fragment needs the arguments set by
        // newInstance.
        type = getArguments().getString("type");
        return HttpUtil.getBrushActList(type,pageIndex).map(new Function<BaseResult<BrushActData>, List<PublicCourseBean>>() {
            @Override
            public List<PublicCourseBean> apply(BaseResult<BrushActData> brushActDataBaseResult) throws Exception {
                // Hands the response's action list straight to the list as this page's rows.
                return brushActDataBaseResult.getData().getAction();
            }
        });
    }

}
