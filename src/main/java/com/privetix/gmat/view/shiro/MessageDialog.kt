/*
 * Builds a two-button message dialog with an optional checkbox. The constructor inflates the
 * layout once and wires the clicks, and the chained setters only store values. show() copies those
 * stored values onto the views before displaying. Clicking either button dismisses the dialog and
 * then calls that button's listener, and any dismissal reports the last checkbox state through
 * OnDismissListener. Because settings are applied only in show(), changes made while the dialog is
 * open appear on the next show().
 */
package com.privetix.gmat.view.shiro

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.TextView

import com.privetix.gmat.R

/**
 * 用户看到一堆提示语的对话框
 */
class MessageDialog(context: Context) {
    interface OnLeftListener {
        fun onClick()
    }

    interface OnRightListener {
        fun onClick()
    }

    interface OnDismissListener {
        fun onDismiss(isChecked: Boolean)
    }

    private var onLeftListener: OnLeftListener? = null
    private var onRightListener: OnRightListener? = null
    private var onDismissListener: OnDismissListener? = null
    private var message = ""
    private var gravity = Gravity.START
    /**
     * Holds the checkbox state set by checkBox() and by user toggles; show() pushes it to the
     * view, and the dismiss callback reads it.
     */
    private var isChecked = false
    private var checkBoxText = ""

    private var leftBtnText = ""
    private var rightBtnText = ""

    private var leftBtnTextColor = Color.parseColor("#5077E0")
    private var rightBtnTextColor = Color.parseColor("#888888")

    private val tvMessage: TextView
    private val cbNoTips: CheckBox
    private val tvLeft: TextView
    private val tvRight: TextView
    private val dialog: AlertDialog

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_message_dialog, null, false)
        tvMessage = view.findViewById(R.id.tv_message)
        cbNoTips = view.findViewById(R.id.cb_no_tips)
        tvLeft = view.findViewById(R.id.tv_left)
        tvRight = view.findViewById(R.id.tv_right)

        dialog = AlertDialog.Builder(context, R.style.MessageDialog).create()
        // 透明背景
        dialog.window?.setBackgroundDrawable(ColorDrawable())
        dialog.setView(view)
        tvLeft.setOnClickListener {
            dialog.dismiss()
            onLeftListener?.onClick()
        }
        tvRight.setOnClickListener {
            dialog.dismiss()
            onRightListener?.onClick()
        }
        // Mirrors user toggles into the field so the state survives to the dismiss callback and to
        // a later show().
        cbNoTips.setOnCheckedChangeListener { _, isChecked ->
            this.isChecked = isChecked
        }
        // Runs on every dismissal, including button clicks, so the listener receives the checkbox
        // state however the dialog was closed.
        dialog.setOnDismissListener {
            onDismissListener?.onDismiss(isChecked)
        }
    }

    /**
     * Setters return this for chaining and only store values; nothing reaches the views until
     * show().
     */
    fun message(message: String) = apply { this.message = message }

    fun gravity(gravity: Int) = apply { this.gravity = gravity }

    fun checkBox(checked: Boolean, checkBoxText: String) = apply {
        this.isChecked = checked
        this.checkBoxText = checkBoxText
    }

    fun leftBtn(leftBtnText: String, onLeftListener: OnLeftListener?) = apply {
        this.leftBtnText = leftBtnText
        this.onLeftListener = onLeftListener
    }

    fun leftBtnTextColor(leftBtnTextColor: Int) = apply {
        this.leftBtnTextColor = leftBtnTextColor
    }

    fun rightBtn(rightBtnText: String, onRightListener: OnRightListener?) = apply {
        this.rightBtnText = rightBtnText
        this.onRightListener = onRightListener
    }

    fun rightBtnTextColor(rightBtnTextColor: Int) = apply {
        this.rightBtnTextColor = rightBtnTextColor
    }

    fun onDismiss(onDismissListener: OnDismissListener?) = apply {
        this.onDismissListener = onDismissListener
    }

    val isShowing: Boolean
        get() = dialog.isShowing

    /**
     * Reapplies every stored value on each call, so a reused instance shows the latest settings.
     */
    fun show() {
        tvMessage.gravity = gravity
        tvMessage.text = message
        tvLeft.text = leftBtnText
        tvRight.text = rightBtnText
        tvLeft.setTextColor(leftBtnTextColor)
        tvRight.setTextColor(rightBtnTextColor)
        cbNoTips.text = checkBoxText
        cbNoTips.isChecked = isChecked
        // Without checkbox text the checkbox is hidden, but its stored state is still reported on
        // dismiss.
        cbNoTips.visibility = if (checkBoxText.isEmpty()) View.GONE else View.VISIBLE
        dialog.show()
    }
}
