package com.privetix.factory.data.bookstore

//创建的订单信息（默认地址，订单信息，使用积分等）
data class BookOrderData(
        val default: UserAddressBean?,
        val goods: BookInfo,
        val integral: String,
        val uid: String
)
