/*
 * A compound view that draws one month as a seven-column grid under a fixed weekday header.
 * setData splits the month string and asks CalendarUtils for that month's cells. It then turns
 * each chosen timestamp into its day of month and hands those numbers to the day adapter, which
 * highlights them and strikes out the rest.
 */
package com.privetix.gmat.examposition.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.TimeUtils
import com.jeek.calendar.widget.calendar.CalendarUtils
import com.privetix.gmat.R
import com.privetix.gmat.examposition.adapter.ExamPositionDayAdapter
import com.privetix.gmat.examposition.adapter.ExamPositionWeekAdapter

class ExamPositionCalender : LinearLayout {
    private var recyclerWeek: RecyclerView
    private var recyclerDay: RecyclerView
    /**
     * These are created before the init block runs, because property initializers and init run in
     * declaration order, and initRecycle needs both adapters.
     */
    private var weekAdapter = ExamPositionWeekAdapter()
    private var dayAdapter = ExamPositionDayAdapter()
    private var monthTime = ""
    private var month = 0
    private var year = 0
    private var chooseDays: List<Int> = ArrayList<Int>()

    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)
    constructor(context: Context, attributeSet: AttributeSet, defStyle: Int) : super(
        context,
        attributeSet,
        defStyle
    )

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_exam_positon_calender, this)
        recyclerWeek = view.findViewById(R.id.recycler_week)
        recyclerDay = view.findViewById(R.id.recycler_day)
        initRecycle()
    }

    private fun initRecycle() {
        recyclerWeek.layoutManager = GridLayoutManager(context, 7)
        recyclerDay.layoutManager = GridLayoutManager(context, 7)
        recyclerWeek.adapter = weekAdapter
        recyclerDay.adapter = dayAdapter

        weekAdapter.setNewData(mutableListOf("Su", "Mo", "Tu", "We", "Th", "Fr", "Sa"))
    }

    fun setData(monthTime:String,chooseDays:List<Int>){
        this.monthTime=monthTime
        this.chooseDays=chooseDays
        // monthTime is "year-month"
        val yearAndMonth=monthTime.split("-")
        // For example, "2024-03" gives year 2024 and month 3. A string without a dash makes the
        // index lookup throw.
        year=yearAndMonth[0].toInt()
        month=yearAndMonth[1].toInt()
        dayAdapter.setNewData(CalendarUtils.getDaysInMonth(year, month))
        val listSelectDay=ArrayList<Int>()
        chooseDays.forEach {
            // The timestamps are in seconds, so multiplying by 1000L gives Long milliseconds. The
            // "dd" pattern yields the day of month in the device's default time zone; for example,
            // "05" becomes 5. Only the day number is kept, so the month of the timestamp is not
            // checked.
            val dayStr=TimeUtils.millis2String(it*1000L,"dd")

            listSelectDay.add(dayStr.toInt())
        }
        dayAdapter.setSelectDay(listSelectDay)
    }
}
