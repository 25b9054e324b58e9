/*
 * Compound view that inflates a list of four fixed step labels, lays them out in one row, adds the
 * connector decoration and lets callers highlight a step from a SplitState. Each constructor
 * repeats the same setup. setCurrentState turns the state into the adapter index that both
 * ProcessAdapter and ProcessDecoration read.
 */
package com.privetix.gmat.ui.sentence.view.sentenceProcess

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.privetix.common.R
import com.privetix.gmat.ui.sentence.view.sentenceSplit.SplitState

class SentenceProcessView : RelativeLayout {
    /**
     * Created at field initialisation, before any constructor body runs, so each constructor can
     * attach it.
     */
    private var mAdapter = ProcessAdapter()

    constructor(context: Context?) : super(context) {
        val root = LayoutInflater.from(this.context).inflate(com.privetix.gmat.R.layout.layout_sentence_process, this)
        val mRecyclerView = root.findViewById<RecyclerView>(R.id.recyclerView)
        // Four columns for four labels keeps every step in a single row, which the decoration's
        // drawing depends on.
        mRecyclerView.layoutManager = GridLayoutManager(this.context, 4)
        val mLine = resources.getDrawable(com.privetix.gmat.R.drawable.home_line)
        val mLineCurrent = resources.getDrawable(com.privetix.gmat.R.drawable.home_line_highlight)
        // Added before the adapter is set; ProcessDecoration casts parent.adapter to
        // ProcessAdapter when drawing.
        mRecyclerView.addItemDecoration(ProcessDecoration(mLine, mLineCurrent))
        mRecyclerView.adapter = mAdapter
        // List order fixes the indices 0 to 3 that setCurrentState uses.
        mAdapter.setNewData(arrayListOf("熟悉生词", "通读句子", "拆分句子", "整句翻译"))
    }

    /**
     * Same setup as the one-argument constructor; any change must be made in all three.
     */
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        val root = LayoutInflater.from(this.context).inflate(com.privetix.gmat.R.layout.layout_sentence_process, this)
        val mRecyclerView = root.findViewById<RecyclerView>(R.id.recyclerView)
        mRecyclerView.layoutManager = GridLayoutManager(this.context, 4)
        val mLine = resources.getDrawable(com.privetix.gmat.R.drawable.home_line)
        val mLineCurrent = resources.getDrawable(com.privetix.gmat.R.drawable.home_line_highlight)
        mRecyclerView.addItemDecoration(ProcessDecoration(mLine, mLineCurrent))
        mRecyclerView.adapter = mAdapter
        mAdapter.setNewData(arrayListOf("熟悉生词", "通读句子", "拆分句子", "整句翻译"))
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val root = LayoutInflater.from(this.context).inflate(com.privetix.gmat.R.layout.layout_sentence_process, this)
        val mRecyclerView = root.findViewById<RecyclerView>(R.id.recyclerView)
        mRecyclerView.layoutManager = GridLayoutManager(this.context, 4)
        val mLine = resources.getDrawable(com.privetix.gmat.R.drawable.home_line)
        val mLineCurrent = resources.getDrawable(com.privetix.gmat.R.drawable.home_line_highlight)
        mRecyclerView.addItemDecoration(ProcessDecoration(mLine, mLineCurrent))
        mRecyclerView.adapter = mAdapter
        mAdapter.setNewData(arrayListOf("熟悉生词", "通读句子", "拆分句子", "整句翻译"))
    }

    /**
     * SPLIT and SPLIT_ANALYSIS share step 2; TRANSLATE_ANALYSIS and FINISH match no branch, so the
     * previous highlight stays in place.
     */
    fun setCurrentState(state: SplitState) {
        if (state == SplitState.BROWSER_WORD) {
            mAdapter.currentState = 0
        } else if (state == SplitState.BROWSER_SENTENCE) {
            mAdapter.currentState = 1
        } else if (state == SplitState.SPLIT || state == SplitState.SPLIT_ANALYSIS) {
            mAdapter.currentState = 2
        } else if (state == SplitState.TRANSLATE) {
            mAdapter.currentState = 3
        }
    }


}
