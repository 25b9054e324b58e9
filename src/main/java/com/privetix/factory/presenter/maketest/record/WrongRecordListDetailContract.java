/*
 * Contract for the wrong-answer detail list: the presenter loads mock wrong records by mock id or
 * local practice records by question ids, and the view receives one list of PracticeRecordData.
 */
package com.privetix.factory.presenter.maketest.record;

import com.privetix.common.factory.presenter.BaseContract;
import com.privetix.factory.data.db.PracticeRecordData;

import java.util.List;

public interface WrongRecordListDetailContract {
    interface View extends BaseContract.View<Presenter> {
        void showResult(List<PracticeRecordData> list);
    }

    interface Presenter extends BaseContract.Presenter {
        void getSimuWrongRecord(int mock_id, int onlyReview);

        void getPracticeWrongRecord(List<Integer> list, int sectionId, boolean isXuhao);
    }
}
