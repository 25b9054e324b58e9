// Stand-in for the jeek calendar widget (a local module, not served by any registry): only the members this app calls.
package com.jeek.calendar.widget.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Draws rows of the current month's grid (Sunday first): day numbers, a filled circle on signed
 * days and a ring on today. Subclasses choose the rows (all of them, or today's week).
 */
public abstract class BaseCalendarView extends View {
    protected final int year;
    protected final int month;
    protected final int today;
    protected final List<TimeBean> cells;
    protected final Set<Integer> signDays = new HashSet<>();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint signPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint todayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    public BaseCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        year = CalendarUtils.getYear();
        month = CalendarUtils.getMonth();
        today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        cells = CalendarUtils.getDaysInMonth(year, month);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14 * density);
        signPaint.setColor(0xFFFFB300);
        todayPaint.setStyle(Paint.Style.STROKE);
        todayPaint.setStrokeWidth(1.5f * density);
        todayPaint.setColor(0xFFFFB300);
    }

    /** The first row and the number of rows to draw. */
    protected abstract int firstRow();

    protected abstract int rowCount();

    protected int totalRows() {
        return (cells.size() + 6) / 7;
    }

    public void setSignData(List<Integer> days) {
        signDays.clear();
        if (days != null) signDays.addAll(days);
        invalidate();
    }

    public void addSignDay(int day) {
        signDays.add(day);
        invalidate();
    }

    private float rowHeight() {
        return 44 * density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = resolveSize((int) (rowCount() * rowHeight()), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cellWidth = getWidth() / 7f;
        float rowHeight = rowCount() == 0 ? 0 : getHeight() / (float) rowCount();
        float radius = Math.min(cellWidth, rowHeight) * 0.38f;
        for (int r = 0; r < rowCount(); r++) {
            for (int c = 0; c < 7; c++) {
                int index = (firstRow() + r) * 7 + c;
                if (index >= cells.size()) return;
                TimeBean cell = cells.get(index);
                if (cell.getType() != 0) continue;
                float cx = c * cellWidth + cellWidth / 2f;
                float cy = r * rowHeight + rowHeight / 2f;
                boolean signed = signDays.contains(cell.getDay());
                if (signed) canvas.drawCircle(cx, cy, radius, signPaint);
                else if (cell.getDay() == today) canvas.drawCircle(cx, cy, radius, todayPaint);
                textPaint.setColor(signed ? Color.WHITE : 0xFF333333);
                canvas.drawText(String.valueOf(cell.getDay()), cx, cy - (textPaint.descent() + textPaint.ascent()) / 2f, textPaint);
            }
        }
    }
}
