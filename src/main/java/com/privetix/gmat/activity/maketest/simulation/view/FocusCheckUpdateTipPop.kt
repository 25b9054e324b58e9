/*
 * Asks whether to change an answer during the check phase and shows how many answer edits remain.
 * Yes calls onChange and no calls onKeep on the registered listener, and both then dismiss.
 * editCount is read only when the content is initialised, so it has to be set before the popup is
 * shown.
 */
package com.privetix.gmat.activity.maketest.simulation.view

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.privetix.gmat.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.enums.PopupType

@SuppressLint("ViewConstructor")
public class FocusCheckUpdateTipPop(public var editCount: Int, context: Context) : CenterPopupView(context) {

    private var mListener: OnFocusCheckChangeListener? = null

    override fun getImplLayoutId(): Int = R.layout.layout_focus_check_update
    override fun initPopupContent() {
        super.initPopupContent()
        //是
        findViewById<TextView>(R.id.check_tip_yes).setOnClickListener {
            mListener?.onChange()
            dismiss()
        }
        //否
        findViewById<TextView>(R.id.check_tip_no).setOnClickListener {
            mListener?.onKeep()
            dismiss()
        }

        // For an editCount of 3 this reads "Remaining Answer Edits: 3".
        findViewById<TextView>(R.id.check_tip_edit_count).text = "Remaining Answer Edits: $editCount"
    }

    public fun addClickListener(listener: OnFocusCheckChangeListener): FocusCheckUpdateTipPop {
        mListener = listener
        return this
    }


    override fun getMaxWidth(): Int = SizeUtils.dp2px(321.6f)

    public fun showPop() {
        // Outside taps and the back key are disabled, so the user can close the dialog only by
        // answering.
        XPopup.Builder(context)
            .autoOpenSoftInput(false)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .popupType(PopupType.Bottom)
            .asCustom(this)
            .show()
    }

    /**
     * Callbacks for the two buttons; each one fires before the dialog dismisses.
     */
    interface OnFocusCheckChangeListener {
        fun onChange()
        fun onKeep()
    }
}
