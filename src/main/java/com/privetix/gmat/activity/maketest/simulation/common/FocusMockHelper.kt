package com.privetix.gmat.activity.maketest.simulation.common

import com.privetix.factory.presenter.mock.MockType
import com.privetix.factory.presenter.mock.SimulationConstant

object FocusMockHelper {

    /**
     * 根据完整模考类型，获取该模块的模考索引
     */
    fun getFocusMockOrderBySubject(type:MockType):Int{
        // Index of a single-subject mock: QUANT START_MATH, VERBAL START_VERBAL, DI START_DI. Any
        // other type, such as ALL, gives -1.
        return when(type){
            MockType.QUANT -> SimulationConstant.START_MATH
            MockType.VERBAL -> SimulationConstant.START_VERBAL
            MockType.DI -> SimulationConstant.START_DI
            else -> -1
        }
    }

    /**
     * 根据模考接口中code获取对应模考
     *
     * code = PROCESS_START_MATH, 数学模考
     * code = PROCESS_START_LANGUAGE, 语文模考
     * code = PROCESS_START_DI, di模考
     */
    fun getFocusMockOrderByCode(code:Int):Int{
        // Uses the same order as the subject lookup, so PROCESS_START_MATH and QUANT both give
        // START_MATH. Unknown codes give -1.
        return when(code){
            SimulationConstant.PROCESS_START_MATH -> SimulationConstant.START_MATH
            SimulationConstant.PROCESS_START_LANGUAGE -> SimulationConstant.START_VERBAL
            SimulationConstant.PROCESS_START_DI -> SimulationConstant.START_DI
            else -> -1
        }
    }
}
