/*
 * Subclass of the MPAndroidChart RadarChart that only forwards the three standard view
 * constructors. It gives the mastery radar chart its own type for layouts and adds no behaviour.
 */
package com.privetix.gmat.activity.verbal.view;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.RadarChart;

/**
 * 语文结果里各知识点掌握度的雷达图（样式由 VerbalRadarChartManager 设置）
 */
public class CustomRadarChart extends RadarChart {

    public CustomRadarChart(Context context) {
        super(context);
    }

    public CustomRadarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomRadarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
