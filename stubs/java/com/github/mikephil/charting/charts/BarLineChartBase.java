// Stand-in for MPAndroidChart 3.1.0 (not served by any registry): only the members this app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;

/**
 * A chart with an x axis and a left and right y axis: lays out the content inside the axis labels,
 * draws grid, axes, labels and limit lines, scrolls horizontally when zoomed (setScaleMinima or
 * the viewport's touch matrix) and selects the nearest value on a tap.
 */
public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {

    protected YAxis mAxisLeft;
    protected YAxis mAxisRight;
    protected Transformer mLeftAxisTransformer;
    protected Transformer mRightAxisTransformer;
    protected XAxisRenderer mXAxisRenderer;
    protected boolean mDrawGridBackground;
    protected int mGridBackgroundColor;
    protected boolean mDrawBorders;
    protected int mBorderColor;
    protected float mBorderWidth;
    protected boolean mPinchZoomEnabled;
    protected boolean mScaleXEnabled;
    protected boolean mScaleYEnabled;
    protected boolean mDragXEnabled;
    protected boolean mDragYEnabled;
    protected float mMinOffset;
    protected Paint mAxisPaint;
    protected Paint mAxisLabelPaint;
    private float lastTouchX;
    private float downX;
    private float downY;
    private boolean dragging;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
        mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
        mLeftAxisTransformer = new Transformer(mViewPortHandler);
        mRightAxisTransformer = new Transformer(mViewPortHandler);
        mXAxisRenderer = new XAxisRenderer(mViewPortHandler, mXAxis, mLeftAxisTransformer);
        mGridBackgroundColor = Color.rgb(240, 240, 240);
        mBorderColor = Color.BLACK;
        mBorderWidth = Utils.convertDpToPixel(1f);
        mScaleXEnabled = true;
        mScaleYEnabled = true;
        mDragXEnabled = true;
        mDragYEnabled = true;
        mMinOffset = 15f;
        mAxisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    /** True for charts whose categories run down the left side (horizontal bars). */
    protected boolean isHorizontal() {
        return false;
    }

    /** The x range of the data (bar charts widen it by half a bar). */
    protected float dataXMin() {
        return mData.getXMin();
    }

    protected float dataXMax() {
        return mData.getXMax();
    }

    protected float dataYMin(YAxis.AxisDependency axis) {
        return mData.getYMin(axis);
    }

    protected float dataYMax(YAxis.AxisDependency axis) {
        return mData.getYMax(axis);
    }

    @Override
    protected void calcMinMax() {
        mData.notifyDataChanged();
        float xMin = mData.getEntryCount() == 0 ? 0f : dataXMin();
        float xMax = mData.getEntryCount() == 0 ? 0f : dataXMax();
        mXAxis.calculate(xMin, xMax);
        calcAxis(mAxisLeft);
        calcAxis(mAxisRight);
        mLeftAxisTransformer.setHorizontal(isHorizontal());
        mRightAxisTransformer.setHorizontal(isHorizontal());
        prepareTransformers();
    }

    private void calcAxis(YAxis axis) {
        float min = dataYMin(axis.getAxisDependency());
        float max = dataYMax(axis.getAxisDependency());
        if (min == Float.MAX_VALUE || max == -Float.MAX_VALUE) {
            min = 0f;
            max = 0f;
        }
        axis.calculate(min, max);
    }

    private void prepareTransformers() {
        mLeftAxisTransformer.prepareMatrixValuePx(mXAxis.mAxisMinimum, mXAxis.mAxisRange, mAxisLeft.mAxisRange, mAxisLeft.mAxisMinimum);
        mRightAxisTransformer.prepareMatrixValuePx(mXAxis.mAxisMinimum, mXAxis.mAxisRange, mAxisRight.mAxisRange, mAxisRight.mAxisMinimum);
    }

    private float maxLabelWidth(YAxis axis) {
        mAxisLabelPaint.setTextSize(axis.getTextSize());
        mAxisLabelPaint.setTypeface(axis.getTypeface());
        float max = 0f;
        for (int i = 0; i < axis.mEntryCount; i++) {
            max = Math.max(max, mAxisLabelPaint.measureText(axis.getFormattedLabel(i)));
        }
        return max;
    }

    private float xLabelSize(boolean width) {
        android.graphics.Paint p = mXAxisRenderer.getPaintAxisLabels();
        float maxW = 0f;
        for (int i = 0; i < mXAxis.mEntryCount; i++) {
            maxW = Math.max(maxW, p.measureText(mXAxis.getFormattedLabel(i)));
        }
        float h = Utils.getLineHeight(p);
        float[] rotated = Utils.getSizeOfRotatedRectangleByDegrees(maxW, h, mXAxis.getLabelRotationAngle());
        return width ? rotated[0] : rotated[1];
    }

    @Override
    public void calculateOffsets() {
        float left = 0f, top = 0f, right = 0f, bottom = 0f;
        boolean xLabels = mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled();
        if (isHorizontal()) {
            if (mAxisLeft.needsOffset()) top += lineHeight(mAxisLeft) + mAxisLeft.getYOffset() * 2;
            if (mAxisRight.needsOffset()) bottom += lineHeight(mAxisRight) + mAxisRight.getYOffset() * 2;
            if (xLabels) left += xLabelSize(true) + mXAxis.getXOffset();
        } else {
            if (mAxisLeft.needsOffset()) left += maxLabelWidth(mAxisLeft) + mAxisLeft.getXOffset() * 2;
            if (mAxisRight.needsOffset()) right += maxLabelWidth(mAxisRight) + mAxisRight.getXOffset() * 2;
            if (xLabels) {
                float h = xLabelSize(false) + mXAxis.getYOffset();
                XAxis.XAxisPosition pos = mXAxis.getPosition();
                if (pos == XAxis.XAxisPosition.BOTTOM || pos == XAxis.XAxisPosition.BOTH_SIDED) bottom += h;
                if (pos == XAxis.XAxisPosition.TOP || pos == XAxis.XAxisPosition.BOTH_SIDED) top += h;
            }
        }
        // Legend space always goes above or below the content here, chosen by vertical alignment
        // alone; MPAndroidChart also weighs the legend's orientation and horizontal alignment and
        // can reserve space at the sides.
        float legend = legendHeight();
        if (mLegend.getVerticalAlignment() == com.github.mikephil.charting.components.Legend.LegendVerticalAlignment.TOP) top += legend;
        else bottom += legend;
        top += getExtraTopOffset();
        right += getExtraRightOffset();
        bottom += getExtraBottomOffset();
        left += getExtraLeftOffset();
        float minOffset = Utils.convertDpToPixel(mMinOffset);
        mViewPortHandler.restrainViewPort(Math.max(minOffset, left), Math.max(minOffset, top),
                Math.max(minOffset, right), Math.max(minOffset, bottom));
        mViewPortHandler.limitTransAndScale();
    }

    private float lineHeight(YAxis axis) {
        mAxisLabelPaint.setTextSize(axis.getTextSize());
        return Utils.getLineHeight(mAxisLabelPaint);
    }

    // ---- settings ----

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public YAxis getAxis(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? mAxisLeft : mAxisRight;
    }

    public Transformer getTransformer(YAxis.AxisDependency which) {
        return which == YAxis.AxisDependency.LEFT ? mLeftAxisTransformer : mRightAxisTransformer;
    }

    public void setXAxisRenderer(XAxisRenderer xAxisRenderer) {
        mXAxisRenderer = xAxisRenderer;
    }

    public XAxisRenderer getRendererXAxis() {
        return mXAxisRenderer;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setBorderColor(int color) {
        mBorderColor = color;
    }

    public int getBorderColor() {
        return mBorderColor;
    }

    public void setMinOffset(float minOffset) {
        mMinOffset = minOffset;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoomEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
        mScaleYEnabled = enabled;
    }

    public boolean isScaleEnabled() {
        return mScaleXEnabled || mScaleYEnabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
    }

    public boolean isScaleXEnabled() {
        return mScaleXEnabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        mScaleYEnabled = enabled;
    }

    public boolean isScaleYEnabled() {
        return mScaleYEnabled;
    }

    public void setDragEnabled(boolean enabled) {
        mDragXEnabled = enabled;
        mDragYEnabled = enabled;
    }

    public boolean isDragEnabled() {
        return mDragXEnabled || mDragYEnabled;
    }

    public void setDragXEnabled(boolean enabled) {
        mDragXEnabled = enabled;
    }

    public boolean isDragXEnabled() {
        return mDragXEnabled;
    }

    /** Zooms in to at least scaleX along x (scaleY is not applied). */
    public void setScaleMinima(float scaleX, float scaleY) {
        // Only the minimum x scale is set; MPAndroidChart also sets the minimum y scale from
        // scaleY.
        mViewPortHandler.setMinimumScaleX(scaleX);
        invalidate();
    }

    // ---- touch ----

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || mData == null) return super.onTouchEvent(event);
        // Touch handling here does only two things: a horizontal drag once zoomed past scale 1,
        // and a tap to select. The pinch and scale flags are stored but not read here, while
        // MPAndroidChart's touch listener also handles pinch and double-tap zoom, vertical drag
        // and fling deceleration.
        int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastTouchX = event.getX();
                downY = event.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(event.getX() - downX) > slop && mDragXEnabled
                        && mViewPortHandler.getScaleX() > 1f && !isHorizontal()) {
                    dragging = true;
                    if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (dragging) {
                    mViewPortHandler.getMatrixTouch().postTranslate(event.getX() - lastTouchX, 0f);
                    mViewPortHandler.limitTransAndScale();
                    lastTouchX = event.getX();
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging && Math.abs(event.getX() - downX) <= slop && Math.abs(event.getY() - downY) <= slop
                        && mHighlightPerTapEnabled && mData.isHighlightEnabled()) {
                    Highlight h = getHighlightByTouchPoint(event.getX(), event.getY());
                    Highlight[] current = mIndicesToHighlight;
                    if (h == null || (current != null && current.length > 0 && current[0].getX() == h.getX()
                            && current[0].getDataSetIndex() == h.getDataSetIndex())) {
                        highlightValue(null);
                    } else {
                        highlightValue(h);
                    }
                    performClick();
                }
                dragging = false;
                return true;
            default:
                dragging = false;
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** The value nearest to a touch, with where it is drawn. */
    public Highlight getHighlightByTouchPoint(float x, float y) {
        // Ranks entries only by pixel distance along the category axis and applies no distance
        // limit, so any tap on a chart with a highlightable entry selects one; MPAndroidChart's
        // highlighter rejects values beyond the chart's maximum highlight distance.
        Highlight best = null;
        float bestDistance = Float.MAX_VALUE;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(i);
            if (!set.isHighlightEnabled()) continue;
            Transformer t = getTransformer(set.getAxisDependency());
            for (int j = 0; j < set.getEntryCount(); j++) {
                Entry e = set.getEntryForIndex(j);
                float[] p = new float[]{e.getX(), e.getY()};
                t.pointValuesToPixel(p);
                float d = isHorizontal() ? Math.abs(p[1] - y) : Math.abs(p[0] - x);
                if (d < bestDistance) {
                    bestDistance = d;
                    best = new Highlight(e.getX(), e.getY(), i);
                    best.setDraw(p[0], p[1]);
                }
            }
        }
        return best;
    }

    // ---- drawing ----

    @Override
    protected void onDraw(android.graphics.Canvas canvas) {
        if (mData == null) {
            super.onDraw(canvas);
            return;
        }
        mViewPortHandler.limitTransAndScale();
        prepareTransformers();
        if (mDrawGridBackground) {
            mAxisPaint.setStyle(Paint.Style.FILL);
            mAxisPaint.setColor(mGridBackgroundColor);
            canvas.drawRect(mViewPortHandler.getContentRect(), mAxisPaint);
        }
        drawGridLines(canvas);
        int save = canvas.save();
        canvas.clipRect(mViewPortHandler.getContentRect());
        drawData(canvas);
        canvas.restoreToCount(save);
        // Limit lines are always drawn over the data and without their labels; MPAndroidChart can
        // draw them behind the data and draws each line's label text.
        drawLimitLines(canvas);
        drawAxisLines(canvas);
        mXAxisRenderer.renderAxisLabels(canvas);
        drawYLabels(canvas, mAxisLeft);
        drawYLabels(canvas, mAxisRight);
        if (mDrawBorders) {
            mAxisPaint.setStyle(Paint.Style.STROKE);
            mAxisPaint.setColor(mBorderColor);
            mAxisPaint.setStrokeWidth(mBorderWidth);
            canvas.drawRect(mViewPortHandler.getContentRect(), mAxisPaint);
        }
        drawLegend(canvas);
        drawDescription(canvas);
        drawMarkers(canvas);
    }

    private void drawGridLines(Canvas c) {
        mAxisPaint.setStyle(Paint.Style.STROKE);
        if (mXAxis.isEnabled() && mXAxis.isDrawGridLinesEnabled()) {
            mAxisPaint.setColor(mXAxis.getGridColor());
            mAxisPaint.setStrokeWidth(mXAxis.getGridLineWidth());
            for (int i = 0; i < mXAxis.mEntryCount; i++) {
                float p = mLeftAxisTransformer.xPixel(mXAxis.mEntries[i]);
                if (isHorizontal()) {
                    if (mViewPortHandler.isInBoundsY(p)) c.drawLine(mViewPortHandler.contentLeft(), p, mViewPortHandler.contentRight(), p, mAxisPaint);
                } else if (mViewPortHandler.isInBoundsX(p)) {
                    c.drawLine(p, mViewPortHandler.contentTop(), p, mViewPortHandler.contentBottom(), mAxisPaint);
                }
            }
        }
        for (YAxis axis : new YAxis[]{mAxisLeft, mAxisRight}) {
            if (!axis.isEnabled() || !axis.isDrawGridLinesEnabled()) continue;
            Transformer t = getTransformer(axis.getAxisDependency());
            mAxisPaint.setColor(axis.getGridColor());
            mAxisPaint.setStrokeWidth(axis.getGridLineWidth());
            for (int i = 0; i < axis.mEntryCount; i++) {
                float p = t.yPixel(axis.mEntries[i]);
                if (isHorizontal()) c.drawLine(p, mViewPortHandler.contentTop(), p, mViewPortHandler.contentBottom(), mAxisPaint);
                else c.drawLine(mViewPortHandler.contentLeft(), p, mViewPortHandler.contentRight(), p, mAxisPaint);
            }
        }
    }

    private void drawLimitLines(Canvas c) {
        for (YAxis axis : new YAxis[]{mAxisLeft, mAxisRight}) {
            Transformer t = getTransformer(axis.getAxisDependency());
            for (LimitLine l : axis.getLimitLines()) {
                if (!l.isEnabled()) continue;
                mAxisPaint.setStyle(Paint.Style.STROKE);
                mAxisPaint.setColor(l.getLineColor());
                mAxisPaint.setStrokeWidth(l.getLineWidth());
                mAxisPaint.setPathEffect(l.getDashPathEffect());
                float p = t.yPixel(l.getLimit());
                Path path = new Path();
                if (isHorizontal()) {
                    path.moveTo(p, mViewPortHandler.contentTop());
                    path.lineTo(p, mViewPortHandler.contentBottom());
                } else {
                    path.moveTo(mViewPortHandler.contentLeft(), p);
                    path.lineTo(mViewPortHandler.contentRight(), p);
                }
                c.drawPath(path, mAxisPaint);
                mAxisPaint.setPathEffect(null);
            }
        }
    }

    private void drawAxisLines(Canvas c) {
        mAxisPaint.setStyle(Paint.Style.STROKE);
        float l = mViewPortHandler.contentLeft(), r = mViewPortHandler.contentRight();
        float t = mViewPortHandler.contentTop(), b = mViewPortHandler.contentBottom();
        if (mXAxis.isEnabled() && mXAxis.isDrawAxisLineEnabled()) {
            mAxisPaint.setColor(mXAxis.getAxisLineColor());
            mAxisPaint.setStrokeWidth(mXAxis.getAxisLineWidth());
            if (isHorizontal()) {
                // Horizontal charts always get the x axis line at the left edge here, whatever the
                // x axis position; in MPAndroidChart the position picks the left or right edge.
                c.drawLine(l, t, l, b, mAxisPaint);
            } else {
                XAxis.XAxisPosition pos = mXAxis.getPosition();
                if (pos == XAxis.XAxisPosition.TOP || pos == XAxis.XAxisPosition.TOP_INSIDE || pos == XAxis.XAxisPosition.BOTH_SIDED) c.drawLine(l, t, r, t, mAxisPaint);
                if (pos == XAxis.XAxisPosition.BOTTOM || pos == XAxis.XAxisPosition.BOTTOM_INSIDE || pos == XAxis.XAxisPosition.BOTH_SIDED) c.drawLine(l, b, r, b, mAxisPaint);
            }
        }
        for (YAxis axis : new YAxis[]{mAxisLeft, mAxisRight}) {
            if (!axis.isEnabled() || !axis.isDrawAxisLineEnabled()) continue;
            mAxisPaint.setColor(axis.getAxisLineColor());
            mAxisPaint.setStrokeWidth(axis.getAxisLineWidth());
            boolean left = axis.getAxisDependency() == YAxis.AxisDependency.LEFT;
            if (isHorizontal()) {
                float y = left ? t : b;
                c.drawLine(l, y, r, y, mAxisPaint);
            } else {
                float x = left ? l : r;
                c.drawLine(x, t, x, b, mAxisPaint);
            }
        }
    }

    private void drawYLabels(Canvas c, YAxis axis) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) return;
        Transformer tr = getTransformer(axis.getAxisDependency());
        mAxisLabelPaint.setTextSize(axis.getTextSize());
        mAxisLabelPaint.setTypeface(axis.getTypeface());
        mAxisLabelPaint.setColor(axis.getTextColor());
        boolean left = axis.getAxisDependency() == YAxis.AxisDependency.LEFT;
        boolean outside = axis.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART;
        float textHeight = Utils.calcTextHeight(mAxisLabelPaint, "A");
        int from = axis.isDrawBottomYLabelEntryEnabled() ? 0 : 1;
        int to = axis.isDrawTopYLabelEntryEnabled() ? axis.mEntryCount : axis.mEntryCount - 1;
        for (int i = from; i < to; i++) {
            String text = axis.getFormattedLabel(i);
            float p = tr.yPixel(axis.mEntries[i]);
            if (isHorizontal()) {
                mAxisLabelPaint.setTextAlign(Paint.Align.CENTER);
                float y = left ? mViewPortHandler.contentTop() - axis.getYOffset() - mAxisLabelPaint.descent()
                        : mViewPortHandler.contentBottom() + axis.getYOffset() + textHeight;
                c.drawText(text, p, y, mAxisLabelPaint);
            } else {
                float x;
                if (left) {
                    mAxisLabelPaint.setTextAlign(outside ? Paint.Align.RIGHT : Paint.Align.LEFT);
                    x = outside ? mViewPortHandler.contentLeft() - axis.getXOffset() : mViewPortHandler.contentLeft() + axis.getXOffset();
                } else {
                    mAxisLabelPaint.setTextAlign(outside ? Paint.Align.LEFT : Paint.Align.RIGHT);
                    x = outside ? mViewPortHandler.contentRight() + axis.getXOffset() : mViewPortHandler.contentRight() - axis.getXOffset();
                }
                c.drawText(text, x, p + textHeight / 2.5f + axis.getYOffset(), mAxisLabelPaint);
            }
        }
    }
}
