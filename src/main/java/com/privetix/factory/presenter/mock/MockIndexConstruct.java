package com.privetix.factory.presenter.mock;

import com.privetix.common.factory.presenter.BaseContract;
import com.privetix.factory.data.mock.MockIndexData;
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

        /**
         * The older adaptive mock index (SimulationTestActivity): one section's state each, then
         * where a start or a continue leads. Type 1 verbal, 2 quant, 3 all.
         */
        default void showVerbal(MockIndexData.VBean vBean) {
        }

        default void showQuant(MockIndexData.VBean vBean) {
        }

        default void showAll(MockIndexData.VBean vBean) {
        }

        default void showStart(int type) {
        }

        default void showContinue(int type, int code) {
        }
    }

    interface Presenter extends BaseContract.Presenter {

        void mockInit();

        void focusMockStart(MockType type);

        /**
         * belong selects the value MockTypeValue maps the type to; 4 also sets the continue flag.
         */
        void mockContinue(MockType mockType, int belong);

        /**
         * The older adaptive mock index: its sections, and start or continue by type (1 verbal,
         * 2 quant, 3 all).
         */
        void mockIndex();

        void mockStart(int type);

        void mockContinue(int type);
    }
}
