/*
 * Shows a list of section choices in a flow layout inside a popup anchored under a view, with a
 * shadow behind it. The caller fills it with setDataReSource, attaches a listener, then calls
 * showPop. Tapping an item marks it selected, redraws the list, reports the item and its position
 * to the listener, then dismisses. Every dismissal, including one caused by a tap, sends onDissmis
 * before the base teardown runs.
 */
package com.privetix.gmat.practice

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.privetix.factory.data.bean.SelectOGBean
import com.privetix.gmat.view.FlowLayoutManager
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.PartShadowPopupView
import org.zywx.wbpalmstar.widgetone.uex11597450.R
import unnamed.SectionSelectPopAdapter

class SectionSelectPop(context: Context) : PartShadowPopupView(context) {
    private lateinit var rvContent: RecyclerView
    private val mAdapter by lazy { SectionSelectPopAdapter() }
    override fun getImplLayoutId(): Int {
        return com.privetix.gmat.R.layout.pop_recycler
    }

    private var listener: OnSectionSelectedListener? = null

    override fun onCreate() {
        super.onCreate()
        rvContent = findViewById(R.id.recycler)
        rvContent.layoutManager = FlowLayoutManager()
        rvContent.adapter = mAdapter
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.setSelected(position)
            mAdapter.notifyDataSetChanged()
            // The `!!` assumes the tapped position lies inside the adapter's current data. The
            // listener fires before dismiss, so it sees the popup still open.
            listener?.onSelected(mAdapter.getItem(position)!!, position)
            dismiss()
        }
    }

    fun setDataReSource(data: List<SelectOGBean>, lastIndex: Int): SectionSelectPop {
        // The selection index is stored before the data arrives, so the first draw already marks
        // lastIndex as chosen.
        mAdapter.setSelected(lastIndex)
        mAdapter.setNewData(data)
        return this
    }


    fun setOnSectionSelectedListener(listener: OnSectionSelectedListener): SectionSelectPop {
        this.listener = listener
        return this;
    }

    fun showPop(view: View) {
        XPopup.Builder(context).apply {
            hasShadowBg(true)
            atView(view)
            // asCustom shows this existing instance, so the data and listener set earlier stay in
            // place.
            asCustom(this@SectionSelectPop).show()
        }
    }

    override fun onDismiss() {
        listener?.onDissmis()
        super.onDismiss()
    }

    interface OnSectionSelectedListener {
        fun onSelected(type: SelectOGBean, index: Int)
        fun onDissmis()
    }
}
