/*
 * Holds a list of per-day Entry rows, each six integer counts, and parcels them as a size prefix
 * followed by every entry written inline. Reading reverses this: the size comes first, then
 * exactly that many Entry objects are pulled from the same Parcel through Entry.CREATOR. Entries
 * carry no length of their own, so Entry's constructor and writeToParcel must keep the same field
 * order.
 */
package com.privetix.gmat.ui.wordStatistics.model

import android.os.Parcel
import android.os.Parcelable
import com.privetix.gmat.base.v3.BaseModel
import com.privetix.gmat.ui.wordStatistics.Constants

data class DayStatisticsModel(val entries: List<Entry>) : BaseModel() {
    override fun getType(): Int {
        return Constants.TYPE_DAY_STATISTICS
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The size prefix tells createFromParcel how many entries follow. For two entries the
        // parcel holds 1 + 2×6 = 13 ints.
        dest.writeInt(entries.size)
        for (i in entries) {
            i.writeToParcel(dest, flags)
        }
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcelable lookup
     * expects.
     */
    companion object CREATOR : Parcelable.Creator<DayStatisticsModel> {
        override fun createFromParcel(parcel: Parcel): DayStatisticsModel {
            val entries: List<Entry>
            val size = parcel.readInt()
            val list = ArrayList<Entry>(size)
            for (i in 0 until size) {
                list.add(Entry.CREATOR.createFromParcel(parcel))
            }
            entries = list
            return DayStatisticsModel(entries)
        }

        override fun newArray(size: Int) = arrayOfNulls<DayStatisticsModel?>(size)
    }

    data class Entry(
        val familiar: Int, val know: Int, val unKnow: Int, val vague: Int,
        val forget: Int, val review: Int
    ) : Parcelable {
        /**
         * Reads the six ints in the order writeToParcel emits them: familiar, know, unKnow, vague,
         * forget, review.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(familiar)
            parcel.writeInt(know)
            parcel.writeInt(unKnow)
            parcel.writeInt(vague)
            parcel.writeInt(forget)
            parcel.writeInt(review)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Entry> {
            override fun createFromParcel(parcel: Parcel): Entry {
                return Entry(parcel)
            }

            override fun newArray(size: Int) = arrayOfNulls<Entry?>(size)
        }
    }
}
