/*
 * Draws a small ring button: a grey circle, a blue arc from 12 o'clock sweeping progress percent
 * of 360 degrees, and a centred icon. When pause is true the icon is a filled triangle, and when
 * it is false it is two bars. Both setters store the value and call invalidate, so the next onDraw
 * paints the latest state. Clicks go through the plain View click listener.
 */
package com.privetix.common.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Download button: a progress ring (0..100) around a pause sign while downloading, or a play sign
 * while paused.
 */
public class DownloadScheduleView extends View {
    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint iconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final Path playPath = new Path();
    private float progress;
    private boolean pause;

    public DownloadScheduleView(Context context) {
        this(context, null);
    }

    public DownloadScheduleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DownloadScheduleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 2dp in pixels, e.g. 4px at density 2.
        float stroke = 2 * context.getResources().getDisplayMetrics().density;
        bgPaint.setStyle(Paint.Style.STROKE);
        bgPaint.setStrokeWidth(stroke);
        bgPaint.setColor(Color.parseColor("#E5E5E5"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setColor(Color.parseColor("#4E70CC"));
        iconPaint.setStyle(Paint.Style.FILL);
        iconPaint.setColor(Color.parseColor("#4E70CC"));
    }

    /**
     * @param progress 0..100
     */
    public void setProgress(float progress) {
        this.progress = Math.max(0f, Math.min(100f, progress));
        invalidate();
    }

    public void setPause(boolean pause) {
        this.pause = pause;
        invalidate();
    }

    public void setOnItemClickListener(OnClickListener listener) {
        setOnClickListener(listener);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A square on the smaller side, centred on the view's middle; padding is not subtracted.
        float size = Math.min(getWidth(), getHeight());
        float half = bgPaint.getStrokeWidth() / 2;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Inset by half the stroke so the ring stays inside. 48x48 px with a 4px stroke gives oval
        // (2, 2, 46, 46).
        oval.set(cx - size / 2 + half, cy - size / 2 + half, cx + size / 2 - half, cy + size / 2 - half);
        canvas.drawArc(oval, 0, 360, false, bgPaint);
        canvas.drawArc(oval, -90, 360 * progress / 100f, false, progressPaint);
        // The icon box is a quarter of the size: 12px on a 48px view, centred at (24, 24).
        float icon = size / 4;
        if (pause) {
            playPath.reset();
            // A right-pointing triangle, (18,18), (30,24), (18,30) in the 48px example.
            playPath.moveTo(cx - icon / 2, cy - icon / 2);
            playPath.lineTo(cx + icon / 2, cy);
            playPath.lineTo(cx - icon / 2, cy + icon / 2);
            playPath.close();
            canvas.drawPath(playPath, iconPaint);
        } else {
            // Each bar is a third of the icon wide, leaving a third as the gap: the bars span x
            // 18-22 and 26-30.
            float bar = icon / 3;
            canvas.drawRect(cx - icon / 2, cy - icon / 2, cx - icon / 2 + bar, cy + icon / 2, iconPaint);
            canvas.drawRect(cx + icon / 2 - bar, cy - icon / 2, cx + icon / 2, cy + icon / 2, iconPaint);
        }
    }
}
