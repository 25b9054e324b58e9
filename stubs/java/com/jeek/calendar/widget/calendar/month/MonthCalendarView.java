// Stand-in for the jeek calendar widget (a local module, not served by any registry): only the members this app calls.
package com.jeek.calendar.widget.calendar.month;

import android.content.Context;
import android.util.AttributeSet;

import com.jeek.calendar.widget.calendar.BaseCalendarView;

/** The current month, all weeks. */
public class MonthCalendarView extends BaseCalendarView {
    public MonthCalendarView(Context context) {
        this(context, null);
    }

    public MonthCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int firstRow() {
        return 0;
    }

    @Override
    protected int rowCount() {
        return totalRows();
    }
}
