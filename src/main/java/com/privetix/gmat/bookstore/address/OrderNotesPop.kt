/*
 * Popup that collects free-text order notes in layout_order_notes and, when OK is pressed, passes
 * them to the listener given at construction and then closes. showPop displays it through XPopup
 * and ignores touches outside it.
 */
package com.privetix.gmat.bookstore.address

import android.content.Context
import android.widget.EditText
import android.widget.TextView
import com.privetix.gmat.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.enums.PopupType

class OrderNotesPop(var orderNotesListener: OnOrderNotesListener ,context: Context) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.layout_order_notes
    }

    override fun initPopupContent() {
        super.initPopupContent()
        val btnOk = findViewById<TextView>(R.id.btn_ok)
        btnOk.setOnClickListener {
            // The text is read at the moment of the tap, so an untouched field gives an empty
            // string, and the listener runs before dismiss.
            orderNotesListener.onOrderNotes(findViewById<EditText>(R.id.et_order_notes).text.toString())
            dismiss()
        }
    }

    fun showPop(){
        XPopup.Builder(context)
            .autoOpenSoftInput(false)
            .dismissOnTouchOutside(false)
            .popupType(PopupType.Bottom)
            .asCustom(this)
            .show()
    }

    interface OnOrderNotesListener{
        fun onOrderNotes(content:String)
    }
}
