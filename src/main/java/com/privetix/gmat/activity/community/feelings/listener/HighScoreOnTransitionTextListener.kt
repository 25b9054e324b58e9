/*
 * Restyles an indicator tab as the pager moves between tabs, blending its text color, text size,
 * background and weight by the selection fraction. Callers configure it through the chained
 * setters, each of which returns this, and the indicator then calls onTransition with
 * selectPercent. Parts that were not configured stay untouched: color needs a gradient, and size
 * needs both sizes above zero. Background and weight are set on every call.
 */
package com.privetix.gmat.activity.community.feelings.listener

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.widget.TextView

import com.privetix.gmat.R
import com.shizhefei.view.indicator.Indicator
import com.shizhefei.view.utils.ColorGradient

class HighScoreOnTransitionTextListener(var context: Context) : Indicator.OnTransitionListener {
    private var gradient: ColorGradient?=null
    /**
     * Both sizes start at -1, so onTransition skips resizing until setSize or setSizeId stores
     * positive values.
     */
    private var selectSize: Float=-1f
    private var unSelectSize: Float=-1f
    private var isSelectBlod: Boolean = false
    private var isUnSelectBold: Boolean = false
    private var isPxSize: Boolean = false//是否使用的像素存储的Size
    /**
     * Amount added on top of unSelectSize in proportion to selectPercent.
     */
    private var dFontFize: Float = -1f

    fun setBold(isSelectBlod: Boolean, isUnSelectBold: Boolean): HighScoreOnTransitionTextListener {
        this.isSelectBlod = isSelectBlod
        this.isUnSelectBold = isUnSelectBold
        return this
    }

    /**
     * 设置大小
     */
    fun setSizeId(selectSizeId: Int, unSelectSizeId: Int): HighScoreOnTransitionTextListener {
        val resources = context.resources
        setSize(
            resources.getDimensionPixelSize(selectSizeId).toFloat(),
            resources.getDimensionPixelSize(unSelectSizeId).toFloat()
        )
        // Must come after setSize, which resets isPxSize to false; the dimensions read here are
        // already in pixels.
        isPxSize = true
        return this
    }

    /**
     * 设置大小  单位sp
     */
    fun setSize(selectSize: Float, unSelectSize: Float): HighScoreOnTransitionTextListener {
        isPxSize = false
        this.selectSize = selectSize
        this.unSelectSize = unSelectSize
        dFontFize = selectSize - unSelectSize
        return this
    }

    /**
     * 设置颜色
     */
    fun setColorId(selectColorId: Int, unSelectColorId: Int): HighScoreOnTransitionTextListener {
        val resources = context.resources
        setColor(
            resources.getColor(selectColorId),
            resources.getColor(unSelectColorId)
        )
        return this
    }

    /**
     * 设置颜色
     */
    fun setColor(selectColor: Int, unSelectColor: Int): HighScoreOnTransitionTextListener {
        // Uses 100 steps so that selectPercent * 100 picks a step; for example, 0.37 gives step 37
        // on the way from the unselected toward the selected color.
        gradient = ColorGradient(unSelectColor, selectColor, 100)
        return this
    }

    fun getTextView(tabItemView: View, position: Int): TextView {
        var tabItemView =tabItemView
        if (tabItemView !is TextView) {
            // A tab view that is not itself a TextView must contain one with id title, otherwise
            // the cast below fails.
            tabItemView = tabItemView.findViewById<View>(R.id.title)
        }
        return tabItemView as TextView
    }


    override fun onTransition(view: View, position: Int, selectPercent: Float) {
        val textView = getTextView(view, position)
        if (gradient != null) {
            textView.setTextColor(gradient!!.getColor((selectPercent * 100).toInt()))
        }

        if (unSelectSize > 0 && selectSize > 0) {
            if (isPxSize) {
                // Linear blend of the size: with 14 and 18, a selectPercent of 0.5 gives 14 + 4 *
                // 0.5 = 16.
                textView.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    (unSelectSize + dFontFize * selectPercent)
                )
            } else {
                // Without the pixel flag the value goes through the textSize property, which
                // Android treats as sp.
                textView.textSize = unSelectSize + dFontFize * selectPercent
            }
        }

        //背景
        if (selectPercent > 0.5f){
            textView.setBackgroundResource(R.mipmap.case_title)

        }else{
            textView.background= context.resources.getDrawable(R.drawable.shape_big_corner_white_bg)
        }

        //字体加粗
        if (isSelectBlod && isUnSelectBold) {
            textView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        } else if (isSelectBlod && !isUnSelectBold) {
            if (selectPercent > 0.5f) {
                textView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            } else {
                textView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            }
        } else if (!isSelectBlod && isUnSelectBold) {
            if (selectPercent < 0.5f) {
                textView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            } else {
                textView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            }
        } else {
            textView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }
    }
}
