/*
 * Holds the full record of one book-store item, which BookStoreDetail pairs with a Chat; ids,
 * flags and times are plain Int values, while price stays a String.
 */
package com.privetix.factory.data.bookstore

/**
 * pictureSet is typed Any, so callers must cast it before using it.
 */
data class BookStoreContent(
    val contentcatid: Int,
    val contentdefault: Int,
    val contentdescribe: String,
    val contentid: Int,
    val contentinfo: String,
    val contentinputtime: Int,
    val contentlink: String,
    val contentmodifytime: Int,
    val contentmoduleid: Int,
    val contentsequence: Int,
    val contentshow: Int,
    val contentstatus: Int,
    val contentsubtitle: String,
    val contenttemplate: String,
    val contenttext: String,
    val contentthumb: String,
    val contenttitle: String,
    val contentuserid: Int,
    val contentusername: String,
    val fine: Int,
    val images_pictures: String,
    val pictureSet: Any,
    val price: String,
    val product_pictures: List<String>,
    val views: Int
)
