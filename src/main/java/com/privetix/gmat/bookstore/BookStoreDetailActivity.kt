/*
 * Shows one store item's details. show() starts this screen with the item id as an intent extra,
 * and initBefore reads it back into book_id. initWidget binds the views and sends the buy button
 * to the order screen. initData then requests the item from the API. On success, the response
 * fills the image banner, title, price and rich text, plus a WeChat contact section. book_id is
 * the only state shared by the request and the buy button.
 */
package com.privetix.gmat.bookstore

import android.content.Context
import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import com.privetix.common.factory.presenter.BaseContract
import com.privetix.common.utils.glide.GlideUtil
import com.privetix.factory.base.BaseResult
import com.privetix.factory.data.bookstore.BookStoreContent
import com.privetix.factory.data.bookstore.BookStoreDetail
import com.privetix.factory.data.bookstore.Chat
import com.privetix.factory.net.BaseObserver
import com.privetix.factory.net.HostType
import com.privetix.factory.net.Network
import com.privetix.factory.net.trans.RxHttpResponseCompact
import com.privetix.gmat.R
import com.privetix.gmat.base.BaseActivity
import com.privetix.gmat.helper.ImageLoad
import com.privetix.gmat.view.web.CommenWebView
import com.youth.banner.Banner

class BookStoreDetailActivity : BaseActivity<BaseContract.Presenter>() {

    /**
     * Empty until initBefore runs. After that it holds the id passed to show(), which both the
     * detail request and the order screen use.
     */
    private var book_id = ""
    private lateinit var bookBuy: TextView
    private lateinit var bookPrice: TextView
    private lateinit var bookTitle: TextView
    private lateinit var bookContent: CommenWebView
    private lateinit var bookBanner: Banner
    private lateinit var bookWechat: TextView
    private lateinit var bookWechatImage: ImageView

    companion object {
        /**
         * Writes the "book_id" extra under the same key that initBefore reads, so callers need
         * only pass the id.
         */
        fun show(context: Context, book_id: String) {
            val intent = Intent(context, BookStoreDetailActivity::class.java)
            intent.putExtra("book_id", book_id)
            context.startActivity(intent)
        }
    }

    override fun getContentLayoutId(): Int = R.layout.activity_book_store

    override fun initBefore() {
        super.initBefore()
        book_id = intent?.getStringExtra("book_id").toString()
    }

    override fun initWidget() {
        super.initWidget()
        tv_title.text = "好物详情"
        bookBuy = findViewById(R.id.btn_buy)
        bookBanner = findViewById(R.id.book_banner)
        bookTitle = findViewById(R.id.book_title)
        bookPrice = findViewById(R.id.book_price)
        bookContent = findViewById(R.id.book_content)
        bookContent = findViewById(R.id.book_content)
        bookWechat = findViewById(R.id.book_wechat)
        bookWechatImage = findViewById(R.id.book_service_wechat)

        // Hands the same id on, so the order screen works on the item shown here.
        bookBuy.setOnClickListener {
            BookStoreOrderCommitActivity.show(this, book_id)
        }
    }

    override fun initData() {
        super.initData()
        getBookDetail(book_id)
    }

    /**
     * The request is built from the book_id field. Results are handled only through onSuccess, so
     * the views stay empty until a response arrives.
     */
    private fun getBookDetail(id: String) {
        Network.remote(HostType.API_GMAT_HOST)
            .bookStoreDetail(book_id)
            .compose(RxHttpResponseCompact.compactResult())
            .subscribe(object : BaseObserver<BaseResult<BookStoreDetail>>() {
                override fun onSuccess(t: BaseResult<BookStoreDetail>?) {
                    // A null result or null data leaves every view unchanged. Otherwise the item
                    // content and the contact details come from the same response.
                    t?.data?.let {
                        setUI(it.data)
                        setWechat(it.chat)
                    }
                }
            })
    }

    private fun setWechat(chat: Chat) {
        // Puts the WeChat id from the response inside the fixed prompt text. The matching QR image
        // is loaded into bookWechatImage.
        bookWechat.text = "若有任何售前或售后购买相关的问题\n请输入微信号“${chat.chat}”或扫描二维码添加微信咨询"
        GlideUtil.load(chat.image, bookWechatImage)
    }

    private fun setUI(data: BookStoreContent) {
        bookTitle.text = data.contenttitle
        bookPrice.text = "￥" + data.price
        bookContent.setText(data.contenttext)
        // The image list and loader are set before start(), which begins showing the banner with
        // them.
        bookBanner.setImages(data.product_pictures)
        bookBanner.setImageLoader(ImageLoad())
        bookBanner.start()
    }


}
