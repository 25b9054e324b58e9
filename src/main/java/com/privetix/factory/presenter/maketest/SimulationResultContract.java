/*
 * Pairs the simulation-result screen's presenter and view: the presenter takes requests to load a
 * result, reset a simulation by id or restart an adaptive mock, and the view receives each outcome
 * along with a VIP flag.
 */
package com.privetix.factory.presenter.maketest;

import com.privetix.common.factory.presenter.BaseContract;
import com.privetix.factory.base.BaseResult;
import com.privetix.factory.data.maketest.SimulationDataCode;
import com.privetix.factory.data.maketest.SimulationResultData;

public interface SimulationResultContract {

    interface Presenter extends BaseContract.Presenter {

        void getSimulationResult(int type);

        void resetSimulation(String id);

        void resetAdaptiveMock(int type);

    }

    interface View extends BaseContract.View<Presenter> {

        void showSimulationResult(SimulationResultData simulationResultData);

        void showResetSimulationResult(BaseResult<SimulationDataCode> result);

        void showResetAdaptiveMock(BaseResult result);

        void showIsVip(boolean result);

    }
}
