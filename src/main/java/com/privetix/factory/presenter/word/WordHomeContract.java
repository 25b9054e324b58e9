/*
 * Declares the word-home contract: the presenter loads a word pack by id and saves its recite
 * order, and the view receives the pack data or the bean whose order was saved.
 */
package com.privetix.factory.presenter.word;

import com.privetix.common.factory.presenter.BaseContract;
import com.privetix.factory.data.word.PackInfoBean;
import com.privetix.factory.data.word.data.WordHomeData;

public interface WordHomeContract {

    interface View extends BaseContract.View<Presenter> {
        void getPackInfoSuccess(WordHomeData wordHomeData);

        //设置成功
        void setReciteOrderSuccess(PackInfoBean bean);

    }

    interface Presenter extends BaseContract.Presenter {
        void getPackInfo(String packId);

        //设置背诵顺序
        void setOrderRecite(PackInfoBean bean);
    }
}
