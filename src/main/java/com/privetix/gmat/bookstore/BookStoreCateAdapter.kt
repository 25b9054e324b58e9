/*
 * Category list adapter that marks exactly one row as selected.
 */
package com.privetix.gmat.bookstore

import android.widget.TextView

import com.chad.library.adapter.base.BaseViewHolder
import com.privetix.common.common.widget.adapter.QuickRecyclerAdapter
import com.privetix.factory.data.bookstore.BookCate
import com.privetix.gmat.R

class BookStoreCateAdapter : QuickRecyclerAdapter<BookCate>(R.layout.layout_book_store_cate) {
    /**
     * Setting this rebinds every row, so the previously selected row is cleared and the new one is
     * highlighted.
     */
    var itemPosition = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun convert(helper: BaseViewHolder, item: BookCate) {
        helper.setText(R.id.text_cate, item.catname)
        // The row is selected only when its adapter position equals itemPosition; for example,
        // with itemPosition 0 only the first row is selected.
        helper.getView<TextView>(R.id.text_cate).isSelected = helper.adapterPosition == itemPosition
    }

}
