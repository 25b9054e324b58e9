package com.privetix.gmat.activity.maketest.simulation.common

import com.privetix.factory.presenter.mock.MockType

object FocusMockHelper {

    /**
     * 根据完整模考类型，获取该模块的模考索引
     */
    fun getFocusMockOrderBySubject(type:MockType):Int{
        // Index of a single-subject mock: QUANT 0, VERBAL 1, DI 2. Any other type, such as ALL,
        // gives -1.
        return when(type){
            MockType.QUANT -> 0
            MockType.VERBAL -> 1
            MockType.DI -> 2
            else -> -1
        }
    }

    /**
     * 根据模考接口中code获取对应模考
     *
     * code = 4, 数学模考
     * code = 6, 语文模考
     * code = 7, di模考
     */
    fun getFocusMockOrderByCode(code:Int):Int{
        // Uses the same order as the subject lookup, so code 4 and QUANT both give 0. Unknown
        // codes give -1.
        return when(code){
            4 -> 0
            6 -> 1
            7 -> 2
            else -> -1
        }
    }
}
