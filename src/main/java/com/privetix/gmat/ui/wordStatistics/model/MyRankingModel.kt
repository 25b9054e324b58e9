/*
 * Holds one user's ranking entry and round-trips it through a Parcel. The entry has an optional
 * name, avatar and count, plus a required index.
 */
package com.privetix.gmat.ui.wordStatistics.model

import android.os.Parcel
import android.os.Parcelable
import com.privetix.gmat.base.v3.BaseModel
import com.privetix.gmat.ui.wordStatistics.Constants

data class MyRankingModel(val name: String?, val avatar: String?, val count: Int?, val index:Int) : BaseModel() {
    override fun getType(): Int {
        return Constants.TYPE_MY_RANKING
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(avatar)
        // a presence flag precedes the nullable count
        if (count == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(count)
        }
        dest.writeInt(index)

    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MyRankingModel> {
            override fun createFromParcel(`in`: Parcel): MyRankingModel {
                return MyRankingModel(`in`.readString(), `in`.readString()
                        ,if (`in`.readInt() == 0) null else `in`.readInt(), `in`.readInt())
            }

            override fun newArray(size: Int): Array<MyRankingModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
