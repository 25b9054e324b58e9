/*
 * A compound view that inflates a three-row text layout and copies MockDescItemData's rowA, rowB
 * and rowC into the matching TextViews.
 */
package com.privetix.gmat.activity.maketest.simulation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView

import com.privetix.factory.data.mock.MockDescItemData
import com.privetix.gmat.R

class MockHintP1ItemView : RelativeLayout {
    private var rowA: TextView
    private var rowB: TextView
    private var rowC: TextView


    /**
     * All three constructors inflate the same layout and bind the same three views, so an ID
     * change must be repeated in each one.
     */
    constructor(context: Context?) : super(context){
        val view = LayoutInflater.from(context).inflate(R.layout.layout_mock_time_num, this)
        rowA = view.findViewById(R.id.item_1)
        rowB = view.findViewById(R.id.item_2)
        rowC = view.findViewById(R.id.item_3)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs){
        val view = LayoutInflater.from(context).inflate(R.layout.layout_mock_time_num, this)
        rowA = view.findViewById(R.id.item_1)
        rowB = view.findViewById(R.id.item_2)
        rowC = view.findViewById(R.id.item_3)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
        val view = LayoutInflater.from(context).inflate(R.layout.layout_mock_time_num, this)
        rowA = view.findViewById(R.id.item_1)
        rowB = view.findViewById(R.id.item_2)
        rowC = view.findViewById(R.id.item_3)
    }

    /**
     * Overwrites all three rows on every call, so the same view can be rebound to new data.
     */
    fun setData(data: MockDescItemData){
        rowA.text = data.rowA
        rowB.text = data.rowB
        rowC.text = data.rowC
    }
}
