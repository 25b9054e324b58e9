/*
 * Yes/no confirmation shown before the check phase ends. Yes runs the listener registered through
 * addClickListener and then dismisses; no only dismisses, so checking continues.
 */
package com.privetix.gmat.activity.maketest.simulation.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.privetix.gmat.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.enums.PopupType

@SuppressLint("ViewConstructor")
public class FocusCheckEndTipPop(context: Context) : CenterPopupView(context) {

    /**
     * Optional; when it is unset, yes simply closes the dialog.
     */
    private var mListener: View.OnClickListener? = null

    override fun getImplLayoutId(): Int = R.layout.layout_focus_check_finis_tip
    override fun initPopupContent() {
        super.initPopupContent()
        //是
        findViewById<TextView>(R.id.check_tip_yes).setOnClickListener {
            //提交检查
            mListener?.onClick(it)
            dismiss()
        }
        //否
        findViewById<TextView>(R.id.check_tip_no).setOnClickListener {
            //继续检查
            dismiss()
        }
    }

    /**
     * Returns this so the call can chain into showPop, as MockCheckView.clickEnd does.
     */
    public fun addClickListener(listener: View.OnClickListener): FocusCheckEndTipPop {
        mListener = listener
        return this
    }


    /**
     * Caps the dialog width at 321.6dp, converted to pixels for the current screen density.
     */
    override fun getMaxWidth(): Int = SizeUtils.dp2px(321.6f)

    public fun showPop() {
        // Neither outside taps nor the back key close the dialog, so the user has to pick yes or
        // no.
        XPopup.Builder(context)
            .autoOpenSoftInput(false)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .popupType(PopupType.Bottom)
            .asCustom(this)
            .show()
    }
}
