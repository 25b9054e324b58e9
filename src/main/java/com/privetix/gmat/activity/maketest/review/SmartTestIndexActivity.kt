/*
 * Lists the five smart-test levels and sends each tap to either the start screen or the result
 * screen of the matching test. Rows come from getLevelReviewNew and are matched to test ids by
 * position, so newTestIds, the row order and the 71 to 75 range in setNewFinishResult must stay
 * aligned. On resume, once the adapter holds rows, the list is rebuilt and each row's finished
 * flag is reloaded from DBUtil.
 */
package com.privetix.gmat.activity.maketest.review

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.privetix.common.factory.presenter.BaseContract
import com.privetix.factory.persistence.db.DBUtil
import com.privetix.gmat.R
import com.privetix.gmat.activity.maketest.review.adapter.IntelligentLevelAdapter
import com.privetix.gmat.activity.maketest.review.bean.ReviewLevelBean
import com.privetix.gmat.base.BaseActivity
import kotlinx.android.synthetic.main.activity_intelligent_review.*

class SmartTestIndexActivity : BaseActivity<BaseContract.Presenter>() {

    //这个顺序 需要的主要  重要！
    private var newTestIds = arrayListOf(71, 72, 73, 74, 75)
    private val intelligentLevelAdapter = IntelligentLevelAdapter()

    override fun initArgs(bundle: Bundle?): Boolean {
        return super.initArgs(bundle)
    }

    override fun getContentLayoutId(): Int {
        return R.layout.activity_intelligent_review
    }

    override fun onResume() {
        super.onResume()
        //防止闪退 dataSize =0
        if (intelligentLevelAdapter != null && intelligentLevelAdapter!!.data.size != 0) {
            refreshList()
        }
    }

    override fun initWidget() {
        super.initWidget()
        tv_title.text = "智能评测"
        recycler.layoutManager = (LinearLayoutManager(this));
        recycler.adapter = ((intelligentLevelAdapter));
        intelligentLevelAdapter.replaceData(getLevelReviewNew());
        intelligentLevelAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = intelligentLevelAdapter.getItem(position)
            // The row position maps straight onto the id list, so row 2 opens test 73.
            val testId = newTestIds[position]
            val needLogin = checkNeedLogin()
            // When checkNeedLogin reports true, the tap goes no further.
            if (needLogin) {
                return@setOnItemChildClickListener
            }
            // A finished test opens its results, any other opens its start screen.
            if (item!!.isFinish) {
                SmartTestResultActivity.show(this, testId)
            } else {
                SmartTestStartActivity.show(this, testId)
            }
        }
    }

    private fun refreshList() {
        intelligentLevelAdapter.replaceData(getLevelReviewNew())
        setNewFinishResult()
    }

    private fun setNewFinishResult() {
        var i = 71
        while (i <= 75) {
            val isFinish = DBUtil.getInstance().isFinishReview(i)
            // Test id i maps to row i - 71, so test 71 updates row 0 and test 75 updates row 4.
            intelligentLevelAdapter.data[i - 71].isFinish = isFinish
            i++
        }
        intelligentLevelAdapter.notifyDataSetChanged()
    }

    fun getLevelReviewNew(): Collection<ReviewLevelBean> {
        val list: MutableList<ReviewLevelBean> = ArrayList()
        list.add(ReviewLevelBean("未考过GMAT", "无IBT/IELTS成绩", R.mipmap.test_new_1))
        list.add(ReviewLevelBean("未考过GMAT", "有IBT/IELTS成绩", R.mipmap.test_new_2))
        list.add(ReviewLevelBean("考过GMAT", "旧600分/新555分以下", R.mipmap.test_new_3))
        list.add(ReviewLevelBean("考过GMAT", "旧650分/新595分以下", R.mipmap.test_new_4))
        list.add(ReviewLevelBean("考过GMAT", "旧700分/新645分以下", R.mipmap.test_new_5))
        return list
    }
}
