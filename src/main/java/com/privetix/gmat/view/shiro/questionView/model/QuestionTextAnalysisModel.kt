/*
 * Holds the analysis items of a text analysis section and packs them into a Parcel as a count
 * followed by each item's three strings, which createFromParcel reads back item by item.
 */
package com.privetix.gmat.view.shiro.questionView.model

import android.os.Parcel
import android.os.Parcelable
import com.privetix.gmat.base.v3.BaseModel
import com.privetix.gmat.view.shiro.questionView.Constants

data class QuestionTextAnalysisModel(
    val analyses: MutableList<QuestionTextAnalysisItemModel>
) : BaseModel() {
    override fun describeContents(): Int {
        return 0
    }

    override fun getType(): Int = Constants.TYPE_QUESTION_TEXT_ANALYSIS

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(analyses.size)
        // map is called only for its side effect, and the list of Unit it builds is dropped; each
        // item writes its own strings inline.
        analyses.map {
            it.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<QuestionTextAnalysisModel> {
        override fun createFromParcel(parcel: Parcel): QuestionTextAnalysisModel {
            // With 2 items the parcel holds 2 then six strings, and the loop reads two items of
            // three strings each.
            val analysesSize = parcel.readInt()
            val analyses = ArrayList<QuestionTextAnalysisItemModel>(analysesSize)
            for (i in 0 until analysesSize) {
                analyses.add(QuestionTextAnalysisItemModel.createFromParcel(parcel))
            }
            // The ArrayList becomes the MutableList field, so the restored model's items can be
            // changed in place.
            return QuestionTextAnalysisModel(analyses)
        }

        override fun newArray(size: Int): Array<QuestionTextAnalysisModel?> {
            return arrayOfNulls(size)
        }
    }
}
