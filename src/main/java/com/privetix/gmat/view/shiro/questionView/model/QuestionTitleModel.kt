/*
 * Holds the title text of a question page and packs it into a Parcel as one string; getType
 * returns TYPE_QUESTION_TITLE, which QuestionListAdapter maps to QuestionTitleViewHolder.
 */
package com.privetix.gmat.view.shiro.questionView.model

import android.os.Parcel
import android.os.Parcelable
import com.privetix.gmat.base.v3.BaseModel
import com.privetix.gmat.view.shiro.questionView.Constants

data class QuestionTitleModel(
    val title: String
) : BaseModel() {
    /**
     * 0 means the parceled contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun getType(): Int = Constants.TYPE_QUESTION_TITLE

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
    }

    companion object CREATOR : Parcelable.Creator<QuestionTitleModel> {
        override fun createFromParcel(parcel: Parcel): QuestionTitleModel {
            // Reads back the one string writeToParcel wrote; !! throws if it is null.
            return QuestionTitleModel(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<QuestionTitleModel?> {
            return arrayOfNulls(size)
        }
    }
}
