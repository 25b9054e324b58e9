/*
 * Binds public-course rows: an image, the title, the teacher and a live day/hour/minute countdown
 * to the enrollment end, or an "ended" label. convert computes the seconds remaining. When that
 * value is not negative, dealCounDownTime subscribes to RxHelper.countDown, formats each emitted
 * value into two-character fields and renders them through setTimeText as colored spans. The time
 * view's tag holds the observer that currently owns the view, so a recycled row ignores ticks from
 * countdowns started for earlier items.
 */
package com.privetix.gmat.fragmant.main.adapter

import android.text.TextUtils
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.blankj.utilcode.constant.TimeConstants
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.privetix.common.rx.RxHelper
import com.privetix.common.utils.TimeUtil
import com.privetix.common.utils.glide.GlideUtil
import com.privetix.factory.data.bean.PublicCourseBean
import com.privetix.factory.net.BaseObserver
import com.privetix.gmat.R

class MakeTestHotPubCourseAdapter : BaseQuickAdapter<PublicCourseBean, BaseViewHolder>(R.layout.layout_item_hot_pub_class) {
    override fun convert(helper: BaseViewHolder, item: PublicCourseBean) {
        // The teacher image wins over the thumbnail; with both empty the image view is
        // cleared.
        if (!TextUtils.isEmpty(item.teacherImage))
            GlideUtil.load("https://media.example" + item.teacherImage, helper.getView(R.id.iv_img))
        else if (!TextUtils.isEmpty(item.contentthumb)) {
            GlideUtil.load("https://media.example" + item.contentthumb, helper.getView(R.id.iv_img))
        } else {
            helper.setImageDrawable(R.id.iv_img, null)
        }
        // string2Millis parses the end time, and getTimeSpanByNow in SEC gives the seconds from
        // now until then. That value is positive while the end lies ahead; an end 90 seconds away
        // gives 90.
        val milliSeconds = TimeUtils.string2Millis(item.enorllEendTime)
        val spanByNow = TimeUtils.getTimeSpanByNow(milliSeconds, TimeConstants.SEC)

        helper.setText(R.id.tvTitle, item.contenttitle)
        helper.setText(R.id.tvTeacher, "授课老师:" + item.teacher)

        // A negative span means enrollment has closed. Clearing the tag means no earlier countdown
        // still holds ownership of this view, so it stops writing here.
        if (spanByNow >= 0 && mContext != null) {

            dealCounDownTime(spanByNow, helper.getView(R.id.tvTime))
        } else {
            helper.getView<TextView>(R.id.tvTime).tag = null
            helper.setText(R.id.tvTime, "已结束")
        }
    }

    /**
     * 处理倒计时终止时间
     */
    private fun dealCounDownTime(time: Long, txt: TextView) {
        // Each bind starts a new countdown; only the latest one bound to the TextView writes into it.
        RxHelper.countDown(time).subscribe(object : BaseObserver<Long>() {
            // The observer marks itself as owner while it is being constructed, which is before
            // subscribe can deliver any tick.
            init {
                txt.tag = this
            }

            override fun onSuccess(t: Long?) {
                // A tick from an observer displaced by a later bind returns without touching the
                // text.
                if (txt.tag !== this) return
                // A remaining value of zero or less ends the display with the "ended" label.
                if (t!! <= 0) {
                    txt.text = "已结束"
                } else {
                    val countDownTimeDay = TimeUtil.formatD(t!!)
                    val countDownTimeHour = TimeUtil.formatH(t!!, false)
                    val countDownTimeMin = TimeUtil.formatM(t!!)
                    setTimeText(
                        when {
                            // Day and hour are padded to two characters and capped when longer.
                            // For example, "0" becomes "00", "3" becomes "03" and "123" becomes
                            // "99".
                            countDownTimeDay == "0" -> "00"
                            countDownTimeDay.length > 2 -> "99"
                            countDownTimeDay.length < 2 -> "0$countDownTimeDay"
                            else -> countDownTimeDay
                        },

                        when {
                            countDownTimeHour == "0" -> "00"
                            countDownTimeHour.length < 2 -> "0$countDownTimeHour"
                            countDownTimeHour.length > 2 -> "99"
                            else -> countDownTimeHour
                        },

                        when {
                            countDownTimeMin == "0" -> "00"
                            // Minutes are padded to two characters but have no cap.
                            countDownTimeMin.length < 2 -> "0$countDownTimeMin"
                            else -> countDownTimeMin
                        }, txt
                    )
                }
            }
        })
    }

    /**
     * Alternates number and unit spans: each number gets the shallow red background with the red
     * price color, and each unit character (天, 时, 分) gets the dark-light color. Colors are
     * resolved through mContext on every call.
     */
    fun setTimeText(day: String, hour: String, min: String, textView: TextView) {
        val string = SpanUtils()
            .append(day).setBackgroundColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.bg_red_shallow
                )
            ).setForegroundColor(ContextCompat.getColor(mContext, R.color.font_red_price))
            .append("天")
            .setForegroundColor(ContextCompat.getColor(mContext, R.color.font_dark_light))
            .append(hour)
            .setBackgroundColor(ContextCompat.getColor(mContext, R.color.bg_red_shallow))
            .setForegroundColor(ContextCompat.getColor(mContext, R.color.font_red_price))
            .append("时")
            .setForegroundColor(ContextCompat.getColor(mContext, R.color.font_dark_light))
            .append(min).setBackgroundColor(ContextCompat.getColor(mContext, R.color.bg_red_shallow))
            .setForegroundColor(ContextCompat.getColor(mContext, R.color.font_red_price))
            .append("分")
            .setForegroundColor(ContextCompat.getColor(mContext, R.color.font_dark_light))
            .create()
        textView.text = string
    }
}
