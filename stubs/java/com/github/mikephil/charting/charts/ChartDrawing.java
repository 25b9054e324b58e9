// Stand-in for MPAndroidChart 3.1.0 (not served by any registry): only the members this app calls.
package com.github.mikephil.charting.charts;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Draws bar and line data for the bar, line and combined charts. */
final class ChartDrawing {
    private static final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private ChartDrawing() {
    }

    static void drawBars(BarLineChartBase<?> chart, Canvas c, BarData data, boolean valueAboveBar) {
        if (data == null) return;
        boolean horizontal = chart.isHorizontal();
        float half = data.getBarWidth() / 2f;
        float phaseY = chart.mPhaseY;
        float valueOffset = Utils.convertDpToPixel(4.5f);
        for (IBarDataSet set : data.getDataSets()) {
            if (!set.isVisible()) continue;
            Transformer t = chart.getTransformer(set.getAxisDependency());
            ValueFormatter formatter = set.getValueFormatter();
            int count = (int) Math.ceil(set.getEntryCount() * chart.mPhaseX);
            for (int j = 0; j < count; j++) {
                BarEntry e = set.getEntryForIndex(j);
                float[] vals = e.getYVals();
                float x1 = t.xPixel(e.getX() - half);
                float x2 = t.xPixel(e.getX() + half);
                if (vals == null) {
                    paint.setColor(set.getColor(j));
                    paint.setStyle(Paint.Style.FILL);
                    float y0 = t.yPixel(0f);
                    float y1 = t.yPixel(e.getY() * phaseY);
                    c.drawRect(rect(horizontal, x1, x2, y0, y1), paint);
                    if (set.isDrawValuesEnabled()) {
                        String text = formatter.getBarLabel(e);
                        drawBarValue(chart, c, set, j, text, horizontal, (x1 + x2) / 2f, y1, e.getY() >= 0, valueAboveBar, valueOffset);
                    }
                } else {
                    float posY = 0f;
                    float negY = 0f;
                    for (int k = 0; k < vals.length; k++) {
                        float v = vals[k];
                        float from;
                        float to;
                        if (v >= 0f) {
                            from = posY;
                            to = posY + v;
                            posY = to;
                        } else {
                            from = negY;
                            to = negY + v;
                            negY = to;
                        }
                        paint.setColor(set.getColor(k));
                        paint.setStyle(Paint.Style.FILL);
                        float y0 = t.yPixel(from * phaseY);
                        float y1 = t.yPixel(to * phaseY);
                        c.drawRect(rect(horizontal, x1, x2, y0, y1), paint);
                        if (set.isDrawValuesEnabled()) {
                            String text = formatter.getBarStackedLabel(v, e);
                            drawBarValue(chart, c, set, k, text, horizontal, (x1 + x2) / 2f, y1, v >= 0, valueAboveBar, valueOffset);
                        }
                    }
                }
            }
        }
    }

    private static RectF rect(boolean horizontal, float x1, float x2, float y0, float y1) {
        if (horizontal) {
            return new RectF(Math.min(y0, y1), Math.min(x1, x2), Math.max(y0, y1), Math.max(x1, x2));
        }
        return new RectF(Math.min(x1, x2), Math.min(y0, y1), Math.max(x1, x2), Math.max(y0, y1));
    }

    private static void drawBarValue(BarLineChartBase<?> chart, Canvas c, IBarDataSet set, int colorIndex, String text,
                                     boolean horizontal, float center, float end, boolean positive,
                                     boolean above, float offset) {
        if (text == null || text.isEmpty()) return;
        chart.mValuePaint.setTextSize(set.getValueTextSize());
        float textHeight = Utils.calcTextHeight(chart.mValuePaint, "8");
        float textWidth = chart.mValuePaint.measureText(text);
        float x;
        float y;
        if (horizontal) {
            float shift = above ? offset + textWidth / 2f : -(offset + textWidth / 2f);
            x = positive ? end + shift : end - shift;
            y = center + textHeight / 2f;
        } else {
            x = center;
            if (above) y = positive ? end - offset : end + offset + textHeight;
            else y = positive ? end + offset + textHeight : end - offset;
        }
        chart.drawValue(c, text, x, y, set.getValueTextColor(colorIndex), set.getValueTextSize(), set.getValueTypeface());
    }

