/*
 * A date picker of three WheelViews for year, month and day, filled from SelectTimeDataUtil lists
 * and preset to the current date. setSelectTime reads a hyphen-separated string, and getSelectTime
 * writes the current items in that same form.
 */
package com.privetix.gmat.view.wheel;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.privetix.gmat.R;

import java.util.Calendar;
import java.util.List;

public class SelectedTimeView extends RelativeLayout {

    private WheelView wvYear;
    private WheelView wvMonth;
    private WheelView wvDay;
    private List<String> yearData;
    private List<String> monthData;
    private List<String> dayData;


    public SelectedTimeView(Context context) {
        this(context, null);
    }

    public SelectedTimeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SelectedTimeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // With this as root the layout is attached directly, so view is this view.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_select_time,this);
        wvYear = view.findViewById(R.id.wv_year);
        wvMonth = view.findViewById(R.id.wv_month);
        wvDay = view.findViewById(R.id.wv_day);
        yearData = SelectTimeDataUtil.getYear();
        monthData = SelectTimeDataUtil.getMonth();
        dayData = SelectTimeDataUtil.getDay();

        wvYear.setEntries(yearData);
        wvMonth.setEntries(monthData);
        wvDay.setEntries(dayData);
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar months count from zero, so the first month gives 0 + 1 = "1"; values are
        // unpadded and matched only by exact string equality.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        setDefaultSelectIndex(String.valueOf(year),String.valueOf(month),String.valueOf(day));
    }

    /**
     * Each loop selects the first equal entry and stops; with no match that wheel keeps its index.
     * The day is not checked against the month.
     */
    private void setDefaultSelectIndex(String year, String month, String day) {
        for (int i = 0; i < yearData.size(); i++) {
            if (TextUtils.equals(year,yearData.get(i))){
                wvYear.setCurrentIndex(i);
                break;
            }
        }
        for (int i = 0; i < monthData.size(); i++) {
            if (TextUtils.equals(month,monthData.get(i))){
                wvMonth.setCurrentIndex(i);
                break;
            }
        }
        for (int i = 0; i < dayData.size(); i++) {
            if (TextUtils.equals(day,dayData.get(i))){
                wvDay.setCurrentIndex(i);
                break;
            }
        }
    }

    public void setSelectTime(String time){
        // "a-b-c" gives three parts; fewer parts change nothing, extra parts are ignored, and null
        // throws.
        String[] split = time.split("-");
        if (split.length > 2){
            setDefaultSelectIndex(split[0],split[1],split[2]);
        }
    }

    public String getSelectTime() {
        return String.format("%s-%s-%s", wvYear.getCurrentItem(), wvMonth.getCurrentItem(), wvDay.getCurrentItem());
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Called on every intercept check, this stops ancestors from taking the rest of the
        // gesture away from the wheels.
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.onInterceptTouchEvent(ev);
    }
}
