/*
 * Shows a screen titled 备考资料 whose whole content is a ResourceCenterFragment placed in the
 * frame_layout container.
 */
package com.privetix.gmat.activity

import com.privetix.common.factory.presenter.BaseContract
import com.privetix.gmat.R
import com.privetix.gmat.base.BaseActivity
import com.privetix.gmat.fragmant.main.ResourceCenterFragment

class ExamResourceActivity : BaseActivity<BaseContract.Presenter>() {
    override fun getContentLayoutId(): Int {
        return R.layout.activity_exam_resource
    }

    override fun initToolbar() {
        super.initToolbar()
        tv_title.text = "备考资料"
    }

    override fun initWidget() {
        super.initWidget()
        val fragment = ResourceCenterFragment()
        // The fragment is added only when frame_layout is empty, so a recreated activity whose
        // fragment manager already restored one does not stack a second copy; otherwise the new
        // instance is discarded.
        if (supportFragmentManager.findFragmentById(R.id.frame_layout) == null) {
            supportFragmentManager.beginTransaction().add(R.id.frame_layout, fragment)
                    .commitAllowingStateLoss()
        }
    }
}
