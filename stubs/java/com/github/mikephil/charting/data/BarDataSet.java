// Stand-in for MPAndroidChart 3.1.0 (not served by any registry): only the members this app calls.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

/** Bars; a stacked bar takes its segment colours from the colours in stack order. */
public class BarDataSet extends DataSet<BarEntry> implements IBarDataSet {
    private String[] mStackLabels = new String[]{"Stack"};

    public BarDataSet(List<BarEntry> yVals, String label) {
        super(yVals, label);
    }

    public int getStackSize() {
        int size = 1;
        for (BarEntry e : mEntries) {
            if (e != null && e.getYVals() != null) size = Math.max(size, e.getYVals().length);
        }
        return size;
    }

    public boolean isStacked() {
        return getStackSize() > 1;
    }

    public String[] getStackLabels() {
        return mStackLabels;
    }

    public void setStackLabels(String[] labels) {
        mStackLabels = labels;
    }
}
