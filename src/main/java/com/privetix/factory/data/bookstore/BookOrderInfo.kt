/*
 * Holds an order-creation result; price, num and time are integers, while integral and order_id
 * are text.
 */
package com.privetix.factory.data.bookstore

data class BookOrderInfo(      //创建订单后返回的信息
        val integral: String,
        val num: Int,
        val order_id: String,
        val order_status: Int,
        val price: Int,
        val time: Int
)
