/*
 * Shows a list of QuestionsData as a six-column grid, in which the user taps an item to select it
 * and then taps tvResult to pass the selection on. Each constructor wires the same two click
 * handlers: an item tap stores its position in selectPos and in the adapter's selectIndex, and the
 * tvResult tap sends the list and selectPos to the optional listener. setDataSource must run
 * first, because the tvResult tap does nothing while no list is stored.
 */
package com.privetix.gmat.activity.verbal.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.privetix.common.utils.LogUtil
import com.privetix.factory.data.db.QuestionsData
import com.privetix.gmat.R
import com.privetix.gmat.activity.verbal.adapter.VerbalResultAdapter

class VerbalResultView : RelativeLayout {
    /**
     * All three constructors repeat this setup: inflate the layout, attach the adapter to a
     * six-column grid, and wire the tvResult and item click handlers.
     */
    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.layout_verbal_result_result, this)
        findViewById<RecyclerView>(R.id.verbalResult).layoutManager = GridLayoutManager(context, 6)
        findViewById<RecyclerView>(R.id.verbalResult).adapter = mdapter
        findViewById<TextView>(R.id.tvResult).setOnClickListener {
            // Nothing happens before setDataSource has stored a list, and the ?. call skips the
            // callback if no listener is set.
            if (mdataSource != null) {
                mOnClickResultListener?.onClickResult(mdataSource!!, selectPos)
            }

        }

        // The tapped position is stored here and pushed to the adapter, so the next tvResult tap
        // reports it.
        mdapter.setOnItemClickListener { adapter, view, position ->
            selectPos = position
            mdapter.selectIndex = selectPos
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.layout_verbal_result_result, this)
        findViewById<RecyclerView>(R.id.verbalResult).layoutManager =
            GridLayoutManager(context, 6)
        findViewById<RecyclerView>(R.id.verbalResult).adapter = mdapter
        findViewById<TextView>(R.id.tvResult).setOnClickListener {
            if (mdataSource != null) {
                mOnClickResultListener?.onClickResult(mdataSource!!, selectPos)
            }
        }
        mdapter.setOnItemClickListener { adapter, view, position ->
            selectPos = position
            mdapter.selectIndex = selectPos
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        LayoutInflater.from(context).inflate(R.layout.layout_verbal_result_result, this)
        findViewById<RecyclerView>(R.id.verbalResult).layoutManager =
            GridLayoutManager(context, 6)
        findViewById<RecyclerView>(R.id.verbalResult).adapter = mdapter
        findViewById<TextView>(R.id.tvResult).setOnClickListener {
            if (mdataSource != null) {
                mOnClickResultListener?.onClickResult(mdataSource!!, selectPos)
            }

        }
        mdapter.setOnItemClickListener { adapter, view, position ->
            selectPos = position
            mdapter.selectIndex = selectPos
        }
    }

    /**
     * Starts at 0 and setDataSource does not reset it, so a tvResult tap with no item tapped
     * reports position 0.
     */
    private var selectPos = 0
    var mOnClickResultListener: OnClickResultListener? = null
    var mdataSource: MutableList<QuestionsData>? = null
    val mdapter by lazy {
        VerbalResultAdapter()
    }

    /**
     * Keeps a reference to the list for the tvResult handler, then gives it to the adapter for
     * display.
     */
    fun setDataSource(dataSource: MutableList<QuestionsData>) {
        mdataSource = dataSource
        LogUtil.logE("测试==",dataSource.size.toString())

        mdapter.setNewData(dataSource)

    }

    /**
     * Called with the full list and the selected index, so the receiver can look up the chosen
     * question.
     */
    interface OnClickResultListener {
        fun onClickResult(data: List<QuestionsData>, position: Int)
    }


}
