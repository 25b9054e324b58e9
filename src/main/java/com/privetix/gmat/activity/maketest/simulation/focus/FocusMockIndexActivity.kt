/*
 * Shows the adaptive mock selection screen: it sets the toolbar title, applies night mode and puts
 * FocusMockExamIndexFragment into frame_layout, which loads and lists the mocks. On resume and
 * pause it passes a short message to emptyMethod.
 */
package com.privetix.gmat.activity.maketest.simulation.focus

import com.privetix.common.factory.presenter.BaseContract
import com.privetix.gmat.R
import com.privetix.gmat.base.BasePracticeActivity

class FocusMockIndexActivity : BasePracticeActivity<BaseContract.Presenter>() {
    override fun getContentLayoutId(): Int {
        return R.layout.activity_focus_mock_index
    }

    override fun initToolbar() {
        super.initToolbar()
        tv_title.text = "自适应模考"
    }

    override fun initWidget() {
        super.initWidget()
        initNightMode()
        // The fragment is added each time initWidget runs, using add rather than replace.
        supportFragmentManager.beginTransaction()
                .add(R.id.frame_layout, FocusMockExamIndexFragment())
                .commit()
    }

    override fun initData() {
        super.initData()
    }

    override fun onResume() {
        super.onResume()
        emptyMethod("进入了模考选择界面")
    }

    override fun onPause() {
        super.onPause()
        emptyMethod("离开了模考选择界面")
    }

}
