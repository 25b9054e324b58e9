/*
 * Pairs a list of BookCate categories with a list of BookStoreList summaries.
 */
package com.privetix.factory.data.bookstore

data class BookStoreData(
    val cate: List<BookCate>,
    val data: List<BookStoreList>
)
