/*
 * Binds refresh-course rows with a price, a type badge, the title, the teacher, a thumbnail and a
 * countdown to the enrollment end. convert places a fresh token on the time view under a keyed
 * tag, and takeWhile ends a countdown as soon as a later bind has replaced its token.
 * setActiveTypeUi maps the activetype code to a badge label and tints a background shape with a
 * color chosen for that code.
 */
package com.privetix.gmat.fragmant.main.adapter

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.blankj.utilcode.constant.TimeConstants
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.privetix.common.rx.RxHelper
import com.privetix.common.utils.DrawableUtil
import com.privetix.common.utils.TimeUtil
import com.privetix.common.utils.glide.GlideUtil
import com.privetix.factory.data.bean.PublicCourseBean
import com.privetix.factory.net.BaseObserver
import com.privetix.gmat.R

class MakeTestHotRefreshCourseAdapter :
    BaseQuickAdapter<PublicCourseBean, BaseViewHolder>(R.layout.layout_item_hot_refresh_class) {
    override fun convert(helper: BaseViewHolder, item: PublicCourseBean) {
        val ivType = helper.getView<TextView>(R.id.ivType)
        val ivImg = helper.getView<ImageView>(R.id.iv_img)
        helper.setText(R.id.tvPrice, item.price)
        setActiveTypeUi(item.activetype, ivType)
        helper.setText(R.id.tvTitle, item.contenttitle)
        helper.setText(R.id.tvTeacher, "授课老师:" + item.teacher)

        // The thumbnail is loaded without an emptiness check, so an empty value still requests the
        // bare base URL.
        GlideUtil.load("https://media.example" + item.contentthumb, ivImg)
        val milliSeconds = TimeUtils.string2Millis(item.enorllEendTime)
        val spanByNow = TimeUtils.getTimeSpanByNow(milliSeconds, TimeConstants.SEC)
        // Each binding marks the time view so that a countdown from an earlier binding stops.
        val tvTime = helper.getView<TextView>(R.id.tvTime)
        // A plain new object is unique by identity, and the === check below relies on exactly
        // that.
        val bindToken = Any()
        // Keying the tag by the view's own id stores the token apart from the view's plain tag.
        tvTime.setTag(R.id.tvTime, bindToken)

        if (spanByNow >= 0 && mContext != null) {
            // The token is checked on every tick. The first tick after a rebind fails the check
            // and completes the stream, so the older countdown stops updating this row.
            RxHelper.countDown(spanByNow).takeWhile { tvTime.getTag(R.id.tvTime) === bindToken }
                .subscribe(object : BaseObserver<Long>() {
                override fun onSuccess(t: Long?) {
                    val builder = SpanUtils()
                    val countDownTimeDay = TimeUtil.formatD(t!!)
                    val countDownTimeHour = TimeUtil.formatH(t!!, true)
                    val countDownTimeMin = TimeUtil.formatM(t!!)
                    // Same rule as the other adapter: "0" becomes "00", a single digit gets a
                    // leading zero and anything longer than two characters shows "99".
                    val day =
                        if (countDownTimeDay == "0") "00"
                        else if (countDownTimeDay.length > 2) "99"
                        else if(countDownTimeDay.length < 2) "0$countDownTimeDay"
                        else countDownTimeDay
                    val hour =
                        if (countDownTimeHour == "0") "00"
                        else if (countDownTimeHour.length > 2) "99"
                        else if(countDownTimeHour.length < 2) "0$countDownTimeHour"
                        else countDownTimeHour
                    // Minutes are only padded and never capped.
                    val min =
                        if (countDownTimeMin == "0") "00"
                        else if (countDownTimeMin.length < 2) "0$countDownTimeMin"
                        else countDownTimeMin
                    builder.append(day).setBackgroundColor(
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
                        .append(min)
                        .setBackgroundColor(ContextCompat.getColor(mContext, R.color.bg_red_shallow))
                        .setForegroundColor(ContextCompat.getColor(mContext, R.color.font_red_price))
                        .append("分")
                        .setForegroundColor(ContextCompat.getColor(mContext, R.color.font_dark_light))
                    // The span is built on every tick, including the final one, where the "ended"
                    // label replaces it.
                    val string = builder.create()
                    // Only a positive remainder shows the countdown; zero switches to the "ended"
                    // label.
                    if (t > 0) {
                        helper.setText(R.id.tvTime, string)
                    } else {
                        helper.setText(R.id.tvTime, "已结束")
                    }
                }
            })

        } else {

            // The token set above is already new, so any older countdown on this recycled view
            // stops at its next tick.
            helper.setText(R.id.tvTime, "已结束")
        }
    }

    /**
     * Codes "1" to "6" each set a label and a color. Any other code leaves the text from the
     * view's previous binding and passes a color of 0 to tintDrawable.
     */
    private fun setActiveTypeUi(type: String, textView: TextView) {
        // getDrawable is called on the nullable context, and the !! throws if either the context
        // or the drawable is null.
        val drawable =
            mContext?.getDrawable(R.drawable.shape_trans_purble_top_left_bottom_right_2dp_bg)!!
        var color = 0
        when (type) {
            "1"-> {
                textView.text = "RC"
                color = Color.parseColor("#fd8c57")
            }
            "2"-> {
                textView.text = "数学"
                color = Color.parseColor("#5077E0")
            }
            "3"-> {
                textView.text = "SC"
                color = Color.parseColor("#e7c077")
            }
            "4"-> {
                textView.text = "CR"
                color = Color.parseColor("#9073e4")
            }
            "5"-> {
                textView.text = "单词"
                color =  Color.parseColor("#20c4a4")
            }
            "6"-> {
                textView.text = "备考"
                color = Color.parseColor("#f16f6f")
            }
        }
        textView.background = DrawableUtil.tintDrawable(drawable, color)
    }
}
