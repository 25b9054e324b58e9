/*
 * Defines eight distinct integer type codes, numbered 1 to 8, used to tell apart the item kinds of
 * the word statistics screens.
 */
package com.privetix.gmat.ui.wordStatistics

class Constants {
    companion object {

        const val TYPE_TOP3_BOOK_STATISTICS = 1
        const val TYPE_LIST_TITLE = 2
        const val TYPE_RANKING = 3
        const val TYPE_MY_RANKING = 4
        const val TYPE_TOP_10_RANKING = 5
        const val TYPE_BOOK_PROGRESS_BAR = 6
        const val TYPE_WEEK_STATISTICS = 7
        const val TYPE_DAY_STATISTICS = 8

    }
}
