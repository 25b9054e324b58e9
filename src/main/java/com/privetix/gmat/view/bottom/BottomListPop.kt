/*
 * Bottom sheet that lists strings with one row marked as checked. onCreate binds the recycler view
 * to a ListStringAdapter, marks checkedPosition and loads data. Tapping a row passes its index and
 * text to the listener, then dismisses the sheet.
 */
package com.privetix.gmat.view.bottom

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.privetix.common.R
import com.lxj.xpopup.core.BottomPopupView

/**
 * 底部展示列表
 */
class BottomListPop(var data: List<String>, var checkedPosition: Int, context: Context) : BottomPopupView(context) {
    private var mListener: OnBottomListListener? = null
    override fun getImplLayoutId(): Int {
        return com.privetix.gmat.R.layout.layout_recycler
    }

    private val mAdapter by lazy { ListStringAdapter() }

    private var recyclerView: RecyclerView? = null
    override fun onCreate() {
        super.onCreate()
        // The recycler id is looked up in com.privetix.common.R, while the layout comes from the
        // gmat module's R.
        recyclerView = findViewById(R.id.recyclerView)
        recyclerView?.let {
            it.layoutManager = LinearLayoutManager(context)
        }
        recyclerView?.let {
            it.adapter = mAdapter
        }
        mAdapter.setCheckedPosition(checkedPosition)
        mAdapter.setNewData(data)
        mAdapter.setOnItemClickListener { adapter, view, position ->
            mListener?.onSelect(position, mAdapter.getItem(position)!!)
            dismiss()
        }
    }

    /**
     * Returns this so the listener can be chained at construction. With no listener set, a tap
     * only dismisses.
     */
    fun addBottomListListener(onBottomListListener: OnBottomListListener): BottomListPop {
        mListener = onBottomListListener
        return this
    }

    interface OnBottomListListener {
        fun onSelect(position: Int, content: String)
    }
}
