/*
 * A horizontal strip of selectable points with a "more" button that opens a SectionSelectPop
 * listing the same entries. Whether a point is chosen by tapping the strip or in the popup, the
 * strip marks that position, lastIndex records it and the OnPracticeSelectedListener receives the
 * SelectOGBean. The three constructors repeat the same inflation and wiring. setDataReSource loads
 * the list into PointSelectPopAdapter and forwards it, with lastIndex, to the popup when one has
 * been built, which keeps both views on the same data and position.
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

import unnamed.PointSelectPopAdapter

class PracticeSelectPointView : RelativeLayout {
    /**
     * Set in each constructor before the handlers that use it are registered.
     */
    private lateinit var rvContent: RecyclerView
    constructor(context: Context) : super(context) {
        val view = LayoutInflater.from(context).inflate(R.layout.pop_practice_recycler, this)
        rvContent = view.findViewById(R.id.origin_recycler)
        rvContent.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        rvContent.adapter = mAdapter
        // On a strip tap every row is redrawn so the selection mark moves, the item goes to the
        // listener and the position is saved.
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.setSelected(position)
            mAdapter.notifyDataSetChanged()
            // The !! fails if getItem gives null, so the tapped position must have an item behind
            // it.
            mlistener?.onSelected(mAdapter.getItem(position)!!)
            // The saved position becomes the popup's start index when the popup is created.
            lastIndex = position
        }
        view.findViewById<ImageView>(R.id.more_origin_btn).setOnClickListener {
            showMore()
        }
    }

    /**
     * Repeats the one-argument setup; this is the form Android calls when the view is inflated
     * from XML.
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
     * Repeats the setup for callers that also pass a default style attribute.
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
     * Shared by strip and popup handlers; 0 until something is chosen.
     */
    private var lastIndex = 0
    /**
     * Null until showMore first runs.
     */
    private var morePop: SectionSelectPop? = null
    private fun showMore() {
        // Built on first use only, then reused; the popup receives the list and start index then
        // and again from setDataReSource.
        if (morePop == null) {
            morePop = SectionSelectPop(context)
            morePop?.setDataReSource(mAdapter.data, lastIndex)
            morePop?.setOnSectionSelectedListener(object : SectionSelectPop.OnSectionSelectedListener {
                // The listener is told immediately, while scrolling and re-marking the strip are
                // queued with post to run later on the UI thread.
                override fun onSelected(type: SelectOGBean, position: Int) {
                    lastIndex = position
                    mlistener?.onSelected(type)
                    rvContent.post {
                        // Scrolls the strip so the chosen entry is visible, for example item 9
                        // when only items 0 to 3 were shown.
                        rvContent.scrollToPosition(position)
                        mAdapter.setSelected(position)
                        mAdapter.notifyDataSetChanged()
                    }
                }

                // No action is taken when the popup closes.
                override fun onDissmis() {

                }
            })
        }
        morePop?.showPop(rvContent)
    }

    /**
     * Holds a single listener, replaced by each setOnSectionSelectedListener call; when null,
     * choices only change the view.
     */
    private var mlistener: OnPracticeSelectedListener? = null
    private val mAdapter: PointSelectPopAdapter by lazy {
        PointSelectPopAdapter()
    }

    /**
     * If the popup has not been built, only the strip changes and the popup reads mAdapter.data
     * later; the current lastIndex is forwarded as is.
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
        this@PracticeSelectPointView.mlistener = listener
    }
}
