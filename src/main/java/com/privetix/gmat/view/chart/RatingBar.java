/*
 * Draws STAR_COUNT stars side by side in fixed-size cells. Each star is drawn in grey and then
 * overdrawn in orange, clipped to the share of the rating that falls in its cell. setStar stores
 * the clamped rating and redraws, and touch handling converts the x position into a star count
 * through setStar. The listener is called only when a touch changes the stored value; setting the
 * rating from code never reports it.
 */
package com.privetix.gmat.view.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.privetix.common.utils.SizeUtils;

/**
 * A row of ten stars; the rating (0 to 10) fills them from the left, partly filling the last one
 * for a fractional value. Tapping or dragging sets a whole-star rating of at least 1 and reports it.
 */
public class RatingBar extends View {
    private static final int STAR_COUNT = 10;
    private final Paint emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path starPath = new Path();
    private final int starSize = SizeUtils.dp2px(18);
    private final int starGap = SizeUtils.dp2px(4);
    /**
     * The rating, kept between 0 and STAR_COUNT by setStar. It can be fractional only when set
     * from code.
     */
    private float process;
    private OnRatingChangeListener onRatingChangeListener;

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        emptyPaint.setColor(Color.parseColor("#DDDDDD"));
        fillPaint.setColor(Color.parseColor("#F5A623"));
    }

    public void setStar(float star) {
        // Clamps out-of-range values. Example: 12 becomes 10 and -1 becomes 0.
        process = Math.max(0, Math.min(STAR_COUNT, star));
        invalidate();
    }

    public float getProcess() {
        return process;
    }

    public void setOnRatingChangeListener(OnRatingChangeListener onRatingChangeListener) {
        this.onRatingChangeListener = onRatingChangeListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ten stars and nine gaps, plus the horizontal padding, form the wanted width. resolveSize
        // then applies the parent's limits.
        int width = getPaddingLeft() + getPaddingRight() + STAR_COUNT * starSize + (STAR_COUNT - 1) * starGap;
        int height = getPaddingTop() + getPaddingBottom() + starSize;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // Keeps the parent from taking the gesture until the finger lifts, so a drag along
                // the bar is not lost to a scrolling parent.
                getParent().requestDisallowInterceptTouchEvent(event.getActionMasked() != MotionEvent.ACTION_UP);
                float x = event.getX() - getPaddingLeft();
                // Each star owns one starSize+gap cell. Example: with a cell of 100px, x 250 gives
                // ceil(2.5) = 3. x 0 gives 0, which is raised to 1 on the next line.
                int star = (int) Math.ceil(x / (starSize + starGap));
                star = Math.max(1, Math.min(STAR_COUNT, star));
                // Compares the whole-star count with the possibly fractional rating. Moving within
                // the same star therefore reports nothing.
                if (star != process) {
                    setStar(star);
                    if (onRatingChangeListener != null) {
                        onRatingChangeListener.onRatingChange(process);
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Centres the row of stars vertically inside the padding when the view is taller than one
        // star.
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - starSize) / 2f;
        for (int i = 0; i < STAR_COUNT; i++) {
            float left = getPaddingLeft() + i * (starSize + starGap);
            buildStar(left, top);
            canvas.drawPath(starPath, emptyPaint);
            // The share of star i that is filled. Example: a rating of 3.4 fills stars 0 to 2
            // fully, fills 40% of the width of star 3, and leaves the rest empty.
            float fill = Math.max(0, Math.min(1, process - i));
            if (fill > 0) {
                canvas.save();
                canvas.clipRect(left, top, left + starSize * fill, top + starSize);
                canvas.drawPath(starPath, fillPaint);
                canvas.restore();
            }
        }
    }

    /** A five-pointed star in the starSize square at (left, top). */
    private void buildStar(float left, float top) {
        starPath.reset();
        float cx = left + starSize / 2f;
        float cy = top + starSize / 2f;
        float outer = starSize / 2f;
        // The inner points sit at 0.4 of the outer radius, which sets how deep the star's notches
        // are.
        float inner = outer * 0.4f;
        for (int i = 0; i < 10; i++) {
            // Ten points 36 degrees apart, starting straight up. They alternate between the outer
            // and inner radius, giving five tips.
            double angle = Math.PI / 5 * i - Math.PI / 2;
            float r = i % 2 == 0 ? outer : inner;
            float px = (float) (cx + r * Math.cos(angle));
            float py = (float) (cy + r * Math.sin(angle));
            if (i == 0) {
                starPath.moveTo(px, py);
            } else {
                starPath.lineTo(px, py);
            }
        }
        starPath.close();
    }

    public interface OnRatingChangeListener {
        void onRatingChange(float ratingCount);
    }
}
