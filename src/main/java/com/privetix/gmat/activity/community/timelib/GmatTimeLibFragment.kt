/*
 * Shows a GMAT date table fetched once from the network: a calendar view marked with past, safe
 * and unsafe dates, summary text, a row of year tabs, a per-year list grouped by month, and a
 * four-column grid of month strings. The response flows through setTextUi, then dealDateList,
 * which builds the tabs and renders the first year, then initThreeList. Each year's grouped list
 * is built once by devideByMonth and cached in mapYearDate under showYear. Switching tabs changes
 * showYear and re-renders from the cache.
 */
package com.privetix.gmat.activity.community.timelib

import android.view.LayoutInflater
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.privetix.common.factory.presenter.BaseContract
import com.privetix.common.utils.LogUtil
import com.privetix.factory.base.BaseResult
import com.privetix.factory.data.DateTableBean
import com.privetix.factory.data.DateTableListBean
import com.privetix.factory.net.BaseObserver
import com.privetix.factory.net.HttpUtil
import com.privetix.factory.persistence.sp.IdentSPUtil
import com.privetix.gmat.R
import com.privetix.gmat.base.BaseFragment
import com.privetix.gmat.view.dialog.TipOpenWechatDialog
import kotlinx.android.synthetic.main.fragment_gmat_time.*

class  GmatTimeLibFragment : BaseFragment<BaseContract.Presenter>() {

    // Also serves as the "already loaded" flag for lazyData. It is created only inside
    // devideByMonth, so until a year has been grouped, later lazyData calls request the table
    // again.
    private var gmatListAdapter: GmatListAdapter? = null
    lateinit var yearsList: List<DateTableBean.YearsBean>


    /**
     *  真正的数据，已经按照正常的年 处理好的
     */
    var mapYearDate = mutableMapOf<String, List<DateTableListBean>>()

    override fun getContentLayoutId(): Int {
        return R.layout.fragment_gmat_time
    }

    var showYear: String = ""

    override fun lazyData() {
        super.lazyData()
        if (gmatListAdapter == null) {
            HttpUtil.getGmatDateTable().subscribe(object : BaseObserver<BaseResult<DateTableBean>>() {
                override fun onSuccess(t: BaseResult<DateTableBean>?) {
                    if (t == null) {
                        return
                    }
                    gmatCalendarView.setPastMarkDate(t.data.years)
                    // Only the first dateList entry feeds the text and safe/unsafe dates. An empty
                    // dateList throws here before any tabs are built.
                    val dateListBean = t.data.dateList[0]
                    setTextUi(dateListBean)
                    dealDateList(t.data.years)
                    initThreeList(t.data.month)
                }
            })
        }
    }


    // Also wires both ad images to the WeChat dialog, so the click listeners are set only after a
    // successful load.
    private fun setTextUi(data: DateTableBean.DateListBean) {
        //处理文字
        tvDateToday.text = data.lately
        tvDayColsePre.text = data.pastTimes.toString() + "天"
        tvDayCloseNext.text = data.estimate.toString() + "天"
        gmatCalendarView.setNoSafeDate(data.notDateArr)
        gmatCalendarView.setSafeDate(data.securityDateArr)

        ivTimeAd2.setOnClickListener {
            showwechatpop()
        }
        ivTimeAd1.setOnClickListener {
            showwechatpop()
        }
    }

    private fun showwechatpop() {
        var wechat = IdentSPUtil.getWechatAD()
        // The dialog is shown even when no WeChat AD is stored; setChat is just skipped.
        TipOpenWechatDialog().apply {
            wechat?.let {
                setChat(it.chat)
            }
        }.showDialog(childFragmentManager)
    }


    //初始化顶部的tablayout内容
    private fun dealDateList(data: List<DateTableBean.YearsBean>) {
        // Must be assigned before devideByYear runs, because that method reads the lateinit
        // yearsList.
        yearsList = data
        val tabTitles = arrayListOf<String>()
        for (item in data) {
            tabTitles.add(item.year)
        }
        dealTimeTab(tabTitles)
        // Requires at least one year. The first tab is rendered directly because the tab listener
        // does not exist yet when the tabs are added.
        showYear = tabTitles[0]
        devideByYear()
    }

    private fun devideByYear() {
        //先看下 有没有本地缓存
        var allData = mapYearDate[showYear]

        // A cached list for the year skips regrouping and is pushed straight to the adapter.
        if (allData.isNullOrEmpty()) {
            if (yearsList.isNullOrEmpty()) return
            val years = yearsList.find { it.year == showYear }
            years?.let {
                devideByMonth(it.list.res)
            }
        } else {
            gmatListAdapter?.setNewData(allData)
        }
    }

    private fun devideByMonth(res: List<DateTableBean.YearsBean.ListBean.ResBean>) {
        // mutableMapOf keeps insertion order, so months follow their first appearance in res. For
        // example, months "3","3","5" give a header, then month 3 with two dates, then month 5
        // with one.
        val monthData = mutableMapOf<String, MutableList<DateTableBean.YearsBean.ListBean.ResBean>>()
        for (item in res) {
            var monthList = monthData.getOrPut(item.month) { arrayListOf() }
            monthList.add(item)
            monthData[item.month] = monthList
        }
        val allData = arrayListOf<DateTableListBean>()

        val first = DateTableListBean().apply {
            itemType = 1
        }
        allData.add(first)
        monthData.forEach { item ->
            val mData = DateTableListBean()
            mData.month = item.key
            val dateStr = arrayListOf<String>()
            val timeStr = arrayListOf<String>()
            item.value.forEach {
                dateStr.add(it.repositoryStr)
                // dates and days stay index-aligned: the n-th date pairs with the n-th interval.
                timeStr.add(it.intervalTime.toString())
            }
            mData.let {
                it.itemType = 2
                it.date = dateStr
                it.days = timeStr
            }
            allData.add(mData)
        }
        // Ensures the adapter exists before setNewData; on the first call it is still null.
        initList()
        gmatListAdapter?.setNewData(allData as List<DateTableListBean>)
        // Caching happens after display, so reselecting this year's tab reuses allData.
        mapYearDate[showYear] = allData
    }


    /**
     *  第一个列表，最上面的tablayout 顶部的头tab
     */
    private fun dealTimeTab(tabTitles: List<String>) {
        LogUtil.logI("处理列表",tabTitles.size.toString())
        for (item in tabTitles) {
            val mTab = tabLayout.newTab()
            val view = LayoutInflater.from(context).inflate(R.layout.tab_gmat_time, null)
            view.findViewById<TextView>(R.id.tabGmatTitle).text = item
            mTab.customView = view
            tabLayout.addTab(mTab)
        }
        // Registered after all tabs are added, so adding them fires no selection callback.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
               val tabPostion = tab!!.position
                // Tab positions match tabTitles indices because the tabs were added in list order.
                showYear = tabTitles[tabPostion]
                devideByYear()
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }
        })

    }

    private fun initList() {
        if (gmatListAdapter == null) {
            time_recyclerView.layoutManager = LinearLayoutManager(context)
            gmatListAdapter = GmatListAdapter(null)
            time_recyclerView.adapter = gmatListAdapter
        }
    }



    private fun initThreeList(monthData: MutableList<String>) {
        // Four month strings per row.
        val layoutManager = GridLayoutManager(context, 4)
        rvThree.layoutManager = layoutManager
        val gmatThreeListAdapter = GmatThreeListAdapter(monthData)
        rvThree.adapter = gmatThreeListAdapter
    }

}
