/*
 * Lets the user pick a mock exam of type 1 (verbal), 2 (quantitative) or 3 (full). Each resume
 * asks the presenter for index data, which comes back through showVerbal, showQuant and showAll.
 * Those callbacks store one record per type and redraw that row's start, reset and status widgets.
 * A start tap calls mockContinue or mockStart depending on the stored status, and the presenter
 * answers through showStart or showContinue, which open the hint or practice screen. A persisted
 * flag switches between the new mock rows and the old library entry.
 */
package com.privetix.gmat.activity.maketest.simulation

import android.view.View

import androidx.appcompat.app.AppCompatDelegate

import com.privetix.common.utils.NightModeUtil
import com.privetix.common.utils.ToastUtils
import com.privetix.factory.data.mock.MockIndexData
import com.privetix.factory.data.mock.VBean
import com.privetix.factory.persistence.Account
import com.privetix.factory.persistence.sp.IdentSPUtil
import com.privetix.factory.presenter.mock.MockIndexConstruct
import com.privetix.factory.presenter.mock.MockIndexPresenter
import com.privetix.factory.presenter.mock.MockType
import com.privetix.factory.presenter.mock.SimulationConstant
import com.privetix.gmat.R
import com.privetix.gmat.activity.login.LoginRewardActivity
import com.privetix.gmat.activity.maketest.simulation.mock.MockHintActivity
import com.privetix.gmat.activity.maketest.simulation.mock.MockPracticeActivity
import com.privetix.gmat.base.BasePracticeActivity
import com.privetix.gmat.view.dialog.pop.CommonTextTipAndClickPop
import kotlinx.android.synthetic.main.activity_simulation_test_index.*

class SimulationTestActivity : BasePracticeActivity<MockIndexConstruct.Presenter>(), View.OnClickListener, MockIndexConstruct.View {
    // Latest index record per type, set only by the show* callbacks. Each stays null until the
    // first mockIndex result arrives, and the matching start button does nothing while it is null.
    var verbalData: MockIndexData.VBean? = null
    var quantData: MockIndexData.VBean? = null
    var allData: MockIndexData.VBean? = null
    // These hold the layout's own start-button captions, so the show* callbacks can put them back
    // once a row no longer has an interrupted session.
    private var verbalStartText: CharSequence = ""
    private var quantStartText: CharSequence = ""
    private var allStartText: CharSequence = ""

    override fun initToolbar() {
        super.initToolbar()
        tv_title.text = "仿真模考"
    }

    override fun getContentLayoutId(): Int {
        return R.layout.activity_simulation_test_index
    }

    override fun initPresenter(): MockIndexConstruct.Presenter {
        return MockIndexPresenter(this)
    }

    override fun initWidget() {
        super.initWidget()
        simulation_language_container.setOnClickListener(this)
        simulation_math_container.setOnClickListener(this)
        simulation_all_container.setOnClickListener(this)
        simulation_old_container.setOnClickListener(this)

        self_language_reset.setOnClickListener(this)
        self_math_reset.setOnClickListener(this)
        self_all_reset.setOnClickListener(this)

        self_language_start.setOnClickListener(this)
        self_math_start.setOnClickListener(this)
        self_all_start.setOnClickListener(this)
        // These reads must come before any show* callback has replaced a caption with the continue
        // text, or the saved caption would be the wrong one.
        verbalStartText = self_language_start.text
        quantStartText = self_math_start.text
        allStartText = self_all_start.text

        initNightMode()
        // The new/old choice is stored in IdentSPUtil, so the screen opens in the mode last
        // picked. Each tap of mockStatusChange flips the stored flag, then reads it back before
        // redrawing.
        var isShowNew = IdentSPUtil.isSimulationShowNewLib()
        // changeShow also shows a toast, so one appears each time this runs at screen setup, not
        // only on a toggle.
        changeShow(isShowNew)
        mockStatusChange.setOnClickListener {
            IdentSPUtil.setSimulationIsShowNewLib(!IdentSPUtil.isSimulationShowNewLib())
            isShowNew = IdentSPUtil.isSimulationShowNewLib()
            changeShow(isShowNew)
        }
    }

