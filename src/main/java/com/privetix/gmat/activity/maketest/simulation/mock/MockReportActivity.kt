/*
 * Shows the report for a finished mock test, identified by a MockReportParam that arrives in the
 * launching Intent. initData asks the presenter for the result by mkscoreid, and the presenter
 * answers through showMockResult. That method stores the data, fills the score header and the
 * charts, and only then wires the share button. The LGSR detail callback and setReportUI both read
 * resultData with !!, so they rely on the result having loaded first. A confirmed reset goes
 * through the presenter, which calls startMock to open the next screen and close this report.
 */
package com.privetix.gmat.activity.maketest.simulation.mock

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ScrollView

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ToastUtils
import com.privetix.common.common.share.bean.ShareBean
import com.privetix.common.utils.FileUtil
import com.privetix.common.utils.ScreenShotUtil
import com.privetix.factory.data.db.QuestionsData
import com.privetix.factory.data.maketest.ScoreResultData
import com.privetix.factory.data.maketest.SimulationResultData
import com.privetix.factory.data.maketest.report.MockReportData
import com.privetix.factory.presenter.mock.MockResultContract
import com.privetix.factory.presenter.mock.MockResultPresenter
import com.privetix.factory.presenter.mock.MockType
import com.privetix.factory.presenter.mock.SimulationConstant
import com.privetix.gmat.R
import com.privetix.gmat.activity.maketest.TestDetailActivity
import com.privetix.gmat.activity.maketest.simulation.common.FocusMockHelper
import com.privetix.gmat.activity.maketest.simulation.focus.FocusMockPracticeActivity
import com.privetix.gmat.activity.maketest.simulation.focus.MockHintActivity
import com.privetix.gmat.activity.maketest.simulation.view.MockReportHistoryView
import com.privetix.gmat.activity.maketest.simulation.view.MockReportPartBarView
import com.privetix.gmat.activity.maketest.simulation.view.MockReportProgressView
import com.privetix.gmat.activity.personal.leidou.ChargeBeanActivity
import com.privetix.gmat.activity.personal.mycourse.lgsr.LGSRActivity
import com.privetix.gmat.activity.personal.mycourse.lgsr.LGSRBuyHelper
import com.privetix.gmat.activity.personal.mycourse.lgsr.LGSRCallBack
import com.privetix.gmat.base.BaseActivity
import com.privetix.gmat.view.dialog.NormalShareDialog
import com.privetix.gmat.view.dialog.ResetTiDialog
import com.privetix.gmat.view.dialog.SimulationNoteDialog
import com.privetix.gmat.view.dialog.listener.IDialogCallBack

import kotlinx.android.synthetic.main.activity_simulation_report.*

class MockReportActivity : BaseActivity<MockResultContract.Presenter>(), MockResultContract.View {

    // Read from the Intent on first use; the cast expects a MockReportParam stored under
    // "reportParam", which is how the companion's show puts it.
    private val reportParam by lazy {
        intent.getSerializableExtra("reportParam") as MockReportParam
    }
    // Becomes true only when the loaded report has isBuy == 1, and is handed to LGSRBuyHelper so
    // it can choose between the buy path and the detail path.
    private var isBuyLgsr = false
    // Stays null until a result arrives, so taps on result_detail_tv do nothing before then.
    private var answerInfo: MutableList<QuestionsData>? = null
    // Built on the first tap and reused afterwards, so its content is whatever resultData held at
    // that first tap.
    private var noteDialog: SimulationNoteDialog? = null
    // Filled on the first share tap and reused, so later shares send the same screenshot.
    var shareInfo: ShareBean? = null
    private var resultData: SimulationResultData? = null
    override fun getContentLayoutId(): Int {
        return R.layout.activity_simulation_report
    }

    override fun getToolBarLayoutId(): Int {
        return 0
    }

    override fun initPresenter(): MockResultContract.Presenter {
        return MockResultPresenter(this)
    }

    override fun initWidget() {
        super.initWidget()
        // Alpha 0 of 255 makes the header background fully transparent at start.
        resultTitle.background.alpha = 0
        mockBack.setOnClickListener {
            finish()
        }
        llBuyLGSR.setOnClickListener {
            // The score id goes in as a string; the helper answers through one of the callbacks
            // below.
            LGSRBuyHelper.dealLGSR(this, reportParam.mkscoreid.toString(), isBuyLgsr,
                    object : LGSRCallBack {
                        override fun onToBuyLeidou() {
                            ChargeBeanActivity.show(this@MockReportActivity, ChargeBeanActivity::class.java)
                        }
                        override fun onToDetail(tikuId:Int) { }

                        override fun onToDetail() {
                            // The !! needs resultData to be set, which happens only after
                            // showMockResult has received data.
                            LGSRActivity.show(this@MockReportActivity, reportParam.mkscoreid.toString(), reportParam.type, resultData!!.score.belong)
                        }

                        override fun onCancel() { }
                    })
        }
        simulation_again_start.setOnClickListener {
            // The reset runs only after the user confirms in this dialog's sure().
            val dialog = ResetTiDialog()
            dialog.setCallBack(object : IDialogCallBack {
                override fun sure() {
                    resetMock()
                }

                override fun dismiss() {

                }
            })
            dialog.showDialog(supportFragmentManager)
        }
        result_detail_tv.setOnClickListener {
            answerInfo?.let {
                // The cast needs the stored list to actually be an ArrayList.
                TestDetailActivity.showSimulation(this, it as ArrayList<QuestionsData>)
            }
        }
        tvWriteNote.setOnClickListener {
            showNoteDialog()
        }
    }

