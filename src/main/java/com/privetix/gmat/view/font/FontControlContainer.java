/*
 * Font size slider drawn entirely in onDraw. A horizontal track has one tick and one label per
 * step, and a circular thumb either sits on the stop of fontSize or follows the finger through
 * dragX. Touch down and move only move the thumb. Lift or cancel rounds the position to the
 * nearest stop, stores it through setThumbLeftMargin, and reports the step only if it differs from
 * the previous one.
 */
package com.privetix.gmat.view.font;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.privetix.common.utils.SizeUtils;
import com.privetix.gmat.R;

/**
 * Font size slider: a track with one stop per font size step, labelled above, and a thumb that
 * is dragged or tapped to a stop. Letting go snaps the thumb to the nearest stop and reports the
 * step when it changed.
 */
public class FontControlContainer extends View {
    /**
     * One label per step, with the array index used as the step. The length therefore sets both
     * the number of stops and the highest step, 3.
     */
    private static final String[] LABELS = {"标准", "大", "较大", "特大"};
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int thumbRadius = SizeUtils.dp2px(12);
    private final int tickHeight = SizeUtils.dp2px(8);
    private final int labelGap = SizeUtils.dp2px(10);
    /**
     * The selected step, kept between 0 and LABELS.length-1 by setThumbLeftMargin.
     */
    private int fontSize;
    /** Thumb centre while dragging, or -1 when it sits on the stop of fontSize. */
    private float dragX = -1;
    private FontSizeChangeListener fontSizeChangeListener;

    public FontControlContainer(Context context) {
        this(context, null);
    }

    public FontControlContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setColor(Color.parseColor("#999999"));
        linePaint.setStrokeWidth(SizeUtils.dp2px(1));
        textPaint.setColor(getResources().getColor(R.color.font_dark_dark));
        textPaint.setTextSize(SizeUtils.dp2px(14));
        textPaint.setTextAlign(Paint.Align.CENTER);
        thumbPaint.setColor(getResources().getColor(R.color.bg_blue));
    }

    /**
     * Puts the thumb on the stop of the given step without reporting it.
     */
    public void setThumbLeftMargin(int fontSize) {
        // Clamps the step, so an out-of-range value lands on the first or last stop. Clearing
        // dragX makes onDraw place the thumb on that stop.
        this.fontSize = Math.max(0, Math.min(LABELS.length - 1, fontSize));
        dragX = -1;
        invalidate();
    }

    public void setFontSizeChangeListener(FontSizeChangeListener fontSizeChangeListener) {
        this.fontSizeChangeListener = fontSizeChangeListener;
    }

    private float trackLeft() {
        // The track is inset by the thumb's diameter at each end, so the thumb at the first or
        // last stop stays inside the view.
        return getPaddingLeft() + thumbRadius * 2;
    }

    private float trackRight() {
        return getWidth() - getPaddingRight() - thumbRadius * 2;
    }

    private float stopX(int index) {
        // Spreads the stops evenly along the track. Example: with a track from 50 to 350, the
        // stops fall at 50, 150, 250 and 350.
        return trackLeft() + (trackRight() - trackLeft()) * index / (LABELS.length - 1);
    }

    private float trackY() {
        // The track runs one thumb radius below the label row and its gap, which leaves room for
        // the thumb above and below it.
        return getPaddingTop() + textPaint.getTextSize() + labelGap + thumbRadius;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height covers the label text, the gap and the thumb's full diameter. The width is
        // whatever the parent offers.
        int height = (int) (getPaddingTop() + textPaint.getTextSize() + labelGap + thumbRadius * 2 + getPaddingBottom());
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float y = trackY();
        canvas.drawLine(trackLeft(), y, trackRight(), y, linePaint);
        for (int i = 0; i < LABELS.length; i++) {
            float x = stopX(i);
            canvas.drawLine(x, y - tickHeight / 2f, x, y + tickHeight / 2f, linePaint);
            canvas.drawText(LABELS[i], x, getPaddingTop() + textPaint.getTextSize(), textPaint);
        }
        // A thumb being dragged follows the finger; otherwise it sits on the stop of the stored
        // step.
        canvas.drawCircle(dragX >= 0 ? dragX : stopX(fontSize), y, thumbRadius, thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        // The touch position is clamped to the track, so dragging past either end keeps the thumb
        // at that end.
        float x = Math.max(trackLeft(), Math.min(trackRight(), event.getX()));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Keeps a scrolling parent from taking the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                dragX = x;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Rounds the relative position to the nearest stop. Example: with a track from 50
                // to 350, x 210 gives (160/300)*3 = 1.6, which rounds to 2.
                int nearest = Math.round((x - trackLeft()) / (trackRight() - trackLeft()) * (LABELS.length - 1));
                // Must be computed before setThumbLeftMargin overwrites fontSize.
                boolean changed = nearest != fontSize;
                setThumbLeftMargin(nearest);
                if (changed && fontSizeChangeListener != null) {
                    // Reports the step as stored after clamping.
                    fontSizeChangeListener.fontSize(fontSize);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    public interface FontSizeChangeListener {
        void fontSize(int fontSize);
    }
}
