/*
 * Shows a centered purchase dialog that compares the user's Leidou count against a fixed cost,
 * then either buys a diagnosis or sends the user to recharge. The caller sets type, mCallBack and
 * the user's count, then calls showPop. init fills in both counts and picks which button is
 * active. Every outcome leaves through mCallBack: onToDetail with the returned tikuId, or
 * onToBuyLeidou.
 */
package com.privetix.gmat.activity.verbal

import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.privetix.factory.data.mock.VerbalBuyData
import com.privetix.factory.net.BaseObserver
import com.privetix.factory.net.MockHttpUtil
import com.privetix.factory.net.exception.ResponseThrowable
import com.privetix.gmat.R
import com.privetix.gmat.activity.personal.mycourse.lgsr.LGSRCallBack
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.enums.PopupType

class VerbalBuyPop(context: Context) : CenterPopupView(context) {
    /**
     * 需要的雷豆
     */
    private var needLeiDou: Int = 50

    /**
     * 用户有的雷豆数量
     */
    private var userHaveLeiDou: Int = 0

    /**
     * The popup handle returned by the first showPop, kept so later calls reshow this instance
     * instead of building another.
     */
    private var show: BasePopupView? = null

    /**
     * Passed to verbalBuy; while it is null, the buy button only shows a toast.
     */
    var type: Int? = null

    var mCallBack: LGSRCallBack? = null

    override fun initPopupContent() {
        super.initPopupContent()
        findViewById<ImageView>(R.id.lgsrClose).setOnClickListener {
            dismiss()
        }
    }

    override fun init() {
        super.init()
        findViewById<TextView?>(R.id.verbalUserLeidou)?.text = userHaveLeiDou.toString()
        findViewById<TextView?>(R.id.verbalNeedLeidou)?.text = needLeiDou.toString()

        // Example: with 50 needed, a count of 50 enables buy, while 49 disables it and highlights
        // the recharge button instead.
        if (userHaveLeiDou >= needLeiDou) {
            findViewById<TextView>(R.id.verbalToBuy).isSelected = true
            findViewById<TextView>(R.id.verbalToBuy).isEnabled = true
        } else {
            findViewById<TextView>(R.id.verbalToBuy).isEnabled = false
            findViewById<TextView>(R.id.verbalToCharge).isSelected = true
        }

        findViewById<TextView>(R.id.verbalToBuy).setOnClickListener {
            value ->
            type?.let {
                MockHttpUtil.verbalBuy(it).subscribe(object : BaseObserver<VerbalBuyData>() {
                    override fun onSuccess(t: VerbalBuyData) {
                        // Code 1 means the purchase went through, and the returned tikuId opens
                        // the diagnosis; any other code sends the user to recharge. The dialog
                        // closes in both cases.
                        if (t.getCode() == 1) {
                            mCallBack?.onToDetail(t.tikuId.toInt())
                        } else {
                            // 提示充值
                            mCallBack?.onToBuyLeidou()
                        }
                        dismiss()
                    }

                    override fun onFail(responseThrowable: ResponseThrowable?) {
                        super.onFail(responseThrowable)
                        // A failed request also closes the dialog and routes to recharging.
                        dismiss()
                        mCallBack?.onToBuyLeidou()
                    }
                })
            } ?: let {
                ToastUtils.showShort("暂时无法购买，请稍后重试")
            }
        }
        findViewById<TextView>(R.id.verbalToCharge).setOnClickListener {
            dismiss()
            mCallBack?.onToBuyLeidou()
        }
    }

    /**
     * 用户拥有的雷豆
     */
    fun setLieDouNum(lieDouNum: Int) {
        userHaveLeiDou = lieDouNum
    }

    /**
     * The elvis branch runs only while show is null, on the first call. It builds the popup with
     * outside taps disabled and stores the handle for reuse.
     */
    fun showPop() {
        show?.let {
            show()
        } ?: XPopup.Builder(context)
            .autoOpenSoftInput(false)
            .dismissOnTouchOutside(false)
            .popupType(PopupType.Bottom)
            .asCustom(this)
            .show().let {
                show = it
            }
    }


    override fun getPopupWidth(): Int = SizeUtils.dp2px(320f)

    override fun getImplLayoutId(): Int {
        return R.layout.layout_verbal_buy_pop
    }
}
