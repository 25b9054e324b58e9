/*
 * Sections of a mock exam, which MockTypeValue converts to numbers and strings.
 */
package com.privetix.factory.presenter.mock

enum class MockType {
    VERBAL,
    QUANT,
    DI,
    ALL
}
