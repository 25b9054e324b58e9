/*
 * Binds one order row with its title, quantity, cover and price. Clicks on the cancel, pay and
 * detail buttons are forwarded as child clicks. Status "1" shows the paid amount and hides pay and
 * cancel. Any other status shows the amount due and both buttons.
 */
package com.privetix.gmat.bookstore

import android.widget.ImageView
import com.chad.library.adapter.base.BaseViewHolder
import com.privetix.common.common.widget.adapter.QuickRecyclerAdapter
import com.privetix.common.utils.glide.GlideUtil
import com.privetix.factory.data.bookstore.BookOrderList
import com.privetix.gmat.R

class BookStoreOrderAdapter :
    QuickRecyclerAdapter<BookOrderList>(R.layout.layout_book_store_order) {
    override fun convert(helper: BaseViewHolder?, item: BookOrderList) {
        // Registers these buttons so that their clicks reach the host through the adapter's
        // item-child click listener.
        helper?.addOnClickListener(R.id.btn_cancel, R.id.btn_pay, R.id.btn_detail)
        helper?.setText(R.id.book_name, item.title)
        helper?.setText(R.id.num, "X " + item.num)
        // item.image is a relative path, so it is prefixed with a fixed host.
        GlideUtil.load(
            "https://cdn.example" + item.image,
            helper?.getView<ImageView>(R.id.book_cover)
        )

        if (item.order_status == "1") {
            helper?.setText(R.id.book_price, "实付款:￥" + item.account)
            // Visibility is set in both branches because rows are recycled. Otherwise a reused row
            // would keep the previous order's buttons hidden.
            helper?.setVisible(R.id.btn_pay, false)
            helper?.setVisible(R.id.btn_cancel, false)
        } else {
            helper?.setText(R.id.book_price, "需付款：￥" + item.account)
            helper?.setVisible(R.id.btn_pay, true)
            helper?.setVisible(R.id.btn_cancel, true)
        }
    }
}
