package com.privetix.factory.data.bookstore

//图书数据
data class BookInfo(
        val contentid: String,
        val contentthumb: String,
        val contenttitle: String,
        val price: String //价格
)
