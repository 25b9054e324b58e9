/*
 * Shows one delivery address (recipient, phone, and a province+city+detail line) in a
 * RelativeLayout inflated from layout_adress, and passes taps on the add control to a single
 * registered listener. Callers fill the text with setAddress, register with addAddressListener,
 * and may hide the add control with hideEdit. All three constructors inflate the same layout and
 * wire the same click handler, so the text views are ready once construction finishes.
 */
package com.privetix.gmat.bookstore.address

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.privetix.factory.data.bookstore.UserAddressBean
import com.privetix.gmat.R

class AddressView : RelativeLayout {

    /**
     * Holds at most one listener and stays null until addAddressListener runs, so earlier taps are
     * ignored through the safe call.
     */
    private var mListener:OnAddressStateListener? = null
    private var tvAdd:TextView
    private var tvName:TextView
    private var tvPhone:TextView
    private var tvAddress:TextView

    constructor(context: Context) : super(context) {
        val itemView = LayoutInflater.from(context).inflate(R.layout.layout_adress,this)
        tvAdd = itemView.findViewById(R.id.tv_add_address)
        tvName = itemView.findViewById(R.id.tv_address_name)
        tvPhone = itemView.findViewById(R.id.tv_address_phone)
        tvAddress = itemView.findViewById(R.id.tv_address_detail)

        tvAdd.setOnClickListener {
            mListener?.onAdd()
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        val itemView = LayoutInflater.from(context).inflate(R.layout.layout_adress,this)
        tvAdd = itemView.findViewById(R.id.tv_add_address)
        tvName = itemView.findViewById(R.id.tv_address_name)
        tvPhone = itemView.findViewById(R.id.tv_address_phone)
        tvAddress = itemView.findViewById(R.id.tv_address_detail)

        tvAdd.setOnClickListener {
            mListener?.onAdd()
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
        val itemView = LayoutInflater.from(context).inflate(R.layout.layout_adress,this)
        tvAdd = itemView.findViewById(R.id.tv_add_address)
        tvName = itemView.findViewById(R.id.tv_address_name)
        tvPhone = itemView.findViewById(R.id.tv_address_phone)
        tvAddress = itemView.findViewById(R.id.tv_address_detail)

        tvAdd.setOnClickListener {
            mListener?.onAdd()
        }
    }

    fun setAddress(address: UserAddressBean){

        tvName.text = "收货人："+address.name
        tvPhone.text = "联系电话："+address.phone
        // Province and city are dropped when null or empty and are joined with no separator, e.g.
        // province "A", city "" and address "C" give the label followed by "AC".
        tvAddress.text = "收货地址："+(if (TextUtils.isEmpty(address.province))"" else address.province)+(if (TextUtils.isEmpty(address.city))"" else address.city)+address.address
    }

    /**
     * Replaces any earlier listener rather than adding a second one.
     */
    fun addAddressListener(addListener:OnAddressStateListener){
        mListener = addListener
    }

    /**
     * INVISIBLE keeps the control's space in the layout, so the address fields don't shift.
     */
    fun hideEdit(){
        tvAdd.visibility = View.INVISIBLE
    }

    interface OnAddressStateListener{
        fun onAdd()
    }
}
