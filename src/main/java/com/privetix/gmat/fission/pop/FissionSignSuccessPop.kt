/*
 * Shows a popup without a shadowed background that touching outside can close. It also closes
 * itself once RxHelper.delay(3) emits after the content is initialized.
 */
package com.privetix.gmat.fission.pop

import android.content.Context
import com.privetix.common.rx.RxHelper
import com.privetix.gmat.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.enums.PopupType

class FissionSignSuccessPop(context: Context) : CenterPopupView(context) {

    private var show: BasePopupView? = null

    /**
     * Builds the XPopup wrapper on the first call and only redisplays it on later calls.
     */
    fun showPop() {
        if (show != null) show()
        else show = XPopup.Builder(context).autoOpenSoftInput(false)
                .dismissOnTouchOutside(true).popupType(PopupType.Bottom).hasShadowBg(false)
                .asCustom(this)
                .show()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_fission_sign_success
    }

    override fun initPopupContent() {
        super.initPopupContent()
        RxHelper.delay(3).subscribe {
            dismiss()
        }
    }
}
