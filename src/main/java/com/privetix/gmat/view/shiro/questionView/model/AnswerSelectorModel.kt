/*
 * Holds an answer selector section, its item models plus the true and false answer strings, and
 * packs it into a Parcel. writeToParcel writes the item count, each item, then the two strings,
 * and createFromParcel reads them back in that same order, so both must change together.
 */
package com.privetix.gmat.view.shiro.questionView.model

import android.os.Parcel
import android.os.Parcelable
import com.privetix.gmat.base.v3.BaseModel
import com.privetix.gmat.view.shiro.questionView.Constants
import unnamed.AnswerSelectorItemModel

data class AnswerSelectorModel(
    val selectorItemModels: List<AnswerSelectorItemModel>,
    val trueAnswer: String,
    val falseAnswer: String
) : BaseModel() {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * TYPE_ANSWER_SELECTOR is the type QuestionListAdapter turns into an AnswerSelectorViewHolder.
     */
    override fun getType(): Int = Constants.TYPE_ANSWER_SELECTOR

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(selectorItemModels.size)
        selectorItemModels.forEach {
            // Items are written inline with no marker between them, so reading relies on
            // AnswerSelectorItemModel reading back exactly what it writes.
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(trueAnswer)
        parcel.writeString(falseAnswer)
    }

    companion object CREATOR : Parcelable.Creator<AnswerSelectorModel> {
        override fun createFromParcel(parcel: Parcel): AnswerSelectorModel {
            // The count comes first so the loop knows how many items to read; with a count of 0 no
            // items are read and the two strings follow at once.
            val size = parcel.readInt()

            val selectorItemModels = ArrayList<AnswerSelectorItemModel>(size)
            for (i in 0 until size) {
                selectorItemModels.add(AnswerSelectorItemModel.createFromParcel(parcel))
            }

            // !! makes a null string read throw instead of building a model with a null answer.
            return AnswerSelectorModel(
                selectorItemModels,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AnswerSelectorModel?> {
            return arrayOfNulls(size)
        }
    }
}
