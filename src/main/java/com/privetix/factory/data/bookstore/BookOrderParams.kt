package com.privetix.factory.data.bookstore

//创建订单需要提交的参数
data class BookOrderParams(
        var contentid: String,//文章编号
        var num: Int,//数量
        var integral: Int,
        var addressId: Int, //地址id
        var remark: String   //备注
)
