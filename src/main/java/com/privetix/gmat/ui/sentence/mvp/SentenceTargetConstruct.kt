/*
 * MVP contract for sentence-split practice: submitApartOne returns a studyId through
 * showSentenceSplitResult, that studyId goes into submitApartTwo together with the translation,
 * and showNext follows a successful second submission.
 */
package com.privetix.gmat.ui.sentence.mvp

import com.privetix.common.factory.presenter.BaseContract
import com.privetix.factory.data.sentence.SentenceSplitTargetData

interface SentenceTargetConstruct {
    interface Presenter : BaseContract.Presenter {
        fun getData(type:Int,sid:Int)
        fun collectWord(id:String,type:Int)
        fun submitApartOne(sid:String,answer:String)
        fun submitApartTwo(sid:String,translate:String,studyId:String)
    }

    interface View : BaseContract.View<Presenter> {
        fun setData(data:SentenceSplitTargetData)
        fun saveCollectResult()
        fun showFinish()
        fun showSentenceSplitResult(studyId:String)
        fun showNext()
    }
}
