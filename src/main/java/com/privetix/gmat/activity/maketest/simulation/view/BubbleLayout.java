/*
 * A frame that draws its own bubble background behind its children. The bubble is a rounded
 * rectangle over all but the bottom triangleHeight pixels, with a downward triangle in that strip.
 * The constructor turns drawing on and adds the triangle height to the bottom padding so children
 * sit inside the rectangle. setTriangleOffset moves the triangle and redraws.
 */
package com.privetix.gmat.activity.maketest.simulation.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.privetix.common.utils.SizeUtils;

/**
 * 气泡容器：圆角矩形加底部一个小三角，三角默认在正中，setTriangleOffset 让它左右移动
 * （相对中心的像素，负数向左），用来指向进度条上的分数位置。
 */
public class BubbleLayout extends FrameLayout {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF rect = new RectF();
    /**
     * Sizes are converted from dp once, when the view is created.
     */
    private final int triangleWidth = SizeUtils.dp2px(12);
    private final int triangleHeight = SizeUtils.dp2px(6);
    private final int radius = SizeUtils.dp2px(4);
    private int triangleOffset = 0;

    public BubbleLayout(Context context) {
        this(context, null);
    }

    public BubbleLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BubbleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A ViewGroup skips onDraw by default; without this call the bubble would never be
        // painted.
        setWillNotDraw(false);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#E8F1FF"));
        // 底部留出三角的高度
        setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), getPaddingBottom() + triangleHeight);
    }

    /**
     * @param offset 三角中心相对气泡中心的水平偏移（像素）
     */
    public void setTriangleOffset(int offset) {
        triangleOffset = offset;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        float bottom = height - triangleHeight;
        rect.set(0, 0, width, bottom);
        canvas.drawRoundRect(rect, radius, radius, paint);

        // 三角不超出圆角以外
        float half = triangleWidth / 2f;
        float center = width / 2f + triangleOffset;
        float min = radius + half;
        float max = width - radius - half;
        // Clamps the triangle to the straight part of the bottom edge. For example, with width
        // 100, radius 4 and half 6, the range is 10..90, so an offset of 60 (center 110) is drawn
        // at 90. When the view is too narrow, max < min, no clamp is applied, and the triangle
        // stays at the unclamped center.
        if (max >= min) {
            center = Math.max(min, Math.min(max, center));
        }
        path.reset();
        path.moveTo(center - half, bottom);
        path.lineTo(center, height);
        path.lineTo(center + half, bottom);
        path.close();
        canvas.drawPath(path, paint);
        super.onDraw(canvas);
    }
}
