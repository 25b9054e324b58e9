/*
 * Carries a title with total and current counts and flattens them into a Parcel as two ints then a
 * string. The CREATOR reads them back in that same order, so the write and read sequences must
 * change together.
 */
package com.privetix.gmat.ui.wordStatistics.model

import android.os.Parcel
import android.os.Parcelable
import com.privetix.gmat.base.v3.BaseModel
import com.privetix.gmat.ui.wordStatistics.Constants

data class BookProgressBarModel(val total: Int, val current: Int, val title: String) :
    BaseModel() {
    override fun getType(): Int {
        return Constants.TYPE_BOOK_PROGRESS_BAR
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(total)
        dest.writeInt(current)
        dest.writeString(title)

    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BookProgressBarModel> {
            override fun createFromParcel(`in`: Parcel): BookProgressBarModel {
                // The string read is forced non-null, so a parcel holding a null title throws
                // here.
                return BookProgressBarModel(`in`.readInt(), `in`.readInt(), `in`.readString()!!)
            }

            override fun newArray(size: Int): Array<BookProgressBarModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
