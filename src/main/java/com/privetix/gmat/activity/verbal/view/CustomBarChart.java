/*
 * Subclass of the MPAndroidChart BarChart that only forwards the three standard view constructors.
 * It gives the verbal and LGSR accuracy charts their own type for layouts, but adds no behaviour
 * of its own.
 */
package com.privetix.gmat.activity.verbal.view;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.BarChart;

/**
 * 语文结果、LGSR 报告里按难度显示正确率的柱状图（样式由 VerbalBarChartManager / LGSRBarChatHelper 设置）
 */
public class CustomBarChart extends BarChart {

    public CustomBarChart(Context context) {
        super(context);
    }

    public CustomBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomBarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
