/*
 * Pairs the mock result screen with its presenter. The presenter loads a result, or resets or
 * continues a mock. The view either shows the result or starts a mock with a server code, belong
 * and type.
 */
package com.privetix.factory.presenter.mock;

import com.privetix.common.factory.presenter.BaseContract;
import com.privetix.factory.data.maketest.SimulationResultData;

public interface MockResultContract {

    interface View extends BaseContract.View<Presenter>{

        void showMockResult(SimulationResultData simulationResultData);

        void startMock(int code, int belong, MockType type);
    }

    interface Presenter extends BaseContract.Presenter{

        void getMockResult(int mockId);

        void resetMock(int belong, String mkid, MockType type);

        void continueMock(int belong, MockType type, String mkid);
    }
}
