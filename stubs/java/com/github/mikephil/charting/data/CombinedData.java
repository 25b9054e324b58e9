// Stand-in for MPAndroidChart 3.1.0 (not served by any registry): only the members this app calls.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

/** Bar data and line data drawn in one chart (bars first). */
public class CombinedData extends ChartData<IDataSet<? extends Entry>> {
    private BarData mBarData;
    private LineData mLineData;

    public CombinedData() {
        super();
    }

    public void setData(BarData data) {
        mBarData = data;
        notifyDataChanged();
    }

    public void setData(LineData data) {
        mLineData = data;
        notifyDataChanged();
    }

    public BarData getBarData() {
        return mBarData;
    }

    public LineData getLineData() {
        return mLineData;
    }

    @Override
    public void notifyDataChanged() {
        if (mBarData != null) mBarData.notifyDataChanged();
        if (mLineData != null) mLineData.notifyDataChanged();
        mDataSets = new ArrayList<>();
        if (mBarData != null) mDataSets.addAll(mBarData.getDataSets());
        if (mLineData != null) mDataSets.addAll(mLineData.getDataSets());
        calcMinMax();
    }

    @Override
    protected List<IDataSet<? extends Entry>> getAllDataSets() {
        return mDataSets;
    }
}
