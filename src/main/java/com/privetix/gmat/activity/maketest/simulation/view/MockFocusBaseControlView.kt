/*
 * Builds a test-screen frame from one inflated layout: a toolbar with time, progress, title and
 * menu items, a bottom bar with mark, help, next and start-rest buttons, and a content area
 * exposed through getContentLayout. showHintModel and showPracticeModel switch which controls are
 * visible, and practice mode also wires the font-size and collect menu items. Back and collect
 * events go to the single OnMockFocusControlListener set with addClickListener. Mark, next and
 * start-rest clicks go to per-button OnClickListeners, and help clicks are handled here by opening
 * a popup.
 */
package com.privetix.gmat.activity.maketest.simulation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.privetix.gmat.R
import com.privetix.gmat.activity.maketest.simulation.pop.MockFocusEditionHelpPop
import com.privetix.gmat.activity.personal.setting.FontSizeSettingActivity

/**
 * Implements View.OnClickListener only for the help button; no other child is registered to this
 * class.
 */
class MockFocusBaseControlView : RelativeLayout, View.OnClickListener {


    private lateinit var mContentLayout: RelativeLayout
    private lateinit var bottomMark: TextView
    private lateinit var bottomHelp: TextView
    private lateinit var bottomNext: TextView
    private lateinit var bottomStartRest: TextView
    private lateinit var toolbar: Toolbar
    private lateinit var toolBarTime: TextView
    private lateinit var toolBarProgress: TextView
    private lateinit var toolBarTitle: TextView


    private lateinit var collectView: MenuItem

    /**
     * Stays null until addClickListener, so back and collect clicks before then only change the
     * view state and notify nobody.
     */
    private var mOnClickListener: OnMockFocusControlListener? = null


    interface OnMockFocusControlListener {
        fun onBack()
        fun onCollect()

        /**
         * 菜单
         */
        fun onMenu()

    }

    /**
     * All three constructors repeat the same inflation and wiring, so a setup change must go into
     * each one. The start-rest button and title start hidden; time and progress keep the layout's
     * visibility until their setters run.
     */
    constructor(context: Context?) : super(context) {
        val root = LayoutInflater.from(getContext()).inflate(R.layout.layout_mock_focus_bottom_control, this)
        mContentLayout = root.findViewById(R.id.framelayout_content)
        bottomMark = root.findViewById(R.id.mf_bottom_mark)
        bottomHelp = root.findViewById(R.id.mf_bottom_help)
        bottomNext = root.findViewById(R.id.mf_bottom_next)
        bottomStartRest = root.findViewById(R.id.mf_bottom_start_rest)
        bottomStartRest.visibility = View.GONE
        bottomHelp.setOnClickListener(this)

        toolbar = root.findViewById(R.id.focus_toolbar)
        toolBarTime = root.findViewById(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tvTime)
        toolBarProgress = root.findViewById(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tvProgress)
        toolBarTitle = root.findViewById(R.id.tvTtile)
       toolBarTitle.visibility = View.GONE
        toolbar.setNavigationIcon(R.mipmap.mock_btn_quite)
        toolbar.setNavigationOnClickListener { mOnClickListener?.onBack() }
        // Looked up once and cached, so the toolbar menu must already hold this item when the
        // constructor runs; setCollected and practice mode reuse the reference.
        collectView = toolbar.menu.findItem(R.id.focus_collect)


    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        val root = LayoutInflater.from(getContext()).inflate(R.layout.layout_mock_focus_bottom_control, this)
        mContentLayout = root.findViewById(R.id.framelayout_content)
        bottomMark = root.findViewById(R.id.mf_bottom_mark)
        bottomHelp = root.findViewById(R.id.mf_bottom_help)
        bottomNext = root.findViewById(R.id.mf_bottom_next)
        bottomStartRest = root.findViewById(R.id.mf_bottom_start_rest)
        bottomStartRest.visibility = View.GONE
        bottomHelp.setOnClickListener(this)

        toolbar = root.findViewById(R.id.focus_toolbar)
        toolBarTime = root.findViewById(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tvTime)
        toolBarProgress = root.findViewById(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tvProgress)
        toolBarTitle = root.findViewById(R.id.tvTtile)
        toolBarTitle.visibility = View.GONE
        toolbar.setNavigationIcon(R.mipmap.mock_btn_quite)
        toolbar.setNavigationOnClickListener { mOnClickListener?.onBack() }
        collectView = toolbar.menu.findItem(R.id.focus_collect)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val root = LayoutInflater.from(getContext()).inflate(R.layout.layout_mock_focus_bottom_control, this)
        mContentLayout = root.findViewById(R.id.framelayout_content)
        bottomMark = root.findViewById(R.id.mf_bottom_mark)
        bottomHelp = root.findViewById(R.id.mf_bottom_help)
        bottomNext = root.findViewById(R.id.mf_bottom_next)
        bottomStartRest = root.findViewById(R.id.mf_bottom_start_rest)
        bottomStartRest.visibility = View.GONE
        bottomHelp.setOnClickListener(this)

        toolbar = root.findViewById(R.id.focus_toolbar)
        toolBarTime = root.findViewById(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tvTime)
        toolBarProgress = root.findViewById(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tvProgress)
        toolBarTitle = root.findViewById(R.id.tvTtile)
        toolBarTitle.visibility = View.GONE
        toolbar.setNavigationIcon(R.mipmap.mock_btn_quite)
        toolbar.setNavigationOnClickListener { mOnClickListener?.onBack() }
        collectView = toolbar.menu.findItem(R.id.focus_collect)
    }


