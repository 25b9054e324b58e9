/*
 * Adds only a launcher to FocusMockPracticeActivity. show puts code and order into the intent
 * unchanged, converts the numeric type with MockTypeValue.getType, and always sets belong to
 * SimulationConstant.BELONG_GMAT. The extra keys must match the ones the parent activity reads.
 */
package com.privetix.gmat.activity.maketest.simulation.mock

import android.content.Context
import android.content.Intent
import com.privetix.factory.presenter.mock.MockTypeValue
import com.privetix.factory.presenter.mock.SimulationConstant
import com.privetix.gmat.activity.maketest.simulation.focus.FocusMockPracticeActivity

/**
 * 自适应模考做题页：FocusMockPracticeActivity 按自适应模考（belong 5）做题，
 * 只是模考类型按数字给（type：1 语文、2 数学、3 全套；order：全套时先做语文为 1、先做数学为 0）。
 */
class MockPracticeActivity : FocusMockPracticeActivity() {

    companion object {
        @JvmStatic
        fun show(context: Context, type: Int, code: Int, order: Int) {
            context.startActivity(Intent(context, MockPracticeActivity::class.java).putExtra("code", code)
                .putExtra("order", order).putExtra("type", MockTypeValue.getType(type)).putExtra("belong", SimulationConstant.BELONG_GMAT))
        }
    }
}
