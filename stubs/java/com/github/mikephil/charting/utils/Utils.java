// Stand-in for MPAndroidChart 3.1.0 (not served by any registry): only the members this app calls.
package com.github.mikephil.charting.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.DisplayMetrics;

public abstract class Utils {
    private static DisplayMetrics metrics;
    private static final Rect textBounds = new Rect();
    private static final Paint.FontMetrics fontMetrics = new Paint.FontMetrics();

    public static void init(Context context) {
        metrics = context.getResources().getDisplayMetrics();
    }

    public static float convertDpToPixel(float dp) {
        // Before init, this scales by the system display density, while the library logs an error
        // and returns dp unchanged, so field defaults built from it differ.
        DisplayMetrics m = metrics != null ? metrics : android.content.res.Resources.getSystem().getDisplayMetrics();
        return dp * m.density;
    }

    public static int calcTextHeight(Paint paint, String text) {
        // Null or empty text gives 0 here, while the library measures without this check, so null
        // text throws there.
        if (text == null || text.isEmpty()) return 0;
        Rect r = new Rect();
        paint.getTextBounds(text, 0, text.length(), r);
        return r.height();
    }

    public static float getLineHeight(Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        return fm.descent - fm.ascent;
    }

    /** Rounds to one significant digit (0.767 -> 0.8, 23 -> 20). */
    public static float roundToNextSignificant(double number) {
        if (Double.isInfinite(number) || Double.isNaN(number) || number == 0.0) return 0;
        final float d = (float) Math.ceil((float) Math.log10(number < 0 ? -number : number));
        final int pw = 1 - (int) d;
        final float magnitude = (float) Math.pow(10, pw);
        final long shifted = Math.round(number * magnitude);
        return shifted / magnitude;
    }

    /** The width and height of a w x h rectangle turned by the angle. */
    public static float[] getSizeOfRotatedRectangleByDegrees(float width, float height, float degrees) {
        // Returns a two-element array of width then height, where the library returns an FSize.
        double r = Math.toRadians(degrees);
        return new float[]{
                (float) (Math.abs(width * Math.cos(r)) + Math.abs(height * Math.sin(r))),
                (float) (Math.abs(width * Math.sin(r)) + Math.abs(height * Math.cos(r)))};
    }

    /** Draws one axis label; anchor is the fraction of the text's size that sits at (x, y). */
    public static void drawXAxisValue(Canvas c, String text, float x, float y, Paint paint, MPPointF anchor, float angleDegrees) {
        if (text == null) return;
        if (anchor == null) anchor = MPPointF.getInstance(0.5f, 0f);
        float drawOffsetX = 0f;
        float drawOffsetY = 0f;
        final float lineHeight = paint.getFontMetrics(fontMetrics);
        paint.getTextBounds(text, 0, text.length(), textBounds);
        drawOffsetX -= textBounds.left;
        drawOffsetY += -fontMetrics.ascent;
        final Paint.Align originalTextAlign = paint.getTextAlign();
        paint.setTextAlign(Paint.Align.LEFT);
        if (angleDegrees != 0f) {
            drawOffsetX -= textBounds.width() * 0.5f;
            drawOffsetY -= lineHeight * 0.5f;
            float translateX = x;
            float translateY = y;
            if (anchor.x != 0.5f || anchor.y != 0.5f) {
                float[] rotated = getSizeOfRotatedRectangleByDegrees(textBounds.width(), lineHeight, angleDegrees);
                translateX -= rotated[0] * (anchor.x - 0.5f);
                translateY -= rotated[1] * (anchor.y - 0.5f);
            }
            c.save();
            c.translate(translateX, translateY);
            c.rotate(angleDegrees);
            c.drawText(text, drawOffsetX, drawOffsetY, paint);
            c.restore();
        } else {
            if (anchor.x != 0f || anchor.y != 0f) {
                drawOffsetX -= textBounds.width() * anchor.x;
                drawOffsetY -= lineHeight * anchor.y;
            }
            c.drawText(text, drawOffsetX + x, drawOffsetY + y, paint);
        }
        paint.setTextAlign(originalTextAlign);
    }
}
