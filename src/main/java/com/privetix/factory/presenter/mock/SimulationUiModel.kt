package com.privetix.factory.presenter.mock

/**
 * 考试UI状态
 */
enum class SimulationUiModel {
    //数学说明
    HINT,
    //练习中
    PRACTICE,
    //核查中
    CHECK
}
