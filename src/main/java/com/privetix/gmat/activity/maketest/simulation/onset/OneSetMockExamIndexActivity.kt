/*
 * Hosts the full-set mock exam screen: it sets a fixed toolbar title and places
 * OneSetMockExamIndexFragment into the oneset_layout container.
 */
package com.privetix.gmat.activity.maketest.simulation.onset

import com.privetix.common.factory.presenter.BaseContract
import com.privetix.gmat.R
import com.privetix.gmat.base.BasePracticeActivity

class OneSetMockExamIndexActivity : BasePracticeActivity<BaseContract.Presenter>() {
    override fun getContentLayoutId(): Int = R.layout.activity_one_set_mock_index
    override fun initToolbar() {
        super.initToolbar()
        tv_title.text = "套题模考"
    }

    override fun initWidget() {
        super.initWidget()
        // The fragment is added only when the container is empty, so a recreated activity keeps
        // the restored fragment instead of stacking a second copy.
        if (supportFragmentManager.findFragmentById(R.id.oneset_layout) == null) {
            supportFragmentManager.beginTransaction().add(R.id.oneset_layout, OneSetMockExamIndexFragment())
                .commit()
        }
    }
}
