/*
 * Renders a list of strings as text rows and marks a row selected when its string appears in the
 * list most recently passed to setSelectItem.
 */
package com.privetix.gmat.examposition.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseViewHolder
import com.privetix.common.common.widget.adapter.QuickRecyclerAdapter
import com.privetix.gmat.R

class ExamPositionChooseTextAdapter:QuickRecyclerAdapter<String>(R.layout.item_exam_position_choose_text) {
    private var selectItem: List<String> = ArrayList<String>()
    override fun convert(helper: BaseViewHolder, item: String) {
        val textView=helper.getView<TextView>(R.id.tv_title)
        helper.setText(R.id.tv_title,item)
        // Matching uses string equality, so duplicate strings in the data are all marked selected
        // together.
        textView.setSelected(selectItem.contains(item))
    }

    fun setSelectItem(selectItem:List<String>){
        this.selectItem=selectItem
        notifyDataSetChanged()
    }
}
