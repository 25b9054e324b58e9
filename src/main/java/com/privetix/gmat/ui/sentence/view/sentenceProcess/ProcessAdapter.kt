/*
 * Shows each step label as a row with its 1-based number and name, selecting only the row whose
 * position equals currentState; ProcessDecoration also reads currentState.
 */
package com.privetix.gmat.ui.sentence.view.sentenceProcess

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.privetix.gmat.R

class ProcessAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.layout_sentence_process_item) {
    var currentState = 0
        set(value) {
            field = value
            // Rebinds every row so the old and the new current step both redraw.
            notifyDataSetChanged()
        }

    override fun convert(helper: BaseViewHolder, item: String?) {
        helper.setText(R.id.tvProcess, (helper.absoluteAdapterPosition + 1).toString())
        helper.setText(R.id.tvProcessName, item)
        helper.getView<TextView>(R.id.tvProcess).isSelected = currentState == helper.absoluteAdapterPosition
        helper.getView<TextView>(R.id.tvProcessName).isSelected = currentState == helper.absoluteAdapterPosition
    }

}
