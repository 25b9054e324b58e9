/*
 * Shows one article at a time as a tappable title over a web view of its content, with a drop-down
 * list of all titles for switching between them. setDataSource must run first: it stores the list,
 * shows entry 0 and builds the popup. Tapping the title then opens that list below it, and the
 * chosen row index comes back through the listener into setUI, which updates both title and
 * content.
 */
package com.privetix.gmat.view.practice

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.privetix.factory.data.db.QuestionArticleData
import com.privetix.gmat.R
import com.privetix.gmat.view.web.CommenWebView

class PracticeSortTitleView : RelativeLayout {

    private lateinit var sortTitle: TextView
    private lateinit var layout_sort: LinearLayout
    private lateinit var customWebView: CommenWebView

    /**
     * Each constructor inflates the same layout into this view and wires the title tap. A tap
     * before setDataSource does nothing, since listPop is still null.
     */
    constructor(context: Context?) : super(context) {
        val view = LayoutInflater.from(getContext())
                .inflate(R.layout.layout_practice_sort_view, this)
        sortTitle = view.findViewById(R.id.sort_title)
        layout_sort = view.findViewById<LinearLayout>(R.id.layout_sort)
        customWebView = view.findViewById(R.id.sort_content)
        sortTitle.setOnClickListener {
            showPop()
        }
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        val view = LayoutInflater.from(getContext())
                .inflate(R.layout.layout_practice_sort_view, this)
        sortTitle = view.findViewById(R.id.sort_title)
        layout_sort = view.findViewById(R.id.layout_sort)
        customWebView = view.findViewById(R.id.sort_content)
        sortTitle.setOnClickListener {
            showPop()
        }
    }

    constructor(
            context: Context?,
            attrs: AttributeSet?,
            defStyleAttr: Int,
    ) : super(context, attrs, defStyleAttr) {
        val view = LayoutInflater.from(getContext())
                .inflate(R.layout.layout_practice_sort_view, this)
        sortTitle = view.findViewById(R.id.sort_title)
        layout_sort = view.findViewById(R.id.layout_sort)
        customWebView = view.findViewById(R.id.sort_content)
        sortTitle.setOnClickListener {
            showPop()
        }
    }

    private var listPop: StringListAttachViewPop? = null

    private fun showPop() {
        // The popup width follows layout_sort, not the title it is anchored to.
        listPop?.showPop(sortTitle, layout_sort.width)
    }

    fun setDataSource(data: List<QuestionArticleData>) {
        // mData must be set before setUI runs, because setUI reads it. Each call also builds a new
        // popup, so its highlight restarts at the first row.
        mData = data
        val titles: List<String> = data.map { it.title }
        setUI(0)
        initPop(titles)
    }

    private var mData: List<QuestionArticleData>? = null

    private fun initPop(data: List<String>) {
        listPop = StringListAttachViewPop(data, context)
                .addOnDutyContentListener(object : StringListAttachViewPop.OnDutyContentListener {
                    override fun onContent(position: Int) {
                        setUI(position)
                    }
                })
    }

    /**
     * position indexes mData, the same index the popup reports, because its rows are mData's
     * titles in order. While mData is null, nothing changes.
     */
    private fun setUI(position: Int) {

        mData?.let {
            customWebView.setText(it[position].content)
            sortTitle.text = it[position].title
        }
    }
}
