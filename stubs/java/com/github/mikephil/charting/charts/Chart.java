// Stand-in for MPAndroidChart 3.1.0 (not served by any registry): only the members this app calls.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * The base of every chart: holds the data, the x axis, legend, description and marker, lays out
 * the content area and draws the legend, the description and the selected value's marker; the
 * subclasses draw the data.
 */
public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends ViewGroup {

    protected T mData = null;
    protected XAxis mXAxis;
    protected Description mDescription;
    protected Legend mLegend;
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected IMarker mMarker;
    protected boolean mDrawMarkers = true;
    protected boolean mTouchEnabled = true;
    protected boolean mHighlightPerTapEnabled = true;
    protected Highlight[] mIndicesToHighlight;
    protected float mDragDecelerationFrictionCoef = 0.9f;
    protected float mPhaseX = 1f;
    protected float mPhaseY = 1f;
    private float mExtraTopOffset = 0f;
    private float mExtraRightOffset = 0f;
    private float mExtraBottomOffset = 0f;
    private float mExtraLeftOffset = 0f;
    private String mNoDataText = "No chart data available.";
    protected final Paint mInfoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mDescPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mLegendLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mLegendFormPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator mAnimatorX;
    private ValueAnimator mAnimatorY;

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        Utils.init(context);
        setWillNotDraw(false);
        mXAxis = new XAxis();
        mDescription = new Description();
        mLegend = new Legend();
        mInfoPaint.setColor(Color.rgb(247, 189, 51));
        mInfoPaint.setTextAlign(Paint.Align.CENTER);
        mInfoPaint.setTextSize(Utils.convertDpToPixel(12f));
        mValuePaint.setTextAlign(Paint.Align.CENTER);
        init();
    }

    /** Sets up the chart's parts; subclasses add theirs. */
    protected void init() {
    }

    public void setData(T data) {
        mData = data;
        mIndicesToHighlight = null;
        if (data == null) return;
        notifyDataSetChanged();
    }

    public T getData() {
        return mData;
    }

    public void clear() {
        mData = null;
        mIndicesToHighlight = null;
        invalidate();
    }

    public boolean isEmpty() {
        return mData == null || mData.getEntryCount() <= 0;
    }

    /** Recomputes ranges and layout after the data changed. */
    public void notifyDataSetChanged() {
        if (mData == null) return;
        calcMinMax();
        calculateOffsets();
        invalidate();
    }

    protected abstract void calcMinMax();

    public abstract void calculateOffsets();

    protected abstract void drawData(Canvas canvas);

    public XAxis getXAxis() {
        return mXAxis;
    }

    public Description getDescription() {
        return mDescription;
    }

    public void setDescription(Description desc) {
        mDescription = desc;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    public RectF getContentRect() {
        return mViewPortHandler.getContentRect();
    }

    public MPPointF getCenter() {
        return MPPointF.getInstance(getWidth() / 2f, getHeight() / 2f);
    }

    public MPPointF getCenterOffsets() {
        return mViewPortHandler.getContentCenter();
    }

    public void setMarker(IMarker marker) {
        mMarker = marker;
    }

    public IMarker getMarker() {
        return mMarker;
    }

    public void setDrawMarkers(boolean enabled) {
        mDrawMarkers = enabled;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public float getDragDecelerationFrictionCoef() {
        return mDragDecelerationFrictionCoef;
    }

    public void setDragDecelerationFrictionCoef(float coef) {
        mDragDecelerationFrictionCoef = Math.max(0f, Math.min(0.999f, coef));
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    /** In dp. */
    public void setExtraTopOffset(float offset) {
        mExtraTopOffset = Utils.convertDpToPixel(offset);
    }

    public float getExtraTopOffset() {
        return mExtraTopOffset;
    }

    public void setExtraRightOffset(float offset) {
        mExtraRightOffset = Utils.convertDpToPixel(offset);
    }

    public float getExtraRightOffset() {
        return mExtraRightOffset;
    }

    public void setExtraBottomOffset(float offset) {
        mExtraBottomOffset = Utils.convertDpToPixel(offset);
    }

    public float getExtraBottomOffset() {
        return mExtraBottomOffset;
    }

    public void setExtraLeftOffset(float offset) {
        mExtraLeftOffset = Utils.convertDpToPixel(offset);
    }

    public float getExtraLeftOffset() {
        return mExtraLeftOffset;
    }

    // ---- highlight ----

    public void highlightValue(Highlight high) {
        // Unlike the library, which stores null when the highlight matches no entry in the data,
        // this stub keeps any non-null highlight as given; drawMarkers later skips one that has no
        // entry.
        highlightValues(high == null ? null : new Highlight[]{high});
    }

    public void highlightValues(Highlight[] highs) {
        mIndicesToHighlight = highs;
        invalidate();
    }

    /** Draws the marker at each selected value. */
    protected void drawMarkers(Canvas canvas) {
        if (mMarker == null || !mDrawMarkers || mIndicesToHighlight == null || mData == null) return;
        for (Highlight highlight : mIndicesToHighlight) {
            Entry e = mData.getEntryForHighlight(highlight);
            if (e == null) continue;
            mMarker.refreshContent(e, highlight);
            // The library skips a marker whose position falls outside the content area; this stub
            // draws it at the highlight's draw position wherever that lies.
            mMarker.draw(canvas, highlight.getDrawX(), highlight.getDrawY());
        }
    }

    // ---- animation ----

    public void animateXY(int durationMillisX, int durationMillisY) {
        animateXY(durationMillisX, durationMillisY, Easing.Linear);
    }

    /** Grows the chart in over the durations (the x and y phases run from 0 to 1). */
    public void animateXY(int durationMillisX, int durationMillisY, Easing.EasingFunction easing) {
        if (mAnimatorX != null) mAnimatorX.cancel();
        if (mAnimatorY != null) mAnimatorY.cancel();
        mAnimatorX = phaseAnimator(durationMillisX, easing, true);
        mAnimatorY = phaseAnimator(durationMillisY, easing, false);
    }

    private ValueAnimator phaseAnimator(int duration, Easing.EasingFunction easing, final boolean x) {
        if (duration <= 0) return null;
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.setInterpolator(easing);
        animator.addUpdateListener(a -> {
            float v = (float) a.getAnimatedValue();
            if (x) mPhaseX = v;
            else mPhaseY = v;
            postInvalidate();
        });
        if (x) mPhaseX = 0f;
        else mPhaseY = 0f;
        animator.start();
        return animator;
    }

    // ---- layout and drawing ----

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) Utils.convertDpToPixel(50f);
        setMeasuredDimension(Math.max(getSuggestedMinimumWidth(), resolveSize(size, widthMeasureSpec)),
                Math.max(getSuggestedMinimumHeight(), resolveSize(size, heightMeasureSpec)));
    }

    /**
     * This stub's onLayout does nothing, so child views are never positioned; the library's Chart
     * lays every child out over the chart's full bounds.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (w > 0 && h > 0) {
            mViewPortHandler.setChartDimens(w, h);
            notifyDataSetChanged();
        }
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mData == null) {
            canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mInfoPaint);
            return;
        }
        drawData(canvas);
        drawLegend(canvas);
        drawDescription(canvas);
        drawMarkers(canvas);
    }

    protected void drawDescription(Canvas c) {
        if (mDescription == null || !mDescription.isEnabled()) return;
        String text = mDescription.getText();
        if (text == null || text.isEmpty()) return;
        mDescPaint.setTypeface(mDescription.getTypeface());
        mDescPaint.setTextSize(mDescription.getTextSize());
        mDescPaint.setColor(mDescription.getTextColor());
        mDescPaint.setTextAlign(Paint.Align.RIGHT);
        float x = getWidth() - mViewPortHandler.offsetRight() - mDescription.getXOffset();
        float y = getHeight() - mViewPortHandler.offsetBottom() - mDescription.getYOffset();
        c.drawText(text, x, y, mDescPaint);
    }

    /** The legend's entries: colour and label per data set (per stack / slice where they have labels). */
    protected void collectLegend(java.util.List<Integer> colors, java.util.List<String> labels) {
        // For stacked bar and pie sets, the library also adds a form-less entry with the data
        // set's own label after the per-stack or per-slice entries; this stub adds only the
        // per-stack or per-slice ones.
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            if (set instanceof BarDataSet && ((BarDataSet) set).isStacked()) {
                String[] stackLabels = ((BarDataSet) set).getStackLabels();
                int stacks = ((BarDataSet) set).getStackSize();
                for (int k = 0; k < stacks; k++) {
                    colors.add(set.getColor(k));
                    labels.add(stackLabels != null && stackLabels.length > 0 ? stackLabels[k % stackLabels.length] : null);
                }
            } else if (set instanceof PieDataSet) {
                for (int j = 0; j < set.getEntryCount(); j++) {
                    colors.add(set.getColor(j));
                    labels.add(((PieDataSet) set).getEntryForIndex(j).getLabel());
                }
            } else {
                colors.add(set.getColor());
                labels.add(set.getLabel());
            }
        }
    }

    /** The height the legend takes below or above the content (0 when inside or disabled). */
    protected float legendHeight() {
        if (mLegend == null || !mLegend.isEnabled() || mLegend.isDrawInsideEnabled() || mData == null) return 0f;
        mLegendLabelPaint.setTextSize(mLegend.getTextSize());
        return Math.max(mLegend.getFormSize(), Utils.getLineHeight(mLegendLabelPaint)) + mLegend.getYOffset() * 2;
    }

    protected void drawLegend(Canvas c) {
        if (mLegend == null || !mLegend.isEnabled()) return;
        java.util.List<Integer> colors = new java.util.ArrayList<>();
        java.util.List<String> labels = new java.util.ArrayList<>();
        collectLegend(colors, labels);
        if (colors.isEmpty()) return;
        mLegendLabelPaint.setTypeface(mLegend.getTypeface());
        mLegendLabelPaint.setTextSize(mLegend.getTextSize());
        mLegendLabelPaint.setColor(mLegend.getTextColor());
        mLegendLabelPaint.setTextAlign(Paint.Align.LEFT);
        Legend.LegendForm form = mLegend.getForm();
        boolean drawForm = form != Legend.LegendForm.NONE && form != Legend.LegendForm.EMPTY;
        float formSize = mLegend.getFormSize();
        float[] widths = new float[colors.size()];
        float total = 0f;
        for (int i = 0; i < colors.size(); i++) {
            String label = labels.get(i);
            float w = (drawForm ? formSize : 0f);
            if (label != null && !label.isEmpty()) w += (drawForm ? mLegend.getFormToTextSpace() : 0f) + mLegendLabelPaint.measureText(label);
            widths[i] = w;
            total += w + (i > 0 ? mLegend.getXEntrySpace() : 0f);
        }
        float lineHeight = Math.max(formSize, Utils.getLineHeight(mLegendLabelPaint));
        float x;
        switch (mLegend.getHorizontalAlignment()) {
            case CENTER:
                x = (getWidth() - total) / 2f;
                break;
            case RIGHT:
                x = getWidth() - mLegend.getXOffset() - total;
                break;
            default:
                x = mLegend.getXOffset();
                break;
        }
        float top;
        switch (mLegend.getVerticalAlignment()) {
            case TOP:
                top = mLegend.getYOffset();
                break;
            case CENTER:
                top = (getHeight() - lineHeight) / 2f;
                break;
            default:
                top = getHeight() - mLegend.getYOffset() - lineHeight;
                break;
        }
        float centerY = top + lineHeight / 2f;
        Paint.FontMetrics fm = mLegendLabelPaint.getFontMetrics();
        for (int i = 0; i < colors.size(); i++) {
            float cx = x;
            if (drawForm) {
                mLegendFormPaint.setColor(colors.get(i));
                mLegendFormPaint.setStyle(Paint.Style.FILL);
                if (form == Legend.LegendForm.CIRCLE) {
                    c.drawCircle(cx + formSize / 2f, centerY, formSize / 2f, mLegendFormPaint);
                } else if (form == Legend.LegendForm.LINE) {
                    // The stroke here is a fixed 3 dp, whereas the library uses the legend's form
                    // line width, which only defaults to 3 dp.
                    mLegendFormPaint.setStrokeWidth(Utils.convertDpToPixel(3f));
                    c.drawLine(cx, centerY, cx + formSize, centerY, mLegendFormPaint);
                } else {
                    c.drawRect(cx, centerY - formSize / 2f, cx + formSize, centerY + formSize / 2f, mLegendFormPaint);
                }
                cx += formSize + mLegend.getFormToTextSpace();
            }
            String label = labels.get(i);
            if (label != null && !label.isEmpty()) {
                c.drawText(label, cx, centerY - (fm.ascent + fm.descent) / 2f, mLegendLabelPaint);
            }
            x += widths[i] + mLegend.getXEntrySpace();
        }
    }

    /** Draws one value's text centred at x with its baseline at y. */
    protected void drawValue(Canvas c, String text, float x, float y, int color, float size, android.graphics.Typeface typeface) {
        if (text == null || text.isEmpty()) return;
        mValuePaint.setColor(color);
        mValuePaint.setTextSize(size);
        mValuePaint.setTypeface(typeface);
        c.drawText(text, x, y, mValuePaint);
    }
}
