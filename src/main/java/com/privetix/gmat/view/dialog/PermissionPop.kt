/*
 * Center popup with a confirm and a refuse button, each of which runs its optional click listener
 * and then dismisses. showPop builds the XPopup wrapper once and reuses this popup on later calls.
 */
package com.privetix.gmat.view.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import com.privetix.gmat.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.enums.PopupType

class PermissionPop(context: Context) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.layout_pop_permission
    }

    var onDismissListener: View.OnClickListener? = null
    var onReufuseDismissListener: View.OnClickListener? = null

    override fun initPopupContent() {
        super.initPopupContent()
        findViewById<TextView>(R.id.tvPermissionOk).setOnClickListener { v ->
            onDismissListener?.onClick(v)
            dismiss()
        }

        findViewById<TextView>(R.id.tvPermissionFause).setOnClickListener { v ->
            onReufuseDismissListener?.onClick(v)
            dismiss()
        }
    }

    private var show: BasePopupView? = null
    fun showPop() {
        if (show != null) {
            show()
        } else {
            show = XPopup.Builder(context)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .popupType(PopupType.Bottom)
                    .asCustom(this)
                    .show()
        }
    }

    /**
     * Assigning the public properties directly has the same effect. If a listener is null, its
     * button only dismisses.
     */
    fun setDismissListener(listener: View.OnClickListener) {
        onDismissListener = listener
    }

    fun setReufuseDismissListener(listener: View.OnClickListener) {
        onReufuseDismissListener = listener
    }
}
