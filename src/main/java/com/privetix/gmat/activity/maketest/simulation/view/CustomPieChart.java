/*
 * Replaces PieChart's offset calculation without calling super, shrinking the circle box so the
 * pie and its selection shift stay inside the view.
 */
package com.privetix.gmat.activity.maketest.simulation.view;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.utils.MPPointF;

public class CustomPieChart extends PieChart {

    public CustomPieChart(Context context) {
        super(context);
    }

    public CustomPieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomPieChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void calculateOffsets() {
        // Without data there is no data set to read a selection shift from.
        if (mData == null)
            return;
        float radius = getDiameter() / 2f;
        MPPointF c = getCenterOffsets();
        float shift = mData.getDataSet().getSelectionShift();
        RectF circleBox = getCircleBox();
        // offset to keep things inside the chart
        float offset = radius * 0.2f;
        // Each side moves in by the selection shift plus a fifth of the radius. With radius 100
        // and shift 12, the box is inset 32 on each side, leaving 136 across.
        circleBox.set(
                c.x - radius + shift + offset,
                c.y - radius + shift + offset,
                c.x + radius - shift - offset,
                c.y + radius - shift - offset);
        // Returns the pooled point handed out by getCenterOffsets.
        MPPointF.recycleInstance(c);
    }
}
