package com.privetix.common.common.app;

import com.privetix.common.factory.presenter.BaseContract;

/**
 * Activity that owns a presenter: it is created in initBefore, before the toolbar and widgets.
 */
public abstract class PresenterActivity<P extends BaseContract.Presenter> extends Activity
        implements BaseContract.View<P> {

    protected P mPresenter;

    @Override
    protected void initBefore() {
        super.initBefore();
        mPresenter = initPresenter();
    }

    /**
     * @return the presenter of this screen, or null for none
     */
    protected abstract P initPresenter();

    @Override
    public void setPresenter(P presenter) {
        mPresenter = presenter;
    }
}
