/*
 * Lists public Toefl or Ietls courses through CommonListFragment, chosen by the int type given to
 * newInstance. initBefore reads the type from the arguments, getBaseAdapter passes it to
 * PubToeflAndIetlsCourseAdapter, and bindData uses it to pick the request, so type has to be read
 * before those two run. Each page response is unwrapped to its list of PubCourseToeflBean.
 */
package com.privetix.gmat.activity.course.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.privetix.common.factory.presenter.BaseContract;
import com.privetix.factory.base.BaseResult;
import com.privetix.factory.data.bean.PubCourseToeflBean;
import com.privetix.factory.net.HttpUtil;
import com.privetix.gmat.activity.community.forum.fragment.CommonListFragment;
import com.privetix.gmat.fragmant.main.fragment.adapter.PubToeflAndIetlsCourseAdapter;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

public class PubToeflCourseMoreListFragment extends CommonListFragment<PubCourseToeflBean, BaseContract.Presenter> {

    /**
     * Stays 0 until initBefore runs; 0, like any value other than 1, selects the Ietls request.
     */
    private int type;

    public static PubToeflCourseMoreListFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        PubToeflCourseMoreListFragment fragment = new PubToeflCourseMoreListFragment();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initBefore(View view) {
        super.initBefore(view);
        // getArguments() is non-null only when the fragment was created with arguments, as
        // newInstance does.
        this.type = getArguments().getInt("type");
    }

    @Override
    protected BaseQuickAdapter getBaseAdapter() {
        return new PubToeflAndIetlsCourseAdapter(type);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    protected Observable<List<PubCourseToeflBean>> bindData(int currentPage) {
        // Only type 1 uses getPubCourseToefl; every other value, such as 0 or 2, falls through to
        // getPubCourseIetls.
        if (type == 1) {
            return HttpUtil.
                    getPubCourseToefl(currentPage)
                    .map(new Function<BaseResult<List<PubCourseToeflBean>>, List<PubCourseToeflBean>>() {
                        @Override
                        public List<PubCourseToeflBean> apply(BaseResult<List<PubCourseToeflBean>> listBaseResult) throws Exception {
                            return listBaseResult.getData();
                        }
                    });
        } else {
            // Both branches unwrap the result the same way, so only the request differs.
            return HttpUtil.
                    getPubCourseIetls(currentPage)
                    .map(new Function<BaseResult<List<PubCourseToeflBean>>, List<PubCourseToeflBean> >() {
                        @Override
                        public List<PubCourseToeflBean> apply(BaseResult<List<PubCourseToeflBean>> listBaseResult) throws Exception {
                            return listBaseResult.getData();
                        }
                    });
        }

    }
}
