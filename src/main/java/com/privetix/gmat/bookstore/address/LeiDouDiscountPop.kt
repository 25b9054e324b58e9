/*
 * Popup showing a fixed note from layout_leidou_notes, closed by its OK button. showPop builds it
 * through XPopup and ignores touches outside it, so OK is the on-screen way to close it.
 */
package com.privetix.gmat.bookstore.address

import android.content.Context
import android.widget.TextView
import com.privetix.gmat.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.enums.PopupType

class LeiDouDiscountPop(context: Context) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.layout_leidou_notes
    }

    override fun initPopupContent() {
        super.initPopupContent()
        val btnOk = findViewById<TextView>(R.id.btn_ok)
        btnOk.setOnClickListener { dismiss() }
    }

    fun showPop(){
        XPopup.Builder(context)
            .autoOpenSoftInput(false)
            .dismissOnTouchOutside(false)
            .popupType(PopupType.Bottom)
            .asCustom(this)
            .show()
    }
}
