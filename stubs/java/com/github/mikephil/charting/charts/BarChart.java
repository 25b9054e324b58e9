// Stand-in for MPAndroidChart 3.1.0 (not served by any registry): only the members this app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;

/** Bars (stacked when their entries hold several values), values drawn above or inside them. */
public class BarChart extends BarLineChartBase<BarData> {
    protected boolean mDrawValueAboveBar;
    protected boolean mFitBars;
    protected boolean mHighlightFullBarEnabled;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mDrawValueAboveBar = true;
    }

    /** With fitBars the x range takes in the whole first and last bar. */
    @Override
    protected float dataXMin() {
        return mFitBars ? mData.getXMin() - mData.getBarWidth() / 2f : mData.getXMin();
    }

    @Override
    protected float dataXMax() {
        return mFitBars ? mData.getXMax() + mData.getBarWidth() / 2f : mData.getXMax();
    }

    @Override
    protected void drawData(Canvas canvas) {
        ChartDrawing.drawBars(this, canvas, mData, mDrawValueAboveBar);
    }

    public void setDrawValueAboveBar(boolean enabled) {
        mDrawValueAboveBar = enabled;
    }

    public void setFitBars(boolean enabled) {
        mFitBars = enabled;
        if (mData != null) notifyDataSetChanged();
    }

    public void setHighlightFullBarEnabled(boolean enabled) {
        mHighlightFullBarEnabled = enabled;
    }

    public BarData getBarData() {
        return mData;
    }
}
