package com.privetix.gmat.activity.personal.mycourse.lgsr

//  回调接口
interface LGSRCallBack {
    fun onToDetail(tikuId: Int) //跳转到lgsr 详情 传递题库id
    fun onToDetail() //跳转到lgsr 详情
    fun onToBuyLeidou() //跳转到雷豆购买
    /**
     * This is sent only when the close icon is tapped.
     */
    fun onCancel() //取消
}
