/*
 * Binds each exam key point to a numbered row with its name, content and grade.
 */
package com.privetix.gmat.activity.verbal.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.privetix.common.common.widget.adapter.QuickRecyclerAdapter
import com.privetix.factory.data.mock.VerbalResultData
import com.privetix.gmat.R

/**
 * 语文结果考试要点适配器
 */
class VerbalRadarAdapter : QuickRecyclerAdapter<VerbalResultData.KnowsBean.KnowBean>(R.layout.item_verbal_result_radar) {

    override fun convert(helper: BaseViewHolder, item: VerbalResultData.KnowsBean.KnowBean) {
        // Numbering is 1-based from the holder position, so the first row shows 1 and the fifth
        // shows 5.
        helper.setText(R.id.tvItemSort, "${helper.adapterPosition + 1}")
        helper.setText(R.id.tvItemTitle, item.name)
        helper.setText(R.id.tvItemContent, item.content)
        helper.setText(R.id.tvItemScore, "评分：${item.grade}")
    }
}
