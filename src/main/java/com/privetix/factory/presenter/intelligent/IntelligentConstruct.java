/*
 * Contract between a question-search screen and its presenter. Apart from search results, every
 * view callback carries only a string, a boolean or nothing. The presenter is handed the EditText
 * itself rather than its text.
 */
package com.privetix.factory.presenter.intelligent;

import android.widget.EditText;

import com.privetix.common.factory.presenter.BaseContract;
import com.privetix.factory.data.answer.IntelligentRoomListBean;

import java.util.List;

public interface IntelligentConstruct {

    interface View extends BaseContract.View<Presenter>{

        void showSearchResult(List<IntelligentRoomListBean> intelligentRoomListBeanList);

        void showSearchListener(String con);

        void showInitOK();

        void showCount(String c);

        void showNull(boolean isFree);
    }

    interface Presenter extends BaseContract.Presenter{

        void searchQuestion(String content,String roomId);

        void initSearchListener(EditText editText);

        void aiInit();

        void aiCount();
    }
}
