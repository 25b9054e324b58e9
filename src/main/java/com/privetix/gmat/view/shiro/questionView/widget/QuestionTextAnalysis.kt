/*
 * Collapsible list of text analyses. Tapping relaExpand flips isExpend, and the list visibility
 * and arrow icon are both recomputed from it, so they never disagree. The widget starts collapsed
 * with a down arrow, and initAdapter attaches the data only once.
 */
package com.privetix.gmat.view.shiro.questionView.widget

import android.content.Context
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.privetix.gmat.R
import com.privetix.gmat.view.shiro.questionView.adapter.TextAnalysisListAdapter
import com.privetix.gmat.view.shiro.questionView.model.QuestionTextAnalysisItemModel
import kotlinx.android.synthetic.main.view_question_analysis.view.*

class QuestionTextAnalysis(context: Context) : RelativeLayout(context) {

    var adapter: TextAnalysisListAdapter? = null

    // True means the list is shown with the up icon; false means it is hidden with the down icon.
    private var isExpend = false

    init {
        inflate(context, R.layout.view_question_analysis, this)

        list.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        list.setHasFixedSize(true)

        // Applies the collapsed starting state before any click, so the view matches isExpend
        // being false.
        setListVisibility()
        setImageResource()

        relaExpand.setOnClickListener {
            isExpend = !isExpend
            setListVisibility()
            setImageResource()
        }

    }

    fun initAdapter(models: List<QuestionTextAnalysisItemModel>) {
        // Later calls return here and keep the first list, whatever models they pass.
        if (adapter != null) {
            return
        }
        adapter = TextAnalysisListAdapter(models)
        list.adapter = adapter
    }

    private fun setListVisibility() {
        // GONE rather than INVISIBLE, so a collapsed list takes up no layout space.
        list.visibility = if (isExpend) View.VISIBLE else View.GONE
    }

    private fun setImageResource() {
        icon.setImageResource(if (isExpend) R.mipmap.dk_up else R.mipmap.dk_down)
    }
}
