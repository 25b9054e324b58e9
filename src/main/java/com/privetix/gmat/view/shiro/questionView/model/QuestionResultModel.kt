/*
 * Holds the result section of a question, the answer and two time strings, and packs it into a
 * Parcel as three strings.
 */
package com.privetix.gmat.view.shiro.questionView.model

import android.os.Parcel
import android.os.Parcelable
import com.privetix.gmat.base.v3.BaseModel
import com.privetix.gmat.view.shiro.questionView.Constants

data class QuestionResultModel(
    val answer: String,
    val time: String,
    val averageTime: String
) : BaseModel() {
    override fun describeContents(): Int {
        return 0
    }

    override fun getType(): Int = Constants.TYPE_QUESTION_RESULT

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A Parcel has no field names, so the write order answer, time, averageTime must match the
        // read order in createFromParcel.
        parcel.writeString(answer)
        parcel.writeString(time)
        parcel.writeString(averageTime)
    }

    companion object CREATOR : Parcelable.Creator<QuestionResultModel> {
        override fun createFromParcel(parcel: Parcel): QuestionResultModel {
            // Arguments are read in the order written, and !! throws if any string reads back as
            // null.
            return QuestionResultModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<QuestionResultModel?> {
            return arrayOfNulls(size)
        }
    }
}
