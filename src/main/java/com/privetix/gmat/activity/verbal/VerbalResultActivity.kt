/*
 * Shows a diagnostic report for one question bank, identified by the tikuId extra that show() puts
 * into the launching Intent. initWidget sets up the fixed header: the back button, the user name
 * and avatar from Account, and a title bar whose background fades in as the scroll view moves.
 * initData requests the report through MockHttpUtil.verbalResult. On success it hands each part of
 * VerbalResultData to its own view or helper: radar, difficulty bars, subjects, points, recent
 * practice and question results. The tiku type decides the radar title and whether the subject
 * view is shown, and the share button is wired only after data arrives.
 */
package com.privetix.gmat.activity.verbal

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.privetix.common.common.share.bean.ShareBean
import com.privetix.common.common.widget.RoundImageView
import com.privetix.common.factory.presenter.BaseContract
import com.privetix.common.utils.TimeUtil
import com.privetix.common.utils.glide.GlideUtil
import com.privetix.factory.base.BaseResult
import com.privetix.factory.data.db.QuestionsData
import com.privetix.factory.data.mock.VerbalResultData
import com.privetix.factory.net.BaseObserver
import com.privetix.factory.net.MockHttpUtil
import com.privetix.factory.persistence.Account
import com.privetix.gmat.R
import com.privetix.gmat.activity.maketest.TestDetailActivity
import com.privetix.gmat.activity.verbal.adapter.VerbalRadarAdapter
import com.privetix.gmat.activity.verbal.view.CustomBarChart
import com.privetix.gmat.activity.verbal.view.CustomRadarChart
import com.privetix.gmat.activity.verbal.view.VerbalBarChartManager
import com.privetix.gmat.activity.verbal.view.VerbalPointView
import com.privetix.gmat.activity.verbal.view.VerbalRadarChartManager
import com.privetix.gmat.activity.verbal.view.VerbalRecentPracticeView
import com.privetix.gmat.activity.verbal.view.VerbalResultView
import com.privetix.gmat.activity.verbal.view.VerbalSubjectView
import com.privetix.gmat.base.BaseActivity
import com.privetix.gmat.view.dialog.NormalShareDialog
import com.privetix.gmat.view.dialog.TipOpenWechatDialog

import de.hdodenhof.circleimageview.CircleImageView

import kotlin.math.abs

class VerbalResultActivity : BaseActivity<BaseContract.Presenter>() {
    /**
     * Read lazily on first access, when the Intent is available; it falls back to -1 if the extra
     * is missing, and that value is still sent to the request and the share link.
     */
    val tikuId by lazy {
        intent.getIntExtra("tikuId", -1)
    }
    /**
     * A single adapter instance is kept, so dealRadar attaches and refills the same object.
     */
    val radarAdapter by lazy {
        VerbalRadarAdapter()
    }

    companion object {
        /**
         * The extra key must match the "tikuId" key that the lazy tikuId property reads.
         */
        fun show(context: Context, tikuId: Int) {
            val intent = Intent(context, VerbalResultActivity::class.java)
            intent.putExtra("tikuId", tikuId)
            context.startActivity(intent)
        }
    }

    override fun getContentLayoutId(): Int {
        return R.layout.activity_verbal_result
    }

    override fun getToolBarLayoutId(): Int {
        return 0
    }

