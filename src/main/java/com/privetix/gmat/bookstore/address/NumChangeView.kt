/*
 * Quantity stepper that keeps an integer count starting at 1, shows it in the middle text view,
 * and reports each change to one registered listener. The decrease control starts disabled and is
 * enabled only while the count is above 1, so the buttons can't take the count below 1. Each
 * constructor inflates layout_num and wires identical handlers.
 */
package com.privetix.gmat.bookstore.address

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView
import com.privetix.gmat.R
import com.privetix.gmat.view.util.ClickUtil

class NumChangeView : RelativeLayout {

    private var mListener:OnNumChangeListener? = null
    private var tvDec:TextView
    private var tvNum:TextView
    private var tvAdd:TextView
    /**
     * Is 1 at the start of every constructor, because property initializers run before each
     * secondary constructor body.
     */
    private var num:Int = 1

    constructor(context: Context) : super(context) {
        val itemView = LayoutInflater.from(context).inflate(R.layout.layout_num,this)
        tvDec = itemView.findViewById(R.id.book_dec)
        tvNum = itemView.findViewById(R.id.book_num)
        tvAdd = itemView.findViewById(R.id.book_add)

        // Starts disabled because the count begins at the minimum of 1.
        tvDec.isEnabled = false
        tvDec.setOnClickListener {
            // Taps that ClickUtil.isFastClick flags are dropped without changing the count or
            // notifying the listener.
            if (ClickUtil.isFastClick()){
                return@setOnClickListener
            }
            // The pre-decrement changes num before the comparison: 2 becomes 1 and disables the
            // button, while 3 becomes 2 and leaves it enabled.
            tvDec.isEnabled = --num > 1
            tvNum.text = "$num"

            // The listener gets the new count after the text has been updated.
            mListener?.onNum(num)
        }

        tvAdd.setOnClickListener {
            if (ClickUtil.isFastClick()){
                return@setOnClickListener
            }
            // The increment happens before display, so going from 1 shows 2, and the next line
            // re-enables decrease; nothing here sets an upper limit.
            tvNum.text = "${++num}"
            tvDec.isEnabled = num > 1

            mListener?.onNum(num)
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        val itemView = LayoutInflater.from(context).inflate(R.layout.layout_num,this)
        tvDec = itemView.findViewById(R.id.book_dec)
        tvNum = itemView.findViewById(R.id.book_num)
        tvAdd = itemView.findViewById(R.id.book_add)

        tvDec.isEnabled = false

        tvDec.setOnClickListener {
            if (ClickUtil.isFastClick()){
                return@setOnClickListener
            }
            tvDec.isEnabled = --num > 1
            tvNum.text = "$num"

            mListener?.onNum(num)
        }

        tvAdd.setOnClickListener {
            if (ClickUtil.isFastClick()){
                return@setOnClickListener
            }
            tvNum.text = "${++num}"
            tvDec.isEnabled = num > 1

            mListener?.onNum(num)
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
        val itemView = LayoutInflater.from(context).inflate(R.layout.layout_num,this)
        tvDec = itemView.findViewById(R.id.book_dec)
        tvNum = itemView.findViewById(R.id.book_num)
        tvAdd = itemView.findViewById(R.id.book_add)

        tvDec.isEnabled = false

        tvDec.setOnClickListener {
            if (ClickUtil.isFastClick()){
                return@setOnClickListener
            }
            tvDec.isEnabled = --num > 1
            tvNum.text = "$num"

            mListener?.onNum(num)
        }

        tvAdd.setOnClickListener {
            if (ClickUtil.isFastClick()){
                return@setOnClickListener
            }
            tvNum.text = "${++num}"
            tvDec.isEnabled = num > 1

            mListener?.onNum(num)
        }
    }

    /**
     * Replaces any earlier listener, so only one is notified.
     */
    fun addNumChangeListener(listener:OnNumChangeListener){
        mListener = listener
    }

    interface OnNumChangeListener{
        fun onNum(num:Int)
    }

}
