/*
 * Shows one option row of a form as a radio choice, a checkbox choice or a star score, depending
 * on the type passed to setOptionData. Every constructor inflates the same layout and hides the
 * edit field and all three controls, so only the text shows until setOptionData reveals the
 * control for the type. Check changes go to a single listener held in mCheckListenr. When the
 * option's other field is 1, the edit field shows while the option is checked. getUserContent
 * later reads the answer back from whichever control the type selected.
 */
package com.privetix.gmat.activity.personal.suggest

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView

import com.privetix.gmat.R
import com.privetix.gmat.view.chart.RatingBar
import com.rentarex.www.gre.ui.personcenter.OptionModel

class OpitionMultiView : RelativeLayout {


    private lateinit var opTv: TextView
    private lateinit var opEdit: EditText
    private lateinit var opRadio: RadioButton
    private lateinit var opCheckBox: CheckBox
    private lateinit var opRatingStar: RatingBar

    companion object {
        const val VIEW_SINGLE = 1
        const val VIEW_MULTI = 2
        const val VIEW_SCORE = 3

    }

    /**
     * Each check callback reads this when it fires, so it may be set before or after
     * setOptionData.
     */
    private var mCheckListenr: CompoundButton.OnCheckedChangeListener? = null
    /**
     * Stays -1 until setOptionData stores the caller's tag.
     */
    private var mTag: Int = -1

    /**
     * Is 0 until setOptionData runs. A type outside 1 to 3 leaves every control hidden, and
     * getUserContent then returns an empty string.
     */
    private var mViewType: Int = 0
    private var mData: OptionModel? = null

    constructor(context: Context?) : super(context) {
        val view =
            LayoutInflater.from(context).inflate(R.layout.layout_opition_multi, this)
        opRatingStar = view.findViewById(R.id.op_suggest_score)
        opRadio = view.findViewById(R.id.op_radio_button)
        opCheckBox = view.findViewById(R.id.op_checkbox)
        opTv = view.findViewById(R.id.op_tv)
        opEdit = view.findViewById(R.id.op_edit)
        opEdit.visibility = View.GONE
        opCheckBox.visibility = View.GONE
        opRadio.visibility = View.GONE
        opRatingStar.visibility = View.GONE
    }

    constructor(context: Context?, attr: AttributeSet?) : super(context, attr) {
        val view =
            LayoutInflater.from(context).inflate(R.layout.layout_opition_multi, this)
       
        opRatingStar = view.findViewById(R.id.op_suggest_score)
        opRadio = view.findViewById(R.id.op_radio_button)
        opCheckBox = view.findViewById(R.id.op_checkbox)
        opTv = view.findViewById(R.id.op_tv)
        opEdit = view.findViewById(R.id.op_edit)
        opEdit.visibility = View.GONE
        opCheckBox.visibility = View.GONE
        opRadio.visibility = View.GONE
        opRatingStar.visibility = View.GONE
    }

    constructor(context: Context?, attr: AttributeSet?, defstyle: Int) : super(
        context,
        attr,
        defstyle
    ) {
        val view =
            LayoutInflater.from(context).inflate(R.layout.layout_opition_multi, this)
      
        opRatingStar = view.findViewById(R.id.op_suggest_score)
        opRadio = view.findViewById(R.id.op_radio_button)
        opCheckBox = view.findViewById(R.id.op_checkbox)
        opTv = view.findViewById(R.id.op_tv)
        opEdit = view.findViewById(R.id.op_edit)
        opEdit.visibility = View.GONE
        opCheckBox.visibility = View.GONE
        opRadio.visibility = View.GONE
        opRatingStar.visibility = View.GONE
    }

    fun getViewTag() = mTag

    fun getData() = mData

    /**
     * If the radio was checked, this fires its check callback. That hides the edit field for an
     * other option and passes isChecked false to the listener.
     */
    fun setSingleUnChecked() {
        opRadio.isChecked = false
    }

    private fun getEditContent(): String {

        return opEdit.text.toString()
    }

