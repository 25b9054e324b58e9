/*
 * Summary of one item; unlike BookStoreContent, its contentid and views are Strings, not Ints.
 */
package com.privetix.factory.data.bookstore

data class BookStoreList(
    val contentid: String,
    val contentthumb: String,
    val contenttitle: String,
    val price: String,
    val views: String
)
