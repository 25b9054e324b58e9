/*
 * Declares the MVP contract for a section's list of question origins. The presenter loads it by
 * section id, and the view shows the finished list.
 */
package com.privetix.factory.presenter.maketest;

import com.privetix.common.factory.presenter.BaseContract;
import com.privetix.factory.data.maketest.OgAnalysisBean;

import java.util.List;

public interface OGAnalysisContract {

    interface View extends BaseContract.View<OGAnalysisContract.Presenter> {
        void showOgAnalysisList(List<OgAnalysisBean> data);

    }

    interface Presenter extends BaseContract.Presenter {
        void getOgAnalysisList(int sectionId);
    }
}
