// Stand-in for MPAndroidChart 3.1.0 (not served by any registry): only the members this app calls.
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.graphics.RectF;

/** The chart's size, its content area (inside the axis labels) and the zoom/scroll matrix. */
public class ViewPortHandler {
    protected final Matrix mMatrixTouch = new Matrix();
    protected final RectF mContentRect = new RectF();
    protected float mChartWidth;
    protected float mChartHeight;
    private float minScaleX = 1f;
    private final float[] values = new float[9];

    public void setChartDimens(float width, float height) {
        float left = offsetLeft();
        float top = offsetTop();
        float right = offsetRight();
        float bottom = offsetBottom();
        mChartWidth = width;
        mChartHeight = height;
        restrainViewPort(left, top, right, bottom);
    }

    public void restrainViewPort(float offsetLeft, float offsetTop, float offsetRight, float offsetBottom) {
        mContentRect.set(offsetLeft, offsetTop, mChartWidth - offsetRight, mChartHeight - offsetBottom);
    }

    public float offsetLeft() {
        return mContentRect.left;
    }

    public float offsetRight() {
        return mChartWidth - mContentRect.right;
    }

    public float offsetTop() {
        return mContentRect.top;
    }

    public float offsetBottom() {
        return mChartHeight - mContentRect.bottom;
    }

    public RectF getContentRect() {
        return mContentRect;
    }

    public MPPointF getContentCenter() {
        return MPPointF.getInstance(mContentRect.centerX(), mContentRect.centerY());
    }

    public float contentLeft() {
        return mContentRect.left;
    }

    public float contentRight() {
        return mContentRect.right;
    }

    public float contentTop() {
        return mContentRect.top;
    }

    public float contentBottom() {
        return mContentRect.bottom;
    }

    public float contentWidth() {
        return mContentRect.width();
    }

    public float contentHeight() {
        return mContentRect.height();
    }

    public float getChartWidth() {
        return mChartWidth;
    }

    public float getChartHeight() {
        return mChartHeight;
    }

    /** The zoom/scroll matrix; only its x scale and x translation are used. */
    public Matrix getMatrixTouch() {
        return mMatrixTouch;
    }

    public void setMinimumScaleX(float scale) {
        minScaleX = Math.max(1f, scale);
        limitTransAndScale();
    }

    /** Keeps the x scale at least the minimum and the scroll within the zoomed content. */
    public void limitTransAndScale() {
        mMatrixTouch.getValues(values);
        // Unlike MPAndroidChart, which also clamps the y scale and y translation, this stub always
        // resets them to 1 and 0, so only horizontal zoom and scroll survive.
        float scaleX = Math.max(minScaleX, Math.max(1f, values[Matrix.MSCALE_X]));
        float maxTrans = -(contentWidth() * (scaleX - 1f));
        float transX = Math.min(0f, Math.max(maxTrans, values[Matrix.MTRANS_X]));
        values[Matrix.MSCALE_X] = scaleX;
        values[Matrix.MTRANS_X] = transX;
        values[Matrix.MSCALE_Y] = 1f;
        values[Matrix.MTRANS_Y] = 0f;
        mMatrixTouch.setValues(values);
    }

    public float getScaleX() {
        mMatrixTouch.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    public float getTransX() {
        mMatrixTouch.getValues(values);
        return values[Matrix.MTRANS_X];
    }

    public boolean isInBoundsX(float x) {
        return x >= mContentRect.left - 1f && x <= mContentRect.right + 1f;
    }

    public boolean isInBoundsY(float y) {
        return y >= mContentRect.top - 1f && y <= mContentRect.bottom + 1f;
    }
}
