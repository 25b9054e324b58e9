/*
 * Shows a paged, vertical list of courses and reacts to row taps. The base list activity drives
 * the flow: it takes the adapter and layout manager from here, asks bindData for each page number,
 * and passes taps to setOnListItemClickListener. A tap opens a dialog when the user is logged in
 * and otherwise shows a short prompt to log in.
 */
package com.privetix.gmat.fragmant.main

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.privetix.common.common.widget.adapter.QuickRecyclerAdapter
import com.privetix.common.factory.presenter.BaseContract
import com.privetix.factory.data.bean.CourseBean
import com.privetix.factory.net.HttpUtil
import com.privetix.factory.persistence.Account
import com.privetix.gmat.activity.personal.message.CommonListActivity
import com.privetix.gmat.fragmant.main.fragment.adapter.BackgroundUpAdapter
import com.privetix.gmat.view.dialog.TipOpenWechatDialog

import io.reactivex.Observable

class BackgroundListActivity : CommonListActivity<CourseBean, BaseContract.Presenter>(){

    override fun initWidget() {
        super.initWidget()
        tv_title.text = "背景提升"
    }

    override fun getBaseAdapter(): QuickRecyclerAdapter<*> {
       return BackgroundUpAdapter()
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }

    override fun bindData(page: Int): Observable<List<CourseBean>> {
        // Unwraps the nested data.data field of the page response into the item list that the base
        // class appends for that page.
        return HttpUtil.getBackgroundList(page).map { it.data.data as List<CourseBean>}
    }

    override fun setOnListItemClickListener(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        super.setOnListItemClickListener(adapter, view, position)
        // Login state is read at the moment of the tap, after the base handler has already run.
        if(Account.isLogin()){
            TipOpenWechatDialog().showDialog(supportFragmentManager)
        }else{
            ToastUtils.showShort("请先登陆")
        }
    }

}
