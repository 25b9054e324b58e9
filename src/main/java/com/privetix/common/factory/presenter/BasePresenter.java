package com.privetix.common.factory.presenter;

/**
 * Base presenter holding the view it drives.
 */
public class BasePresenter<V extends BaseContract.View> implements BaseContract.Presenter {
    private final V mView;

    public BasePresenter(V view) {
        mView = view;
    }

    public V getView() {
        return mView;
    }
}
