/*
 * MVP contract for the learning-record screen: the presenter loads records and asks for a practice
 * restart, and the view receives the records and the restart confirmation.
 */
package com.privetix.gmat.ui.sentence.mvp

import com.privetix.common.factory.presenter.BaseContract
import com.privetix.factory.data.sentence.SentenceRecordBase

public interface SentenceRecordConstruct {
    interface Presenter : BaseContract.Presenter {
        fun getData();
        fun practiceAgain(type:Int)
    }

    interface View : BaseContract.View<Presenter> {
        fun setData(data:List<SentenceRecordBase>)
        fun showPracticeAgin()
    }
}
