/*
 * The base fragment. It binds ButterKnife views to the fragment's root, releases them on detach,
 * and calls the lazyData hook when the fragment becomes visible before its first data load.
 * mIsFirstInitData is inherited from PresenterFragment and decides whether lazy loading still
 * applies.
 */
package com.privetix.gmat.base;

import android.view.View;

import androidx.lifecycle.Lifecycle;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.privetix.common.common.app.PresenterFragment;
import com.privetix.common.factory.presenter.BaseContract;
import com.privetix.common.utils.LogUtil;
import com.trello.lifecycle2.android.lifecycle.AndroidLifecycle;
import com.trello.rxlifecycle3.LifecycleProvider;

/**
 * fragment基类
 */
public abstract class BaseFragment<P extends BaseContract.Presenter> extends PresenterFragment<P> {

    private Unbinder unbinder;
    /**
     * 用于生命周期绑定
     */
    protected final LifecycleProvider<Lifecycle.Event> provider = AndroidLifecycle.createLifecycleProvider(this);

    @Override
    protected void initBefore(View root) {
        super.initBefore(root);
        // The Unbinder is kept so that onDetach can release the bound views.
        unbinder = ButterKnife.bind(this, root);
    }

    protected void emptyMethod(String event) {
    }

    @Override
    protected P initPresenter() {
        return null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Null when initBefore never ran, for example when the view was not created.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LogUtil.logI(getClass().getSimpleName(), "setUserVisibleHint:" + isVisibleToUser);
        // For example, a ViewPager page swiped into view gets true here. If mIsFirstInitData is
        // still false, lazyData runs; once the flag is true, later visibility changes load
        // nothing.
        if (isVisibleToUser && (!mIsFirstInitData)) {
            lazyData();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtil.logI("onHiddenChanged", getClass().getSimpleName() + "--->" + hidden);
    }

    /**
     * 懒加载数据，一般在viewPager中应用
     */
    protected void lazyData() {
        LogUtil.logI(this.getClass().getSimpleName(), "lazyData");
    }
}
