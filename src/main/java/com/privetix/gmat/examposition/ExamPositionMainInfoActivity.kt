/*
 * Collects a choice of up to three cities from two grids, hot and other, plus one month, then
 * opens the detail screen with them. initData asks the presenter with empty arguments, and setData
 * fills the three grids and keeps the raw month strings. The three-city limit counts the two city
 * selection lists together. Each click handler updates its selection list, tells its adapter what
 * is selected, then re-checks whether confirm can be enabled. The month grid shows short labels,
 * and the raw month is looked up by the same position in monthList.
 */
package com.privetix.gmat.examposition

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.privetix.common.utils.TimeUtil
import com.privetix.factory.data.examposition.ExamPositionBean
import com.privetix.factory.presenter.examposition.ExamPositionConstruct
import com.privetix.factory.presenter.examposition.ExamPositionPresenter
import com.privetix.gmat.R
import com.privetix.gmat.base.BaseActivity
import com.privetix.gmat.examposition.adapter.ExamPositionChooseTextAdapter
import kotlinx.android.synthetic.main.activity_exam_position_main_info.*

class ExamPositionMainInfoActivity : BaseActivity<ExamPositionConstruct.Presenter>(), ExamPositionConstruct.View {
    companion object {
        fun show(context: Context) {
            val intent = Intent(context, ExamPositionMainInfoActivity::class.java)
            context.startActivity(intent)
        }
    }

    // Selected city names for each grid; their combined size never goes past three.
    private var hotSelectItem = mutableListOf<String>()
    private var otherSelectItem = mutableListOf<String>()
    // Holds at most one month label. chooseMonth holds the matching raw month string.
    private var monthSelectItem = mutableListOf<String>()
    private var hotCityAdapter = ExamPositionChooseTextAdapter()
    private var otherCityAdapter = ExamPositionChooseTextAdapter()
    private var monthAdapter = ExamPositionChooseTextAdapter()

    private var chooseMonth = ""
    // Raw month strings in the same order as the month grid labels. They are passed on so the
    // detail screen can step between months.
    private var monthList = arrayListOf<String>()
    override fun initPresenter(): ExamPositionConstruct.Presenter {
        return ExamPositionPresenter(this)
    }

    override fun getContentLayoutId() = R.layout.activity_exam_position_main_info

    override fun initWidget() {
        super.initWidget()
        tv_title.text = "考位查询"
        tv_confirm.setOnClickListener {
            // The handler checks again even though setConfirmEnable already controls whether the
            // button is enabled.
            if (hotSelectItem.size + otherSelectItem.size == 0) {
                ToastUtils.showShort("未选择城市")
                return@setOnClickListener
            }
            if (chooseMonth.isEmpty()) {
                ToastUtils.showShort("未选择月份")
                return@setOnClickListener
            }
            // Hot cities come first, then other cities, joined by commas: hot [A] and other [B, C]
            // give "A,B,C".
            var city = ""
            for (item in hotSelectItem) {
                if (city.isEmpty()) city = item else city += ",$item"
            }
            for (item in otherSelectItem) {
                if (city.isEmpty()) city = item else city += ",$item"
            }
            ExamPositionDetailActivity.show(this, city, chooseMonth, monthList)
        }

        initRecycle()
    }

    private fun initRecycle() {
        recycler_hot_city.layoutManager = GridLayoutManager(this, 4)
        recycler_other_city.layoutManager = GridLayoutManager(this, 4)
        recycler_month.layoutManager = GridLayoutManager(this, 4)

        recycler_hot_city.adapter = hotCityAdapter
        recycler_other_city.adapter = otherCityAdapter
        recycler_month.adapter = monthAdapter

        hotCityAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position]
            item as String
            // A click toggles the city. Removing is always allowed; adding is refused once three
            // cities are chosen across both grids.
            if (hotSelectItem.contains(item)) {
                hotSelectItem.remove(item)
                hotCityAdapter.setSelectItem(hotSelectItem)
            } else {
                if (hotSelectItem.size + otherSelectItem.size >= 3) {
                    ToastUtils.showShort("最多可选择三个城市")
                } else {
                    hotSelectItem.add(item)
                    hotCityAdapter.setSelectItem(hotSelectItem)
                }
            }
            setConfirmEnable()
        }
        otherCityAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position]
            item as String
            if (otherSelectItem.contains(item)) {
                otherSelectItem.remove(item)
                otherCityAdapter.setSelectItem(otherSelectItem)
            } else {
                if (hotSelectItem.size + otherSelectItem.size >= 3) {
                    ToastUtils.showShort("最多可选择三个城市")
                } else {
                    otherSelectItem.add(item)
                    otherCityAdapter.setSelectItem(otherSelectItem)
                }
            }
            setConfirmEnable()
        }
        monthAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position]
            item as String
            // Clicking the month already chosen changes nothing. Clicking another month replaces
            // it, so only one month is ever selected.
            if (!monthSelectItem.contains(item)) {
                monthSelectItem.clear()
                monthSelectItem.add(item)
                monthAdapter.setSelectItem(monthSelectItem)
                // Uses the position in monthList because a label like "7月" has lost the year that
                // the raw value keeps.
                chooseMonth = monthList[position]
            }
            setConfirmEnable()
        }
    }

    override fun initData() {
        super.initData()
        // Called with empty city and month; the reply comes to setData, which fills the option
        // grids.
        mPresenter.getData("", "")
    }

    private fun setConfirmEnable() {
        tv_confirm.isEnabled = hotSelectItem.size + otherSelectItem.size > 0 && monthSelectItem.size > 0
    }

    override fun setData(data: ExamPositionBean) {
        hotCityAdapter.setNewData(data.hot as MutableList<String>)
        otherCityAdapter.setNewData(data.other as MutableList<String>)
        monthList = data.month as ArrayList<String>
        val tmp = mutableListOf<String>()
        data.month.forEach {
            // Characters 5 and 6 of a yyyy-MM value are the month digits, so "07" becomes "7月". A
            // string shorter than seven characters throws.
            var item = it.substring(5, 7)
            tmp.add("${item.toInt()}月")
        }
        monthAdapter.setNewData(tmp)
        // upTime is multiplied by 1000, treating it as seconds and turning it into the
        // milliseconds passed to longToString.
        tv_data_time.text = "本次数据更新时间：${TimeUtil.longToString(data.upTime.toLong() * 1000, TimeUtil.YYYY_MM_DD_CN)}"
    }
}
