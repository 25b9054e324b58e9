/*
 * Fetches one page of the word notebook through HttpUtil and passes the words list from the
 * response to the view.
 */
package com.privetix.factory.presenter.word;

import com.privetix.common.factory.presenter.BasePresenter;
import com.privetix.factory.base.BaseResult;
import com.privetix.factory.data.word.data.WordNoteData;
import com.privetix.factory.net.BaseObserver;
import com.privetix.factory.net.HttpUtil;

public class WordNoteBookPresenter extends BasePresenter<WordNoteBookContract.View> implements WordNoteBookContract.Presenter {

    public WordNoteBookPresenter(WordNoteBookContract.View mView) {
        super(mView);
    }

    @Override
    public void getDataList(int subjectId, int sortType, int page, boolean override) {
        HttpUtil.getWordNoteBook(page)
                .subscribe(new BaseObserver<BaseResult<WordNoteData>>() {
                    @Override
                    protected void onSuccess(BaseResult<WordNoteData> baseResult) {
                        if (getView() != null) {
                            // The view receives the list only on success and only while still
                            // attached; getData() must be non-null for the list to be read.
                            getView().getDataResult(baseResult.getData().getWords_list());
                        }
                    }
                });
    }
}
