/*
 * Binds each bookstore item's title, a price prefixed with "￥", and a cover image to a row.
 */
package com.privetix.gmat.bookstore

import android.widget.ImageView

import com.chad.library.adapter.base.BaseViewHolder
import com.privetix.common.common.widget.adapter.QuickRecyclerAdapter
import com.privetix.common.utils.glide.GlideUtil
import com.privetix.factory.data.bookstore.BookStoreList
import com.privetix.gmat.R

class BookStoreAdapter : QuickRecyclerAdapter<BookStoreList>(R.layout.layout_book_store) {

    override fun convert(helper: BaseViewHolder, item: BookStoreList) {
        helper.setText(R.id.book_title, item.contenttitle)
        helper.setText(R.id.book_price, "￥" + item.price)
        // The thumbnail is a path appended to the shop host; R.mipmap.book is passed to GlideUtil
        // alongside it.
        GlideUtil.load("https://shop.example" + item.contentthumb, helper.getView<ImageView>(R.id.book_cover), R.mipmap.book)
    }
}
