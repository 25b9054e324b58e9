/*
 * Lists the mock exams and routes taps on each item's start and reset buttons to the presenter.
 * Every onResume calls mockInit, and the result comes back through showMockInit, which replaces
 * the adapter's data. The presenter replies to a start through showMockFocusStart, which always
 * opens the hint screen. It replies to a continue through showContinue, which opens either the
 * hint screen or the practice screen depending on the code. Every screen opened from here is given
 * BELONG_FOCUS_EDITION.
 */
package com.privetix.gmat.activity.maketest.simulation.focus

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.privetix.common.R
import com.privetix.factory.data.mock.VBean
import com.privetix.factory.presenter.mock.MockIndexConstruct
import com.privetix.factory.presenter.mock.MockIndexPresenter
import com.privetix.factory.presenter.mock.MockType
import com.privetix.factory.presenter.mock.SimulationConstant
import com.privetix.gmat.activity.maketest.simulation.adapter.FocusMockIndexAdapter
import com.privetix.gmat.activity.maketest.simulation.common.FocusMockHelper
import com.privetix.gmat.base.BaseFragment
import com.privetix.gmat.view.dialog.pop.CommonTextTipAndClickPop

class FocusMockExamIndexFragment : BaseFragment<MockIndexConstruct.Presenter>(),
    MockIndexConstruct.View {

    /**
     * Created lazily on first use, which is in initWidget when it becomes the recycler's adapter.
     */
    private val mAdapter by lazy {
        FocusMockIndexAdapter()
    }
    /**
     * Assigned only when initWidget receives a non-null root; the layout manager line below needs
     * it to be set by then.
     */
    private lateinit var mRecycler: RecyclerView
    /**
     * Passed as belong to mockContinue. Screens opened from here also get BELONG_FOCUS_EDITION, which makes
     * practice fetch questions by stage order.
     */
    private var mockBelong = SimulationConstant.BELONG_FOCUS_EDITION

    override fun initPresenter(): MockIndexConstruct.Presenter {
        return MockIndexPresenter(this)
    }

    override fun getContentLayoutId(): Int {
        return com.privetix.gmat.R.layout.fragment_recycler
    }

    override fun initWidget(root: View?) {
        super.initWidget(root)
        root?.let {
            mRecycler = it.findViewById(R.id.recyclerView)
        }
        mRecycler.layoutManager = LinearLayoutManager(requireContext())
        mRecycler.adapter = mAdapter
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val item = mAdapter.getItem(position)!!
            // The start button either resumes an interrupted mock or starts a new one; the
            // presenter answers through showContinue or showMockFocusStart.
            if (view.id == com.privetix.gmat.R.id.sm_index_start) {
                // status 1: an unfinished mock can be continued
                if (item.status == 1) {
                    mPresenter.mockContinue(item.type, mockBelong)
                } else {
                    mPresenter.focusMockStart(item.type)
                }
            } else if (view.id == com.privetix.gmat.R.id.sm_index_reset) {
                // Reset does not clear anything here: it asks for confirmation first, and
                // confirming calls focusMockStart, the same call used for a fresh start.
                showResetTip(item.type)
            }
        }
    }

    override fun initData() {
        super.initData()

    }

    /**
     * The list is reloaded on every resume, so item status reflects progress made on the screens
     * opened from here.
     */
    override fun onResume() {
        super.onResume()
        mPresenter.mockInit()
    }

    override fun showMockInit(data: MutableList<VBean>) {
        mAdapter.setNewData(data)
    }

    /**
     * The code is not used; a fresh start always goes to the hint screen.
     */
    override fun showMockFocusStart(type: MockType, code: Int) {
        MockHintActivity.show(requireActivity(), type, SimulationConstant.BELONG_FOCUS_EDITION)
    }

    override fun showContinue(type: MockType, code: Int) {
        continueFocusMock(code, type)
    }

    /**
     * PROCESS_HINT reopens the hint screen. Any other code resumes practice at the stage order derived
     * from that code.
     */
    private fun continueFocusMock(code: Int, type: MockType) {
        // For example, a code other than PROCESS_HINT goes through getFocusMockOrderByCode, and
        // both the code and the resulting order are passed to the practice screen.
        if (code == SimulationConstant.PROCESS_HINT) {
            MockHintActivity.show(requireActivity(), type, SimulationConstant.BELONG_FOCUS_EDITION)
        } else {
            val order = FocusMockHelper.getFocusMockOrderByCode(code)
            FocusMockPracticeActivity.show(requireActivity(), code, order, type, SimulationConstant.BELONG_FOCUS_EDITION)
        }
    }

    private fun showResetTip(type: MockType) {
        val pop = CommonTextTipAndClickPop(requireActivity())
        pop.setIsShowTipImg(false)
        pop.setTitleAndContent("确认重新模考？", "检测到你有模考中断未完成，\n重新模考将清空" +
                "已中断的做题数据！")
        // The left button restarts the mock through the presenter; this callback does not dismiss
        // the popup itself.
        pop.setLeftText("继续"){
            mPresenter.focusMockStart(type)
        }
        // The right button only closes the popup and leaves the interrupted mock as it is.
        pop.setRightListener("退出") {
            pop.dismiss()
        }
        pop.showPop()
    }
}
