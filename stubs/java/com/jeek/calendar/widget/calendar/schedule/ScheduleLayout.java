// Stand-in for the jeek calendar widget (a local module, not served by any registry): only the members this app calls.
package com.jeek.calendar.widget.calendar.schedule;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.jeek.calendar.widget.calendar.month.MonthCalendarView;
import com.jeek.calendar.widget.calendar.week.WeekCalendarView;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds a MonthCalendarView and a WeekCalendarView (anywhere among its descendants): open shows
 * the whole month, closed only today's week. Sign days are passed to both.
 */
public class ScheduleLayout extends FrameLayout {
    private MonthCalendarView monthView;
    private WeekCalendarView weekView;
    private boolean open = true;
    private final List<Integer> signDays = new ArrayList<>();

    public ScheduleLayout(Context context) {
        this(context, null);
    }

    public ScheduleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findCalendars(this);
        applyState();
    }

    private void findCalendars(View view) {
        if (view instanceof MonthCalendarView && monthView == null) monthView = (MonthCalendarView) view;
        else if (view instanceof WeekCalendarView && weekView == null) weekView = (WeekCalendarView) view;
        else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) findCalendars(group.getChildAt(i));
        }
    }

    private void applyState() {
        if (monthView != null) monthView.setVisibility(open ? VISIBLE : GONE);
        if (weekView != null) weekView.setVisibility(open ? GONE : VISIBLE);
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
        applyState();
    }

    /** The signed days of the current month (day numbers). */
    public void setSignData(List<Integer> days) {
        signDays.clear();
        if (days != null) signDays.addAll(days);
        if (monthView != null) monthView.setSignData(signDays);
        if (weekView != null) weekView.setSignData(signDays);
    }

    /** Marks one more day of the current month as signed. */
    public void setSign(int day) {
        if (!signDays.contains(day)) signDays.add(day);
        if (monthView != null) monthView.addSignDay(day);
        if (weekView != null) weekView.addSignDay(day);
    }
}
