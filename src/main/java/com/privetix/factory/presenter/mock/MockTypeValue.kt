/*
 * Converts MockType to and from numeric and string codes. In getValue, DI depends on belong: it
 * gives 4 when belong is BELONG_FOCUS_EDITION (4) and 3 otherwise, which is the same number ALL
 * gives. getType maps back only 1 and 2, so both 3 and 4 return ALL.
 */
package com.privetix.factory.presenter.mock

object MockTypeValue {

    /**
     * 返回类型对应的值
     */
    fun getValue(belong: Int, type: MockType): Int {
        return when (type) {
            MockType.VERBAL -> 1
            MockType.QUANT -> 2

            MockType.DI -> {
                if (belong == SimulationConstant.BELONG_FOCUS_EDITION) {
                    4
                } else {
                    3
                }
            }
            MockType.ALL -> 3
        }

    }

    /**
     * The numeric type of the old simulation screens as a MockType: 1 verbal, 2 quant, any other
     * value all.
     */
    fun getType(value: Int): MockType {
        return when (value) {
            1 -> MockType.VERBAL
            2 -> MockType.QUANT
            else -> MockType.ALL
        }
    }

    /**
     * The else branch is reached only by ALL, since every other constant has its own branch.
     */
    fun getStringValue(type: MockType): String {
        return when (type) {
            MockType.VERBAL -> "verbal"
            MockType.QUANT -> "quant"
            MockType.DI -> "di"
            else -> "all"
        }

    }
}
