/*
 * Declares the question search contract: the presenter searches by keywords, by category and id
 * with paging, or refreshes the search source, and the view receives a list of QuestionsData.
 */
package com.privetix.factory.presenter.search;

import com.privetix.common.factory.presenter.BaseContract;
import com.privetix.factory.data.db.QuestionsData;

import java.util.List;

public interface QuestionSearchContract {


    interface View extends BaseContract.View<Presenter> {
        void searchResult(List<QuestionsData> resultList);
    }

    interface Presenter extends BaseContract.Presenter {
        //查询数据
        void searchQuestion(List<String> keyword);

        //根据先的进行搜索
        void searchQuestionByTiku(int categoryId, int id, int type, int page);

        //拿到可以用来搜索的题库的题目
        void getSearchQuestionOrigin();
    }
}
