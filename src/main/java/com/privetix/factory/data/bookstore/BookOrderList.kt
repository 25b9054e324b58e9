/*
 * Holds one entry of a book order list, with every field as text.
 */
package com.privetix.factory.data.bookstore

/**
 * Only sendTime may be null; every other field, including price, num and the times, is a non-null
 * String, so any arithmetic needs conversion first.
 */
data class BookOrderList(
        val Favorable: String,      //折扣
        val account: String,
        val buy_time: String,
        val conphone: String,
        val consignee: String,
        val id: String,
        val image: String,
        val leidou: String,
        val num: String,            //数量
        val order_id: String,
        val order_status: String,
        val price: String,
        val purchasing_time: String,
        val remarks: String,
        val sendTime: String?,
        val title: String,
        val address: String
)