    /**
     * Returns an empty string when there is no data or the option is unchecked. For a score row it
     * joins select, a full-width colon and the label for the rating's progress; for example,
     * progress 6 gives select followed by the third label. For a checked single or multi row it
     * returns the typed edit text when other is 1, and select otherwise.
     */
    fun getUserContent(): String {
        if (mData == null) { 
            return ""
        }
        if (mViewType == VIEW_SCORE) {

            // The float progress is cut down to an Int before getStarValue maps it.
            return "${mData!!.select}：${getStarValue(
                opRatingStar.getProcess().toInt()
            )}"
        } else if (mViewType == VIEW_SINGLE) {
            if (opRadio.isChecked) {
                return if (mData!!.other == 1) {
                    getEditContent()
                } else {
                    mData!!.select
                }
            }

        } else if (mViewType == VIEW_MULTI) {
            if (opCheckBox.isChecked) {
                return if (mData!!.other == 1) {
                    getEditContent()
                } else {
                    mData!!.select
                }
            }
        }
        return ""
    }

    

    /**
     * *   选项的数据填充
     *
     *     type
     *      1.单选
     *      2.多选
     *.     3.打分
     *
     *       mData 当前选项的对应数据
     */

    fun setOptionData(tag: Int, type: Int, data: OptionModel?) {
        mData = data
        mTag = tag
        mViewType = type
        // Only the control for this type is made visible. Calling again with a different type does
        // not hide the control shown earlier.
        when (type) {
            VIEW_SINGLE -> {
                showSingeView()
            }
            VIEW_MULTI -> {
                showMultiView()
            }
            VIEW_SCORE-> {
                showScoreView()
            }
        }
    }

    private fun showMultiView() {
        // With no data the checkbox stays hidden and no callback is attached.
        if (mData == null) {
            return
        }
        opCheckBox.visibility = View.VISIBLE
        opTv.text =  "${mData!!.chr}." + mData!!.select
        // Unlike the radio callback, this passes only checks to the listener, so the listener
        // never hears an uncheck.
        opCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
             if (isChecked&&mData?.other==1) {
                showEditView()
            } else if (mData?.other==1) {
                hideEditView()
            }

            if (isChecked) { 
                mCheckListenr?.onCheckedChanged(buttonView, isChecked)
            }

        } 
    }

    private fun showSingeView() {   
        if (mData == null) {
            return
        }
        opRadio.visibility = View.VISIBLE
        opTv.text =  "${mData!!.chr }." +mData!!.select
        // Passes both checks and unchecks to the listener.
        opRadio.setOnCheckedChangeListener { buttonView, isChecked ->
            //单选和多选当状态选中且存在其他可能选项，则开启编辑模式
            if (isChecked && mData?.other==1) {
                showEditView()
            } else if (mData != null && mData?.other==1) {
                hideEditView()
            }
            mCheckListenr?.onCheckedChanged(buttonView, isChecked)
        }
    }

    /**
     * Does not read mData, so the rating shows even when the data is null. The option text is
     * hidden, so only the rating is visible.
     */
    fun showScoreView() {
        opTv.visibility = View.GONE
        opRatingStar.visibility = View.VISIBLE  
    } 

    /**
     * Replaces any earlier listener, since only one is kept.
     */
    fun addOnCheckedChangeListener(checkListenr: CompoundButton.OnCheckedChangeListener) {
        mCheckListenr = checkListenr
    }

    private fun showEditView() {
        opEdit.visibility = View.VISIBLE
    }

    private fun hideEditView() {
        opEdit.visibility = View.GONE
    }

    /**
     * Pairs of progress values share a label: 1 and 2 give the first, 3 and 4 the second, 5 and 6
     * the third, and 7 and 8 the fourth. Any other value, including 0 and anything above 8, gives
     * the last label.
     */
    private fun getStarValue(star: Int) = when (star) {
        1, 2 -> "不会"
        3, 4 -> "不一定"
        5, 6 -> "可能"
        7, 8 -> "很可能"
        else -> "一定"
    }
}