    override fun initWidget() {
        super.initWidget()
        /**close**/
        findViewById<ImageView>(R.id.verbalBack).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.tvUserName).text = Account.getUser().nickname
        // Starts fully transparent, so the title bar gains its background only once the user
        // scrolls.
        findViewById<LinearLayout>(R.id.resultTitle).background.alpha = 0
        val titleHeight = SizeUtils.dp2px(76f)
        GlideUtil.loadCircleImage(findViewById<CircleImageView>(R.id.imgUserHead), "https://gmat.example" + Account.getUser().photo)
        // Alpha grows linearly with scroll distance over titleHeight. For example, 38dp of scroll
        // gives a fraction of 0.5 and an alpha of 127. From 76dp onward the fraction is capped at
        // 1 and the alpha stays 255.
        findViewById<NestedScrollView>(R.id.scrollView).setOnScrollChangeListener { view, scrollX, scrollY, oldScrollX, oldScrollY ->
            val fraction = abs(scrollY.toFloat() / titleHeight).coerceAtMost(1f)
            findViewById<LinearLayout>(R.id.resultTitle).background.alpha = (fraction * 255).toInt()
        }
        /**ad**/
        findViewById<RoundImageView>(R.id.verbalAd).setOnClickListener {
            TipOpenWechatDialog().showDialog(supportFragmentManager)

        }

    }

    override fun initData() {
        super.initData()

        // Results arrive in BaseObserver.onSuccess; a null body leaves every view at its layout
        // default and the share button without a listener.
        MockHttpUtil.verbalResult(tikuId)
                .subscribe(object : BaseObserver<BaseResult<VerbalResultData>>() {
                    override fun onSuccess(t: BaseResult<VerbalResultData>?) {
                        if (t != null) {
                            findViewById<TextView>(R.id.tvVerbalResultTitle).text = t.data.tiku.name + "\n诊断报告"
                            // updateTime is multiplied by 1000, treating it as seconds and turning
                            // it into the milliseconds that TimeUtil.longToString takes.
                            findViewById<TextView>(R.id.tvUserPracticeTime).text = TimeUtil.longToString(t.data.tiku.updateTime.toLong() * 1000, TimeUtil.YYYY_MM_DD_HH_MM)
                            // tiku.type is parsed with toInt on each use; the same value drives
                            // dealRadar, dealSubject and the point view.
                            dealRadar(t.data.tiku.type.toInt(), t.data.knows)
                            dealDiff(t.data.level)
                            dealSubject(t.data.tiku.type.toInt(), t.data.list)
                            findViewById<VerbalPointView>(R.id.pointView).setDataSource(t.data.tiku.type.toInt(), t.data.master, supportFragmentManager)
                            findViewById<VerbalRecentPracticeView>(R.id.practiceView).setDataSource(t.data.practice)
                            findViewById<VerbalResultView>(R.id.resultView).setDataSource(t.data.questions)
                            findViewById<VerbalResultView>(R.id.resultView).mOnClickResultListener = (object : VerbalResultView.OnClickResultListener {
                                override fun onClickResult(data: List<QuestionsData>, position: Int) {
                                    // The cast requires the list passed back by VerbalResultView
                                    // to be an ArrayList; any other List implementation throws
                                    // ClassCastException here.
                                    TestDetailActivity.showVerbal(this@VerbalResultActivity, data as ArrayList<QuestionsData>, position)
                                }

                            })
                            // Wired inside onSuccess, so sharing becomes possible only after a
                            // report has loaded.
                            findViewById<ImageView>(R.id.verbalShare).setOnClickListener {
                                showSharePop()
                            }
                        }

                    }


                })
    }

    /**
     * Only type 1 fills the subject view; every other type hides it with GONE, so it takes up no
     * space.
     */
    private fun dealSubject(type: Int, data: MutableList<VerbalResultData.ListBean>) {
        when (type) {
            1 -> findViewById<VerbalSubjectView>(R.id.subjectView).setDataSource(data, supportFragmentManager)
            else -> findViewById<VerbalSubjectView>(R.id.subjectView).visibility = View.GONE
        }

    }

    /**
     * The list and the chart draw on the same KnowsBean: the adapter gets data.know, while the
     * radar manager receives the whole bean. Types outside 1 to 4 leave randerTitle with its
     * layout text.
     */
    private fun dealRadar(type: Int, data: VerbalResultData.KnowsBean) {
        findViewById<RecyclerView>(R.id.verbalAnalysisRv).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.verbalAnalysisRv).adapter = radarAdapter
        radarAdapter.setNewData(data.know)
        when (type) {
            1 -> {
                findViewById<TextView>(R.id.randerTitle).text = "全科能力雷达图"
            }
            2 -> {
                findViewById<TextView>(R.id.randerTitle).text = "SC能力雷达图"
            }
            3 -> {
                findViewById<TextView>(R.id.randerTitle).text = "CR能力雷达图"
            }
            4 -> {
                findViewById<TextView>(R.id.randerTitle).text = "RC能力雷达图"
            }
        }
        VerbalRadarChartManager.setRadar(findViewById<CustomRadarChart>(R.id.verbalRadarChart), data, this)
    }

    /**
     * The description puts a colored label before data.content; SpanUtils.create applies the built
     * text to the TextView.
     */
    private fun dealDiff(data: VerbalResultData.LevelBean) {
        VerbalBarChartManager.initDiffBarChart(findViewById<CustomBarChart>(R.id.verbalDiffBarChart), data)
        SpanUtils.with(findViewById<TextView>(R.id.verbalDiffDesc))
                .append("评价：")
                .setForegroundColor(resources.getColor(R.color.font_blue))
                .append(data.content)
                .create()
    }

    /**
     * The share info carries shareType 3 and a link built from tikuId and the current uid, so a
     * missing extra puts -1 into the link.
     */
    private fun showSharePop() {
        val dialog = NormalShareDialog()
        val b = ShareBean()
        b.shareType = 3
        b.title = "示例GMAT"
        b.text = "Verbal智能诊断"
        b.url = "https://gmat.example/index.php?web/practise/verbalResult&tikuId=$tikuId&uid=${Account.getUid()}"
        dialog.setShareInfo(b)
        dialog.showDialog(supportFragmentManager)
    }
}