    override fun initData() {
        super.initData()
    }

    override fun onResume() {
        super.onResume()
        emptyMethod("进入了模考选择界面")
        // The index is fetched again on every resume, so coming back from a mock session refreshes
        // each row's status and buttons.
        mPresenter.mockIndex()
    }

    override fun onPause() {
        super.onPause()
        emptyMethod("离开了模考选择界面")
    }

    override fun onClick(v: View) {
        // Every button handled here, the list entries included, sends a logged-out user to login
        // and does nothing else.
        if (!Account.isLogin()) {
            LoginRewardActivity.show(this)
            return
        }
        when (v.id) {
            // The list entries pass the type code with false. The old-library entry opens type 3
            // with true.
            R.id.simulation_language_container -> {
                SimulationListActivity.show(this, 1, false)
            }
            R.id.simulation_math_container -> {
                SimulationListActivity.show(this, 2, false)
            }
            R.id.simulation_all_container -> {
                SimulationListActivity.show(this, 3, false)
            }
            R.id.self_language_reset -> {
                showResetTip(1)
            }
            R.id.self_math_reset -> {
                showResetTip(2)
            }
            R.id.self_all_reset -> {
                showResetTip(3)
            }
            R.id.self_language_start -> {
                // Status 1 marks an interrupted session, which is continued rather than started
                // again. A tap before the index data arrives is ignored.
                verbalData?.apply {
                    if (verbalData!!.status == 1) {
                        mPresenter.mockContinue(1)
                    } else
                        mPresenter.mockStart(1)
                }
            }
            R.id.self_math_start -> {
                quantData?.apply {
                    if (quantData!!.status == 1) {
                        mPresenter.mockContinue(2)
                    } else
                        mPresenter.mockStart(2)
                }
            }
            R.id.self_all_start -> {
                allData?.apply {
                    if (allData!!.status == 1) {
                        mPresenter.mockContinue(3)
                    } else
                        mPresenter.mockStart(3)
                }
            }
            R.id.simulation_old_container -> {
                SimulationListActivity.show(this, 3, true)
            }
        }
    }