    static void drawLines(BarLineChartBase<?> chart, Canvas c, LineData data) {
        if (data == null) return;
        ViewPortHandler vp = chart.getViewPortHandler();
        for (ILineDataSet iset : data.getDataSets()) {
            if (!(iset instanceof LineDataSet) || !iset.isVisible() || iset.getEntryCount() == 0) continue;
            LineDataSet set = (LineDataSet) iset;
            Transformer t = chart.getTransformer(set.getAxisDependency());
            int count = Math.max(1, (int) Math.ceil(set.getEntryCount() * chart.mPhaseX));
            float[] pts = new float[count * 2];
            for (int j = 0; j < count; j++) {
                Entry e = set.getEntryForIndex(j);
                pts[j * 2] = e.getX();
                pts[j * 2 + 1] = e.getY() * chart.mPhaseY;
            }
            t.pointValuesToPixel(pts);
            Path line = new Path();
            line.moveTo(pts[0], pts[1]);
            for (int j = 1; j < count; j++) {
                float px = pts[j * 2 - 2], py = pts[j * 2 - 1], x = pts[j * 2], y = pts[j * 2 + 1];
                switch (set.getMode()) {
                    case STEPPED:
                        line.lineTo(x, py);
                        line.lineTo(x, y);
                        break;
                    // Both modes get horizontal midpoint control points here; in the library only
                    // HORIZONTAL_BEZIER does that, while CUBIC_BEZIER bends by the set's cubic
                    // intensity and the slopes to the neighbouring points.
                    case CUBIC_BEZIER:
                    case HORIZONTAL_BEZIER:
                        float mid = (px + x) / 2f;
                        line.cubicTo(mid, py, mid, y, x, y);
                        break;
                    default:
                        line.lineTo(x, y);
                        break;
                }
            }
            if (set.isDrawFilledEnabled() && count > 1) {
                Path fill = new Path(line);
                // The fill always closes along the content area's bottom edge; the library closes
                // it at the level its fill formatter returns, which by default is zero when the
                // data spans zero.
                fill.lineTo(pts[(count - 1) * 2], vp.contentBottom());
                fill.lineTo(pts[0], vp.contentBottom());
                fill.close();
                Drawable drawable = set.getFillDrawable();
                if (drawable != null) {
                    int save = c.save();
                    c.clipPath(fill);
                    drawable.setBounds((int) vp.contentLeft(), (int) vp.contentTop(), (int) vp.contentRight(), (int) vp.contentBottom());
                    drawable.draw(c);
                    c.restoreToCount(save);
                } else {
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor((set.getFillAlpha() << 24) | (set.getFillColor() & 0xffffff));
                    c.drawPath(fill, paint);
                }
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(set.getLineWidth());
            paint.setColor(set.getColor());
            c.drawPath(line, paint);
            paint.setStyle(Paint.Style.FILL);
            float radius = set.getCircleRadius();
            float hole = set.getCircleHoleRadius();
            for (int j = 0; j < count; j++) {
                float x = pts[j * 2], y = pts[j * 2 + 1];
                if (set.isDrawCirclesEnabled()) {
                    paint.setColor(set.getCircleColor(j));
                    c.drawCircle(x, y, radius, paint);
                    if (set.isDrawCircleHoleEnabled() && hole < radius && hole > 0f) {
                        paint.setColor(set.getCircleHoleColor());
                        c.drawCircle(x, y, hole, paint);
                    }
                }
                if (set.isDrawValuesEnabled()) {
                    // When circles are off, the library offsets the value by half of radius *
                    // 1.75, not by radius / 2 as this stub does.
                    float offset = set.isDrawCirclesEnabled() ? radius * 1.75f : radius / 2f;
                    String text = set.getValueFormatter().getPointLabel(set.getEntryForIndex(j));
                    chart.drawValue(c, text, x, y - offset, set.getValueTextColor(j), set.getValueTextSize(), set.getValueTypeface());
                }
            }
        }
    }
}
