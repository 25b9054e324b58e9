package com.privetix.factory.data.mock

/**
 * The older adaptive mock index that SimulationTestActivity shows, one VBean each for verbal,
 * quant and all. MockIndexPresenter.mockIndex fills them from the "mock" part of the mock init
 * answer.
 */
class MockIndexData {

    /**
     * status 1: an interrupted mock can be continued or reset.
     */
    data class VBean(
        val num: Int,
        val status: Int,
        val time: Int
    )
}
