/*
 * Shows a month calendar grid with arrows that step the shown month, and marks days by setting a
 * markType on each day item: 1 for days found in pastData, and 2 or 3 for date strings passed in
 * by callers. The init block builds the views, then the adapter, then loads the current month. A
 * month's list is cached in mapMarkAllDate under a "year - month" key, and going back to a month
 * with a non-empty cached list reuses that list instead of rebuilding it. The mark setters change
 * only the month currently shown, then cache it again.
 */
package com.privetix.gmat.activity.community.timelib

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jeek.calendar.widget.calendar.CalendarUtils
import com.jeek.calendar.widget.calendar.TimeBean
import com.privetix.common.utils.TimeUtil
import com.privetix.factory.data.DateTableBean
import com.privetix.gmat.R
import java.util.Date

class GmatTimeView : RelativeLayout {

    lateinit var ivNextMonth: ImageView
    lateinit var ivPreMonth: ImageView
    lateinit var rvTime: RecyclerView
    lateinit var tvMoth: TextView
    lateinit var canlenderAdapter: CanlenderAdapter
    private var curYear = 0
    private var curMonth = 0
    /**
     * Set once in initDate and never updated on month changes, yet setSafeDate compares against it
     * for whatever month is shown.
     */
    private var curDay = 0
    private var rangeYear = 5
    private var dateData: DateTableBean? = null
    /**
     * Kept so that months reached later with the arrows can be marked from it in setHuanKuDate.
     */
    var pastData: List<DateTableBean.YearsBean>? = null

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * The order matters: initRecyclerView needs rvTime from initView, and initDate needs tvMoth
     * and the adapter, because reading a lateinit before it is assigned throws.
     */
    init {
        initView(context)
        initRecyclerView()
        initDate()
    }

    // Assigned only after the init block, so the safe calls in initDate skip caching the first month
    var mapMarkAllDate: MutableMap<String, List<TimeBean>> = LinkedHashMap()

    private fun initView(context: Context) {
        val root = LayoutInflater.from(context).inflate(R.layout.layout_gmat_time, this)

        rvTime = root.findViewById(R.id.gmat_list)
        tvMoth = root.findViewById(R.id.mcvMonth)
        ivNextMonth = root.findViewById(R.id.mcvNet)
        ivPreMonth = root.findViewById(R.id.mcvPre)
        ivNextMonth.setOnClickListener {
            dealDateAction(true)
        }
        ivPreMonth.setOnClickListener {
            dealDateAction(false)
        }
    }

    private fun initRecyclerView() {
        canlenderAdapter = CanlenderAdapter()
        // Seven columns, so the day list wraps into rows of seven.
        rvTime.layoutManager = GridLayoutManager(getContext(), 7)
        rvTime.adapter = canlenderAdapter
    }

    private fun initDate() {
        curYear = CalendarUtils.getYear()
        curMonth = CalendarUtils.getMonth()
        curDay = CalendarUtils.getDayInMonth(curYear, curMonth)
        tvMoth.text = "$curYear 年 $curMonth 月"
        // Reads the year and month again from CalendarUtils instead of using curYear and curMonth.
        canlenderAdapter.setNewData(
            CalendarUtils.getDaysInMonth(
                CalendarUtils.getYear(),
                CalendarUtils.getMonth()
            )
        )

        mapMarkAllDate?.put("$curYear - $curMonth", canlenderAdapter.data)
    }

    private fun getPreMonth(year: Int, month: Int) {
        curMonth = CalendarUtils.getPreMonthDay(year, month)
        // A year boundary shows up as the month getting larger, so a step from 1 to 12 decrements
        // the year.
        if (curMonth > month) {
            curYear--
        }
        tvMoth.text = "$curYear 年 $curMonth 月"

    }

    private fun getNextMonth(year: Int, month: Int) {
        curMonth = CalendarUtils.getNextMonthDay(year, month)
        // Likewise, a step from 12 to 1 increments the year.
        if (curMonth < month) {
            curYear++
        }
        tvMoth.text = "$curYear 年 $curMonth 月"
    }


    private fun dealDateAction(isNext: Boolean) {
        if (isNext) {
            getNextMonth(curYear, curMonth)
        } else {
            getPreMonth(curYear, curMonth)
        }
        // Both directions end here, so the grid is refreshed after every change to curYear and
        // curMonth.
        setHuanKuDate()
    }


    /**
     * 设置还款日
     */
    private fun setHuanKuDate() {
        // A month with a cached non-empty list is shown as it is, so pastData set after that month
        // was cached is never applied to it.
        if (null != mapMarkAllDate?.get("$curYear - $curMonth") && mapMarkAllDate?.get("$curYear - $curMonth")!!.isNotEmpty()) {
            canlenderAdapter.setNewData(mapMarkAllDate?.get("$curYear - $curMonth"))
            return
        }
        canlenderAdapter.setNewData(
            CalendarUtils.getDaysInMonth(
                curYear,
                curMonth
            )
        )

        if (null != pastData) {

            // Only the first YearsBean whose year string matches curYear is used.
            val data = pastData?.filter {
                it.year == curYear.toString()
            }?.firstOrNull()
            if (null != data) {
                canlenderAdapter.data.forEach { dateBena ->
                    for (res in data.list.res) {
                        // repositoryTime is treated as seconds and multiplied by 1000 for Date,
                        // and the YYYY_MM_DD string must equal mapDate exactly.
                        if (dateBena.mapDate == TimeUtil.dateToString(
                                Date(res.repositoryTime.toLong() * 1000),
                                TimeUtil.YYYY_MM_DD
                            )
                        ) {
                            dateBena.markType = 1

                            // One matching entry is enough to mark a day, so the remaining entries
                            // are skipped.
                            break
                        }
                    }
                }
                canlenderAdapter.notifyDataSetChanged()
            }
        }


        // Caches this month's list, so later visits take the early return above.
        mapMarkAllDate?.put("$curYear - $curMonth", canlenderAdapter.data)
    }

    fun setNoSafeDate(markData: List<String>) {
        if (null != canlenderAdapter) {
            markData.forEach { content ->
                canlenderAdapter.data.forEach { dateData ->
                    if (content == dateData.mapDate) {
                        dateData.markType = 3
                        // This label returns only from the inner lambda for the current day, so
                        // the scan goes on through the remaining days.
                        return@forEach
                    }
                }
            }
            canlenderAdapter.notifyDataSetChanged()
            mapMarkAllDate?.put("$curYear - $curMonth", canlenderAdapter.data)
        }

    }

    fun setSafeDate(markData: List<String>) {
        if (null != canlenderAdapter) {
            markData.forEach { content ->
                canlenderAdapter.data.forEach { dateData ->
                    val day = content.substring(content.length - 2).toInt()
                    // Only days after curDay get markType 2, and because later calls overwrite
                    // earlier marks, a 3 set by setNoSafeDate can be replaced here.
                    if (content == dateData.mapDate && day > curDay) {
                        dateData.markType = 2
                        return@forEach
                    }
                }
            }
            canlenderAdapter.notifyDataSetChanged()
            mapMarkAllDate?.put("$curYear - $curMonth", canlenderAdapter.data)
        }
    }

    fun setPastMarkDate(pastData: List<DateTableBean.YearsBean>) {
        // Storing the data re-marks the shown month right away; the first month shown is not
        // cached unless a setter already cached it, so it gets marked here.
        this.pastData = pastData
        setHuanKuDate()
    }

}
