/*
 * Shows a timed series of hint pages before a mock test, then hands off to the practice screen. A
 * hint request starts when data setup runs, and the first page appears once it succeeds. From then
 * on, each Next press or timer expiry calls onMockNext, which picks the next page from hintType.
 * Each page builder sets hintType, replaces the single child of parentGroupView and restarts the
 * countdown. After the third page, an ALL test asks the user to choose a subject order and sends
 * it to the server; other types show one subject's description and then start practice directly.
 */
package com.privetix.gmat.activity.maketest.simulation.focus

import android.content.Context
import android.content.Intent
import com.privetix.common.factory.presenter.BaseContract
import com.privetix.factory.base.BaseResult
import com.privetix.factory.data.mock.MockHintData
import com.privetix.factory.data.mock.MockSubjectInfo
import com.privetix.factory.net.BaseObserver
import com.privetix.factory.net.MockHttpUtil
import com.privetix.factory.presenter.mock.MockType
import com.privetix.factory.presenter.mock.SimulationHintType
import com.privetix.factory.presenter.mock.SimulationConstant
import com.privetix.factory.presenter.mock.SimulationUiModel
import com.privetix.gmat.activity.maketest.simulation.common.FocusMockHelper
import com.privetix.gmat.activity.maketest.simulation.view.MockDescriptionView
import com.privetix.gmat.activity.maketest.simulation.view.MockHintViewP1
import com.privetix.gmat.activity.maketest.simulation.view.MockHintViewP2
import com.privetix.gmat.activity.maketest.simulation.view.MockHintViewP3
import com.privetix.gmat.view.dialog.pop.MockToastClickPop

class MockHintActivity : FocusEditionBaseActivity<BaseContract.Presenter>() {


    /**
     * Read from the launch intent; it configures the third page and decides whether an order
     * choice is offered.
     */
    private var type: MockType = MockType.ALL

    /**
     * Current page; onMockNext branches on it, and every page builder sets it before showing its
     * view.
     */
    private var hintType: SimulationHintType = SimulationHintType.DESC_1
    /**
     * Kept from the hint request so later pages can read its order and info lists; it stays null
     * until that request succeeds.
     */
    private var mData: MockHintData? = null
    /**
     * Set only on the ALL order page; its selectOrder is -1 until the user picks an order.
     */
    private var mSubjectDescView: MockDescriptionView? = null

