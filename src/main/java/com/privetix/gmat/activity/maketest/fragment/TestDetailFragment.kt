/*
 * Shows one question in a PracticeView, taking the question and an initial show-explanation flag
 * from the fragment arguments. initArgs reads the arguments, then initWidget builds the view,
 * shows loading until the view reports it has finished, wires the listeners and applies the flag.
 * The explanation toggles and setAd only act once initWidget has set isInit. getSimpleDoData
 * fetches summary data for the question with the stored type and passes it to the view, both after
 * setAd and when the user replies.
 */
package com.privetix.gmat.activity.maketest.fragment

import android.os.Bundle
import android.view.View

import com.privetix.common.factory.presenter.BaseContract
import com.privetix.common.utils.LogUtil
import com.privetix.factory.base.BaseResult
import com.privetix.factory.data.course.BannerBean
import com.privetix.factory.data.db.QuestionsData
import com.privetix.factory.data.maketest.MakeTestSimpleData
import com.privetix.factory.net.BaseObserver
import com.privetix.factory.net.HttpUtil
import com.privetix.gmat.base.BaseFragment
import com.privetix.gmat.view.dialog.pop.PracticeDiscussPopupView
import com.privetix.gmat.view.practice.PracticeView

import org.zywx.wbpalmstar.widgetone.uex11597450.R

class TestDetailFragment: BaseFragment<BaseContract.Presenter>() {
    /**
     * Set in initArgs and read by initWidget and every request.
     */
    private lateinit var data: QuestionsData

    /**
     * Guards the lateinit practiceView, so calls made before initWidget return without effect.
     */
    private var isInit = false
    private var isShowExplain: Boolean = false

    /**
     * Handed to practiceView only in initWidget, so a listener set later does not reach the view.
     */
    private var onOperationBtnListener: PracticeDiscussPopupView.OnOperationBtnListener? = null

    private lateinit var practiceView: PracticeView

    /**
     * Type sent with the summary request; it stays 2 until setAd stores the caller's type.
     */
    private var isSimulation = 2

    fun setOnOperationBtnListener(onOperationBtnListener: PracticeDiscussPopupView.OnOperationBtnListener) {
        this.onOperationBtnListener = onOperationBtnListener
    }

    /**
     * 参数初始化
     */
    override fun initArgs(bundle: Bundle?) {
        super.initArgs(bundle)
        // Arguments must be set as newInstant does; a null bundle or a missing entry makes this
        // cast throw.
        data = bundle?.getSerializable(EXTRA_DATA) as QuestionsData
        isShowExplain = bundle.getBoolean(EXTRA_SHOWEXPLAIN)
    }

    override fun initWidget(root: View?) {
        super.initWidget(root)
        practiceView = root?.findViewById<PracticeView>(R.id.practiceView)!!
        // The indicator stays visible until PracticeView calls loadFinish.
        showLoading()
        practiceView.setContentResult(data)

        practiceView.setOnLoadFinishListener(object : PracticeView.OnLoadFinishListener {
            override fun loadFinish() {
                hideLoading()
            }
        })
        // Set before the flag is applied so that showExplain and hideExplain run instead of
        // returning early.
        isInit = true
        if (isShowExplain) {
            showExplain()
        } else {
            hideExplain()
        }
        practiceView.setOnOperationBtnListener(onOperationBtnListener)
        practiceView.setOnShowBuyExplainDialog {
            it.showDialog(childFragmentManager)
        }

        // A reply refetches the data using the type last stored by setAd.
        practiceView.setOnReplyListener {
            getSimpleDoData(isSimulation)
        }
    }

    override fun lazyData() {
        super.lazyData()

    }

    fun showExplain() {
        if (!isInit) {
            return
        }

        practiceView.showExplain()
        isShowExplain = true
    }

    fun hideExplain() {
        if (!isInit) {
            return
        }
        practiceView.hideExplain()
        isShowExplain = false
    }


    /**
     * Before initWidget, this returns the flag read from the arguments.
     */
    fun isShowExplain() = isShowExplain

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun getContentLayoutId() = com.privetix.gmat.R.layout.fragment_test_detail_layout

    fun reload() {
        practiceView.reload(true)
    }

    /**
     * Returns this for chaining; before init it changes nothing, and initWidget applies the
     * argument value instead.
     */
    fun setShowExplain(isShow: Boolean): TestDetailFragment {
        if (isShow) {
            showExplain()
        } else {
            hideExplain()
        }
        return this
    }

    /**
     * 设置广告
     */
    fun setAd(resultBanner: BannerBean?, type: Int) {
        // The type is stored even before init, but the banner is dropped if the view is not built
        // yet.
        isSimulation = type
        LogUtil.logI("TestDetailFragment", "${resultBanner == null} invoke this method ")
        if (!isInit)
            return
        practiceView.setAd(resultBanner)

        getSimpleDoData(type)
    }

    fun getSimpleDoData(type: Int) {
        // Only success is handled, by passing the result's data to the view.
        HttpUtil.getQuestionSimpleData(data.questionid, type).subscribe(object : BaseObserver<BaseResult<MakeTestSimpleData>>() {
            override fun onSuccess(myAnalysisDataBaseResult: BaseResult<MakeTestSimpleData>) {
                practiceView.setSimpleDoData(myAnalysisDataBaseResult.data)
            }
        })
    }

    companion object {
        private const val EXTRA_DATA = "EXTRA_DATA"
        private const val EXTRA_SHOWEXPLAIN = "EXTRA_SHOWEXPLAIN"

        /**
         * By default the explanation is hidden on first display.
         */
        fun newInstant(questionsData: QuestionsData, isShow: Boolean = false): TestDetailFragment {
            val bundle = Bundle()
            bundle.putSerializable(EXTRA_DATA, questionsData)
            bundle.putSerializable(EXTRA_SHOWEXPLAIN, isShow)
            val instance = TestDetailFragment()
            instance.arguments = bundle
            return instance
        }
    }

}
