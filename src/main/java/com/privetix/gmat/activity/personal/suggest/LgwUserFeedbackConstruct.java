/*
 * Contract between the feedback questionnaire screen and its presenter. The view takes the
 * question list through setData and hears commitSuccess, and the presenter offers getData and
 * commit(String). Both sides extend the shared BaseContract types.
 */
package com.privetix.gmat.activity.personal.suggest;

import com.privetix.common.factory.presenter.BaseContract;
import com.rentarex.www.gre.ui.personcenter.LgwUserSuggestModel;

import java.util.List;

/**
 * 意见反馈问卷：取问卷题目，提交用户的回答
 */
public interface LgwUserFeedbackConstruct {

    interface View extends BaseContract.View<Presenter> {
        //显示问卷题目
        void setData(List<LgwUserSuggestModel> data);

        //提交成功
        void commitSuccess();
    }

    interface Presenter extends BaseContract.Presenter {
        //获取问卷题目
        void getData();

        //提交回答
        void commit(String content);
    }
}
