/*
 * Declares the word notebook contract: the presenter fetches a page of notebook words with
 * subject, sort and override options, and the view receives the word list.
 */
package com.privetix.factory.presenter.word;

import com.privetix.common.factory.presenter.BaseContract;
import com.privetix.factory.data.word.WordNoteBookData;

import java.util.List;

public interface WordNoteBookContract {

    interface Presenter extends BaseContract.Presenter {
        void getDataList(int subjectId, int sortType, int page, boolean override);
    }

    interface View extends BaseContract.View<WordNoteBookContract.Presenter> {
        void getDataResult(List<WordNoteBookData> list);
    }
}
