// Stand-in for MPAndroidChart 3.1.0 (not served by any registry): only the members this app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.CombinedData;

/** Bar data and line data in one chart; the x range takes in the whole first and last bar. */
public class CombinedChart extends BarLineChartBase<CombinedData> {
    protected boolean mDrawValueAboveBar;

    public CombinedChart(Context context) {
        super(context);
    }

    public CombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CombinedChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mDrawValueAboveBar = true;
    }

    @Override
    protected float dataXMin() {
        float half = mData.getBarData() != null ? mData.getBarData().getBarWidth() / 2f : 0f;
        return mData.getXMin() - half;
    }

    @Override
    protected float dataXMax() {
        float half = mData.getBarData() != null ? mData.getBarData().getBarWidth() / 2f : 0f;
        return mData.getXMax() + half;
    }

    @Override
    protected void drawData(Canvas canvas) {
        ChartDrawing.drawBars(this, canvas, mData.getBarData(), mDrawValueAboveBar);
        ChartDrawing.drawLines(this, canvas, mData.getLineData());
    }

    public void setDrawValueAboveBar(boolean enabled) {
        mDrawValueAboveBar = enabled;
    }
}
