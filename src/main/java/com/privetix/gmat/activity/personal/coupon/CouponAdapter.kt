/*
 * Binds one coupon to an item_coupon row: amount, title, validity dates and usage tip. It then
 * picks the row's background, used icon and state label from the using flag and whether the
 * current time falls inside the coupon's validity range.
 */
package com.privetix.gmat.activity.personal.coupon

import android.text.TextUtils

import com.chad.library.adapter.base.BaseViewHolder
import com.privetix.common.common.widget.adapter.QuickRecyclerAdapter
import com.privetix.common.utils.TimeUtil
import com.privetix.factory.data.CouponBean
import com.privetix.gmat.R

class CouponAdapter : QuickRecyclerAdapter<CouponBean>(R.layout.item_coupon) {

    override fun convert(helper: BaseViewHolder, item: CouponBean) {
        // The raw expired value is shown in tv_state; the branches below decide whether that view
        // stays shown.
        helper.setText(R.id.tv_state,item.expired)
        helper.setText(R.id.tv_coupon,item.coupon)
        helper.setText(R.id.tv_title,"课程代金券${item.coupon}元")

        // 有效期 状态 是否已使用
        val time = String.format(
            "有效期：%s-%s",
            TimeUtil.longToString(item.createTime.toLong() * 1000, TimeUtil.YYYY_MM_DD_DOT),
            TimeUtil.longToString(item.endTime.toLong() * 1000, TimeUtil.YYYY_MM_DD_DOT)
        )
        helper.setText(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tv_time, time)
        helper.setText(R.id.tvTip,"使用条件："+item.tips)

        //是否生效在用
        val range = LongRange(item.createTime.toLong(), item.endTime.toLong())
        // createTime and endTime are compared in seconds, matching the "* 1000" used to format
        // them as dates above, so the current time is divided down to seconds too.
        val nowTime = System.currentTimeMillis() / 1000
        // Both bounds are inclusive. With createTime 100, endTime 200, now 150 and using "1", this
        // branch applies; the same coupon at now 201 does not match "0" or "2" and falls through
        // to the final else.
        if (nowTime <= range.last && nowTime >= (range.first) && TextUtils.equals(item.using, "1")) {
            // 有效期内 using = 1
            helper.setBackgroundRes(R.id.ll_state,R.mipmap.icon_coupon_bg_use)
            // Every branch sets the background, the used icon and the state view, so a recycled
            // row keeps nothing from an earlier coupon.
            helper.setVisible(R.id.iv_used,false)
            helper.setGone(R.id.tv_state,false)
        } else if (TextUtils.equals(item.using, "0")) {
            // using = 0
            helper.setBackgroundRes(R.id.ll_state,R.mipmap.icon_coupon_bg_used)
            helper.setVisible(R.id.iv_used,true)
            helper.setGone(R.id.tv_state,true)
        } else if(TextUtils.equals(item.using,"2")){
            // using = 2
            helper.setGone(R.id.tv_state,true)
            helper.setBackgroundRes(R.id.ll_state,R.mipmap.icon_coupon_bg_used)
            helper.setVisible(R.id.iv_used,false)
        }else{
            // 其他状态
            helper.setGone(R.id.tv_state,true)
            helper.setBackgroundRes(R.id.ll_state,R.mipmap.icon_coupon_bg_used)
            helper.setVisible(R.id.iv_used,false)
        }
    }
}
