/*
 * Check-phase panel for the focus mock: it lists answered questions loaded from the server and
 * drives the end-check flow. Each constructor inflates the layout, binds the adapter and item
 * clicks, and immediately requests the check list. The response passes the show time and code to
 * the listener, stores the remaining edit count and fills the adapter. Item taps report the
 * question number, its mark and the stored edit count. clickEnd asks for confirmation, then tells
 * the server the check is finished and reports the result code.
 */
package com.privetix.gmat.activity.maketest.simulation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.privetix.factory.base.BaseResult
import com.privetix.factory.data.mock.FocusCheckTestData
import com.privetix.factory.net.BaseObserver
import com.privetix.factory.net.MockHttpUtil
import com.privetix.gmat.R
import com.privetix.gmat.activity.maketest.simulation.adapter.MockCheckAdapter

class MockCheckView : RelativeLayout {

    /**
     * Remaining answer edits from the last check-list response. It stays 0 until that response
     * arrives and is passed along with each item tap.
     */
    private var editCount: Int = 0

    /**
     * Receives every outbound event. Events raised while it is null are dropped, including a
     * check-list response that returns before addCheckListener is called.
     */
    private var mEndListener: OnFocusCheckListener? = null

    /**
     * First created inside the constructor, so it exists before the request can fill it.
     */
    private val mAdapter: MockCheckAdapter by lazy {
        MockCheckAdapter()
    }

    private lateinit var check_recycler: RecyclerView

    /**
     * All three constructors repeat the same setup, so the view behaves the same whether it is
     * built in code or inflated from XML.
     */
    constructor(context: Context?) : super(context) {
        // inflate with this as the root attaches the layout to this view and returns this, so
        // findViewById searches the newly added children.
        check_recycler = LayoutInflater.from(this.context)
            .inflate(R.layout.layout_mock_check, this)
            .findViewById(R.id.check_recycler)
        check_recycler.layoutManager = LinearLayoutManager(this.context)
        check_recycler.adapter = mAdapter
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val data = mAdapter.getItem(position)
            // The tap forwards the item's num and mark, not its adapter position.
            mEndListener?.onCheckQuestion(data.num, data.mark, editCount)
        }

        getCheckList()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        check_recycler = LayoutInflater.from(this.context)
            .inflate(R.layout.layout_mock_check, this)
            .findViewById(R.id.check_recycler)
        check_recycler.layoutManager = LinearLayoutManager(this.context)
        check_recycler.adapter = mAdapter
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val data = mAdapter.getItem(position)
            mEndListener?.onCheckQuestion(data.num, data.mark, editCount)
        }

        getCheckList()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr) {
        check_recycler = LayoutInflater.from(this.context)
            .inflate(R.layout.layout_mock_check, this)
            .findViewById(R.id.check_recycler)
        check_recycler.layoutManager = LinearLayoutManager(this.context)
        check_recycler.adapter = mAdapter
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val data = mAdapter.getItem(position)
            mEndListener?.onCheckQuestion(data.num, data.mark, editCount)
        }

        getCheckList()
    }

    fun addCheckListener(listener: OnFocusCheckListener) {
        this.mEndListener = listener
    }

    fun clickEnd() {
        // Each call builds a new confirmation popup; endCheck runs only when the user taps yes.
        FocusCheckEndTipPop(context)
            .addClickListener {
                endCheck()
            }
            .showPop()
    }

    private fun getCheckList() {
        MockHttpUtil.focusMockCheckList()
            .subscribe(object : BaseObserver<BaseResult<FocusCheckTestData>>() {
                override fun onSuccess(t: BaseResult<FocusCheckTestData>?) {
                    // A null result is ignored, leaving the previous list and edit count in place.
                    t?.let {
                        mEndListener?.onShowCheckData(it.data.showtime, it.code)
                        // A response with edit = 2 sets editCount to 2, so later item taps report
                        // 2 until another response replaces it.
                        editCount = it.data.edit
                        mAdapter.setNewData(it.data.data)
                    }
                }
            })
    }

    private fun endCheck() {
        MockHttpUtil.focusCheckFinish().subscribe(object : BaseObserver<BaseResult<*>>() {
            override fun onSuccess(t: BaseResult<*>?) {
                t?.let {
                    // Only the response code is passed on; the listener decides what it means.
                    mEndListener?.onCheckFinish(t.code)
                }
            }
        })
    }


    /**
     * Implemented by the host to react to question taps, to the end of checking and to the check
     * timing data.
     */
    interface OnFocusCheckListener {
        //查看题目
        fun onCheckQuestion(num: Int, mark: Int, editCount: Int)

        //结束查看
        fun onCheckFinish(code: Int)

        //显示查看时间等
        fun onShowCheckData(showtime: Int, code: Int)
    }
}
