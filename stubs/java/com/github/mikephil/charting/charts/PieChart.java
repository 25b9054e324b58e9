// Stand-in for MPAndroidChart 3.1.0 (not served by any registry): only the members this app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;

/**
 * Slices sized by their values in mCircleBox (set by calculateOffsets), with an optional hole and
 * centre text, entry labels and values inside or outside the slices (with lines to them).
 */
public class PieChart extends PieRadarChartBase<PieData> {
    protected RectF mCircleBox;
    protected boolean mDrawHole;
    protected float mHoleRadiusPercent;
    protected float mTransparentCircleRadiusPercent;
    protected int mTransparentCircleAlpha;
    protected int mHoleColor;
    protected boolean mDrawCenterText;
    protected CharSequence mCenterText;
    protected float mCenterTextSize;
    protected int mCenterTextColor;
    protected boolean mDrawEntryLabels;
    protected int mEntryLabelColor;
    protected float mEntryLabelTextSize;
    protected boolean mUsePercentValues;
    private Paint mSlicePaint;
    private Paint mTextPaint;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mCircleBox = new RectF();
        mDrawHole = true;
        mHoleRadiusPercent = 50f;
        mTransparentCircleRadiusPercent = 55f;
        mTransparentCircleAlpha = 100;
        mHoleColor = Color.WHITE;
        mDrawCenterText = true;
        mCenterTextSize = Utils.convertDpToPixel(12f);
        mCenterTextColor = Color.BLACK;
        mDrawEntryLabels = true;
        mEntryLabelColor = Color.WHITE;
        mEntryLabelTextSize = Utils.convertDpToPixel(13f);
        mSlicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    @Override
    public void calculateOffsets() {
        super.calculateOffsets();
        if (mData == null) return;
        float radius = getDiameter() / 2f;
        MPPointF c = getCenterOffsets();
        float shift = mData.getDataSet() == null ? 0f : mData.getDataSet().getSelectionShift();
        mCircleBox.set(c.x - radius + shift, c.y - radius + shift, c.x + radius - shift, c.y + radius - shift);
        MPPointF.recycleInstance(c);
    }

    public RectF getCircleBox() {
        return mCircleBox;
    }

    public float getRadius() {
        return mCircleBox.width() / 2f;
    }

    @Override
    protected void drawData(Canvas c) {
        IPieDataSet set = mData.getDataSet();
        if (set == null || mCircleBox.width() <= 0) return;
        float total = mData.getYValueSum();
        if (total <= 0f) return;
        float cx = mCircleBox.centerX();
        float cy = mCircleBox.centerY();
        float radius = mCircleBox.width() / 2f;
        float space = set instanceof PieDataSet ? ((PieDataSet) set).getSliceSpace() : 0f;
        float spaceAngle = radius > 0 ? (float) Math.toDegrees(space / radius) : 0f;
        int count = set.getEntryCount();
        float[] mid = new float[count];
        float angle = mRotationAngle;
        mSlicePaint.setStyle(Paint.Style.FILL);
        for (int j = 0; j < count; j++) {
            float value = Math.abs(set.getEntryForIndex(j).getY());
            float sweep = value / total * 360f * mPhaseY;
            mid[j] = angle + sweep / 2f;
            if (value > 0f) {
                float gap = sweep > spaceAngle ? spaceAngle : 0f;
                mSlicePaint.setColor(set.getColor(j));
                c.drawArc(mCircleBox, angle + gap / 2f, sweep - gap, true, mSlicePaint);
            }
            angle += sweep;
        }
        float holeRadius = radius * mHoleRadiusPercent / 100f;
        if (mDrawHole) {
            if (mTransparentCircleAlpha > 0 && mTransparentCircleRadiusPercent > mHoleRadiusPercent) {
                mSlicePaint.setColor((mTransparentCircleAlpha << 24) | (mHoleColor & 0xffffff));
                c.drawCircle(cx, cy, radius * mTransparentCircleRadiusPercent / 100f, mSlicePaint);
            }
            mSlicePaint.setColor(mHoleColor);
            c.drawCircle(cx, cy, holeRadius, mSlicePaint);
        }
        drawLabelsAndValues(c, set, total, mid, cx, cy, radius, mDrawHole ? holeRadius : 0f);
        // MPAndroidChart draws the centre text whenever it is enabled and not null, with or
        // without a hole, and wraps it with a StaticLayout to fit inside the hole, or inside the
        // whole circle when there is no hole; this stub needs the hole and breaks lines only at
        // newline characters, so long text is not wrapped.
        if (mDrawHole && mDrawCenterText && mCenterText != null) {
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            mTextPaint.setTextSize(mCenterTextSize);
            mTextPaint.setColor(mCenterTextColor);
            mTextPaint.setTypeface(null);
            String[] lines = mCenterText.toString().split("\n");
            float lineHeight = Utils.getLineHeight(mTextPaint);
            float y = cy - lineHeight * (lines.length - 1) / 2f - (mTextPaint.ascent() + mTextPaint.descent()) / 2f;
            for (String line : lines) {
                c.drawText(line, cx, y, mTextPaint);
                y += lineHeight;
            }
        }
    }

