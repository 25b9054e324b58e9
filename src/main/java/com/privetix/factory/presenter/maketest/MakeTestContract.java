/*
 * Declares the MVP contract for the test home page. The presenter loads the index data, and the
 * view shows the combined result.
 */
package com.privetix.factory.presenter.maketest;

import com.privetix.common.factory.presenter.BaseContract;
import com.privetix.factory.data.maketest.MakeTestIndexData;

/**
 * mvp通信中的契约类
 */
public interface MakeTestContract {
    interface View extends BaseContract.View<MakeTestContract.Presenter> {
        void showDataResult(MakeTestIndexData result);
    }

    interface Presenter extends BaseContract.Presenter {
        void getData();
    }
}
