// Stand-in for the jeek calendar widget (a local module, not served by any registry): only the members this app calls.
package com.jeek.calendar.widget.calendar.week;

import android.content.Context;
import android.util.AttributeSet;

import com.jeek.calendar.widget.calendar.BaseCalendarView;

/** The week of the current month that holds today. */
public class WeekCalendarView extends BaseCalendarView {
    public WeekCalendarView(Context context) {
        this(context, null);
    }

    public WeekCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int firstRow() {
        for (int i = 0; i < cells.size(); i++) {
            if (cells.get(i).getType() == 0 && cells.get(i).getDay() == today) return i / 7;
        }
        return 0;
    }

    @Override
    protected int rowCount() {
        return 1;
    }
}
