/*
 * Collects the details of one book order, creates it on the server and then hands off to payment.
 * The book id arrives as an intent extra and seeds mOrderParams. The quantity view, the address
 * view or address picker, the price view listener and the notes field then fill in num, addressId,
 * integral and remark. Server order data supplies the unit price, the user's points and an
 * optional default address. The pay button stays disabled until an address is known. Pressing it
 * validates the params, creates the order and opens PayActivity with the returned order id, and an
 * RxBus event closes the screen.
 */
package com.privetix.gmat.bookstore

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.TextView

import com.blankj.rxbus.RxBus
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.privetix.common.factory.presenter.BaseContract
import com.privetix.common.utils.MapUtil
import com.privetix.factory.base.BaseResult
import com.privetix.factory.data.bookstore.BookOrderData
import com.privetix.factory.data.bookstore.BookOrderInfo
import com.privetix.factory.data.bookstore.BookOrderParams
import com.privetix.factory.data.bookstore.UserAddressBean
import com.privetix.factory.net.BaseObserver
import com.privetix.factory.net.HostType
import com.privetix.factory.net.Network
import com.privetix.factory.net.trans.RxHttpResponseCompact
import com.privetix.gmat.R
import com.privetix.gmat.base.BaseActivity
import com.privetix.gmat.bookstore.address.AddressListActivity
import com.privetix.gmat.bookstore.address.AddressView
import com.privetix.gmat.bookstore.address.NumChangeView
import com.privetix.gmat.bookstore.address.OrderPriceView
import com.privetix.gmat.pay.PayActivity

/**
 * View:
 * 购买数量
 * 商品价格
 * 优惠折扣
 * 支付价格
 * <p>
 * 收货地址
 * 留言
 * 应付
 *
 * 提交参数：remark 备注留言, addressId 地址id, num 数量, contentid 课程id, integral 使用的雷豆
 * 去支付之后，直接进入PayActivity
 */
class BookStoreOrderCommitActivity : BaseActivity<BaseContract.Presenter>() {

    private lateinit var bookName: TextView
    private lateinit var bookPrice: TextView

    private lateinit var orderAddressView: AddressView
    private lateinit var orderNumView: NumChangeView
    private var book_id: String = ""
    private lateinit var mOrderParams: BookOrderParams
    private lateinit var orderPriceView: OrderPriceView
    private lateinit var orderNeedPayPrice: TextView
    private lateinit var btnPay: TextView
    /**
     * Request code for the address picker; onActivityResult accepts an address only when it sees
     * this code with RESULT_OK.
     */
    private val REQ_ADDRESS = 10899
    /**
     * Unit price, 0.0 until setUI runs, so a quantity change made before the order data loads
     * yields a total of 0.
     */
    private var mBookPrice: Double = 0.0

    override fun initBefore() {
        super.initBefore()
        // toString on a nullable String turns a missing extra into the text "null" rather than an
        // empty string, so the contentid check in isReady does not catch it.
        book_id = intent?.getStringExtra("book_id").toString()
        mOrderParams = BookOrderParams(book_id, 1, 0, 0, "")
    }

    override fun initWidget() {
        super.initWidget()
        bookName = findViewById(R.id.book_name)
        bookPrice = findViewById(R.id.book_price)
        orderAddressView = findViewById(R.id.address)
        orderNumView = findViewById(R.id.num)
        orderPriceView = findViewById(R.id.order_price_view)


        orderNeedPayPrice = findViewById(R.id.tv_order_need_pay)
        btnPay = findViewById(R.id.btn_pay)


        // Enabled again only once an address exists, either the server default in setUI or a
        // picker result in onActivityResult.
        btnPay.isEnabled = false

        orderAddressView.addAddressListener(object : AddressView.OnAddressStateListener {
            override fun onAdd() {
                val intent = Intent(this@BookStoreOrderCommitActivity, AddressListActivity::class.java)
                startActivityForResult(intent, REQ_ADDRESS)
                //设置地址
            }
        })

        orderNumView.addNumChangeListener(
            object : NumChangeView.OnNumChangeListener {
                override fun onNum(num: Int) {
                    // The total is unit price times quantity, for example 39.5 × 3 = 118.5. The
                    // price view reports the payable amount and the points used back through
                    // mOrderPriceListener.
                    orderPriceView.setOriginPrice(mBookPrice * num, mOrderPriceListener)
                    mOrderParams.num = num
                }
            }
        )


        btnPay.setOnClickListener {
            // The notes are read at click time, so whatever is typed last is what gets submitted.
            mOrderParams.remark = orderPriceView.orderNotes
            createOrder()
        }

        // Any event on this tag finishes the screen whatever its Boolean payload, which closes the
        // order page.
        RxBus.getDefault().subscribe(this, "RXBUS_BUY_DIFFICULT_SUCCESS", object : RxBus.Callback<Boolean>() {
            override fun onEvent(re: Boolean?) {
                finish()
            }
        })

    }

