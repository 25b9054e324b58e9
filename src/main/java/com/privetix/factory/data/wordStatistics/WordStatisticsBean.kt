/*
 * Bundles the total, week and day lists with a single MyNumBean.
 */
package com.privetix.factory.data.wordStatistics

data class WordStatisticsBean(
    val toatl: List<ToatlBean>,
    val week: List<WeekBean>,
    val mynum: MyNumBean,
    val weekwords: List<WeekWordBean>,
    val daywords: List<DayWordBean>
)
