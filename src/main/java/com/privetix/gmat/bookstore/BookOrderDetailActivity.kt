/*
 * Shows the details of one bookstore order, identified by the order_id extra. show() starts the
 * screen with that extra, initBefore reads it, initWidget binds the views and hides address
 * editing, and initData requests the order detail. setUI then fills the views. A loading indicator
 * is shown before the request and hidden in onComplete.
 */
package com.privetix.gmat.bookstore

import android.content.Context
import android.content.Intent
import android.widget.ImageView
import android.widget.TextView

import com.privetix.common.factory.presenter.BaseContract
import com.privetix.common.utils.TimeUtil
import com.privetix.common.utils.glide.GlideUtil
import com.privetix.factory.base.BaseResult
import com.privetix.factory.data.bookstore.BookOrderList
import com.privetix.factory.data.bookstore.UserAddressBean
import com.privetix.factory.net.BaseObserver
import com.privetix.factory.net.HostType
import com.privetix.factory.net.Network
import com.privetix.factory.net.trans.RxHttpResponseCompact
import com.privetix.gmat.R
import com.privetix.gmat.base.BaseActivity
import com.privetix.gmat.bookstore.address.AddressView
import com.privetix.gmat.bookstore.address.OrderPriceView

class BookOrderDetailActivity : BaseActivity<BaseContract.Presenter>() {
    private var order_id = ""
    private lateinit var viewAddress: AddressView
    private lateinit var viewBookCover: ImageView
    private lateinit var viewBookName: TextView
    private lateinit var viewBookBuyNum: TextView
    private lateinit var viewOrderNotes: TextView
    private lateinit var viewOderPrice: OrderPriceView
    private lateinit var viewOderId: TextView
    private lateinit var viewOderCreateTime: TextView
    private lateinit var viewOderPayTime: TextView
    private lateinit var viewOderGoodsTime: TextView
    override fun getContentLayoutId(): Int {
        return R.layout.activity_book_store_order_detail
    }

    override fun initBefore() {
        super.initBefore()
        // If the extra is missing, toString on the null value yields the text "null", and that
        // text is what gets requested.
        order_id = intent?.getStringExtra("order_id").toString()
    }

    override fun initWidget() {
        super.initWidget()
        tv_title.text = "订单详情"
        viewAddress = findViewById(R.id.order_address)
        viewBookCover = findViewById(R.id.book_cover)
        viewBookName = findViewById(R.id.book_name)
        viewBookBuyNum = findViewById(R.id.num)
        viewOrderNotes = findViewById(R.id.order_notes)
        viewOderPrice = findViewById(R.id.order_price)
        viewOderId = findViewById(R.id.order_id)
        viewOderCreateTime = findViewById(R.id.order_create_time)
        viewOderPayTime = findViewById(R.id.order_pay_time)
        viewOderGoodsTime = findViewById(R.id.order_goods_time)
        // The address is display-only on this screen.
        viewAddress.hideEdit()
    }

    override fun initData() {
        super.initData()
        showLoading()
        Network.remote(HostType.API_GMAT_HOST).bookStoreOrderDetail(order_id).compose(RxHttpResponseCompact.compactResult())
            .subscribe(object : BaseObserver<BaseResult<BookOrderList>>() {
                override fun onSuccess(t: BaseResult<BookOrderList>?) {
                    // If the result or its data is null, every view keeps its layout content.
                    t?.data?.let { setUI(it) }
                }

                override fun onComplete() {
                    super.onComplete()
                    hideLoading()
                }
            })
    }

    private fun setUI(data: BookOrderList) {
        viewAddress.setAddress(UserAddressBean().apply {
            address = data.address
            name = data.consignee
            phone = data.conphone
        })
        // Price, leidou, account and order status all go to OrderPriceView, which decides how they
        // are presented.
        viewOderPrice.setBrowserModel(data.price, data.leidou, data.account, data.order_status)
        viewBookBuyNum.text = "X ${data.num}"
        // The image field holds a path that is appended to the shop host.
        val url = "https://shop.example" + data.image
        GlideUtil.load(url, viewBookCover)
        viewOrderNotes.text = data.remarks.toString()
        viewOderId.text = data.order_id
        // Times arrive in seconds and are multiplied by 1000 for milliseconds, e.g. 60 becomes
        // 60000.
        viewOderCreateTime.text = TimeUtil.longToString(data.buy_time.toLong() * 1000, TimeUtil.YYYY_MM_DD_HH_MM_SS)
        viewOderPayTime.text = TimeUtil.longToString(data.purchasing_time.toLong() * 1000, TimeUtil.YYYY_MM_DD_HH_MM_SS)
        // When sendTime is null, the shipping-time view keeps its layout text.
        data.sendTime?.let {
            viewOderGoodsTime.text = TimeUtil.longToString(it.toLong() * 1000, TimeUtil.YYYY_MM_DD_HH_MM_SS)
        }
    }

    companion object {
        /**
         * The only entry point shown here; the extra name must match the one initBefore reads.
         */
        fun show(context: Context, order_id: String) {
            val intent = Intent(context, BookOrderDetailActivity::class.java)
            intent.putExtra("order_id", order_id)
            context.startActivity(intent)
        }
    }
}
