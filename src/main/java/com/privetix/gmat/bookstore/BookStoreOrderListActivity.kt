/*
 * Shows the user's book orders page by page through CommonListActivity, which calls bindData with
 * a page number and feeds the rows to BookStoreOrderAdapter. Row buttons either open the order
 * detail by id or open PayActivity by order_id. A third button opens a confirmation popup and, on
 * confirm, deletes the order on the server and removes its row locally.
 */
package com.privetix.gmat.bookstore

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.privetix.common.common.widget.adapter.QuickRecyclerAdapter
import com.privetix.common.factory.presenter.BaseContract
import com.privetix.factory.base.BaseResult
import com.privetix.factory.data.bookstore.BookOrderList
import com.privetix.factory.net.BaseObserver
import com.privetix.factory.net.HostType
import com.privetix.factory.net.Network
import com.privetix.factory.net.trans.RxHttpResponseCompact
import com.privetix.gmat.R
import com.privetix.gmat.activity.personal.message.CommonListActivity
import com.privetix.gmat.pay.PayActivity
import com.privetix.gmat.view.dialog.pop.CommonTextTipAndClickPop

import io.reactivex.Observable

/**
 * 订单列表
 */
class BookStoreOrderListActivity : CommonListActivity<BookOrderList, BaseContract.Presenter>() {


    override fun initWidget() {
        super.initWidget()
        tv_title.text = "订单列表"
    }

    override fun getBaseAdapter(): QuickRecyclerAdapter<BookOrderList> {

        return BookStoreOrderAdapter()
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }


    override fun bindData(page: Int): Observable<List<BookOrderList>> {
        // The wrapped result is unwrapped to its data list, which becomes the items for the
        // requested page.
        return Network.remote(HostType.API_GMAT_HOST).bookStoreOrderList(page)
            .compose(RxHttpResponseCompact.compactResult()).map { p -> p.data }

    }


    override fun setOnListItemChildClickListener(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        super.setOnListItemChildClickListener(adapter, view, position)
        // The clicked row's item; the detail screen and the delete call use its id, while payment
        // uses order_id.
        val data = adapter?.getItem(position) as BookOrderList

        // The non-null assertion throws if the listener is called without a view.
        if (view!!.id == R.id.btn_detail) {
            //详情
            BookOrderDetailActivity.show(this, data.id)
        } else if (view.id == R.id.btn_pay) {
            //支付详情
            PayActivity.show(this, data.order_id, null)
        } else if (view.id == R.id.btn_cancel) {
            //弹出dialog ，是否取消订单

            CommonTextTipAndClickPop(this)
                .setTitleAndContent("", "是否要取消该订单？")
                .setLeftText("取消")
                .setRightListener("确定") {
                    // Runs only on the right-hand confirm button; the left button just closes the
                    // popup.
                    deleteOrder(data.id, position)
                }
                .showPop()


        }
    }


    /**
     * 删除一个订单
     */
    private fun deleteOrder(orderid: String,position: Int) {
        showLoading()
        Network.remote(HostType.API_GMAT_HOST).bookStoreOrderDelete(orderid)
            .compose(RxHttpResponseCompact.compactResult())
            .subscribe(object : BaseObserver<BaseResult<*>>() {
                override fun onSuccess(t: BaseResult<*>?) {
                    t?.apply {
                        // The row is removed from the adapter instead of reloading the list, and
                        // nothing is removed when the server reports failure.
                        if (isSuccess)  adapter.remove(position) //删除列表位置
                    }
                }

                // hideLoading sits in onComplete so the indicator from showLoading is cleared
                // after the request finishes.
                override fun onComplete() {
                    super.onComplete()
                    hideLoading()
                }

            })


    }


}
