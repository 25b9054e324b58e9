/*
 * A horizontal strip of selectable items, with a "more" button that opens a SectionSelectPop over
 * the same items. A tap on a strip row or a choice in the popup marks that position selected in
 * the strip, stores it in lastIndex and hands the item to the registered
 * OnPracticeSelectedListener. All three constructors inflate the same layout and wire the same
 * handlers. setDataReSource fills the strip through SectionSelectPopAdapter and also refreshes the
 * popup once it exists, so strip and popup share one list and one remembered position.
 */
package com.privetix.gmat.practice

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.privetix.factory.data.bean.SelectOGBean
import com.privetix.gmat.R

import unnamed.SectionSelectPopAdapter

class PracticeSelectOriginView : RelativeLayout {
    /**
     * Assigned in every constructor, so it is set before any handler can run.
     */
    private lateinit var rvContent: RecyclerView

    constructor(context: Context) : super(context) {
        val view = LayoutInflater.from(context).inflate(R.layout.pop_practice_recycler, this)
        rvContent = view.findViewById(R.id.origin_recycler)
        rvContent.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        rvContent.adapter = mAdapter
        // A strip tap redraws all rows so the selection mark moves, reports the item, then records
        // the position.
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.setSelected(position)
            mAdapter.notifyDataSetChanged()
            // The !! throws if the adapter returns null, so the clicked position must map to an
            // item.
            mlistener?.onSelected(mAdapter.getItem(position)!!)
            // Used as the start index when the popup is first built.
            lastIndex = position
        }

        view.findViewById<ImageView>(R.id.more_origin_btn).setOnClickListener {
            showMore()
        }
    }

    /**
     * Same setup as the one-argument constructor; Android layout inflation calls this form when
     * the view is declared in XML.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val view = LayoutInflater.from(context).inflate(R.layout.pop_practice_recycler, this)
        rvContent = view.findViewById(R.id.origin_recycler)
        rvContent.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        rvContent.adapter = mAdapter
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.setSelected(position)
            mAdapter.notifyDataSetChanged()
            mlistener?.onSelected(mAdapter.getItem(position)!!)
            lastIndex = position
        }

        view.findViewById<ImageView>(R.id.more_origin_btn).setOnClickListener {
            showMore()
        }
    }

    /**
     * Same setup again, for callers that pass a default style attribute.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        val view = LayoutInflater.from(context).inflate(R.layout.pop_practice_recycler, this)
        rvContent = view.findViewById(R.id.origin_recycler)
        rvContent.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        rvContent.adapter = mAdapter
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.setSelected(position)
            mAdapter.notifyDataSetChanged()
            mlistener?.onSelected(mAdapter.getItem(position)!!)
            lastIndex = position
        }

        view.findViewById<ImageView>(R.id.more_origin_btn).setOnClickListener {
            showMore()
        }
    }


    /**
     * Position of the latest choice from either the strip or the popup; 0 before any choice.
     */
    private var lastIndex = 0
    /**
     * Stays null until the "more" button is first pressed.
     */
    private var morePop: SectionSelectPop? = null
    private fun showMore() {
        // The popup is created once and then reused; its list and start index are passed at
        // creation and again by setDataReSource.
        if (morePop == null) {
            morePop = SectionSelectPop(context)
            morePop?.setDataReSource(mAdapter.data, lastIndex)
            morePop?.setOnSectionSelectedListener(object : SectionSelectPop.OnSectionSelectedListener {
                // The listener hears of the choice at once, while the strip update is posted to
                // run on the view's message queue.
                override fun onSelected(type: SelectOGBean, position: Int) {
                    lastIndex = position
                    mlistener?.onSelected(type)
                    rvContent.post {
                        // Brings the chosen row into view; picking item 12 in the popup while the
                        // strip shows items 0 to 4 scrolls it to 12.
                        rvContent.scrollToPosition(position)
                        mAdapter.setSelected(position)
                        mAdapter.notifyDataSetChanged()
                    }
                }

                // Dismissing the popup changes nothing here.
                override fun onDissmis() {

                }
            })
        }
        morePop?.showPop(rvContent)
    }

    /**
     * Only one listener is kept; a later call replaces it, and with none set a choice only updates
     * the view.
     */
    private var mlistener: OnPracticeSelectedListener? = null
    private val mAdapter: SectionSelectPopAdapter by lazy {
        SectionSelectPopAdapter()
    }

    /**
     * Before the popup exists only the strip is filled, and the popup later takes mAdapter.data on
     * creation; lastIndex is passed unchanged, not reset to 0.
     */
    fun setDataReSource(mutableList: MutableList<SelectOGBean>) {
        mAdapter.setNewData(mutableList)
        morePop?.setDataReSource(mutableList, lastIndex)
    }

    /**
     * Sets on selected listener.
     *
     * @param listener the listener
     */
    fun setOnSectionSelectedListener(listener: OnPracticeSelectedListener) {
        this@PracticeSelectOriginView.mlistener = listener
    }

}
