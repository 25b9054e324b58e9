/*
 * Contract between the research screen and its presenter, for loading research info and saving the
 * user's answers.
 */
package com.privetix.factory.presenter.personal;

import com.privetix.common.factory.presenter.BaseContract;
import com.privetix.factory.data.research.ReSearchBean;
import com.privetix.factory.data.research.ReSearchParamBean;

public interface ReSearchConstruct {

    interface View extends BaseContract.View<ReSearchConstruct.Presenter> {
        /**
         * isSuccess is true after a successful save and false after an error.
         */
        void showSubResult(boolean isSuccess);

        void showReSearchInfo(ReSearchBean.ResearchBeanX research);
    }

    interface Presenter extends BaseContract.Presenter {

        void getReSearchInfo();

        void uploadParam(ReSearchParamBean reSearchParamBean);
    }
}
