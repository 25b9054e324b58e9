/*
 * Shows exam-seat data for one month and a comma-joined city string, and lets the user step
 * through the months passed in with left and right arrows. The fields position, month and
 * monthList must stay in step: each arrow click moves position, sets month from monthList and asks
 * the presenter again. The presenter's reply comes back through setData, which refreshes the month
 * label and the list. initBefore must fill these fields before initWidget and initData read them.
 * The share buttons send either a mini-program link or a screenshot of the scroll view.
 */
package com.privetix.gmat.examposition

import android.content.Context
import android.content.Intent
import android.os.Environment
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.privetix.common.common.share.bean.ShareBean
import com.privetix.common.utils.ScreenShotUtil
import com.privetix.factory.data.examposition.ExamPositionBean
import com.privetix.factory.persistence.sp.IdentSPUtil
import com.privetix.factory.presenter.examposition.ExamPositionConstruct
import com.privetix.factory.presenter.examposition.ExamPositionPresenter
import com.privetix.gmat.R
import com.privetix.gmat.base.BaseActivity
import com.privetix.gmat.examposition.adapter.ExamPositionDetailAdapter
import com.privetix.gmat.share.ShareProxy
import com.privetix.gmat.share.WechatShareProxy
import com.privetix.gmat.view.dialog.TipOpenWechatDialog
import kotlinx.android.synthetic.main.activity_exam_position_detail.*
import java.io.File

class ExamPositionDetailActivity : BaseActivity<ExamPositionConstruct.Presenter>(), ExamPositionConstruct.View {
    companion object {
        /**
         * month should be an entry of monthList, because initBefore finds the starting position
         * with indexOf.
         */
        fun show(context: Context, city: String, month: String, monthList: ArrayList<String>) {
            val intent = Intent(context, ExamPositionDetailActivity::class.java)
            intent.putExtra("city", city)
            intent.putExtra("month", month)
            intent.putExtra("monthList", monthList)
            context.startActivity(intent)
        }
    }

    /**
     * Index of month in monthList; -1 if month is not in the list.
     */
    private var position: Int = 0
    private var month = ""
    private var city = ""
    private var monthList = listOf<String>()

    private var adapter = ExamPositionDetailAdapter()
    override fun initPresenter(): ExamPositionConstruct.Presenter {
        return ExamPositionPresenter(this)
    }

    override fun getContentLayoutId() = R.layout.activity_exam_position_detail

    override fun initBefore() {
        super.initBefore()
        // The !! asserts throw if the screen is opened without these extras; show always puts all
        // three.
        month = intent.getStringExtra("month")!!
        city = intent.getStringExtra("city")!!
        monthList = intent.getStringArrayListExtra("monthList")!!
        // If month is missing, indexOf gives -1. The left arrow is then hidden, and the right
        // arrow moves to index 0.
        position = monthList.indexOf(month)
    }

    override fun initWidget() {
        super.initWidget()
        tv_title.text="考位查询"
        // Takes the part after the first dash as a number, so "yyyy-07" shows "7月". A month string
        // with no dash throws here.
        tv_month.text = "${month.split("-")[1].toInt()}月"
        recycler.layoutManager = LinearLayoutManager(this)
        recycler.adapter = adapter

        iv_left.setOnClickListener {
            // At the first month the click does nothing except refresh the arrow visibility.
            if (position > 0) {
                position--
                month = monthList[position]
                // month is changed before the request because setData builds the label from this
                // field, not from the reply.
                mPresenter.getData(city, month)
            }
            checkLeftRightBtn()
        }
        iv_right.setOnClickListener {
            if (position < monthList.size - 1) {
                position++
                month = monthList[position]
                mPresenter.getData(city, month)
            }
            checkLeftRightBtn()
        }
        iv_ad.setOnClickListener {
            showwechatpop()
        }
        ly_share_wx.setOnClickListener {
            WechatShareProxy.getInstance().shareMiniProgram(city, month)
        }
        ly_share_wxf.setOnClickListener {
            ToastUtils.showShort("正在处理图片...")
            // Renders nestScrollView to share.png in the app's pictures folder. The share then
            // takes its path from getSharePicPath, not from this string.
            ScreenShotUtil.getBitmapByView(nestScrollView, "${getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.absolutePath}${File.separator}share.png")
            val shareBean = ShareBean()
            shareBean.shareType = 1
            shareBean.text = "考位查询"
            shareBean.imagePath = ScreenShotUtil.getSharePicPath(this)
            ShareProxy.getInstance().share(ShareProxy.SHARE_TO_WXF, shareBean)
        }
        checkLeftRightBtn()
    }

    private fun checkLeftRightBtn() {
        // INVISIBLE rather than GONE keeps the arrows' space, so the month label does not shift at
        // the ends of the list.
        if (position <= 0) iv_left.visibility = View.INVISIBLE else iv_left.visibility = View.VISIBLE
        if (position >= monthList.size - 1) iv_right.visibility = View.INVISIBLE else iv_right.visibility = View.VISIBLE
    }

    private fun showwechatpop() {
        val bean = IdentSPUtil.getWechatAD()
        val dialog = TipOpenWechatDialog()
        // With no stored ad bean, the dialog opens without a chat value.
        bean?.run {
            dialog.setChat(bean.chat)
        }
        dialog.showDialog(supportFragmentManager)
    }

    override fun initData() {
        super.initData()
        // Only the first request uses the starting month; later requests come from the arrow
        // handlers.
        mPresenter.getData(city, month)
    }

    override fun setData(data: ExamPositionBean) {
        // The label comes from the current month field, so it shows whichever month was requested
        // last.
        tv_month.text = "${month.split("-")[1].toInt()}月"
        adapter.setNewData(data.day)
    }
}
