/*
 * Holds one written analysis, its username, publish time and text; getType returns the item type
 * that TextAnalysisListAdapter gives a real holder, and the model packs itself into a Parcel as
 * three strings.
 */
package com.privetix.gmat.view.shiro.questionView.model

import android.os.Parcel
import android.os.Parcelable
import com.privetix.gmat.base.v3.BaseModel
import com.privetix.gmat.view.shiro.questionView.Constants

data class QuestionTextAnalysisItemModel(
    val username: String,
    val publishedAt: String,
    val analysis: String
) : BaseModel() {
    override fun describeContents(): Int {
        return 0
    }

    override fun getType(): Int = Constants.TYPE_QUESTION_TEXT_ANALYSIS_ITEM

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Read back in this same order by createFromParcel.
        parcel.writeString(username)
        parcel.writeString(publishedAt)
        parcel.writeString(analysis)
    }

    companion object CREATOR : Parcelable.Creator<QuestionTextAnalysisItemModel> {
        /**
         * QuestionTextAnalysisModel also calls this directly for each nested item, so it must read
         * exactly the three strings writeToParcel wrote and no more.
         */
        override fun createFromParcel(parcel: Parcel): QuestionTextAnalysisItemModel {
            return QuestionTextAnalysisItemModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<QuestionTextAnalysisItemModel?> {
            return arrayOfNulls(size)
        }
    }
}
