package com.privetix.factory.presenter.mock

/**
 * 模考提示类型
 */
enum class SimulationHintType {
    //量化和语文
    DESC_1,
    /**
     * Shares the quantitative-and-verbal heading with DESC_1.
     */
    DESC_2,
    //DI
    DESC_3,
    //模考流程，只有单科
    DESC_SUBJECT,

    DESC_SUBJECT_ALL
}
