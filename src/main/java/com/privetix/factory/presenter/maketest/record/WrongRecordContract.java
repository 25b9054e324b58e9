/*
 * Contract for the wrong-answer record screen: the presenter loads local wrong-answer records,
 * mock test detail for a day with a review-only flag, and mock wrong records for a month, and the
 * view gets each result through its own show method.
 */
package com.privetix.factory.presenter.maketest.record;

import com.privetix.common.factory.presenter.BaseContract;
import com.privetix.factory.data.db.TikuData;
import com.privetix.factory.data.maketest.record.SimulationWrongRecordData;
import com.privetix.factory.data.maketest.record.WrongRecordData;

public interface WrongRecordContract {
    interface View extends BaseContract.View<Presenter> {
        void showWrongRecord(WrongRecordData wrongRecordData);

        void showRedoResult(TikuData tikuData);

        void showSimuWrongRecord(SimulationWrongRecordData records);
    }

    interface Presenter extends BaseContract.Presenter {
        void getWrongRecordData();

        void getSimulationDetail(int day, int onlyReview);

        void getWrongSimulationRecordData(int month);
    }
}
