/*
 * A field-less model whose only content is its type code from Constants. Its parcel form is a
 * single constant int.
 */
package com.privetix.gmat.ui.wordStatistics.model

import android.os.Parcel
import android.os.Parcelable
import com.privetix.gmat.base.v3.BaseModel
import com.privetix.gmat.ui.wordStatistics.Constants

class ListTitleModel : BaseModel() {
    override fun getType(): Int {
        return Constants.TYPE_LIST_TITLE
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A single int is the whole payload. createFromParcel reads and discards it, so both sides
        // consume exactly one int.
        dest.writeInt(1)

    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ListTitleModel> {
            override fun createFromParcel(`in`: Parcel): ListTitleModel {
                `in`.readInt()
                return ListTitleModel()
            }

            override fun newArray(size: Int): Array<ListTitleModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
