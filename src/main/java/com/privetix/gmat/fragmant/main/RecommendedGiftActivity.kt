/*
 * Shows the recommendation gift screen. It inflates a fixed layout, sets the toolbar title and
 * opens an assistant popup whenever the add-WeChat button is tapped.
 */
package com.privetix.gmat.fragmant.main

import android.widget.TextView

import com.privetix.common.factory.presenter.BaseContract
import com.privetix.gmat.R
import com.privetix.gmat.base.BaseActivity
import com.privetix.gmat.view.AddAssistantPop

class RecommendedGiftActivity : BaseActivity<BaseContract.Presenter>() {
    override fun getContentLayoutId(): Int {
        return R.layout.activity_recommend
    }

    override fun initWidget() {
        super.initWidget()
        // A new popup instance is built on every tap rather than reused.
        findViewById<TextView>(R.id.btnAddWechat).setOnClickListener {
            val popupWindow = AddAssistantPop(this)
            popupWindow.showPop()
        }
    }

    override fun initToolbar() {
        super.initToolbar()
        tv_title.text = "推荐领大礼"
    }
}
