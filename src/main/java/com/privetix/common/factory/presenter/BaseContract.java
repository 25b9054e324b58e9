package com.privetix.common.factory.presenter;

/**
 * The MVP contract every screen contract extends.
 */
public interface BaseContract {

    interface View<T extends Presenter> {
        void showLoading();

        void showLoading(String message);

        void hideLoading();

        void setPresenter(T presenter);
    }

    interface Presenter {
    }
}
