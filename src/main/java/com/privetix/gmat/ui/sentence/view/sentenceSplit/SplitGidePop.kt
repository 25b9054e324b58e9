/*
 * Bottom popup that walks the user through two taps. initPopupContent hides btnKnown and handWord
 * and blinks handInput. Tapping tipContent moves the blinking to handWord and arms liteWord.
 * Tapping liteWord fills tipContent, stops handWord and reveals btnKnown, whose click dismisses
 * the popup. showPop opens it with outside touches ignored.
 */
package com.privetix.gmat.ui.sentence.view.sentenceSplit

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.privetix.gmat.R
import com.privetix.gmat.helper.AnimationHelper
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.enums.PopupType

class SplitGidePop(context: Context) : BottomPopupView(context) {

    private lateinit var handInput:ImageView
    private lateinit var handWord:ImageView
    private lateinit var btnKnown:TextView
    private lateinit var tipContent:TextView
    private lateinit var tipWord:TextView
    override fun getImplLayoutId(): Int = R.layout.layout_sentence_guide

    override fun initPopupContent() {
        super.initPopupContent()
        // Registered now, but an INVISIBLE view receives no touches, so dismissing only works
        // after the liteWord step shows the button.
        findViewById<TextView>(R.id.btnKnown).setOnClickListener {
            dismiss()
        }
        handInput = findViewById(R.id.handInput)
        handWord = findViewById(R.id.handWord)
        btnKnown = findViewById(R.id.btnKnown)
        tipContent = findViewById(R.id.tipContent)
        tipWord = findViewById(R.id.tipWord)
        btnKnown.visibility = View.INVISIBLE
        handWord.visibility = View.INVISIBLE
        tipContent.text = ""
        //闪烁手指动画
        AnimationHelper.flicker(handInput)
        deal()

    }

    private fun deal() {
        // Each tap repeats the swap and sets the liteWord listener again.
        tipContent.setOnClickListener {
            tipContent.isSelected = true
            AnimationHelper.clearAnimation(handInput)
            handInput.visibility = View.INVISIBLE
            handWord.visibility = View.VISIBLE
            AnimationHelper.flicker(handWord)
            nextTip()
        }
    }

    private  fun nextTip(){
        // liteWord gets its listener only here, so it ignores taps until tipContent has been
        // tapped.
        findViewById<ConstraintLayout>(R.id.liteWord).setOnClickListener {
            tipContent.text = "agreement"
            btnKnown.visibility = View.VISIBLE
            AnimationHelper.clearAnimation(handWord)
        }
    }

    fun showPop() {
        XPopup.Builder(context)
            .autoOpenSoftInput(false)//自动打开输入法
            .dismissOnTouchOutside(false)
            .popupType(PopupType.Bottom)
            .asCustom(this@SplitGidePop)
            .show()
    }

}
