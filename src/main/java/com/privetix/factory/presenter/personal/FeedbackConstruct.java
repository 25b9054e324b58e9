/*
 * Contract between the feedback screen and its presenter, covering submission, picture uploads and
 * input changes.
 */
package com.privetix.factory.presenter.personal;

import android.content.Context;
import android.widget.EditText;

import com.privetix.common.factory.presenter.BaseContract;
import com.privetix.factory.data.feedback.FeedbackSubParam;

import java.util.List;

public interface FeedbackConstruct {

    interface View extends BaseContract.View<FeedbackConstruct.Presenter> {
        /**
         * point carries the value the presenter reads from the response's getGiveIntergral.
         */
        void showSubResult(String point);

        /**
         * isLast is true only for the result that leaves no upload pending.
         */
        void showUploadPicResult(String url, boolean isLast);

        /**
         * Called after each edit of the watched text field.
         */
        void showInputContent();
    }

    interface Presenter extends BaseContract.Presenter {
        void subSuggestion(FeedbackSubParam feedbackSubParam);

        void uploadImage(List<String> imagePath, Context context);

        void setInputListener(EditText editText);
    }
}
