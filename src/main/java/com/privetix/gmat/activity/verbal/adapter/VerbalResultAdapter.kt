/*
 * Renders the numbered answer card of a result. Each question shows its 1-based number, with green
 * or red colors for correct or wrong answers. The question at selectIndex is drawn with white text
 * on a blue fill instead.
 */
package com.privetix.gmat.activity.verbal.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.privetix.factory.data.db.QuestionsData
import com.privetix.gmat.R

/**
 * 语文结果卡片
 */
class VerbalResultAdapter : BaseQuickAdapter<QuestionsData, BaseViewHolder>(R.layout.item_verbal_result) {

    //选中的序号
    var selectIndex = -1
        set(value) {
            // Assigning the index rebinds every row, so the old selection loses its fill and the
            // new one gains it. The default of -1 leaves all rows in their answer colors.
            field = value
            notifyDataSetChanged()
        }

    override fun convert(helper: BaseViewHolder, item: QuestionsData) {
        helper.setText(R.id.tvQuestionSort, "${helper.adapterPosition + 1}")
        val textView = helper.getView<TextView>(R.id.tvQuestionSort)
        if (selectIndex == helper.adapterPosition) {
            textView.setTextColor(mContext.resources.getColor(R.color.font_white))
            textView.setBackgroundResource(R.drawable.shape_small_corner2_blue_bg)
        } else {
            //正确
            if (item.answertype == "1") {
                textView.setTextColor(mContext.resources.getColor(R.color.line_green))
                textView.setBackgroundResource(R.drawable.shape_small_corner2_green_border)
            } else {
                //错误
                textView.setTextColor(mContext.resources.getColor(R.color.line_red))
                textView.setBackgroundResource(R.drawable.shape_small_corner2_red_border)
            }
        }
    }
}
