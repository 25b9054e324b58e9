// Stand-in for MPAndroidChart 3.1.0 (not served by any registry): only the members this app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.data.RadarEntry;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;
import com.github.mikephil.charting.utils.Utils;

/**
 * One spoke per entry index around a web of rings (one ring per y axis label value); each data
 * set is a polygon through its values, the x axis labels the spokes.
 */
public class RadarChart extends PieRadarChartBase<RadarData> {
    private float mWebLineWidth;
    private float mInnerWebLineWidth;
    private int mWebColor;
    private int mWebColorInner;
    private int mWebAlpha;
    private boolean mDrawWeb;
    private YAxis mYAxis;
    private Paint mWebPaint;
    private Paint mDataPaint;

    public RadarChart(Context context) {
        super(context);
    }

    public RadarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RadarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mYAxis = new YAxis(YAxis.AxisDependency.LEFT);
        mWebLineWidth = Utils.convertDpToPixel(1.5f);
        mInnerWebLineWidth = Utils.convertDpToPixel(0.75f);
        mWebColor = Color.rgb(122, 122, 122);
        mWebColorInner = Color.rgb(122, 122, 122);
        mWebAlpha = 150;
        mDrawWeb = true;
        mWebPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mDataPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    @Override
    protected void calcMinMax() {
        super.calcMinMax();
        float min = mData.getYMin(YAxis.AxisDependency.LEFT);
        float max = mData.getYMax(YAxis.AxisDependency.LEFT);
        if (min == Float.MAX_VALUE) {
            min = 0f;
            max = 0f;
        }
        // MPAndroidChart's radar y axis renderer resets the axis minimum, maximum and range to the
        // first and last label values, so the outermost ring lies on the rim. This stub keeps the
        // range that calculate derives from the data, so the outer ring and the points scale
        // against that range, and the last ring can fall inside the rim.
        mYAxis.calculate(min, max);
        mXAxis.calculate(0, Math.max(0, mData.getMaxEntryCount() - 1));
    }

