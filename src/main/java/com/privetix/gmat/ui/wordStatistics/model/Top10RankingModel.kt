/*
 * Represents one row of a ranking list: position, avatar, name, uid and count. It flattens them
 * into a Parcel as an int, three strings and an int. RankingModel writes these rows inline after
 * its own count prefix.
 */
package com.privetix.gmat.ui.wordStatistics.model

import android.os.Parcel
import android.os.Parcelable
import com.privetix.gmat.base.v3.BaseModel
import com.privetix.gmat.ui.wordStatistics.Constants

class Top10RankingModel(val index: Int, val avatar: String, val name: String, val uid: String, val count: Int) : BaseModel() {
    override fun getType(): Int {
        return Constants.TYPE_TOP_10_RANKING
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(index)
        dest.writeString(avatar)
        dest.writeString(name)
        dest.writeString(uid)
        dest.writeInt(count)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Top10RankingModel> {
            override fun createFromParcel(`in`: Parcel): Top10RankingModel {
                // All three strings are forced non-null, so a null avatar, name or uid in the
                // parcel throws during reading.
                return Top10RankingModel(`in`.readInt(), `in`.readString()!!, `in`.readString()!!
                        , `in`.readString()!!, `in`.readInt())
            }

            override fun newArray(size: Int): Array<Top10RankingModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