    // Brings the stored day/night flag and the toolbar button in line with the current mode. The
    // click handler only sets the app-wide default night mode. The label, icon and stored flag
    // change only when initNightMode runs again.
    override fun initNightMode() {
        if (NightModeUtil.isNightMode(this)) {
            tv_right.text = "白天"
            setRightBtnIcon(R.mipmap.ic_day_sun)
            IdentSPUtil.setDayNightMode(true)
        } else {
            tv_right.text = "夜间"
            IdentSPUtil.setDayNightMode(false)
            setRightBtnIcon(R.mipmap.ic_day_moon)
        }
        tv_right.setOnClickListener {
            if (NightModeUtil.isNightMode(this)) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

            } else {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            }
        }
    }

    // The left button calls mockStart for the given type, the same call a start tap makes when no
    // session is interrupted. The right button only dismisses the popup.
    private fun showResetTip(type: Int) {
        val tipAndClickPop = CommonTextTipAndClickPop(this)
        tipAndClickPop.setIsShowTipImg(false)
        tipAndClickPop.setTitleAndContent("确认重新模考？", "检测到你有模考中断未完成，\n重新模考将清空已中断的做题数据！")
        tipAndClickPop.setLeftText("继续") {
            mPresenter.mockStart(type)
        }
        tipAndClickPop.setRightListener("退出") {
            tipAndClickPop.dismiss()

        }
        tipAndClickPop.showPop()
    }

    // Shows exactly one of the new mock rows and the old-library entry, along with its matching
    // tip. The toggle's text names the other mode.
    private fun changeShow(show:Boolean){
        llNewSimulation.visibility = if(show) View.VISIBLE else View.GONE
        simulation_old_container.visibility = if(show) View.GONE else View.VISIBLE
        if(show) {
            oldTip.visibility = View.GONE
            newTip.visibility = View.VISIBLE
            ToastUtils.showShort("已切换至新版")
            mockStatusChange.text = "切换旧版"
        }else{
            ToastUtils.showShort("已切换至旧版")
            mockStatusChange.text = "切换新版"
            oldTip.visibility = View.VISIBLE
            newTip.visibility = View.GONE
        }
    }

    // With status 1, the start button reads as continue, and the reset button and the time note
    // appear. For example, time 30 gives a note that the record clears after 30 min. Any other
    // status hides reset and the note and restores the saved caption.
    override fun showQuant(vBean: MockIndexData.VBean) {
        quantData = vBean
        tvIndexQuantDesc.text = "已有${quantData?.num}人练习"
        if (quantData != null && quantData!!.status == 1) {
            self_math_start.visibility = View.VISIBLE
            self_math_reset.visibility = View.VISIBLE
            self_math_status.visibility = View.VISIBLE
            self_math_start.text = "继续模考"
            self_math_status.text = "${quantData?.time}min后清空记录"
        } else {
            self_math_start.visibility = View.VISIBLE
            self_math_reset.visibility = View.GONE
            self_math_status.visibility = View.GONE
            self_math_start.text = quantStartText
        }
    }

    // Same row rules as showQuant, applied to the verbal widgets and verbalStartText.
    override fun showVerbal(vBean: MockIndexData.VBean) {
        verbalData = vBean
        tvIndexVerbalDesc.text = "已有${verbalData?.num}人练习"
        if (verbalData != null && verbalData!!.status == 1) {
            self_language_start.visibility = View.VISIBLE
            self_language_reset.visibility = View.VISIBLE
            self_language_status.visibility = View.VISIBLE
            self_language_start.text = "继续模考"
            self_language_status.text = "${verbalData?.time}min后清空记录"
        } else {
            self_language_start.visibility = View.VISIBLE
            self_language_reset.visibility = View.GONE
            self_language_status.visibility = View.GONE
            self_language_start.text = verbalStartText
        }
    }

    // Same row rules as showQuant, applied to the full-mock widgets and allStartText.
    override fun showAll(vBean: MockIndexData.VBean) {
        allData = vBean
        tvIndexAllDesc.text = "已有${allData?.num}人练习"
        if (allData != null && allData!!.status == 1) {
            self_all_start.visibility = View.VISIBLE
            self_all_reset.visibility = View.VISIBLE
            self_all_status.visibility = View.VISIBLE
            self_all_start.text = "继续模考"
            self_all_status.text = "${allData?.time}min后清空记录"
        } else {
            self_all_start.visibility = View.VISIBLE
            self_all_reset.visibility = View.GONE
            self_all_status.visibility = View.GONE
            self_all_start.text = allStartText
        }
    }

    // Every fresh start for this screen goes through the hint screen for its type.
    override fun showStart(type: Int) {
        MockHintActivity.show(this, type)
    }

    // PROCESS_HINT sends the user to the hint screen, the same as a new start. Other codes go straight
    // to practice, and the last argument is 1 only for type 1.
    override fun showContinue(type: Int, code: Int) {
        if (code == SimulationConstant.PROCESS_HINT) {
            MockHintActivity.show(this, type)
        } else {
            MockPracticeActivity.show(this, type, code, if (type == 1) 1 else 0)
        }
    }

    // The focus mock index's callbacks: this screen's presenter calls only the ones above.
    override fun showMockInit(list: MutableList<VBean>) {}
    override fun showMockFocusStart(mockType: MockType, code: Int) {}
    override fun showContinue(mockType: MockType, code: Int) {}
}
