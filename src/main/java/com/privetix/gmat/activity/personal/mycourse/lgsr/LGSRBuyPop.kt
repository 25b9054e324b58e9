/*
 * A centred purchase popup for one LGSR record. The caller sets id and mCallBack and then calls
 * showPop. initPopupContent fetches the user's bean balance and shows it. It enables the buy
 * button when the balance is 200 or more, and only then wires the buy and top-up clicks. Buy
 * success, buy failure, top-up and close each dismiss the popup and report through mCallBack.
 */
package com.privetix.gmat.activity.personal.mycourse.lgsr

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.privetix.factory.base.BaseResult
import com.privetix.factory.net.BaseObserver
import com.privetix.factory.net.HttpUtil
import com.privetix.factory.net.MockHttpUtil
import com.privetix.factory.net.exception.ResponseThrowable
import com.privetix.gmat.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.enums.PopupType

/**
 *  @Description lgsr 购买pop
 */
class LGSRBuyPop(context: Context) : CenterPopupView(context) {
    /**
     * Set by LGSRBuyHelper before showPop. If it is still null, a buy tap only shows a toast.
     */
    public var id: Int? = null //用来调用购买接口的参数
    public var mCallBack: LGSRCallBack? = null //回调
    /**
     * Holds the XPopup instance, so a repeated showPop reopens the same popup instead of building
     * another.
     */
    private var show: BasePopupView? = null
    override fun getImplLayoutId(): Int = R.layout.layout_lgsr_buy
    override fun getPopupWidth(): Int {
        return SizeUtils.dp2px(320F)
    }

    override fun initPopupContent() {
        super.initPopupContent()
        // 获取用户的雷豆当前数值
        HttpUtil.getUserBeanTotal().subscribe(object : BaseObserver<BaseResult<String>>() {
            override fun onSuccess(t: BaseResult<String>?) {
                findViewById<TextView>(R.id.lgsrUserLeidou).setText("雷豆总数:" + t?.data)
                dealUI(t?.data)
                // Listeners are attached only after the balance arrives. If that request fails,
                // the buy and top-up buttons never respond.
                dealAction()
            }
        })

        findViewById<ImageView>(R.id.lgsrClose).setOnClickListener {
            dismiss()
            mCallBack?.onCancel()
        }
    }

    // 根据 情况 刷新ui
    private fun dealUI(leidouNum: String?) {
        if (leidouNum != null) {
            // toInt() throws on a non-integer balance. For example, "150" disables the button and
            // "200" enables it. isSelected is true in both branches, so only isEnabled differs.
            if (leidouNum.toInt() >= 200) {
                findViewById<TextView>(R.id.lgsrToBuy).isSelected = true
                findViewById<TextView>(R.id.lgsrToBuy).isEnabled = true
            } else {
                findViewById<TextView>(R.id.lgsrToBuy).isEnabled = false
                findViewById<TextView>(R.id.lgsrToBuy).isSelected = true
            }
        }
    }

    // 点击事件
    private fun dealAction() {
        findViewById<TextView>(R.id.lgsrToBuy).setOnClickListener {
            // 购买动作
            id?.let { it1 ->
                MockHttpUtil.buyLGSR(it1).subscribe(object : BaseObserver<BaseResult<Any>>() {
                    override fun onSuccess(t: BaseResult<Any>?) {
                        // A response that arrives but does not report success is treated like too
                        // few beans and leads to top-up.
                        if (t?.isSuccess!!) {
                            // 购买成功
                            mCallBack?.onToDetail()
                        } else {
                            //否则 尝试购买失败
                            mCallBack?.onToBuyLeidou()
                        }
                        dismiss()
                    }

                    // Network or server errors also dismiss the popup and lead to top-up.
                    override fun onFail(responseThrowable: ResponseThrowable?) {
                        super.onFail(responseThrowable)
                        dismiss()
                        mCallBack?.onToBuyLeidou()
                    }
                })
            } ?: apply {
                ToastUtils.showShort("暂时无法购买，请稍后重试")
            }
        }
        findViewById<TextView>(R.id.lgsrToCharge).setOnClickListener {
            // 去充值
            dismiss()
            mCallBack?.onToBuyLeidou()
        }
    }

    fun showPop() {
        if (show != null) {
            show()
        } else {
            // Outside taps are ignored, so the close icon is the on-screen way out, and it reports
            // onCancel.
            show = XPopup.Builder(context).autoOpenSoftInput(false).dismissOnTouchOutside(false).popupType(PopupType.Bottom).asCustom(this).show()
        }
    }
}
