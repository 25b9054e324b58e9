/*
 * Carries one week's word counts in five buckets (familiar, know, unKnow, vague, forget) plus a
 * total. It reports the week-statistics view type so a list can choose its holder, and it is
 * parcelled as six ints.
 */
package com.privetix.gmat.ui.wordStatistics.model

import android.os.Parcel
import android.os.Parcelable
import com.privetix.gmat.base.v3.BaseModel
import com.privetix.gmat.ui.wordStatistics.Constants

data class WeekStatisticsModel(
    val familiar: Int,
    val know: Int,
    val unKnow: Int,
    val vague: Int,
    val forget: Int,
    val total: Int
) : BaseModel() {
    override fun getType(): Int = Constants.TYPE_WEEK_STATISTICS

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.familiar)
        dest.writeInt(this.know)
        dest.writeInt(this.unKnow)
        dest.writeInt(this.vague)
        dest.writeInt(this.forget)
        dest.writeInt(this.total)
    }

    /**
     * Reads the six ints back in the order writeToParcel writes them. The constructor takes them
     * by position, so reordering either side silently swaps counts between fields.
     */
    companion object CREATOR : Parcelable.Creator<WeekStatisticsModel> {
        override fun createFromParcel(parcel: Parcel): WeekStatisticsModel {
            return WeekStatisticsModel(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<WeekStatisticsModel?> {
            return arrayOfNulls(size)
        }
    }
}
