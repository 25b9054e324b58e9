/*
 * Binds each ReviewLevelBean to a level row with an icon, name, intro text and a go button. The
 * button's selected state and label follow whether the level is finished, and taps on it reach the
 * hosting screen through the adapter's child click listener.
 */
package com.privetix.gmat.activity.maketest.review.adapter

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseViewHolder
import com.privetix.common.common.widget.adapter.QuickRecyclerAdapter
import com.privetix.gmat.R
import com.privetix.gmat.activity.maketest.review.bean.ReviewLevelBean

class IntelligentLevelAdapter : QuickRecyclerAdapter<ReviewLevelBean>(R.layout.item_review_level_view) {
    override fun convert(helper: BaseViewHolder?, item: ReviewLevelBean) {
        helper!!.addOnClickListener(R.id.tvGo)
        helper.getView<ImageView>(R.id.ivLevelIcon).setImageResource(item.ids!![0])
        helper.setText(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tvCat, item.name)
        helper.setText(R.id.tvInfo, item.intro)
        helper.getView<TextView>(R.id.tvGo).isSelected = item.isFinish
        helper.setText(R.id.tvGo, if (item.isFinish) "查看结果" else "测评")
    }
}