    companion object {
        /**
         * Puts type and belong under the keys that initBefore reads back.
         */
        fun show(context: Context, type: MockType, belong: Int) {
            val intent = Intent(context, MockHintActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("belong", belong)
            context.startActivity(intent)

        }
    }

    private var belong = SimulationConstant.BELONG_FOCUS_EDITION


    override fun initBefore() {
        super.initBefore()
        type = intent.getSerializableExtra("type") as MockType
        belong = intent.getIntExtra("belong", SimulationConstant.BELONG_GMAT)
    }

    override fun initMockView() {
        // A manual press passes isAuto = false, so the order page requires an explicit choice.
        baseControlView.setOnNextListener {
            onMockNext(false)
        }
    }

    override fun initData() {
        super.initData()

        // Page one appears only after this succeeds, but Next still advances from DESC_1 before
        // that.
        MockHttpUtil.mockHint()
            .subscribe(object : BaseObserver<BaseResult<MockHintData>>() {
                override fun onSuccess(t: BaseResult<MockHintData>?) {
                    t?.let {
                        mData = it.data
                        init_p1(it.data)
                    }

                }

            })
    }


    /**
     * Transitions: DESC_1 to page 2, DESC_2 to page 3, DESC_3 to the subject description,
     * DESC_SUBJECT to practice, and DESC_SUBJECT_ALL to the order request. isAuto is true only
     * when called from the timer.
     */
    private fun onMockNext(isAuto: Boolean) {
        if (hintType == SimulationHintType.DESC_1) {
            init_P2()
        } else if (hintType == SimulationHintType.DESC_2) {
            init_p3()
        } else if (hintType == SimulationHintType.DESC_3) {
            initSubjectDescription()
        } else if (hintType == SimulationHintType.DESC_SUBJECT) {
            // Single-subject tests start with code 1 and an order derived from the type.
            startPractice(1, FocusMockHelper.getFocusMockOrderBySubject(type))
        } else if (hintType == SimulationHintType.DESC_SUBJECT_ALL) {
            if (isAuto) {
                // On timeout, fall back to order 1 when nothing was selected
                selectMockOrder(if (mSubjectDescView!!.selectOrder == -1) 1 else mSubjectDescView!!.selectOrder)
            } else {
                if (mSubjectDescView!!.selectOrder == -1) {
                    // With nothing selected, a toast pop is shown and the page stays.
                    MockToastClickPop(this, "请选择模考顺序").showPop()
                } else {
                    selectMockOrder(mSubjectDescView!!.selectOrder)
                }


            }

        }
    }

    /**
     * The server's result code becomes the practice code and is also mapped to an order by
     * FocusMockHelper.
     */
    private fun selectMockOrder(order: Int) {
        MockHttpUtil.focusMockOrder(order)
            .subscribe(object : BaseObserver<BaseResult<*>>() {
                override fun onSuccess(t: BaseResult<*>) {
                    startPractice(t.code, FocusMockHelper.getFocusMockOrderByCode(t.code))
                }
            })
    }


    private fun startPractice(code: Int, order: Int) {
        FocusMockPracticeActivity.show(this, code, order, type, belong)
        // Finishing after the launch keeps the hint pages from reappearing on back.
        finish()
    }

    /**
     * Timer expiry acts as Next with isAuto true, so every page advances without input.
     */
    override fun onTimeOverNext() {
        super.onTimeOverNext()
        onMockNext(true)
    }

    private fun init_p1(data: MockHintData) {
        baseControlView.setTitle("模考考试说明")
        hintType = SimulationHintType.DESC_1
        // Clearing first keeps exactly one page view in the container.
        parentGroupView.removeAllViews()
        val p1 = MockHintViewP1(this).apply {
            initData(data.info, belong)
        }
        parentGroupView.addView(p1)
        startCountTime(30, false)
    }

    private fun init_P2() {
        baseControlView.setTitle("屏幕布局和导航")
        hintType = SimulationHintType.DESC_2
        parentGroupView.removeAllViews()
        val p2 = MockHintViewP2(this)
        parentGroupView.addView(p2)
        startCountTime(30, false)
    }

    private fun init_p3() {
        hintType = SimulationHintType.DESC_3
        baseControlView.setTitle("做题过程说明")
        parentGroupView.removeAllViews()
        val p3 = MockHintViewP3(this).apply {
            setType(type)
        }
        parentGroupView.addView(p3)
        startCountTime(30, false)
    }

    private fun initSubjectDescription() {
        // Only ALL offers an order choice. Other types show one subject's description once hint
        // data has loaded.
        if (type == MockType.ALL) {
            hintType = SimulationHintType.DESC_SUBJECT_ALL
            baseControlView.setTitle("考试顺序选择")
            parentGroupView.removeAllViews()
            mSubjectDescView = MockDescriptionView(this).also {
                if (mData != null) {
                    it.initAllSubjectData(mData!!.order)
                }

            }
            // The order page gets 60 seconds, against 30 for each of the first three pages.
            startCountTime(60, false)
            parentGroupView.addView(mSubjectDescView)
        } else {
            // If mData is still null nothing changes and hintType stays DESC_3, so the next Next
            // press runs this method again.
            mData?.let { showSingleSubjectDescription(it.info) }
        }

    }

    private fun showSingleSubjectDescription(info: List<MockSubjectInfo>) {
        hintType = SimulationHintType.DESC_SUBJECT
        baseControlView.setTitle(
            when (type) {
                MockType.QUANT -> "Quant说明"
                MockType.DI -> "DI说明"
                else -> "Verbal说明"
            }
        )
        parentGroupView.removeAllViews()
        val view = MockDescriptionView(this).apply {
            initSubjectData(info)
        }
        // The single-subject description gets 10 seconds.
        startCountTime(10, false)
        parentGroupView.addView(view)
    }


    override fun getUiModel(): SimulationUiModel = SimulationUiModel.HINT

}