    fun getContentLayout(): RelativeLayout{
        return mContentLayout
    }
    /**
     * Shows the title, which the constructors hide.
     */
    fun setTitle(title: String){
        toolBarTitle.visibility = View.VISIBLE
        toolBarTitle.text = title
    }
    /**
     * Only a GONE timer is made visible, so a timer set to INVISIBLE elsewhere keeps that state
     * while its text updates.
     */
    fun setToolBarTime(time: String) {
        if (toolBarTime.visibility == View.GONE) {
            toolBarTime.visibility = View.VISIBLE
        }
        toolBarTime.text = time
    }

    /**
     * Unlike setToolBarTime, this forces VISIBLE on every call.
     */
    fun setToolBarProcess(process: String) {
        toolBarProgress.visibility = View.VISIBLE
        toolBarProgress.text = process
    }

    fun setNextEnable(isEnable: Boolean) {
        bottomNext.isEnabled = isEnable
    }

    /**
     * The selection is toggled before the listener runs, so a listener calling getIsMark sees the
     * new state: unselected, then click, then true. A later call replaces the earlier listener.
     */
    fun setMarkListener(listener: OnClickListener) {

        bottomMark.setOnClickListener {
            bottomMark.isSelected = !bottomMark.isSelected
            listener.onClick(bottomMark)
        }
    }
    /**
     * Changes the selection without invoking the mark listener.
     */
    fun setMark(isMark: Boolean) {
        bottomMark.isSelected = isMark
    }

    fun getIsMark(): Boolean {
        return bottomMark.isSelected
    }
    /**
     * Hint mode hides the font and collect items, timer, progress and mark, and shows the title,
     * help and next. It removes no menu click listeners set by an earlier showPracticeModel.
     */
    fun showHintModel(){
        toolbar.menu.findItem(R.id.focus_big_font).isVisible= false
        collectView.isVisible = false
        toolBarTime.visibility = View.GONE

        toolBarProgress.visibility = View.GONE
        toolBarTitle.visibility = View.VISIBLE
        bottomHelp.visibility = View.VISIBLE
        bottomMark.visibility = View.GONE
        bottomNext.visibility = View.VISIBLE
    }
    /**
     * Leaves time, progress and title visibility to their setters, and registers new menu
     * listeners on each call, replacing earlier ones.
     */
    fun showPracticeModel(){
        toolbar.menu.findItem(R.id.focus_big_font).isVisible= true
        collectView.isVisible = true
        toolbar.menu.findItem(R.id.focus_big_font).setOnMenuItemClickListener {
            //设置字体大小
            FontSizeSettingActivity.show(context)
            true
        }
        // Toggles the checked state, updates the icon, then calls onCollect, which receives no
        // argument, so a listener needing the new state has to get it some other way.
        collectView.setOnMenuItemClickListener {
            item ->
            item.isChecked = ! item.isChecked
            setCollectIcon(item.isChecked)
            mOnClickListener?.onCollect()
            true
        }

        bottomHelp.visibility = View.VISIBLE
        bottomMark.visibility = View.VISIBLE
        bottomNext.visibility = View.VISIBLE

    }
    fun setNextText(nextText: String) {
        bottomNext.text = nextText
    }

    /**
     * Replaces any earlier next listener and passes on the clicked view.
     */
    fun setOnNextListener(list: OnClickListener) {
        bottomNext.setOnClickListener({
            list.onClick(it)
        })
    }

    fun setStartRestButtonVisible(isVisible: Boolean) {
        bottomStartRest.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun setOnRestStartListener(list: OnClickListener) {
        bottomStartRest.setOnClickListener({
            list.onClick(it)
        })
    }

    /**
     * Sets the icon and the item's checked state, which a menu click toggles.
     */
    fun setCollected(isCollected: Boolean) {
        // Does not call onCollect, so it can restore a saved state without raising a collect
        // event.
        collectView.isChecked = isCollected
        setCollectIcon(isCollected)
    }

    /**
     * Only the help button reaches here; any other id is ignored.
     */
    override fun onClick(v: View?) {
        if (v?.id == R.id.mf_bottom_help) {
            showHelpPop()
        }
    }

    /**
     * Creates a new popup on every help click.
     */
    private fun showHelpPop() {
        val editionHelpPop = MockFocusEditionHelpPop(context)
        editionHelpPop.showPop()
    }

    /**
     * A checked item gets the pressed collect icon and an unchecked one the star icon.
     */
    private fun setCollectIcon(isChecked:Boolean) {
        if (isChecked) {
            collectView.setIcon(R.mipmap.home_collect_pressed)
        } else
            collectView.setIcon(R.mipmap.zt_star_a)
    }


    /**
     * Holds a single listener; each call replaces the previous one.
     */
    fun addClickListener(listener: OnMockFocusControlListener) {
        mOnClickListener = listener
    }


}
