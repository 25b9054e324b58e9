/*
 * Shows the LGSR report for one mock test record. show() packs the record id, a MockType and a
 * belong value into the Intent, and lazy properties read them back on first use. initData requests
 * the report by the numeric id, stores it in mLGSRData and calls addView, which appends a total
 * view and section views to llLGSRParentView according to the type. The toolbar share button opens
 * a share dialog only once data has arrived; the ShareBean is built from a screenshot of the
 * scroll view on the first tap and reused after that.
 */
package com.privetix.gmat.activity.personal.mycourse.lgsr

import android.content.Context
import android.content.Intent
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ToastUtils
import com.privetix.common.common.share.bean.ShareBean
import com.privetix.common.factory.presenter.BaseContract
import com.privetix.common.utils.FileUtil
import com.privetix.common.utils.ScreenShotUtil
import com.privetix.factory.base.BaseResult
import com.privetix.factory.data.maketest.record.LGSRData
import com.privetix.factory.net.BaseObserver
import com.privetix.factory.net.MockHttpUtil
import com.privetix.factory.presenter.mock.MockType
import com.privetix.factory.presenter.mock.MockTypeValue
import com.privetix.factory.presenter.mock.SimulationConstant
import com.privetix.gmat.R
import com.privetix.gmat.activity.personal.mycourse.lgsr.view.LGSRSectionView
import com.privetix.gmat.activity.personal.mycourse.lgsr.view.LGSRTotalView
import com.privetix.gmat.base.BaseActivity
import com.privetix.gmat.view.dialog.NormalShareDialog
import com.privetix.gmat.view.dialog.TipOpenWechatDialog

/**
 * @Description:  LGSR报告详情页面
 */
class LGSRActivity : BaseActivity<BaseContract.Presenter>() {

    companion object {
        private const val EXTRA_MK_SCORE = "EXTRA_MK_SCORE" // 模考记录id

        private const val EXTRA_TYPE = "EXTRA_TYPE" // 开启的lgsr类型
        /**
         * Needs a numeric mkScoreId, because initData reads it with !! and toInt(). The type
         * decides which sections are added. When belong is not passed it reads as BELONG_GMAT.
         */
        fun show(context: Context, mkScoreId: String?, type: MockType, belong: Int) {
            val intent = Intent(context, LGSRActivity::class.java)
            intent.putExtra(EXTRA_MK_SCORE, mkScoreId)
            intent.putExtra(EXTRA_TYPE, type)
            intent.putExtra("belong", belong)
            context.startActivity(intent)
        }

        /**
         * The old record lists give the type as a number (1 verbal, 2 quant, 3 all) and no belong,
         * which reads as BELONG_GMAT.
         */
        fun show(context: Context, mkScoreId: String?, type: Int) {
            show(context, mkScoreId, MockTypeValue.getType(type), SimulationConstant.BELONG_GMAT)
        }
    }

    /**
     * Lazy, so the intent is read only when first needed. The cast throws if EXTRA_TYPE is
     * missing, so the activity must be started through show().
     */
    private val type: MockType by lazy {
        intent.getSerializableExtra(EXTRA_TYPE) as MockType
    }

    private val mkScoreId by lazy {
        intent.getStringExtra(EXTRA_MK_SCORE)!!
    }

    private val belong by lazy {
        intent.getIntExtra("belong", SimulationConstant.BELONG_GMAT)
    }

    /**
     * Stays null until LGSRDetail succeeds. Every add*View method and showSharePop check it, so a
     * share tap before loading does nothing.
     */
    private var mLGSRData: LGSRData? = null
    /**
     * Built on the first share tap and then kept. Later taps reuse the same screenshot even if the
     * page has changed since.
     */
    var shareInfo: ShareBean? = null // 分享信息
    override fun initToolbar() {
        super.initToolbar()
        tv_title.text = "LGSR"
        setRightBtnIcon(R.mipmap.icon_black_share)
    }

    override fun rightClick() {
        super.rightClick()
        //跳转分享
        showSharePop()
    }

    override fun getContentLayoutId(): Int {
        return R.layout.activity_lgsr
    }

    override fun initWidget() {
        super.initWidget()
        findViewById<ImageView>(R.id.lgsrBanner).setOnClickListener {
            TipOpenWechatDialog().showDialog(supportFragmentManager)
        }
    }

