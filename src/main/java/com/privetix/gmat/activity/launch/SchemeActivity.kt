/*
 * Shows the splash layout, then immediately starts the main screen through the base class show
 * helper and finishes itself, so it does not stay on the back stack.
 */
package com.privetix.gmat.activity.launch

import com.privetix.common.factory.presenter.BaseContract
import com.privetix.gmat.MainActivity
import com.privetix.gmat.R
import com.privetix.gmat.base.BaseActivity

/**
 * 跳转到MainActivity
 */
class SchemeActivity : BaseActivity<BaseContract.Presenter>() {
    override fun getContentLayoutId(): Int {
        return R.layout.activity_splash
    }

    override fun initWidget() {
        super.initWidget()
        show(this, MainActivity::class.java)
        finish()
    }
}