    override fun initData() {
        super.initData()
        // The result comes back through showMockResult.
        mPresenter.getMockResult(reportParam.mkscoreid)
    }

    private fun setTotalUI(data: ScoreResultData) {
        // The shown score follows the section type: VERBAL shows v_score, DI shows d_score, and
        // any type other than ALL, VERBAL or DI falls through to q_score.
        val target = when (reportParam.type) {
            MockType.ALL -> data.credit.totalscore
            MockType.VERBAL -> data.credit.v_score
            MockType.DI -> data.credit.d_score
            else -> data.credit.q_score
        }
        // INVISIBLE rather than GONE, so the logo's space stays in the layout for other editions.
        val visibility = if (data.belong == SimulationConstant.BELONG_FOCUS_EDITION) View.VISIBLE else View.INVISIBLE
        logo_gmat_focus.visibility = visibility
        tvReportTotalScore.text = target.toString()
        tvReportTotalDesc.text = "总耗时：${data.totletime} | 超过雷哥网${data.totluser}%考生"
        tvReportPaceDec.text = data.pace.pace_msg
        tvReportPaceLevel.text = data.pace.pace
    }

    private fun setReportUI(reportData: MockReportData) {
        // These labels match the branches setTotalUI uses to pick the score.
        when (reportParam.type) {
            MockType.ALL -> {
                totalMark.text = "Total Score"
            }
            MockType.VERBAL -> {
                totalMark.text = "Verbal Score"
            }
            MockType.DI -> {
                totalMark.text = "Data Insights Score"
            }
            else -> {
                totalMark.text = "Quant Score"
            }
        }
        // The progress view always gets all three sections' info, whatever the report type.
        progressAll.setDataSource(reportData.verbalInfo, reportData.quantInfo, reportData.diInfo)
        partChartView.setDataSource(reportParam.type, resultData!!.score.belong, reportData.sectionInfo)
        partRecordView.setDataSource(resultData!!.score.belong, reportData.history)
        // Only isBuy == 1 changes the buy area; any other value leaves the layout's default buy
        // state.
        if (reportData.isBuy == 1) {
            isBuyLgsr = true
            buyLgsrImg.visibility = View.GONE
            buyLgsrText.text = "查看完整版"
        }
    }

    private fun resetMock() {
        // The reset uses mkId, the test's id, rather than mkscoreid, which identifies this score
        // record.
        mPresenter.resetMock(reportParam.belong, reportParam.mkId.toString(), reportParam.type)
    }


    private fun showNoteDialog() {
        if (noteDialog == null) {
            noteDialog = SimulationNoteDialog().apply { isCancelable = false }
            noteDialog?.setSimulationId(reportParam.mkId)
            // If the dialog is first opened before the result loads, resultData is null and the
            // content gets null.
            noteDialog?.setContent(resultData?.log)
        }
        noteDialog?.showDialog(supportFragmentManager)
    }

    override fun showMockResult(data: SimulationResultData?) {
        // A null result is ignored and leaves the page unfilled, with sharing never wired.
        data?.let {
            resultData = it
            answerInfo = it.answerInfo
            val score = it.score
            setTotalUI(score)
            setReportUI(it.add)
            // Sharing is enabled only after the UI is filled, so the screenshot shows the finished
            // report.
            mockShare.setOnClickListener {
                showSharePop()
            }
        }
    }

    override fun startMock(code: Int, belong: Int, type: MockType) {
        // PROCESS_HINT opens the hint screen. Every other code is passed on to the practice screen.
        if (code == SimulationConstant.PROCESS_HINT) {
            MockHintActivity.show(this, type, belong)

        } else {
            FocusMockPracticeActivity.show(this, code, FocusMockHelper.getFocusMockOrderBySubject(type), type, belong)
        }
        // Both branches close the report, so it leaves the back stack once a new attempt starts.
        finish()
    }


    private fun showSharePop() {
        // A fresh dialog is made on each tap, but it reuses the cached shareInfo.
        val noticeDialog = NormalShareDialog()
        if (shareInfo == null) {
            initShareBean()
        }
        noticeDialog.setShareInfo(shareInfo)
        noticeDialog.showDialog(supportFragmentManager)
    }

    private fun initShareBean() {
        shareInfo = ShareBean()
        shareInfo?.let {
            it.shareType = 1
            it.title = "雷哥GMAT"
            it.text = "自适应模考"
            val mScrollView = findViewById<ScrollView>(R.id.scollViewReport)
            // Captures the report's scroll view as a bitmap, which is then saved to a file for
            // sharing.
            it.bitmap = ScreenShotUtil.getBitmapByView(mScrollView)
            val imagePath = FileUtil.saveBitmap(it.bitmap)
            // imagePath is kept, and the toast shown, only when the save produced an existing
            // file; otherwise only the bitmap is set.
            if (FileUtils.isFile(imagePath)) {
                ToastUtils.showShort("正在处理图片...")
                it.imagePath = imagePath
            }
        }
    }

    companion object {
        /**
         * Entry point that packs the param into the Intent under the key reportParam reads back.
         */
        fun show(context: Context, param: MockReportParam) {
            val intent = Intent(context, MockReportActivity::class.java)
            intent.putExtra("reportParam", param)
            context.startActivity(intent)
        }
    }
}
