/*
 * Contract for submitting a question with optional pictures. The view is told when a submission
 * finishes and which images were picked. The presenter handles picking behind a permission check,
 * image upload followed by submission, and text-only submission.
 */
package com.privetix.factory.presenter.intelligent;

import android.content.Context;

import com.caimuhao.rxpicker.bean.ImageItem;
import com.privetix.common.factory.presenter.BaseContract;
import com.privetix.factory.data.answer.SubRoomQuestionParam;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

public interface SubQuestionConstruct {

    interface View extends BaseContract.View<Presenter> {

        void showSendTextResult();

        void showPic(List<ImageItem> imageItemList);
    }

    interface Presenter extends BaseContract.Presenter{

        void choosePic(Context context, RxPermissions rxPermissions, int currentSum, int maxSum);

        void sendImage(Context context, List<ImageItem> imageItemList, SubRoomQuestionParam subRoomQuestionParam);

        void sendTxt(SubRoomQuestionParam subRoomQuestionParam);
    }

}
