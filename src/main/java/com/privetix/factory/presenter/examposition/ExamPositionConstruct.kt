/*
 * Pairs the contracts for the exam position screen: the presenter fetches data for a city and
 * month, and the view receives one ExamPositionBean to display.
 */
package com.privetix.factory.presenter.examposition

import com.privetix.common.factory.presenter.BaseContract
import com.privetix.factory.data.examposition.ExamPositionBean

/**
 * 合同类
 */
interface ExamPositionConstruct {
    interface Presenter : BaseContract.Presenter {
        //接口获取报名信息、机考信息
        fun getData(city: String, month: String)
    }

    interface View : BaseContract.View<Presenter> {
        //展示考位数据
        fun setData(data: ExamPositionBean)
    }
}
