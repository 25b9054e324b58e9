/*
 * Draws a full background ring and, over it, a round-capped arc whose sweep is proportional to the
 * stored progress. setProgress clamps the value and redraws. onMeasure picks the view size, and
 * onDraw fits the ring into the largest square inside the padding.
 */
package com.privetix.gmat.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.privetix.common.utils.SizeUtils;
import com.privetix.gmat.R;

/**
 * A ring whose arc, drawn clockwise from the top, shows a progress of 0 to 100.
 */
public class CircularProgressView extends View {
    private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int progress;

    public CircularProgressView(Context context) {
        this(context, null);
    }

    public CircularProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Both strokes are 4dp wide, so the arc lies exactly on top of the background ring.
        float stroke = SizeUtils.dp2px(4);
        backPaint.setStyle(Paint.Style.STROKE);
        backPaint.setStrokeWidth(stroke);
        backPaint.setColor(Color.parseColor("#E8ECF5"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(getResources().getColor(R.color.bg_blue));
    }

    /**
     * Values outside 0..100 are clamped.
     */
    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int defaultSize = SizeUtils.dp2px(48);
        // Without a fixed size the ring is 48dp; the ring is drawn in the largest centred square.
        int w = resolveSize(defaultSize, widthMeasureSpec);
        // When an AT_MOST limit is smaller than 48dp, resolveSize uses the limit instead.
        int h = resolveSize(defaultSize, heightMeasureSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Insetting by half the stroke keeps the whole stroke inside the square; otherwise its
        // outer half would be clipped. Example: a 100×60 view with no padding and an 8px stroke
        // gives size 60, left 20, top 0, and rect (24, 4, 76, 56).
        float half = backPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2;
        rect.set(left + half, top + half, left + size - half, top + size - half);
        canvas.drawArc(rect, 0, 360, false, backPaint);
        // A start angle of -90 is 12 o'clock. Progress 25 sweeps 90 degrees, ending at 3 o'clock.
        canvas.drawArc(rect, -90, 360f * progress / 100, false, progressPaint);
    }
}
