/*
 * Picker wheel drawn by hand. A single scroll value, offset, positions every entry, and
 * currentIndex is recomputed from it by rounding to the nearest entry. While the finger drags,
 * offset moves directly. On release, a Scroller animates offset to an entry boundary, and
 * computeScroll copies the Scroller's position back into offset on each frame. Entry height is a
 * fifth of the inner height, so offset is rebuilt whenever the size changes. Entries fade with
 * their distance from the centre.
 */
package com.privetix.gmat.view.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.Scroller;

import com.privetix.common.utils.SizeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical picker wheel: five entries show at a time, the middle one (between the two lines) is
 * the current one. It is dragged or flung and always comes to rest on an entry.
 */
public class WheelView extends View {
    private static final int VISIBLE_ITEMS = 5;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Scroller scroller;
    /**
     * Entry height used before layout has given the view a height, and the basis of the measured
     * height.
     */
    private final int defaultItemHeight = SizeUtils.dp2px(40);
    private List<String> entries = new ArrayList<>();
    private int currentIndex;
    /** Scroll position in px: entry i is centred at i * itemHeight. */
    private int offset;
    private float lastY;
    private VelocityTracker velocityTracker;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(SizeUtils.dp2px(17));
        linePaint.setColor(Color.parseColor("#DDDDDD"));
        linePaint.setStrokeWidth(SizeUtils.dp2px(1));
    }

    public void setEntries(List<String> entries) {
        // The list is copied, so later changes to the caller's list do not reach the wheel.
        this.entries = entries == null ? new ArrayList<String>() : new ArrayList<>(entries);
        scroller.forceFinished(true);
        // Keeps the old index if it still exists, otherwise clamps it to the last entry. For
        // example, index 7 with 5 new entries becomes 4. With no entries, the index becomes 0.
        setCurrentIndex(Math.min(currentIndex, Math.max(0, this.entries.size() - 1)));
    }

    public void setCurrentIndex(int index) {
        if (entries.isEmpty()) {
            currentIndex = 0;
            offset = 0;
            invalidate();
            return;
        }
        scroller.forceFinished(true);
        // The index is clamped into range. For example, index 9 with 5 entries and an item height
        // of 80 gives offset 320, and updateIndex then yields 4.
        offset = Math.max(0, Math.min(entries.size() - 1, index)) * itemHeight();
        updateIndex();
        invalidate();
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    /** The current entry, or null without entries. */
    public String getCurrentItem() {
        return entries.isEmpty() ? null : entries.get(currentIndex);
    }

    private int itemHeight() {
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Before layout the height is 0, so the default height is used. Math.max(1, ...) keeps the
        // later divisions by itemHeight away from zero on a very small view. Example: 400 px
        // inside the padding gives 80 px per entry.
        return height > 0 ? Math.max(1, height / VISIBLE_ITEMS) : defaultItemHeight;
    }

    private int maxOffset() {
        return Math.max(0, entries.size() - 1) * itemHeight();
    }

    private void updateIndex() {
        if (entries.isEmpty()) {
            return;
        }
        // Rounds to the nearest entry. With an item height of 80, offset 119 gives index 1 and
        // offset 120 gives index 2.
        currentIndex = Math.max(0, Math.min(entries.size() - 1, Math.round((float) offset / itemHeight())));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for room for five entries at the default height plus padding. resolveSize lets an
        // exact or smaller size from the parent take precedence.
        int height = defaultItemHeight * VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The entry height follows the view height, so the position is rebuilt from the index.
        scroller.forceFinished(true);
        // Example: index 3 at 80 px per entry gives offset 240. After a resize to 60 px per entry
        // it becomes 180, so the same entry stays centred.
        offset = currentIndex * itemHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int itemHeight = itemHeight();
        // This is the centre of the padded area. The two lines are drawn half an entry above and
        // below it, framing the current entry.
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float centerX = getWidth() / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, linePaint);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // This baseline shift centres the text's ascent-to-descent box vertically on y.
        float baseline = -(fm.ascent + fm.descent) / 2;
        // Only entries near the centre are drawn: the visible five plus one spare each way,
        // clamped to the list. For example, offset 240 at 80 px per entry gives indexes 0 to 6.
        // With no entries, last is -1 and nothing is drawn.
        int first = Math.max(0, offset / itemHeight - VISIBLE_ITEMS / 2 - 1);
        int last = Math.min(entries.size() - 1, offset / itemHeight + VISIBLE_ITEMS / 2 + 1);
        for (int i = first; i <= last; i++) {
            float y = centerY + i * itemHeight - offset;
            // The distance is 0 at the centre and 1 at two and a half entries away or more, so
            // alpha falls from 255 down to 76.
            float distance = Math.min(1f, Math.abs(y - centerY) / (itemHeight * (VISIBLE_ITEMS / 2f)));
            textPaint.setColor(i == currentIndex ? Color.parseColor("#333333") : Color.parseColor("#999999"));
            textPaint.setAlpha((int) (255 * (1 - 0.7f * distance)));
            canvas.drawText(entries.get(i), centerX, y + baseline, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (entries.isEmpty()) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps a scrolling parent from taking over the gesture, and stops any running
                // animation under the finger.
                getParent().requestDisallowInterceptTouchEvent(true);
                scroller.forceFinished(true);
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger up makes lastY larger than the new y, which increases offset
                // and brings later entries to the centre. The result is clamped between the first
                // and last entry.
                offset = Math.max(0, Math.min(maxOffset(), offset + (int) (lastY - event.getY())));
                lastY = event.getY();
                updateIndex();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000);
                int velocityY = (int) velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                // Rest on the entry nearest to where a fling would stop, or to the finger.
                int itemHeight = itemHeight();
                // The velocity was computed per 1000 ms, so this threshold counts speeds above 300
                // dp per second as a fling.
                if (Math.abs(velocityY) > SizeUtils.dp2px(300)) {
                    // The velocity is negated to match offset's direction. The fling's end is then
                    // snapped to the nearest entry and clamped. For example, an end of 250 at 80
                    // px per entry becomes 240.
                    scroller.fling(0, offset, 0, -velocityY, 0, 0, 0, maxOffset());
                    int target = Math.round((float) scroller.getFinalY() / itemHeight) * itemHeight;
                    scroller.setFinalY(Math.max(0, Math.min(maxOffset(), target)));
                } else {
                    int target = Math.round((float) offset / itemHeight) * itemHeight;
                    // A slow release glides for 200 ms to the nearest entry. For example, offset
                    // 130 at 80 px per entry goes to 160.
                    scroller.startScroll(0, offset, 0, target - offset, 200);
                }
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            // On each frame, the Scroller's position is copied into offset and another frame is
            // requested, until the Scroller finishes.
            offset = scroller.getCurrY();
            updateIndex();
            invalidate();
        }
    }
}
