/*
 * Shows a prompt panel for users without active Q&A service. setUIStatus picks one of three
 * layouts, and each layout fills the tip text, the helper line and the main button, then records
 * in btn_type which action the button fires. A tap reads btn_type and forwards it to
 * mVipClickListener. The not-activated layout writes expireDay into its text when it is built, so
 * setVipExpireDay has to be called before setUIStatus.
 */
package com.privetix.gmat.imchat

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView

import com.blankj.utilcode.util.SpanUtils
import com.privetix.gmat.R

class Q2ANotVipView : RelativeLayout {
    /**
     * Optional; while it is null, taps on the button do nothing.
     */
    var mVipClickListener: VipClickListener? = null
    private var expireDay = 0
    /**
     * Starts as BTN_XIAOZHUSHOU, so before any setUIStatus call a tap goes to openWechat; every
     * layout method overwrites it.
     */
    private var btn_type: Int = 0
    private lateinit var tv_vip_tip: TextView
    private lateinit var btnStart: TextView
    private lateinit var btnTip: TextView


    /**
     * Each constructor repeats the same inflate, lookup and click wiring, so a change to one must
     * be made in all three, or views built from XML will behave differently from views built in
     * code.
     */
    constructor(context: Context) : super(context) {
        val inflate = LayoutInflater.from(context).inflate(R.layout.layout_not_vip, this)
        tv_vip_tip = inflate.findViewById(R.id.tv_vip_tip)
        btnStart = inflate.findViewById(R.id.btnHelp)
        btnTip = inflate.findViewById(R.id.btnTip)

        btnStart.setOnClickListener {
            if (btn_type == BTN_XIAOZHUSHOU) {
                //小助手
                mVipClickListener?.openWechat()
            } else {
                //激活
                mVipClickListener?.activeVip()
            }
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val inflate = LayoutInflater.from(context).inflate(R.layout.layout_not_vip, this)
        tv_vip_tip = inflate.findViewById(R.id.tv_vip_tip)
        btnStart = inflate.findViewById(R.id.btnHelp)
        btnTip = inflate.findViewById(R.id.btnTip)

        btnStart.setOnClickListener {
            if (btn_type == BTN_XIAOZHUSHOU) {
                //小助手
                mVipClickListener?.openWechat()
            } else {
                //激活
                mVipClickListener?.activeVip()
            }
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflate = LayoutInflater.from(context).inflate(R.layout.layout_not_vip, this)
        tv_vip_tip = inflate.findViewById(R.id.tv_vip_tip)
        btnStart = inflate.findViewById(R.id.btnHelp)
        btnTip = inflate.findViewById(R.id.btnTip)

        btnStart.setOnClickListener {
            if (btn_type == BTN_XIAOZHUSHOU) {
                //小助手
                mVipClickListener?.openWechat()
            } else {
                //激活
                mVipClickListener?.activeVip()
            }
        }
    }

    /**
     * Only stored, with a default of 0; it shows up only when setUIStatus(96) builds the
     * not-activated layout, and a later call does not update text that is already shown.
     */
    fun setVipExpireDay(day: Int) {
        this.expireDay = day
    }

    fun setUIStatus(status: Int) {
        // 96 shows the not-activated layout, 97 the expired layout, and 98 or any other value the
        // generic tip.
        when (status) {
            96 -> setNotActiveVip()
            97 -> setVipTimeOver()
            98 -> setNormalTip()
            else -> setNormalTip()
        }
    }

    private fun setVipTimeOver() {
        SpanUtils.with(tv_vip_tip)
            .append("同学你好，你的答疑服务").append("已到期").setForegroundColor(Color.parseColor("#F73737"))
            .append("，\n若有疑问请联系小助手").create()
        btnStart.text = "添加小助手"
        btnTip.text = "了解更多签约信息，还能免费领取GMAT备考资料"
        btn_type = BTN_XIAOZHUSHOU
    }

    private fun setNormalTip() {
        // Plain text replaces any coloured spans that an earlier layout left in tv_vip_tip.
        tv_vip_tip.text = "成为雷哥GMAT签约用户后\n才能开启专属顾问答疑哦"
        btnStart.text = "添加小助手"
        btnTip.text = "了解更多签约信息，还能免费领取GMAT备考资料"
        btn_type = BTN_XIAOZHUSHOU
    }

    private fun setNotActiveVip() {
        SpanUtils.with(tv_vip_tip)
            .append("你已是雷哥GMAT签约用户啦\n快来").append("激活开启").setForegroundColor(Color.parseColor("#F73737"))
            .append("你的专属答疑吧").create()
        // Only this layout builds btnTip with spans. With expireDay 30, the number 30 is coloured
        // between the two fixed phrases.
        SpanUtils.with(btnTip).append("温馨提示：").setForegroundColor(Color.parseColor("#ED675C"))
            .append("自激活开始，答疑有效期为").append(expireDay.toString()).setForegroundColor(Color.parseColor("#ED675C"))
            .append("天").create()
        btnStart.text = "立即激活"
        btn_type = BTN_JIHUO
    }

    interface VipClickListener {
        fun openWechat()
        fun activeVip()
    }

    companion object {
        const val BTN_XIAOZHUSHOU = 0
        const val BTN_JIHUO = 1
    }
}
