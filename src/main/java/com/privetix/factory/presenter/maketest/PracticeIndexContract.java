/*
 * Pairs a presenter that loads TikuData lists by knowledge point, book section or difficulty level
 * with a view that receives every result through its single showData callback.
 */
package com.privetix.factory.presenter.maketest;

import com.privetix.common.factory.presenter.BaseContract;
import com.privetix.factory.data.db.TikuData;

import java.util.List;

public interface PracticeIndexContract {

    interface Presenter extends BaseContract.Presenter {
        void getKnowsPractice(int sectionId, int originId, int knowsId);

        void getBookPractice(int sectionId, int twoObjectId, boolean isXuHao);

        void getDiffPractice(int sectionId, int originId, int levelId);
    }

    interface View extends BaseContract.View<Presenter> {
        void showData(List<TikuData> dataList);
    }
}
