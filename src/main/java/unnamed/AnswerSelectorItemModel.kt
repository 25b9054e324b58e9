/*
 * Holds one answer option, an index and its text, as a Parcelable list model with a fixed item
 * type.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.privetix.gmat.base.v3.BaseModel
import com.privetix.gmat.view.shiro.questionView.Constants

/**
 * 选项
 */
data class AnswerSelectorItemModel(
    val index: String, //选项下标
    val text: String //选项值
) : BaseModel(){

    override fun getType(): Int = Constants.TYPE_ANSWER_SELECTOR_ITEM

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order here must match the read order in createFromParcel: index first, then
        // text.
        parcel.writeString(index)
        parcel.writeString(text)
    }

    companion object CREATOR : Parcelable.Creator<AnswerSelectorItemModel> {
        override fun createFromParcel(parcel: Parcel): AnswerSelectorItemModel {
            // A null string in the parcel throws here because of the non-null assertions.
            return AnswerSelectorItemModel(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AnswerSelectorItemModel?> {
            return arrayOfNulls(size)
        }
    }
}
