/*
 * Declares the word recite contract: the presenter loads a word by id and category, records a
 * recite status and adds a word to the collection, and the view receives the outcome of each.
 */
package com.privetix.factory.presenter.word;

import com.privetix.common.factory.presenter.BaseContract;
import com.privetix.factory.base.BaseResult;
import com.privetix.factory.data.word.data.ReciteWordData;

public interface WordReciteContract {

    interface View extends BaseContract.View<Presenter> {
        void wordDetail(ReciteWordData wordData);

        /**
         * The presenter passes the status value it sent here, not the type.
         */
        void setReciteStatsuSuccess(int type);

        //显示添加状态
        void showCollectStatus(BaseResult baseResult);
    }

    interface Presenter extends BaseContract.Presenter {
        void getWordById(String wordId, int cat);

        void setReciteStatus(String wordid, int type, int status);

        //添加库
        void setWordCollected(String wordid);
    }
}
