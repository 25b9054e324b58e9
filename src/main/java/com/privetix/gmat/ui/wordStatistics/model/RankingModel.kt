/*
 * Combines the current user's ranking entry with a list of Top10RankingModel rows. writeToParcel
 * puts the MyRankingModel fields inline first, then a count, then each row's fields.
 * createFromParcel rebuilds them in the same order by calling each nested CREATOR directly on the
 * shared Parcel.
 */
package com.privetix.gmat.ui.wordStatistics.model

import android.os.Parcel
import android.os.Parcelable
import com.privetix.gmat.base.v3.BaseModel
import com.privetix.gmat.ui.wordStatistics.Constants

data class RankingModel(val myRankingModel: MyRankingModel, val top10RankingModels:List<Top10RankingModel>) : BaseModel() {
    override fun getType(): Int {
        return Constants.TYPE_RANKING
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // No class name or length precedes the nested model, so the reader must call
        // MyRankingModel.CREATOR at exactly this position.
        myRankingModel.writeToParcel(dest, flags)
        dest.writeInt(top10RankingModels.size)
        for (i in top10RankingModels) {
            i.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RankingModel> {
            override fun createFromParcel(`in`: Parcel): RankingModel {
                val model = MyRankingModel.CREATOR.createFromParcel(`in`)
                val size = `in`.readInt()
                val list = ArrayList<Top10RankingModel>(size)
                for(i in 0 until size){
                    list.add(Top10RankingModel.CREATOR.createFromParcel(`in`))
                }
                return RankingModel(model, list)
            }

            override fun newArray(size: Int): Array<RankingModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
