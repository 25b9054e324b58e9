/*
 * Hosts three tabs in a ViewPager, each a PracticeIndexTabFragment created with type 1, 2 or 3,
 * with titles paired to fragments by list position. initWidget binds the pager and tabs, the back
 * button and a day/night toggle, then calls setTabUI to draw the toggle from the stored mode. The
 * toggle writes the new mode to IdentSPUtil and applies it through AppCompatDelegate, and setTabUI
 * reads the same stored flag, so both must stay in step.
 */
package com.privetix.gmat.practice

import android.content.Context
import android.content.Intent
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.privetix.common.common.app.Fragment
import com.privetix.common.common.widget.adapter.ViewPagerAdapter
import com.privetix.common.factory.presenter.BaseContract
import com.privetix.common.utils.MyStatusBarUtil
import com.privetix.factory.persistence.sp.IdentSPUtil
import com.privetix.gmat.R
import com.privetix.gmat.base.BaseActivity

class PracticeIndexActivity : BaseActivity<BaseContract.Presenter>() {

    private lateinit var tabLayout: TabLayout
    private lateinit var viewPager: ViewPager
    private lateinit var book_back: ImageView
    private lateinit var model_image: ImageView
    private lateinit var model_text: TextView

    /**
     * Titles and fragments must keep the same order and count, since ViewPagerAdapter receives
     * both lists and pairs them by position.
     */
    private var tab_titles = mutableListOf("书本", "考点", "难度")
    /**
     * Built on first access, which happens in initWidget when the adapter is created.
     */
    private val tab_fragments by lazy {
        mutableListOf<Fragment>(
            PracticeIndexTabFragment.getInstance(1),
            PracticeIndexTabFragment.getInstance(2),
            PracticeIndexTabFragment.getInstance(3)
        )
    }

    companion object {
        @JvmStatic
        fun show(context: Context){
            val intent = Intent(context,PracticeIndexActivity::class.java)
            context.startActivity(intent)
        }
    }


    override fun initBefore() {
        super.initBefore()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replaces the stored intent so later getIntent calls see the newest one rather than the
        // launch intent.
        setIntent(intent)
    }




    override fun initWidget() {
        super.initWidget()
        MyStatusBarUtil.setPadding(this, findViewById(R.id.parent_layout))
        tabLayout = findViewById<TabLayout>(R.id.first_tab)
        viewPager = findViewById<ViewPager>(R.id.first_viewpager)
        viewPager.adapter = ViewPagerAdapter(supportFragmentManager, tab_fragments, tab_titles)
        tabLayout.setupWithViewPager(viewPager)
        // Setting the limit to the tab count keeps all three fragments alive instead of letting
        // off-screen pages be destroyed.
        viewPager.offscreenPageLimit = tab_fragments.size


        book_back = findViewById<ImageView>(R.id.book_back)
        model_image = findViewById<ImageView>(R.id.model_image)
        model_text = findViewById<TextView>(R.id.model_text)

        book_back.setOnClickListener {
            backClick()
        }

        findViewById<LinearLayout>(R.id.model_layout).setOnClickListener {
            changeMode()
        }

        setTabUI()

    }


    private fun changeMode() {
        // The stored flag is the source of truth: true means night mode is active, and each click
        // flips it and applies the matching AppCompat mode.
        if (IdentSPUtil.getDayNightMode()) {
            //夜间改为白天
            IdentSPUtil.setDayNightMode(false)
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        } else {
            //白天改为夜间
            IdentSPUtil.setDayNightMode(true)
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        }
    }

    private fun setTabUI() {
        val dayNightMode = IdentSPUtil.getDayNightMode()
        // The toggle shows the mode it would switch to: in night mode it is labelled 白天 with the
        // sun icon, and the back arrow uses the white drawable to suit the dark theme.
        if (dayNightMode) {
            model_text.text = "白天"
            model_image.setImageResource(R.mipmap.ic_day_sun)
            book_back.setImageResource(R.drawable.vector_drawable_white_left)
        } else {
            model_text.text = "夜间"
            model_image.setImageResource(R.mipmap.ic_day_moon)
            book_back.setImageResource(R.drawable.vector_drawable_black_left)
        }
    }

    override fun getContentLayoutId(): Int {
        return R.layout.activity_practice_index
    }

    override fun getToolBarLayoutId(): Int = 0
}
