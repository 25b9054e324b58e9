/*
 * Shows a swipe-refreshable list of practice questions for one section, filtered in one of three
 * ways chosen by the type argument. initArgs reads type and section. initWidget binds views and
 * wires the refresh and selector listeners. initData fills the origin selector, takes its first
 * entry as the default, fills the second selector for types 2 and 3, then loads. Every selector
 * change or refresh goes through loadData, which picks the presenter request by typeId from the
 * shared filter fields, and the presenter answers through showData.
 */
package com.privetix.gmat.practice

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.privetix.factory.data.bean.SelectOGBean
import com.privetix.factory.data.db.TikuData
import com.privetix.factory.persistence.db.DBUtil
import com.privetix.factory.presenter.maketest.PracticeIndexContract
import com.privetix.factory.presenter.maketest.PracticeIndexPresenter
import com.privetix.gmat.R
import com.privetix.gmat.activity.maketest.fragment.adapter.PracticeListAdapter
import com.privetix.gmat.base.BaseFragment
import com.privetix.gmat.helper.PracticeDataHelper
import com.privetix.gmat.view.OGCopyrightTipView

class PracticeBookFragment : BaseFragment<PracticeIndexContract.Presenter>(), PracticeIndexContract.View {

    /**
     * Filter state shared by the listeners and loadData, where -1 means nothing chosen yet.
     * originId is set in initData before the first load, while knowsId and levelId stay -1 until
     * the second selector reports a choice.
     */
    private var originId: Int = -1
    private var typeId: Int = -1
    private var section: Int = -1
    private var levelId: Int = -1
    private var knowsId: Int = -1
    private var isXuHao: Boolean = false
    /**
     * True when the chosen origin's type is not 1; showData then ignores the fetched rows.
     */
    private var isShowCover: Boolean = false

    private lateinit var recyclerView: RecyclerView
    private lateinit var selectView: PracticeSelectOriginView
    private lateinit var selectViewSecond: PracticeSelectPointView
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout

    private val practiceListAdapter: PracticeListAdapter by lazy { PracticeListAdapter() }

    override fun initArgs(bundle: Bundle?) {
        super.initArgs(bundle)
        // The bundle must be non-null because of the !! here; getInstance always supplies one with
        // both keys, and a missing key falls back to -1.
        typeId = bundle!!.getInt("type", -1)
        section = bundle.getInt("section", -1)
    }

    override fun initPresenter(): PracticeIndexContract.Presenter {
        return PracticeIndexPresenter(this)
    }

    override fun initWidget(root: View?) {
        super.initWidget(root)

        // Views are bound only when root is non-null, yet the lines after this block use them, so
        // a null root would fail on uninitialized lateinit fields.
        root?.let {
            swipeRefreshLayout = root.findViewById<SwipeRefreshLayout>(R.id.book_sw)
            recyclerView = root.findViewById<RecyclerView>(R.id.book_list)
            selectView = root.findViewById<PracticeSelectOriginView>(R.id.select_origin)
            selectViewSecond = root.findViewById<PracticeSelectPointView>(R.id.select_origin_second)

            recyclerView.layoutManager = LinearLayoutManager(requireActivity())
            recyclerView.adapter = practiceListAdapter
            practiceListAdapter.setEmptyView(R.layout.empty_view, recyclerView)
        }

        swipeRefreshLayout.setOnRefreshListener {
            loadData()
        }

        // The second selector starts hidden and is shown by initData only for types 2 and 3.
        selectViewSecond.visibility = View.GONE
        addListener()
    }

    override fun initData() {
        super.initData()

        val data = PracticeDataHelper.getOriginIds(section)
        selectView.setDataReSource(data)

        // Requires getOriginIds to return at least one entry. The first entry seeds originId,
        // isXuHao and isShowCover, the same fields the origin listener sets when an entry is
        // picked.
        data[0].apply {
            originId = this.id
            this@PracticeBookFragment.isXuHao = this.isXuHao
            isShowCover = this.type != 1
        }

        when (typeId) {
            2 -> {
                selectViewSecond.visibility = View.VISIBLE
                // Knowledge points depend on the origin, so they are queried for the current
                // section and originId; the type 3 difficulty list does not take the origin.
                DBUtil.getInstance().queryKnowsFormat(section,originId).apply {
                    selectViewSecond.setDataReSource(this)
                }
            }
            3 -> {
                selectViewSecond.visibility = View.VISIBLE
                val results = PracticeDataHelper.getDiffSelect()
                selectViewSecond.setDataReSource(results)
            }
        }

        loadData()
    }


