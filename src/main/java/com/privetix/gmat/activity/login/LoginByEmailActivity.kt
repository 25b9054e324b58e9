/*
 * Hosts the email login screen. It adds LoginByEmailFragment into fl_container, using a rotating
 * 3D transition that AnimationHelper sets on the transaction.
 */
package com.privetix.gmat.activity.login

import com.privetix.common.factory.presenter.BaseContract
import com.privetix.gmat.R
import com.privetix.gmat.activity.login.fragment.LoginByEmailFragment
import com.privetix.gmat.base.BaseActivity
import com.privetix.gmat.helper.AnimationHelper

/**
 *   desc   : 邮箱登录
 */
class LoginByEmailActivity : BaseActivity<BaseContract.Presenter>() {
    override fun getContentLayoutId() = R.layout.activity_resgister

    // 标题
    override fun initToolbar() {
        super.initToolbar()
        tv_title.text = "邮箱登录"
    }

    override fun initWidget() {
        super.initWidget()
        showFragment()
    }

    private fun showFragment() {
        val transaction = supportFragmentManager.beginTransaction()
        // The animation is set on the transaction before the add, so it applies to the fragment's
        // entrance.
        AnimationHelper.setUpRotate3dAnimation(transaction)
        transaction.add(R.id.fl_container, LoginByEmailFragment())
        transaction.commit()
    }
}
