// Stand-in for MPAndroidChart 3.1.0 (not served by any registry): only the members this app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.Utils;

/** A round chart centred in its content area; the start angle is rotationAngle (270 = top). */
public abstract class PieRadarChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {
    protected float mRotationAngle;
    protected boolean mRotateEnabled;
    protected float mMinOffset;

    public PieRadarChartBase(Context context) {
        super(context);
    }

    public PieRadarChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieRadarChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mRotationAngle = 270f;
        mRotateEnabled = true;
        mMinOffset = 0f;
    }

    @Override
    protected void calcMinMax() {
        mData.notifyDataChanged();
    }

    /** Content area: the view less the legend, the extra offsets and the minimum offset. */
    @Override
    public void calculateOffsets() {
        float left = getExtraLeftOffset();
        float top = getExtraTopOffset();
        float right = getExtraRightOffset();
        float bottom = getExtraBottomOffset();
        float legend = legendHeight();
        if (mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP) top += legend;
        else bottom += legend;
        float minOffset = Utils.convertDpToPixel(mMinOffset);
        mViewPortHandler.restrainViewPort(Math.max(minOffset, left), Math.max(minOffset, top),
                Math.max(minOffset, right), Math.max(minOffset, bottom));
    }

    public void setRotationEnabled(boolean enabled) {
        mRotateEnabled = enabled;
    }

    public boolean isRotationEnabled() {
        return mRotateEnabled;
    }

    public void setMinOffset(float minOffset) {
        mMinOffset = minOffset;
    }

    /** The diameter that fits the content area. */
    public float getDiameter() {
        return Math.min(mViewPortHandler.contentWidth(), mViewPortHandler.contentHeight());
    }
}
