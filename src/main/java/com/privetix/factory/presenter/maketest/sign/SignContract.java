/*
 * Pairs the sign-in screen with its presenter: the presenter loads sign-in info or performs a
 * sign-in, and the view receives the resulting SignInfoData.
 */
package com.privetix.factory.presenter.maketest.sign;

import com.privetix.common.factory.presenter.BaseContract;
import com.privetix.factory.data.sign.SignInfoData;

public interface SignContract {

    interface View extends BaseContract.View<SignContract.Presenter> {

        void showSignInfoData(SignInfoData data);

        void signSuccess(SignInfoData data);
    }

    interface Presenter extends BaseContract.Presenter {

        void getSignInfo();

        void setSign();
    }
}
