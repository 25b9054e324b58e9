// Stand-in for MPAndroidChart 3.1.0 (not served by any registry): only the members this app calls.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Draws the x axis labels; override drawLabel to change how one label is drawn. */
public class XAxisRenderer {
    protected final ViewPortHandler mViewPortHandler;
    protected final XAxis mXAxis;
    protected final Transformer mTrans;
    protected final Paint mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public XAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        this.mViewPortHandler = viewPortHandler;
        this.mXAxis = xAxis;
        this.mTrans = trans;
    }

    public Paint getPaintAxisLabels() {
        mAxisLabelPaint.setTypeface(mXAxis.getTypeface());
        mAxisLabelPaint.setTextSize(mXAxis.getTextSize());
        mAxisLabelPaint.setColor(mXAxis.getTextColor());
        return mAxisLabelPaint;
    }

    /** The labels at the axis' label values, below (or above) the content, or left of it for horizontal bars. */
    public void renderAxisLabels(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawLabelsEnabled()) return;
        getPaintAxisLabels();
        float angle = mXAxis.getLabelRotationAngle();
        // Horizontal bar charts take this branch when the transformer is flagged horizontal, while
        // the library draws them with a separate renderer subclass.
        if (mTrans.isHorizontal()) {
            float x = mViewPortHandler.contentLeft() - mXAxis.getXOffset();
            MPPointF anchor = MPPointF.getInstance(1f, 0.5f);
            for (int i = 0; i < mXAxis.mEntryCount; i++) {
                float y = mTrans.xPixel(mXAxis.mEntries[i]);
                if (!mViewPortHandler.isInBoundsY(y)) continue;
                drawLabel(c, mXAxis.getValueFormatter().getAxisLabel(mXAxis.mEntries[i], mXAxis), x, y, anchor, angle);
            }
            return;
        }
        XAxis.XAxisPosition pos = mXAxis.getPosition();
        float yOffset = mXAxis.getYOffset();
        if (pos == XAxis.XAxisPosition.TOP || pos == XAxis.XAxisPosition.BOTH_SIDED) {
            drawLabels(c, mViewPortHandler.contentTop() - yOffset, MPPointF.getInstance(0.5f, 1f), angle);
        }
        if (pos == XAxis.XAxisPosition.BOTTOM || pos == XAxis.XAxisPosition.BOTH_SIDED) {
            drawLabels(c, mViewPortHandler.contentBottom() + yOffset, MPPointF.getInstance(0.5f, 0f), angle);
        }
        if (pos == XAxis.XAxisPosition.TOP_INSIDE) {
            drawLabels(c, mViewPortHandler.contentTop() + yOffset, MPPointF.getInstance(0.5f, 0f), angle);
        }
        if (pos == XAxis.XAxisPosition.BOTTOM_INSIDE) {
            drawLabels(c, mViewPortHandler.contentBottom() - yOffset, MPPointF.getInstance(0.5f, 1f), angle);
        }
    }

    /**
     * Unlike the library, this never shifts the first and last labels inward when the axis asks to
     * avoid clipping them.
     */
    protected void drawLabels(Canvas c, float pos, MPPointF anchor, float angle) {
        for (int i = 0; i < mXAxis.mEntryCount; i++) {
            float x = mTrans.xPixel(mXAxis.mEntries[i]);
            if (!mViewPortHandler.isInBoundsX(x)) continue;
            String label = mXAxis.getValueFormatter().getAxisLabel(mXAxis.mEntries[i], mXAxis);
            drawLabel(c, label, x, pos, anchor, angle);
        }
    }

    protected void drawLabel(Canvas c, String formattedLabel, float x, float y, MPPointF anchor, float angleDegrees) {
        Utils.drawXAxisValue(c, formattedLabel, x, y, mAxisLabelPaint, anchor, angleDegrees);
    }
}
