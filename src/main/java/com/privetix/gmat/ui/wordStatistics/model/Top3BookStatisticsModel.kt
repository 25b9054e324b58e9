/*
 * Wraps a list of BookProgressBarModel entries and parcels it as a size prefix followed by each
 * entry's own int, int, string fields. createFromParcel reads the size and then calls
 * BookProgressBarModel.CREATOR that many times on the same Parcel.
 */
package com.privetix.gmat.ui.wordStatistics.model

import android.os.Parcel
import android.os.Parcelable
import com.privetix.gmat.base.v3.BaseModel
import com.privetix.gmat.ui.wordStatistics.Constants

data class Top3BookStatisticsModel(val models: List<BookProgressBarModel>) : BaseModel() {
    override fun getType(): Int {
        return Constants.TYPE_TOP3_BOOK_STATISTICS
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // An empty list writes only a 0 prefix and reads back as an empty list. Three entries
        // write 3 followed by three int, int, string groups.
        dest.writeInt(models.size)
        models.forEach { model ->
            model.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Top3BookStatisticsModel> {
            override fun createFromParcel(`in`: Parcel): Top3BookStatisticsModel {
                val size = `in`.readInt()
                val list = ArrayList<BookProgressBarModel>(size)
                for (i in 0 until size) {
                    list.add(BookProgressBarModel.CREATOR.createFromParcel(`in`))
                }
                return Top3BookStatisticsModel(list)
            }

            override fun newArray(size: Int): Array<Top3BookStatisticsModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
