package com.privetix.common.common.app;

import android.content.Context;

import androidx.annotation.NonNull;

import com.privetix.common.factory.presenter.BaseContract;

/**
 * Fragment that owns a presenter: it is created in onAttach, after the arguments are read and
 * before the widgets are built.
 */
public abstract class PresenterFragment<P extends BaseContract.Presenter> extends Fragment
        implements BaseContract.View<P> {

    protected P mPresenter;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mPresenter = initPresenter();
    }

    /**
     * @return the presenter of this page, or null for none
     */
    protected abstract P initPresenter();

    @Override
    public void setPresenter(P presenter) {
        mPresenter = presenter;
    }
}
