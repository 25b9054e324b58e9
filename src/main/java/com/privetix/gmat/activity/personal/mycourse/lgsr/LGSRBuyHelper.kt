package com.privetix.gmat.activity.personal.mycourse.lgsr

import android.content.Context
import com.privetix.factory.base.BaseResult
import com.privetix.factory.data.order.VipData
import com.privetix.factory.net.BaseObserver
import com.privetix.factory.net.HttpUtil

/**
 *  @Description   购买lgsr相关的操作类
 */
object LGSRBuyHelper {

    /**
     *  处理购买跳转
     *  @param context Context
     *  @param id  购买必备参数：模考记录id
     *  @param isBuy  是否购买过：true：有 ，false 没有
     *  @param callBack  处理部分回调
     */
    fun dealLGSR(
            context: Context, id: String, isBuy: Boolean, callBack: LGSRCallBack
    ) {
        // 去查询用户是否是会员 如果是会员 直接跳转详情
        // 如果不是会员 判断 是否 购买过LGSR 如果买没过 买， 如果有 跳转详情。
        HttpUtil.getUserIsVip().subscribe(object : BaseObserver<BaseResult<VipData>>() {
            override fun onSuccess(t: BaseResult<VipData>) {
                // A member (isvip == 1) or a buyer who has already paid goes straight to the
                // detail page. Anyone else gets the purchase pop.
                if (t.data.isvip == 1 || isBuy) {
                    //直接跳转详情
                    callBack.onToDetail()
                } else {
                    // 非会员 并且 没有购买 需要购买
                    showBUYPOP(context, id, callBack)
                }
            }
        })
    }

    /**
     *  展示lgsr的购买
     */
    private fun showBUYPOP(
            context: Context, id: String, callBack: LGSRCallBack
    ) {
        val first = LGSRBuyPop(context)
        // The id must be numeric, because toInt() throws otherwise.
        first.id = id.toInt()
        first.mCallBack = callBack
        first.showPop()
    }
}