    private void drawLabelsAndValues(Canvas c, IPieDataSet set, float total, float[] mid, float cx, float cy,
                                     float radius, float holeRadius) {
        PieDataSet pie = set instanceof PieDataSet ? (PieDataSet) set : null;
        boolean valuesOutside = pie != null && pie.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
        ValueFormatter formatter = set.getValueFormatter();
        float labelRadius = holeRadius > 0 ? (radius + holeRadius) / 2f : radius * 0.65f;
        for (int j = 0; j < set.getEntryCount(); j++) {
            PieEntry e = set.getEntryForIndex(j);
            if (e.getY() == 0f) continue;
            double rad = Math.toRadians(mid[j]);
            float dx = (float) Math.cos(rad);
            float dy = (float) Math.sin(rad);
            float value = mUsePercentValues ? Math.abs(e.getY()) / total * 100f : e.getY();
            String valueText = set.isDrawValuesEnabled() ? formatter.getPieLabel(value, e) : null;
            String label = mDrawEntryLabels ? e.getLabel() : null;
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            float lineHeight;
            if (!valuesOutside) {
                float x = cx + dx * labelRadius;
                float y = cy + dy * labelRadius;
                if (label != null) {
                    mTextPaint.setTextSize(mEntryLabelTextSize);
                    mTextPaint.setColor(mEntryLabelColor);
                    mTextPaint.setTypeface(null);
                    lineHeight = Utils.getLineHeight(mTextPaint);
                    c.drawText(label, x, valueText == null ? y + lineHeight / 3f : y, mTextPaint);
                    y += lineHeight;
                }
                if (valueText != null) {
                    drawValue(c, valueText, x, label == null ? y + set.getValueTextSize() / 3f : y,
                            set.getValueTextColor(j), set.getValueTextSize(), set.getValueTypeface());
                }
                continue;
            }
            float p1 = pie.getValueLinePart1OffsetPercentage() / 100f * radius;
            float len1 = pie.getValueLinePart1Length() * radius * 0.4f;
            float len2 = pie.getValueLinePart2Length() * radius * 0.4f;
            float x1 = cx + dx * p1, y1 = cy + dy * p1;
            float x2 = cx + dx * (radius + len1), y2 = cy + dy * (radius + len1);
            boolean right = dx >= 0;
            float x3 = x2 + (right ? len2 : -len2);
            mSlicePaint.setStyle(Paint.Style.STROKE);
            mSlicePaint.setStrokeWidth(Utils.convertDpToPixel(pie.getValueLineWidth()));
            mSlicePaint.setColor(pie.isUsingSliceColorAsValueLineColor() ? set.getColor(j) : pie.getValueLineColor());
            Path path = new Path();
            path.moveTo(x1, y1);
            path.lineTo(x2, y2);
            path.lineTo(x3, y2);
            c.drawPath(path, mSlicePaint);
            mSlicePaint.setStyle(Paint.Style.FILL);
            // With values outside, this stub draws one text per slice at the end of the line: the
            // value, or the label when there is no value. MPAndroidChart places entry labels by a
            // separate x value position, which is inside the slice by default, and still draws
            // them, so labels vanish here whenever values are shown outside.
            String text = valueText != null ? valueText : label;
            if (text == null) continue;
            mValuePaint.setTextAlign(right ? Paint.Align.LEFT : Paint.Align.RIGHT);
            float gap = Utils.convertDpToPixel(3f);
            drawValue(c, text, right ? x3 + gap : x3 - gap, y2 + set.getValueTextSize() / 3f,
                    set.getValueTextColor(j), set.getValueTextSize(), set.getValueTypeface());
            mValuePaint.setTextAlign(Paint.Align.CENTER);
        }
    }

    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
    }

    public boolean isDrawHoleEnabled() {
        return mDrawHole;
    }

    /** In percent of the radius. */
    public void setHoleRadius(float percent) {
        mHoleRadiusPercent = percent;
    }

    public float getHoleRadius() {
        return mHoleRadiusPercent;
    }

    public void setTransparentCircleAlpha(int alpha) {
        mTransparentCircleAlpha = alpha;
    }

    public void setDrawCenterText(boolean enabled) {
        mDrawCenterText = enabled;
    }

    public void setCenterText(CharSequence text) {
        mCenterText = text == null ? "" : text;
    }

    public CharSequence getCenterText() {
        return mCenterText;
    }

    /** In dp. */
    public void setCenterTextSize(float size) {
        mCenterTextSize = Utils.convertDpToPixel(size);
    }

    public void setDrawEntryLabels(boolean enabled) {
        mDrawEntryLabels = enabled;
    }

    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
    }

    public boolean isUsePercentValuesEnabled() {
        return mUsePercentValues;
    }
}