    override fun initData() {
        super.initData()
        getData()
    }

    private fun getData() {
        Network.remote(HostType.API_GMAT_HOST).bookStoreOrder(book_id)
            .compose(RxHttpResponseCompact.compactResult())
            .subscribe(object : BaseObserver<BaseResult<BookOrderData>>() {
                override fun onSuccess(t: BaseResult<BookOrderData>?) {
                    // A null result or a null data field leaves the screen as it is, with the
                    // button still disabled.
                    t?.data?.apply {
                        setUI(this)

                    }
                }

            })

    }

    override fun getContentLayoutId(): Int {
        return R.layout.activity_book_store_order
    }


    private fun createOrder() {
        //支付前 首先创建订单
        if (isReady()) {
            showLoading()
            // The params object is flattened into a map for the request. The loading indicator
            // shown just above is hidden in onComplete.
            Network.remote(HostType.API_GMAT_HOST).bookStoreCreateOrder(MapUtil.objectToMap(mOrderParams))
                .compose(RxHttpResponseCompact.compactResult())
                .subscribe(object : BaseObserver<BaseResult<BookOrderInfo>>() {
                    override fun onSuccess(t: BaseResult<BookOrderInfo>?) {
                        t?.apply {
                            // Payment continues in PayActivity and is keyed by the order_id the
                            // server just created.
                            PayActivity.show(this@BookStoreOrderCommitActivity, data.order_id, null)
                        }
                    }


                    override fun onComplete() {
                        super.onComplete()
                        hideLoading()
                    }

                })

        }
    }

    private fun setUI(data: BookOrderData) {
        mBookPrice = data.goods.price.toDouble()

        //书本
        bookName.text = data.goods.contenttitle
        bookPrice.text = "￥" + data.goods.price

        //价格管理
        orderPriceView.setOriginPrice(mBookPrice, mOrderPriceListener)
        //用户雷豆
        orderPriceView.setUserLeiDou(data.integral.toInt())
        //地址
        data.default?.apply {
            orderAddressView.setAddress(this)
            //提交数据
            mOrderParams.addressId = this.id
            // The button is enabled only when the server supplies a default address; otherwise the
            // user must pick one through onAdd.
            btnPay.isEnabled = true
        }
        // Shows the unit price for the initial quantity. Later quantity or points changes update
        // this text through mOrderPriceListener.
        setOrderPay(mBookPrice)


    }


    private fun setOrderPay(price: Double) {
        // Renders a small 11sp label followed by the bold amount using Double's own formatting, so
        // 40 displays as "40.0".
        SpanUtils.with(orderNeedPayPrice)
            .append("应付:￥").setFontSize(SizeUtils.sp2px(11f))
            .append("$price").setBold().create()

    }


    /**
     * The checks run in order and the first failing one returns false without any message, so
     * createOrder silently does nothing.
     */
    private fun isReady(): Boolean {
        var ready = false

        if (mOrderParams.addressId == 0) {
            //地址未设置
        } else if (mOrderParams.num == 0) {
            //购买数量错误
        } else if (mOrderParams.contentid.isEmpty()) {
            //课程未指定
        } else {
            ready = true
        }
        return ready
    }


    /**
     * One shared listener passed to every setOriginPrice call, so both the initial load and
     * quantity changes route results here.
     */
    private val mOrderPriceListener = object : OrderPriceView.OrderPriceChangeListener {
        override fun onPayPrice(price: Double) {
            setOrderPay(price)
        }

        //雷豆用了多少
        override fun onDiscount(discount: Int) {
            // The points the price view chose to apply are sent as integral with the order.
            mOrderParams.integral = discount

        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker leaves the earlier address and button state unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQ_ADDRESS) {
                //选中了地址
                val address = data?.getSerializableExtra("address") as UserAddressBean
                mOrderParams.addressId = address.id
                btnPay.isEnabled = true
                orderAddressView.setAddress(address)
            }
        }
    }

    companion object {
        /**
         * Entry point; the book id passed here is the one initBefore reads back.
         */
        fun show(context: Context, book_id: String) {
            val intent = Intent(context, BookStoreOrderCommitActivity::class.java)
            intent.putExtra("book_id", book_id)
            context.startActivity(intent)
        }
    }
}
