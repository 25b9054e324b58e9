/*
 * Runs a four-page intro pager in which each page is an ImageView built from one drawable in
 * ivRes, and a row of four dot views marks the current page. Each page change updates the dots,
 * the two title lines from the paired text lists and the visibility of the finish button. The
 * button stays visible on the last page and fades in while dragging from the third page toward it.
 * Tapping it opens the login reward screen and finishes this activity. ivRes, titlesA, titlesB and
 * the spot views are all indexed by the same page position, so they must keep the same length.
 */
package com.privetix.gmat.activity.launch

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.privetix.common.factory.presenter.BaseContract
import com.privetix.common.utils.LogUtil
import com.privetix.common.utils.glide.GlideUtil
import com.privetix.gmat.R
import com.privetix.gmat.activity.login.LoginRewardActivity
import com.privetix.gmat.base.BaseActivity

class GuideActivity : BaseActivity<BaseContract.Presenter>() {
    companion object {
        fun showGuide(context: Context) {
            LogUtil.logI("showGuide", "showGuide")
            context.startActivity(Intent(context, GuideActivity::class.java))
        }
    }

    /**
     * Filled in initWidget with one view per entry in ivRes and then handed to the pager adapter,
     * which keeps reusing these same instances.
     */
    private var views: MutableList<View>? = null// 界面列表
    private val ivRes = intArrayOf(R.mipmap.guide_1, R.mipmap.guide_2, R.mipmap.guide_3, R.mipmap.guide_4)
    private val titlesA by lazy {
        arrayListOf("精选海量题库", "智能仿真模拟", "互动社区与你同行", "备考管理")
    }
    private val titlesB by lazy {
        arrayListOf("精准的GMAT知识点体系在线练", "全仿真还原考场环境查漏补缺", "备考路上不孤单", "实时更新考情、备考日期倒计时")
    }
    private lateinit var ivList: List<ImageView>
    private lateinit var title1: TextView
    private lateinit var title2: TextView
    /**
     * Index of the currently selected dot, so onPageSelected can clear the previous dot before
     * marking the new one; it starts at 0 to match the dot selected in initWidget.
     */
    private var tag: Int = 0
    override fun getContentLayoutId(): Int {
        return R.layout.activity_guide
    }

    override fun getToolBarLayoutId(): Int {
        return 0
    }

    override fun initWidget() {
        super.initWidget()
        title1 = findViewById(R.id.title_1)
        title2 = findViewById(R.id.title_2)
        val spots = arrayOf<ImageView>(findViewById(R.id.spot_0), findViewById(R.id.spot_1), findViewById(R.id.spot_2), findViewById(R.id.spot_3))
        ivList = mutableListOf(*spots)
        ivList[0].isSelected = true
        views = ArrayList()
        (0 until ivRes.size).forEach {
            val view = ImageView(this)
            view.scaleType = ImageView.ScaleType.FIT_XY
            view.adjustViewBounds = true
            GlideUtil.load(ivRes[it], view)
            views!!.add(view)
        }
        findViewById<ViewPager>(R.id.viewpager).adapter = ViewPagerAdapter(views!!)
        findViewById<ViewPager>(R.id.viewpager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // Position 2 is the page before the last, and positionOffset runs from 0 to 1
                // while dragging toward it, so the background alpha scales with the drag; for
                // example, an offset of 0.5 gives alpha 127.
                if (position == 2 && positionOffset != 0f) {
                    findViewById<Button>(R.id.btn).visibility = View.VISIBLE
                    val alpha = (255 * positionOffset).toInt()
                    findViewById<Button>(R.id.btn).background.alpha = alpha
                } else if (position == 2 && positionOffset == 0f) {
                    findViewById<Button>(R.id.btn).visibility = View.GONE
                }
            }

            override fun onPageSelected(position: Int) {
                ivList[tag].isSelected = false
                ivList[position].isSelected = true
                tag = position
                // The last page keeps the button visible, and any other selected page hides it.
                if (position == ivRes.size - 1) {
                    findViewById<Button>(R.id.btn).visibility = View.VISIBLE
                } else {
                    findViewById<Button>(R.id.btn).visibility = View.GONE
                }
                title1.text = titlesA[position]
                title2.text = titlesB[position]
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
        findViewById<Button>(R.id.btn).setOnClickListener {
            LoginRewardActivity.show(this)
            finish()
        }
        findViewById<LinearLayout>(R.id.llSpotContainer).visibility = View.VISIBLE
    }

    /**
     * Holds a fixed list of pre-built views. instantiateItem attaches the view at a position and
     * returns that same view as the page key, which isViewFromObject compares by equality.
     */
    private class ViewPagerAdapter(
            private val views: List<View>
    ) : PagerAdapter() {
        override fun getCount(): Int {
            return views.size
        }


        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            container.addView(views[position])
            return views[position]
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            // Detaches the view so it can be added again if the pager later instantiates that
            // position.
            container.removeView(views[position])
        }

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            return view == obj
        }
    }

    override fun initPresenter(): BaseContract.Presenter? {
        return null
    }

    override fun onResume() {
        super.onResume()
        emptyMethod("进入了引导页")
    }

    override fun onPause() {
        super.onPause()
        emptyMethod("离开了引导页")
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
