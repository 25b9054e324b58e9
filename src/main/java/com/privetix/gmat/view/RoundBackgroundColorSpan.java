/*
 * Span that draws a text range inside a rounded outline. getSize measures the range and stores the
 * outline width in mSize, and draw reuses that width, so draw depends on an earlier getSize call
 * for the same text.
 */
package com.privetix.gmat.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RoundBackgroundColorSpan extends ReplacementSpan {
    private int bgColor;//背景颜色
    private int mSize;//文字背景的宽度
    private int textColor;   //文字颜色
    private int mRadius;//背景的圆角半径

    public RoundBackgroundColorSpan(int bgColor, int textColor, int mRadius) {
        this.bgColor = bgColor;
        this.textColor = textColor;
        this.mRadius = mRadius;
    }

    /**
     * 返回text的宽度（绘制背景的宽度）
     */
    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        // Width is the text plus one radius of padding on each side. For 40 px text and radius 6,
        // mSize is 52 and the span reserves 57 px, leaving 5 px beyond the outline.
        mSize = (int) (paint.measureText(text, start, end) + 2 * mRadius);
        return mSize + 5;
    }

    /**
     * 设置背景和text
     */
    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {

        // Color and stroke width are saved here and set back after drawing, so text drawn later
        // keeps them.
        int color = paint.getColor();
        float strokeWidth = paint.getStrokeWidth();

        paint.setColor(bgColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2);
        paint.setAntiAlias(true);

        // The left and top edges are inset 2.5 px, and the box runs from the font ascent to the
        // descent around baseline y.
        RectF oval = new RectF(x + 2.5f, y + paint.ascent() + 2.5f, x + mSize, y + paint.descent());
        canvas.drawRoundRect(oval, mRadius, mRadius, paint);


        paint.setColor(textColor);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(strokeWidth);
        // Text starts one radius in from x, matching the padding added in getSize.
        canvas.drawText(text, start, end, x + mRadius, y, paint);
        paint.setColor(color);
    }
}
