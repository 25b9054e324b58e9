/*
 * Shows one user's LeiDou records as a paged list filtered by a type string, and pushes the
 * account total to the hosting activity on each page load. newInstance stores the type in the
 * fragment arguments, and init reads it back. onAttach keeps the host activity. bindData requests
 * a page of records, sets the total on that activity, and returns the detail list, or an empty
 * list when the server sends none.
 */
package com.privetix.gmat.activity.personal.leidou.fragment;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privetix.common.common.widget.adapter.QuickRecyclerAdapter;
import com.privetix.common.factory.presenter.BasePresenter;
import com.privetix.factory.base.BaseResult;
import com.privetix.factory.data.leidou.LeiDouBaseBean;
import com.privetix.factory.data.leidou.LeiDouBean;
import com.privetix.factory.net.HttpBBSUtil;
import com.privetix.gmat.activity.community.forum.fragment.CommonListFragment;
import com.privetix.gmat.activity.personal.leidou.MyLeiDouActivity;
import com.privetix.gmat.activity.personal.leidou.adapter.MyLeiDouAdapter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MyLeiDouFragment extends CommonListFragment<LeiDouBean, BasePresenter> {
    /**
     * These three values are meant as the argument to newInstance, and are forwarded unchanged as
     * the type of each getMyLeiDou request.
     */
    public static String TYPE_ALL = "";
    public static String TYPE_INCOME = "1";
    public static String TYPE_EXPENDITURE = "2";
    private MyLeiDouActivity activity;
    private static String arg_key = "type";
    private String type;

    public static MyLeiDouFragment newInstance(String t) {
        Bundle args = new Bundle();
        MyLeiDouFragment frag = new MyLeiDouFragment();
        args.putString(arg_key, t);
        frag.setArguments(args);
        return frag;
    }

    @Override
    protected void init() {
        super.init();
        // init reads the argument, so a fragment built without newInstance has no arguments, and
        // getArguments() returns null here.
        type = getArguments().getString(arg_key);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if this fragment is attached to any activity other
        // than MyLeiDouActivity.
        activity = (MyLeiDouActivity) context;
    }

    @Override
    protected QuickRecyclerAdapter getBaseAdapter() {
        return new MyLeiDouAdapter();
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    protected Observable<List<LeiDouBean>> bindData(int page) {
        // observeOn(mainThread) comes before map, so the map function below runs on the main
        // thread and may touch the activity's views; subscribeOn(io) makes the network request
        // itself run off the main thread.
        return HttpBBSUtil.getMyLeiDou(type, page).observeOn(AndroidSchedulers.mainThread())
                .map(new Function<BaseResult<BaseResult<LeiDouBaseBean>>, List<LeiDouBean>>() {

                    @Override
                    public List<LeiDouBean> apply(BaseResult<BaseResult<LeiDouBaseBean>> baseResult) throws Exception {
                        // activity stays null until onAttach runs, so the total is only set while
                        // a host is known.
                        if (activity != null) {
                            activity.setTvLeiBeanNum(baseResult.getData().getData().getIntegral());
                        }
                        // A null details list becomes an empty ArrayList, so callers never receive
                        // null for a page.
                        return baseResult.getData().getData().getDetails() == null ? new ArrayList<LeiDouBean>() : baseResult.getData().getData().getDetails();
                    }
                })

                .subscribeOn(Schedulers.io());
    }
}
