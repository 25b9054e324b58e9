/*
 * Contract between the practice-record screen and its presenter: the presenter loads local
 * practice records by section and page, or server mock records by id, and the view receives one
 * list.
 */
package com.privetix.factory.presenter.maketest.record;

import com.privetix.common.factory.presenter.BaseContract;
import com.privetix.factory.data.db.PracticeRecordData;

import java.util.List;

public interface DoRecordContract {
    interface View extends BaseContract.View<Presenter> {
        void showResult(List<PracticeRecordData> list);
    }

    interface Presenter extends BaseContract.Presenter {
        /**
         * 获取做题记录
         *
         * @param sectionid 分区
         * @param page      第几页
         */
        void getPracticeRecord(int sectionid, int page);

        void getSimulationRecord(int sectionId);
    }
}
