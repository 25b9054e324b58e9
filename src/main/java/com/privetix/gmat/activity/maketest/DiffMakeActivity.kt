/*
 * Shows six tappable rows and opens DiffDetailActivity for the tapped row, passing that row's
 * title string and a fixed index from 1 to 6. The screen registers itself as the click listener
 * for each row in initWidget, and onClick maps the clicked view's id back to the row's title and
 * index.
 */
package com.privetix.gmat.activity.maketest

import android.content.Context
import android.view.View
import android.widget.RelativeLayout
import com.privetix.common.factory.presenter.BaseContract
import com.privetix.common.utils.MyStatusBarUtil
import com.privetix.gmat.R
import com.privetix.gmat.activity.DiffDetailActivity
import com.privetix.gmat.base.BaseActivity

class DiffMakeActivity : BaseActivity<BaseContract.Presenter>(),View.OnClickListener {
    override fun getContentLayoutId(): Int {
        return R.layout.activity_diff_make
    }

    override fun getToolBarLayoutId(): Int {
        return 0
    }

    override fun initToolbar() {
        super.initToolbar()
        MyStatusBarUtil.setPaddingSmart(this, mToolbar)
    }
    override fun initWidget() {
        super.initWidget()
        // Each row container shares this activity as its listener, so any new row must be both
        // registered here and handled in onClick.
        findViewById<RelativeLayout>(R.id.diff_one_item_container).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.diff_two_item_container).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.diff_thr_item_container).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.diff_four_item_container).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.diff_five_item_container).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.diff_six_item_container).setOnClickListener(this)
    }
    override fun onClick(view: View) {
        // A view id not among the six rows matches no branch and does nothing.
        when (view.id) {
            // Example: tapping the first container opens the detail screen with the first item's
            // title and index 1; each later branch raises the index by one.
            R.id.diff_one_item_container -> DiffDetailActivity.show(this,getString(R.string.str_diff_one_item),1)
            R.id.diff_two_item_container -> DiffDetailActivity.show(this,getString(R.string.str_diff_two_item),2)
            R.id.diff_thr_item_container ->  DiffDetailActivity.show(this,getString(R.string.str_diff_thr_item),3)
            R.id.diff_four_item_container ->  DiffDetailActivity.show(this,getString(R.string.str_diff_four_item),4)
            R.id.diff_five_item_container ->  DiffDetailActivity.show(this,getString(R.string.str_diff_five_item),5)
            R.id.diff_six_item_container ->  DiffDetailActivity.show(this,getString(R.string.str_diff_six_item),6)
        }
    }
}
