/*
 * Subclass of the MPAndroidChart BarChart that keeps the parent view from intercepting touches for
 * as long as a gesture lasts. This lets a zoomed chart be dragged sideways inside a scrolling
 * page.
 */
package com.privetix.gmat.activity.verbal.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.charts.BarChart;

/**
 * 语文知识点得分的柱状图：放大后可以左右拖动（setScaleMinima），它放在可滚动的页面里，
 * 所以拖动期间不让父布局拦截触摸。
 */
public class CustomPointBarChart extends BarChart {

    public CustomPointBarChart(Context context) {
        super(context);
    }

    public CustomPointBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomPointBarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (getParent() != null) {
            int action = ev.getActionMasked();
            // Every event except ACTION_UP and ACTION_CANCEL asks the parent not to intercept. The
            // last event of a gesture passes false, so the parent can scroll again on the next
            // gesture. Without this, the parent could take over a drag midway.
            getParent().requestDisallowInterceptTouchEvent(
                    action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL);
        }
        return super.dispatchTouchEvent(ev);
    }
}
