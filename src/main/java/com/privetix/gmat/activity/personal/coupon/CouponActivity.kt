/*
 * Shows the user's coupons as a paged vertical list. CommonListActivity supplies the page number
 * to bindData, the coupon list from that response page feeds the list, and CouponAdapter draws
 * each coupon. Entering and leaving the screen each pass a fixed label string to emptyMethod.
 */
package com.privetix.gmat.activity.personal.coupon

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.privetix.common.common.widget.adapter.QuickRecyclerAdapter
import com.privetix.common.factory.presenter.BaseContract
import com.privetix.factory.data.CouponBean
import com.privetix.factory.net.HttpBBSUtil
import com.privetix.gmat.activity.personal.message.CommonListActivity

import io.reactivex.Observable

class CouponActivity : CommonListActivity<CouponBean, BaseContract.Presenter>() {
    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }

    override fun getBaseAdapter(): QuickRecyclerAdapter<*> {
        return CouponAdapter()
    }

    override fun bindData(page: Int): Observable<MutableList<CouponBean>> {
        // The response is unwrapped twice (it.data.data), so the base list receives only the
        // coupon items for the requested page.
        return HttpBBSUtil.getCouponList(page).map{it.data.data}
    }

    override fun onResume() {
        super.onResume()
        emptyMethod("进入了我的优惠券界面")
    }

    override fun onPause() {
        super.onPause()
        emptyMethod("离开了我的优惠券界面")
    }

    override fun initWidget() {
        super.initWidget()
        tv_title.text = "优惠券"
    }
}