    private fun addListener() {
        selectView.setOnSectionSelectedListener(object :
            OnPracticeSelectedListener {
            override fun onSelected(type: SelectOGBean) {
                // Updates the same three fields as initData. For type 2 the point list is queried
                // again for the new origin, while knowsId keeps its previous value until the user
                // picks a point again.
                this@PracticeBookFragment.isXuHao = type.isXuHao
                this@PracticeBookFragment.isShowCover = type.type != 1
                this@PracticeBookFragment.originId = type.id

                when (typeId) {
                    2 -> {
                        DBUtil.getInstance().queryKnowsFormat(section,originId).apply {
                            selectViewSecond.setDataReSource(this)
                        }
                    }
                }
                loadData()
            }
        })

        selectViewSecond.setOnSectionSelectedListener(object :
            OnPracticeSelectedListener {
            override fun onSelected(type: SelectOGBean) {
                // The picked id goes to knowsId or levelId depending on typeId; for type 1 the id
                // is unused and only the reload happens.
                if (typeId == 2) {
                    this@PracticeBookFragment.knowsId = type.id
                } else if (typeId == 3) {
                    this@PracticeBookFragment.levelId = type.id
                }
                loadData()
            }
        })

    }


    private fun loadData() {
        // A typeId other than 1, 2 or 3 sends no request.
        when (typeId) {
            1 -> {
                getBookData(section, originId, isXuHao)
            }
            2 -> {
                getPointData(section, originId, knowsId)
            }
            3 -> {
                getDifficult(section, originId, levelId)
            }
        }
    }

    fun getBookData(sectionId: Int, originId: Int, isXuhao: Boolean) {
        // Each request path sets its own form code on the adapter before fetching. Type 2 uses
        // FROM_POINT and type 3 uses FROM_DIFFICULT.
        practiceListAdapter.setForm(PracticeListAdapter.FROM_ORDER)
        mPresenter.getBookPractice(sectionId, originId, isXuhao)
    }

    fun getPointData(sectionId: Int, originId: Int, knowID: Int) {
        practiceListAdapter.setForm(PracticeListAdapter.FROM_POINT)
        mPresenter.getKnowsPractice(sectionId, originId, knowID)
    }

    fun getDifficult(sectionId: Int, originId: Int, leveId: Int) {
        practiceListAdapter.setForm(PracticeListAdapter.FROM_DIFFICULT)
        mPresenter.getDiffPractice(sectionId, originId, leveId)
    }


    override fun showData(mData: List<TikuData>?) {
        // Stops the swipe refresh spinner before either branch runs.
        swipeRefreshLayout.isRefreshing = false
        if (isShowCover) {
            val opTipView = OGCopyrightTipView(requireActivity())
            opTipView.setFragmentManager(childFragmentManager)
            practiceListAdapter.apply {
                setEmptyView(opTipView)
                setNewData(null)
            }
            return
        }

        practiceListAdapter.apply {
            // Null or empty results get the plain empty layout back, because an earlier cover case
            // may have replaced the empty view with the tip view.
            if (mData == null || mData.isEmpty()) {
                setEmptyView(R.layout.empty_view,recyclerView)
            }
            setNewData(mData)
        }
    }

    override fun getContentLayoutId(): Int = R.layout.fragment_practice_index


    companion object {
        /**
         * Builds the fragment with the type and section keys that initArgs reads back.
         */
        fun getInstance(type: Int, section: Int): PracticeBookFragment {
            val fragment = PracticeBookFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            bundle.putInt("section", section)
            fragment.arguments = bundle
            return fragment
        }
    }
}
