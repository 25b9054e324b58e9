// Stand-in for MPAndroidChart 3.1.0 (not served by any registry): only the members this app calls.
package com.github.mikephil.charting.utils;

/**
 * Maps chart values to pixels for one y axis: x runs across the content (stretched and scrolled
 * by the viewport's zoom), y up from the bottom; a horizontal bar chart swaps the two.
 */
public class Transformer {
    protected final ViewPortHandler mViewPortHandler;
    private float xMin;
    private float deltaX = 1f;
    private float yMin;
    private float deltaY = 1f;
    private boolean horizontal;

    public Transformer(ViewPortHandler viewPortHandler) {
        this.mViewPortHandler = viewPortHandler;
    }

    public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin) {
        this.xMin = xChartMin;
        this.deltaX = deltaX == 0 ? 1f : deltaX;
        this.deltaY = deltaY == 0 ? 1f : deltaY;
        this.yMin = yChartMin;
    }

    public void setHorizontal(boolean horizontal) {
        this.horizontal = horizontal;
    }

    public boolean isHorizontal() {
        return horizontal;
    }

    /** The pixel position along the category (x) axis. */
    public float xPixel(float x) {
        ViewPortHandler v = mViewPortHandler;
        if (horizontal) return v.contentBottom() - (x - xMin) / deltaX * v.contentHeight();
        return v.contentLeft() + v.getTransX() + (x - xMin) / deltaX * v.contentWidth() * v.getScaleX();
    }

    /** The pixel position along the value (y) axis. */
    public float yPixel(float y) {
        ViewPortHandler v = mViewPortHandler;
        if (horizontal) return v.contentLeft() + (y - yMin) / deltaY * v.contentWidth();
        return v.contentBottom() - (y - yMin) / deltaY * v.contentHeight();
    }

    /** Turns (x, y) value pairs into pixel (x, y) pairs in place. */
    public void pointValuesToPixel(float[] pts) {
        for (int i = 0; i + 1 < pts.length; i += 2) {
            float xp = xPixel(pts[i]);
            float yp = yPixel(pts[i + 1]);
            if (horizontal) {
                pts[i] = yp;
                pts[i + 1] = xp;
            } else {
                pts[i] = xp;
                pts[i + 1] = yp;
            }
        }
    }
}
