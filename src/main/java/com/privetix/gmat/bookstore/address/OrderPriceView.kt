/*
 * Shows an order's price breakdown and lets the user enter a count that is taken off the original
 * price, recomputing the discount and pay price as they type. The caller first passes the original
 * price and a listener to setOriginPrice. After that, each edit of the count field goes through
 * the text watcher into setDiscountChange, which updates the labels and reports the pay price.
 * Notes typed in a popup are kept in mNotes and read back through orderNotes. setBrowserModel
 * switches to a read-only display of figures given as strings and hides the count entry section.
 */
package com.privetix.gmat.bookstore.address

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.privetix.gmat.R

class OrderPriceView : RelativeLayout {
    private lateinit var tvLeiDouDesc: TextView
    private lateinit var tvUserLeiDouCount: TextView
    private lateinit var tvInputLeiDou: TextView
    internal lateinit var tvNotes: TextView
    private lateinit var tvOrderOriginPrice: TextView
    private lateinit var tvOrderDiscount: TextView
    private lateinit var tvOrderPostWay: TextView
    private lateinit var tvOrderPayPrice: TextView
    private lateinit var layoutLeiDou: ConstraintLayout
    private lateinit var pay_status: TextView

    private var mUserLeidou: Int = 0
    private var mOriginPrice: Double = 0.toDouble()
    private var mDiscountPrice: Double = 0.toDouble()
    internal var mNotes: String = ""
    /**
     * Null until setOriginPrice is called; before that, discount and pay-price changes are shown
     * but not reported.
     */
    private var mOrderPriceChangeListener: OrderPriceChangeListener? = null

    val orderNotes: String
        get() = mNotes

    /**
     * onDiscount receives the raw entered count (0 when cleared), while onPayPrice receives the
     * resulting price in currency units; on each accepted entry onDiscount fires before
     * onPayPrice.
     */
    interface OrderPriceChangeListener {

        fun onDiscount(discount: Int)

        fun onPayPrice(price: Double)
    }

    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.layout_order_price, this)
        initView()

    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.layout_order_price, this)
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.layout_order_price, this)
        initView()
    }

    /**
     * Each constructor inflates the same layout into this view before calling this, so every id
     * looked up here refers to a child of that layout.
     */
    private fun initView() {
        tvLeiDouDesc = findViewById<View>(R.id.leidou_desc) as TextView
        tvUserLeiDouCount = findViewById<View>(R.id.user_leidou) as TextView
        tvInputLeiDou = findViewById<View>(R.id.leidou_number) as TextView
        tvNotes = findViewById<View>(R.id.order_notes) as TextView
        tvOrderOriginPrice = findViewById<View>(R.id.order_origin_price) as TextView
        tvOrderDiscount = findViewById<View>(R.id.order_discount) as TextView
        tvOrderPostWay = findViewById<View>(R.id.order_post_way) as TextView
        tvOrderPayPrice = findViewById<View>(R.id.order_pay_price) as TextView
        layoutLeiDou = findViewById(R.id.layout_leidou)
        pay_status = findViewById(R.id.pay_status)
        // The popup callback writes the text into both mNotes and the label, so orderNotes returns
        // only notes entered through this popup.
        tvNotes.setOnClickListener { _ ->
            OrderNotesPop(object : OrderNotesPop.OnOrderNotesListener {
                override fun onOrderNotes(content: String) {
                    mNotes = content
                    tvNotes.text = content
                }
            }, context)
                    .showPop()
        }

        tvLeiDouDesc.setOnClickListener { _ ->
            LeiDouDiscountPop(context).showPop()
        }
        tvInputLeiDou.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                // An emptied field clears the discount and restores the full pay price.
                if (TextUtils.isEmpty(charSequence)) {
                    mDiscountPrice = 0.0
                    mOrderPriceChangeListener?.onDiscount(0)
                    setDiscountChange(mDiscountPrice)
                    return
                }
                // With mOriginPrice 30.0 the cap is 1500: entering 1200 reports onDiscount(1200),
                // sets a discount of 12.0 and a pay price of 18.0.
                val inputLeiDou = charSequence.toString().toInt()
                // The entered amount may cover at most half of the original price (100 per unit of price)
                if (inputLeiDou > mOriginPrice * 0.5 * 100) {
                    // Clearing the field runs onTextChanged again with empty text, which resets
                    // the discount to 0 and notifies the listener. If no original price is set
                    // yet, the cap is 0 and any positive entry is cleared this way.
                    tvInputLeiDou.setText("")
                    return
                }
                mOrderPriceChangeListener?.onDiscount(inputLeiDou)

                mDiscountPrice = (inputLeiDou / 100.0)
                setDiscountChange(mDiscountPrice)
            }

            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {

            }
        })
    }


    fun setUserLeiDou(leidou: Int) {
        this.mUserLeidou = leidou
        tvUserLeiDouCount?.text = "${leidou} 枚"
    }

    /**
     * Recomputes with the current discount so that a price set after input still updates the pay
     * price; each call replaces the listener.
     */
    fun setOriginPrice(price: Double, listener: OrderPriceChangeListener) {
        this.mOriginPrice = price
        tvOrderOriginPrice.text = "￥$price"
        this.mOrderPriceChangeListener = listener
        setDiscountChange(mDiscountPrice)
    }

    private fun setDiscountChange(discount: Double) {
        tvOrderDiscount.text = "￥$discount"
        tvOrderPayPrice.text = "￥" + (mOriginPrice - discount)
        mOrderPriceChangeListener?.onPayPrice(mOriginPrice - discount)
    }

    /**
     * Read-only mode shows the strings as given, except discount, which is parsed and divided by
     * 100. If it does not parse, the discount label keeps its previous text. order_status "1"
     * selects the first label and any other value selects the second.
     */
    fun setBrowserModel(originPrice: String, discount: String, realPrice: String, order_status: String) {
        layoutLeiDou.visibility = View.GONE
        tvOrderOriginPrice.text = "￥$originPrice"
        tvOrderPayPrice.text = "￥$realPrice"
        pay_status.setText(if (order_status == "1") "实付款" else "需支付")
        try {
            tvOrderDiscount.text = "￥" + discount.toDouble() / 100
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
