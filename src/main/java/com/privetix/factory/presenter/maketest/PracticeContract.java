/*
 * Pairs a presenter that loads practice question banks and knowledge points, by section, object
 * ids, level or a single bank id, with a view that receives lists of TikuData or KnowsData, or one
 * TikuData.
 */
package com.privetix.factory.presenter.maketest;

import com.privetix.common.factory.presenter.BaseContract;
import com.privetix.factory.data.db.KnowsData;
import com.privetix.factory.data.db.TikuData;

import java.util.List;

public interface PracticeContract {
    interface Presenter extends BaseContract.Presenter {
        void getSinglePractice(int selectid, int[] twoObjectId, int isOld);

        void getOrderPractice(int sectionId, int twoObjectId);

        void getKnowsPractice(int selectid);

        void getSingleOrderPracticeByTikuId(int tikuId);

        void getDiffPractice(int levelId, int sectionId);
    }

    interface View extends BaseContract.View<Presenter> {
        void showSinglePractice(List<TikuData> dataList);

        void showKnowPointData(List<KnowsData> dataList);

        void showSinglePracticeById(TikuData tikuData);
    }
}
