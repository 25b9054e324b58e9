/*
 * Lists five fixed review levels and, on a tap, opens the result screen if that level is marked
 * finished, or the start screen otherwise, passing the 1-based position as the level. Finished
 * flags come from DBUtil for ids 66 to 70. They are read when the widgets are built and again on
 * each resume with data, so coming back from a review updates the list. The adapter must hold the
 * five items from getLevelReview before setFinishResult runs, since that method indexes them
 * directly.
 */
package com.privetix.gmat.activity.maketest.review

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.privetix.common.factory.presenter.BaseContract
import com.privetix.factory.persistence.db.DBUtil
import com.privetix.gmat.R
import com.privetix.gmat.activity.maketest.review.adapter.IntelligentLevelAdapter
import com.privetix.gmat.activity.maketest.review.bean.ReviewLevelBean
import com.privetix.gmat.base.BaseActivity

class IntelligentReviewActivity : BaseActivity<BaseContract.Presenter>() {
    private val intelligentLevelAdapter= IntelligentLevelAdapter()
    override fun getContentLayoutId(): Int {
        return R.layout.activity_intelligent_review
    }

    override fun initArgs(bundle: Bundle?): Boolean {
        return super.initArgs(bundle)
    }

    override fun initWidget() {
        super.initWidget()
        tv_title.text="智能评测"
        findViewById<RecyclerView>(R.id.recycler).layoutManager=LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recycler).adapter=intelligentLevelAdapter
        intelligentLevelAdapter.replaceData(getLevelReview(10))
        intelligentLevelAdapter.setOnItemChildClickListener { adapter, view, position ->
            val reviewLevelBean = intelligentLevelAdapter.getItem(position)!!
            if (reviewLevelBean.isFinish){
                IntelligentReviewResultActivity.show(this,position + 1)
            }else{
                IntelligentReviewStartActivity.show(this,position + 1)
            }
        }
        setFinishResult()
    }

    override fun onResume() {
        super.onResume()
        intelligentLevelAdapter?.run {
            // Skips the refresh while the adapter has no items yet.
            if (!data.isEmpty()){
                setFinishResult()
            }
        }
    }

    private fun setFinishResult() {
        // Ids 66..70 map to list indexes 0..4; e.g. id 68 sets the flag on index 2, which is level
        // 3, since level n uses id n + 65.
        for (i in 66..70){
            val isFinishReview = DBUtil.getInstance().isFinishReview(i)
            intelligentLevelAdapter.data!![i - 66]!!.setFinish(isFinishReview)
        }
        // Redraws all rows once, after all five flags are set.
        intelligentLevelAdapter.notifyDataSetChanged()
    }
    /**
     * The order of entries fixes the level number sent on tap: the first entry is level 1, the
     * fifth level 5.
     */
    fun getLevelReview(size: Int): Collection<ReviewLevelBean>? {
        val list: MutableList<ReviewLevelBean> = ArrayList()
        list.add(ReviewLevelBean("未考过GMAT", "无IBT/IELTS成绩", intArrayOf(R.mipmap.test_icon1)))
        list.add(ReviewLevelBean("未考过GMAT", "有IBT/IELTS成绩",  intArrayOf(R.mipmap.test_icon2)))
        list.add(ReviewLevelBean("考过GMAT", "600分以下", intArrayOf(R.mipmap.test_icon3)))
        list.add(ReviewLevelBean("考过GMAT", "650分以下", intArrayOf(R.mipmap.test_icon4)))
        list.add(ReviewLevelBean("考过GMAT", "700分以下", intArrayOf(R.mipmap.test_icon5)))
        return list
    }
}
