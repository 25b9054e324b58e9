/*
 * Draws five stars in a row and fills the first mRating of them. A touch sets mRating from its x
 * position and reports a change to the listener. onMeasure sizes the view to five 24 dp stars with
 * 8 dp gaps plus padding. onDraw and onTouchEvent use the same star-plus-gap step, so a touch maps
 * to the star drawn under it. setRating changes the display silently, while a touch notifies only
 * when the count differs from the current one.
 */
package com.privetix.player.live.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A row of five stars; touching a star selects it and the ones before it. The listener gets the
 * number of selected stars (1 to 5) when it changes.
 */
public class LiveRatingBar extends View {
    private static final int STAR_COUNT = 5;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mStarPath = new Path();
    private float mStarSize;
    private float mStarPadding;
    /**
     * Number of filled stars. Touches keep it within 1 to 5, but setRating stores any value, and
     * onDraw fills each star whose index is below it.
     */
    private int mRating;
    private OnRatingChangeListener mListener;

    public LiveRatingBar(Context context) {
        this(context, null);
    }

    public LiveRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        mStarSize = 24 * density;
        mStarPadding = 8 * density;
        mPaint.setStrokeWidth(density);
    }

    /** Shows the given number of selected stars (0 for none) without telling the listener. */
    public void setRating(int rating) {
        mRating = rating;
        invalidate();
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.mListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // At density 2 with no padding the width is 5 × 48 + 4 × 16 = 304 px and the height 48 px;
        // resolveSize then lets an exact or smaller limit from the parent win.
        int width = (int) (STAR_COUNT * mStarSize + (STAR_COUNT - 1) * mStarPadding) + getPaddingLeft() + getPaddingRight();
        int height = (int) mStarSize + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < STAR_COUNT; i++) {
            float left = getPaddingLeft() + i * (mStarSize + mStarPadding);
            // One Path is reused for every star and rebuilt at each star's left edge before it is
            // painted.
            buildStar(left, getPaddingTop());
            // Stars before mRating are filled; the rest are drawn as outlines with the 1 dp stroke
            // width set in the constructor.
            if (i < mRating) {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(Color.parseColor("#F5A623"));
            } else {
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setColor(Color.parseColor("#CCCCCC"));
            }
            canvas.drawPath(mStarPath, mPaint);
        }
    }

    private void buildStar(float left, float top) {
        float r = mStarSize / 2f;
        float cx = left + r;
        float cy = top + r;
        // Inner points sit at 40% of the outer radius, which sets how deep the star's notches are.
        float inner = r * 0.4f;
        mStarPath.reset();
        // Ten points alternate between the outer and inner radius every 36 degrees, starting at
        // -90 degrees so that the first outer point is straight up, since screen y grows downward.
        for (int i = 0; i < 10; i++) {
            float radius = i % 2 == 0 ? r : inner;
            double angle = Math.toRadians(-90 + i * 36);
            float x = (float) (cx + radius * Math.cos(angle));
            float y = (float) (cy + radius * Math.sin(angle));
            if (i == 0) {
                mStarPath.moveTo(x, y);
            } else {
                mStarPath.lineTo(x, y);
            }
        }
        mStarPath.close();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                float x = event.getX() - getPaddingLeft();
                // Each star plus its gap is one step. At density 2 the step is 64 px, so x = 150
                // gives 150 / 64 = 2, which is rating 3. A touch in a gap counts toward the star
                // before it, and x = -100 gives -1 + 1 = 0, which is clamped to 1.
                int rating = (int) (x / (mStarSize + mStarPadding)) + 1;
                rating = Math.max(1, Math.min(STAR_COUNT, rating));
                // The listener hears only real changes, so dragging within one star does not
                // repeat the call.
                if (rating != mRating) {
                    mRating = rating;
                    invalidate();
                    if (mListener != null) {
                        mListener.onRatingChange(rating);
                    }
                }
                // performClick on release runs any click listener and the accessibility click
                // event, because this method consumes the touches itself.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    performClick();
                }
                // Consuming ACTION_DOWN is what makes the view receive the following MOVE and UP
                // events.
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * The count is a whole number widened to float.
     */
    public interface OnRatingChangeListener {
        void onRatingChange(float ratingCount);
    }
}
