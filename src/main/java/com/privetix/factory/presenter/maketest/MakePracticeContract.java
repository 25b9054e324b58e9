/*
 * Declares the MVP contract for working through practice questions. It covers loading one
 * question, collecting it, sending a redo record, loading summary data and filtering question ids.
 */
package com.privetix.factory.presenter.maketest;

import com.privetix.common.factory.presenter.BaseContract;
import com.privetix.factory.data.db.QuestionsData;
import com.privetix.factory.data.maketest.MakeTestSimpleData;

import java.util.List;
import java.util.Map;

/**
 * mvp通信中的契约类
 */
public interface MakePracticeContract {
    interface View extends BaseContract.View<MakePracticeContract.Presenter> {
        void showData(QuestionsData data);

        void collectResult(boolean result);

        void showSimpleDoData(MakeTestSimpleData result);

        void showIds(List<Integer> ids);
    }

    interface Presenter extends BaseContract.Presenter {
        void getQuestionDataById(int id);

        void collectQuestionById(int id);

        void setRecordRedoSimulation(Map<String, String> map);

        void getQuestionSimpleData(int sectionId, int pageSize);

        /**
         * The implementation names this flag isXuhao. It selects which stored ids are removed from
         * ids.
         */
        void filterIds(int sectionId, List<Integer> ids, boolean newOld);
    }
}
