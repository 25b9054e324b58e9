/*
 * Shows group avatar images in a horizontal RecyclerView that the view inflates into itself. Each
 * of the three constructors repeats the same setup: inflate the shared recycler layout, attach a
 * horizontal LinearLayoutManager, disable nested scrolling and bind the single
 * GroupImageViewAdapter instance. Callers then push image URLs through initDataList, which hands
 * the list to the adapter's setNewData.
 */
package com.privetix.gmat.imchat.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.zywx.wbpalmstar.widgetone.uex11597450.R

class GroupImageView : RelativeLayout {

    constructor(context: Context) : super(context) {
        val mRecyclerView = LayoutInflater.from(context)
            .inflate(com.privetix.gmat.R.layout.base_recycler_view, this)
            .findViewById<RecyclerView>(R.id.recycler)
        var layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        mRecyclerView.isNestedScrollingEnabled = false
        // stackFromEnd anchors the items to the end of the horizontal row, so a short list sits
        // against the far edge rather than the start.
        layoutManager.stackFromEnd = true
        mRecyclerView.layoutManager = layoutManager
        mRecyclerView.adapter = headAdaper
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val mRecyclerView = LayoutInflater.from(context)
            .inflate(com.privetix.gmat.R.layout.base_recycler_view, this)
            .findViewById<RecyclerView>(R.id.recycler)
        var layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        mRecyclerView.isNestedScrollingEnabled = false
        layoutManager.stackFromEnd = true
        mRecyclerView.layoutManager = layoutManager
        mRecyclerView.adapter = headAdaper
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val mRecyclerView = LayoutInflater.from(context)
            .inflate(com.privetix.gmat.R.layout.base_recycler_view, this)
            .findViewById<RecyclerView>(R.id.recycler)
        var layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        mRecyclerView.isNestedScrollingEnabled = false
        layoutManager.stackFromEnd = true
        mRecyclerView.layoutManager = layoutManager
        mRecyclerView.adapter = headAdaper
    }

    /**
     * Declared below the constructors but already set inside their bodies: Kotlin runs property
     * initializers before any secondary constructor body, so headAdaper is ready when it is
     * attached as the adapter.
     */
    private var headAdaper = GroupImageViewAdapter()

    fun initDataList(data: MutableList<String>) {
        headAdaper.setNewData(data)
    }
}