    override fun initData() {
        super.initData()
        // toInt() throws NumberFormatException for a non-numeric id. Only onSuccess is overridden,
        // so a failed request leaves the page empty and is handled only by BaseObserver's own
        // behaviour.
        MockHttpUtil.LGSRDetail(mkScoreId.toInt()).subscribe(object : BaseObserver<BaseResult<LGSRData>>() {
            override fun onSuccess(t: BaseResult<LGSRData>?) {
                // A null result adds nothing. t.data may still be null, and then each add*View
                // skips on its own check.
                if (t != null) {
                    // 获取到数据源
                    mLGSRData = t.data
                    addView()
                }
            }
        })

    }

    /**
     * Views are appended, never cleared, so a second call would add every section again. ALL adds
     * the total view first, then verbal, quant and DI in that order. Any other type leaves the
     * container empty.
     */
    fun addView() {
        when (type) {
            MockType.ALL -> {
                addTotalView()
                addVerbalView()
                addQuantView()
                addDIView()
            }
            MockType.DI -> {
                addDIView()
            }
            MockType.QUANT -> {
                addQuantView()
            }
            MockType.VERBAL -> {
                addVerbalView()
            }
            else -> {
            }
        }
    }

    /**
     *  添加总览view
     */
    private fun addTotalView() {
        if (mLGSRData != null) {
            val lgsrTotalView = LGSRTotalView(this)
            // The total view gets only totalInfo. Section views get the whole LGSRData plus a
            // MockType and pick their own part.
            lgsrTotalView.setDataSource(belong, mLGSRData!!.totalInfo)
            findViewById<LinearLayout>(R.id.llLGSRParentView).addView(lgsrTotalView)
        }
    }


    /**
     *  添加语文  view
     */
    private fun addVerbalView() {
        if (mLGSRData != null) {
            val lgsrSectionView = LGSRSectionView(this)
            lgsrSectionView.setDataSource(belong, MockType.VERBAL, mLGSRData!!)
            findViewById<LinearLayout>(R.id.llLGSRParentView).addView(lgsrSectionView)
        }
    }

    /**
     *  添加 数学 view
     */
    private fun addQuantView() {
        if (mLGSRData != null) {
            val lgsrSectionView = LGSRSectionView(this)
            lgsrSectionView.setDataSource(belong, MockType.QUANT, mLGSRData!!)
            findViewById<LinearLayout>(R.id.llLGSRParentView).addView(lgsrSectionView)
        }

    }

    /**
     *  添加 DI view
     */
    private fun addDIView() {
        if (mLGSRData != null) {
            val lgsrSectionView = LGSRSectionView(this)
            lgsrSectionView.setDataSource(belong, MockType.DI, mLGSRData!!)
            findViewById<LinearLayout>(R.id.llLGSRParentView).addView(lgsrSectionView)
        }
    }

    /**
     *  展示分享pop
     */
    private fun showSharePop() {
        if (mLGSRData != null) {
            val howToShareDialog = NormalShareDialog()
            // The screenshot is taken at this point, after the sections have been added, so the
            // shared image shows the loaded report.
            if (shareInfo == null) {
                initShareBean()
            }
            howToShareDialog.setShareInfo(shareInfo)
            howToShareDialog.showDialog(supportFragmentManager)
        }
    }

    // 初始化分享截图
    private fun initShareBean() {
        shareInfo = ShareBean()
        // The local copy shadows the property so that one !! smart-casts the rest of the block.
        // Both names refer to the same bean.
        var shareInfo = shareInfo
        shareInfo!!.shareType = 1
        shareInfo.title = "雷哥GMAT"
        shareInfo.text = "您在雷哥GMAT的LGSR报告"
        shareInfo.bitmap = ScreenShotUtil.getBitmapByView(findViewById<ScrollView>(R.id.lgsrScrollView))
        // If no file exists at the returned path, imagePath stays unset and the dialog gets only
        // the bitmap and the texts.
        var filePath: String = FileUtil.saveBitmap(shareInfo.bitmap)
        if (FileUtils.isFile(filePath)) {
            ToastUtils.showShort("正在处理图片...")
            shareInfo.imagePath = filePath
        }
    }
}
