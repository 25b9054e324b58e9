/*
 * Contract between the personal-center screen and its presenter, covering message counts, the AI
 * count, user info, banner and the not-logged-in state.
 */
package com.privetix.factory.presenter.personal;

import com.privetix.common.factory.presenter.BaseContract;
import com.privetix.factory.data.accout.PersonalCenterBean;
import com.privetix.factory.data.course.BannerBean;

public interface PersonalCenterConstruct {

    interface View extends BaseContract.View<PersonalCenterConstruct.Presenter> {
        /**
         * The AI count arrives as a string, already converted by the presenter.
         */
        void showAiMessageNumber(String number);

        void showMessageNumber(int number);

        void showPersonalCenterInfo(PersonalCenterBean.UserinfoBean personalCenterBean);

        /**
         * Shown by the presenter when loading user info fails.
         */
        void showNoLogin();

        void showBanner(BannerBean bannerBean);
    }

    interface Presenter extends BaseContract.Presenter {
        void getMessageNumber();

        void getAiCount();

        void getPersonalCenterInfo();
    }
}
