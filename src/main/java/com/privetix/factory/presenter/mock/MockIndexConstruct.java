package com.privetix.factory.presenter.mock;

import com.privetix.common.factory.presenter.BaseContract;
import com.privetix.factory.data.mock.VBean;

import java.util.List;

/**
 * Contract for the mock index screen: initial section list, focusMockStart and mockContinue.
 */
public interface MockIndexConstruct{

    interface View extends BaseContract.View<Presenter> {

        void showMockInit(List<VBean> list);

        void showMockFocusStart(MockType mockType, int code);

        void showContinue(MockType mockType, int code);
    }

    interface Presenter extends BaseContract.Presenter {

        void mockInit();

        void focusMockStart(MockType type);

        /**
         * belong selects the value MockTypeValue maps the type to; 4 also sets the continue flag.
         */
        void mockContinue(MockType mockType, int belong);
    }
}
