/*
 * Base activity for MainActivity without a concrete presenter type: it returns layout id 0, which
 * subclasses override, and passes initBefore straight to BaseActivity.
 */
package com.privetix.gmat

import com.privetix.common.factory.presenter.BaseContract
import com.privetix.gmat.base.BaseActivity

 open class BaseMainActivity : BaseActivity<BaseContract.Presenter>() {
    /**
     * 填充布局实现
     */
    override fun getContentLayoutId(): Int {
        return 0
    }


    /**
     * 前置初始化工作：视图没有初始化之前，之前实现的初始化，Transition 动画显示问题
     */
    override fun initBefore() {
        super.initBefore()
    }

}
