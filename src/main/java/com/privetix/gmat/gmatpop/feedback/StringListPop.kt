/*
 * Shows a drop-down list attached under an anchor view, with one padded TextView for each
 * FeedbackUser name. Tapping a row passes its text and the user's id to the listener and then
 * closes the pop. showPop builds the XPopup on its first call and reshows the same instance on
 * later calls.
 */
package com.privetix.gmat.gmatpop.feedback

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.privetix.factory.data.login.FeedbackUser
import com.privetix.gmat.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.AttachPopupView
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupPosition

class StringListPop(context: Context,
                    dataSource: MutableList<FeedbackUser>,
                    listener: StringListListener
) : AttachPopupView(context) {

    private var mListener: StringListListener? = null
    private var mDataSource: MutableList<FeedbackUser>? = null
    private var show: BasePopupView? = null

    init {
        mListener = listener
        mDataSource = dataSource
    }

    override fun getImplLayoutId(): Int {
        return R.layout.layout_list
    }

    /**
     * Caps the pop at 150dp, converted to pixels for the current screen density.
     */
    override fun getMaxWidth(): Int = SizeUtils.dp2px(150f)


    // 执行初始化操作，比如：findView，设置点击，或者任何你弹窗内的业务逻辑
    override fun initPopupContent() {
        super.initPopupContent()
        val view = findViewById<View>(R.id.layoutP)
        // Rows are added to the layoutP container, which is cast to LinearLayout. A null or empty
        // list leaves the container with no rows.
        mDataSource?.let {data->
            data.forEach { model->
                val textView = TextView(context)
                textView.setPadding(SizeUtils.dp2px(24f), SizeUtils.dp2px(10f), SizeUtils.dp2px(24f), SizeUtils.dp2px(10f))
                textView.text = model.name
                textView.setOnClickListener {
                    // The text comes from model.name, so the listener gets the name together with
                    // its matching id.
                    mListener?.onStr(textView.text.toString(),model.id)
                    dismiss()
                }
                (view as LinearLayout).addView(textView)
            }
        }
    }
    fun showPop(view: View) {
        // The anchor is only used when the popup is first built, so the view passed on later calls
        // is ignored.
        if (show != null) {
            show()
        } else {
            show = XPopup.Builder(context).autoOpenSoftInput(false).hasShadowBg(false).popupPosition(PopupPosition.Bottom).atView(view).asCustom(this).show()
        }
    }


}
