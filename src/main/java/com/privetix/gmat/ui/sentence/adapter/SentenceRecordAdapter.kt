/*
 * Binds groups of learning records: each row shows the group's time and holds a nested vertical
 * list that shows that group's records through SentenceRecordItemAdapter.
 */
package com.privetix.gmat.ui.sentence.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.privetix.factory.data.sentence.SentenceRecordBase
import com.privetix.gmat.R

class SentenceRecordAdapter:
    BaseQuickAdapter<SentenceRecordBase, BaseViewHolder>(R.layout.item_sentence_learn_record) {
    override fun convert(helper: BaseViewHolder, item: SentenceRecordBase) {
        helper.setText(R.id.tv_time,item.time)
        val recycler =helper.getView<RecyclerView>(R.id.recycler)
        // A new layout manager and adapter are set on every bind, so a recycled row never shows
        // the previous group's records.
        recycler.layoutManager = LinearLayoutManager(mContext)
        var adapter =SentenceRecordItemAdapter()
        adapter.setNewData(item.data)
        recycler.adapter =adapter
        // Turning off nested scrolling stops the inner list from taking scroll gestures away from
        // the outer one.
        recycler.isNestedScrollingEnabled = false
    }
}