    @Override
    public void calculateOffsets() {
        super.calculateOffsets();
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            mValuePaint.setTextSize(mXAxis.getTextSize());
            float labelSpace = Utils.getLineHeight(mValuePaint) + mXAxis.getYOffset();
            android.graphics.RectF r = mViewPortHandler.getContentRect();
            mViewPortHandler.restrainViewPort(r.left + labelSpace, r.top + labelSpace,
                    mViewPortHandler.getChartWidth() - r.right + labelSpace, mViewPortHandler.getChartHeight() - r.bottom + labelSpace);
        }
    }

    public YAxis getYAxis() {
        return mYAxis;
    }

    @Override
    protected void drawData(Canvas c) {
        int spokes = mData.getMaxEntryCount();
        if (spokes == 0) return;
        float cx = mViewPortHandler.getContentRect().centerX();
        float cy = mViewPortHandler.getContentRect().centerY();
        float radius = getDiameter() / 2f;
        float yMin = mYAxis.mAxisMinimum;
        float yRange = mYAxis.mAxisRange == 0 ? 1f : mYAxis.mAxisRange;
        float slice = 360f / spokes;
        if (mDrawWeb) {
            mWebPaint.setStyle(Paint.Style.STROKE);
            mWebPaint.setColor(mWebColor);
            mWebPaint.setAlpha(mWebAlpha);
            mWebPaint.setStrokeWidth(mWebLineWidth);
            for (int i = 0; i < spokes; i++) {
                float[] p = point(cx, cy, radius, mRotationAngle + slice * i);
                c.drawLine(cx, cy, p[0], p[1], mWebPaint);
            }
            mWebPaint.setColor(mWebColorInner);
            mWebPaint.setAlpha(mWebAlpha);
            mWebPaint.setStrokeWidth(mInnerWebLineWidth);
            for (int k = 0; k < mYAxis.mEntryCount; k++) {
                float r = (mYAxis.mEntries[k] - yMin) / yRange * radius;
                if (r <= 0f) continue;
                Path ring = new Path();
                for (int i = 0; i < spokes; i++) {
                    float[] p = point(cx, cy, r, mRotationAngle + slice * i);
                    if (i == 0) ring.moveTo(p[0], p[1]);
                    else ring.lineTo(p[0], p[1]);
                }
                ring.close();
                c.drawPath(ring, mWebPaint);
            }
        }
        for (IRadarDataSet iset : mData.getDataSets()) {
            if (!iset.isVisible() || iset.getEntryCount() == 0) continue;
            Path path = new Path();
            float[][] pts = new float[iset.getEntryCount()][];
            for (int j = 0; j < iset.getEntryCount(); j++) {
                RadarEntry e = iset.getEntryForIndex(j);
                float r = (e.getY() - yMin) / yRange * radius * mPhaseY;
                pts[j] = point(cx, cy, Math.max(0f, r), mRotationAngle + slice * j * mPhaseX);
                if (j == 0) path.moveTo(pts[j][0], pts[j][1]);
                else path.lineTo(pts[j][0], pts[j][1]);
            }
            path.close();
            if (iset instanceof RadarDataSet) {
                RadarDataSet set = (RadarDataSet) iset;
                if (set.isDrawFilledEnabled()) {
                    mDataPaint.setStyle(Paint.Style.FILL);
                    mDataPaint.setColor((set.getFillAlpha() << 24) | (set.getFillColor() & 0xffffff));
                    c.drawPath(path, mDataPaint);
                }
                mDataPaint.setStrokeWidth(set.getLineWidth());
            }
            mDataPaint.setStyle(Paint.Style.STROKE);
            mDataPaint.setColor(iset.getColor());
            c.drawPath(path, mDataPaint);
            for (int j = 0; j < pts.length; j++) {
                RadarEntry e = iset.getEntryForIndex(j);
                Drawable icon = e.getIcon();
                if (icon != null && iset.isDrawIconsEnabled()) {
                    int w = icon.getIntrinsicWidth() > 0 ? icon.getIntrinsicWidth() : (int) Utils.convertDpToPixel(8f);
                    int h = icon.getIntrinsicHeight() > 0 ? icon.getIntrinsicHeight() : w;
                    icon.setBounds((int) pts[j][0] - w / 2, (int) pts[j][1] - h / 2, (int) pts[j][0] + w / 2, (int) pts[j][1] + h / 2);
                    icon.draw(c);
                }
                if (iset.isDrawValuesEnabled()) {
                    drawValue(c, iset.getValueFormatter().getRadarLabel(e), pts[j][0], pts[j][1] - Utils.convertDpToPixel(5f),
                            iset.getValueTextColor(j), iset.getValueTextSize(), iset.getValueTypeface());
                }
            }
        }
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            mValuePaint.setTextAlign(Paint.Align.CENTER);
            float textSize = mXAxis.getTextSize();
            mValuePaint.setTextSize(textSize);
            for (int i = 0; i < spokes; i++) {
                float[] p = point(cx, cy, radius + textSize * 0.8f, mRotationAngle + slice * i);
                String label = mXAxis.getValueFormatter().getAxisLabel(i, mXAxis);
                drawValue(c, label, p[0], p[1] + textSize / 3f,
                        mXAxis.getTextColor(), textSize, mXAxis.getTypeface());
            }
        }
        if (mYAxis.isEnabled() && mYAxis.isDrawLabelsEnabled()) {
            for (int k = 0; k < mYAxis.mEntryCount; k++) {
                float r = (mYAxis.mEntries[k] - yMin) / yRange * radius;
                float[] p = point(cx, cy, r, mRotationAngle);
                drawValue(c, mYAxis.getFormattedLabel(k), p[0] + Utils.convertDpToPixel(10f), p[1],
                        mYAxis.getTextColor(), mYAxis.getTextSize(), mYAxis.getTypeface());
            }
        }
    }

    private static float[] point(float cx, float cy, float r, float angleDegrees) {
        double rad = Math.toRadians(angleDegrees);
        return new float[]{(float) (cx + r * Math.cos(rad)), (float) (cy + r * Math.sin(rad))};
    }

    /** In dp. */
    public void setWebLineWidth(float width) {
        mWebLineWidth = Utils.convertDpToPixel(width);
    }

    public float getWebLineWidth() {
        return mWebLineWidth;
    }

    /** In dp. */
    public void setWebLineWidthInner(float width) {
        mInnerWebLineWidth = Utils.convertDpToPixel(width);
    }

    public float getWebLineWidthInner() {
        return mInnerWebLineWidth;
    }

    public void setWebColor(int color) {
        mWebColor = color;
    }

    public int getWebColor() {
        return mWebColor;
    }

    public void setWebColorInner(int color) {
        mWebColorInner = color;
    }

    public int getWebColorInner() {
        return mWebColorInner;
    }

    public void setWebAlpha(int alpha) {
        mWebAlpha = alpha;
    }

    public int getWebAlpha() {
        return mWebAlpha;
    }

}
