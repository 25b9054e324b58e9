// Stand-in for the jeek calendar widget (a local module, not served by any registry): only the members this app calls.
package com.jeek.calendar.widget.calendar;

/**
 * One cell of a month grid: type 0 is a day of the month, -1 a leading cell from the month
 * before (blank in the grid, empty mapDate); mapDate is "yyyy-MM-dd"; markType is free for the
 * caller (0 = unmarked).
 */
public class TimeBean {
    private int year;
    private int month;
    private int day;
    private int type;
    private int markType;
    private String mapDate;

    public TimeBean(int year, int month, int day, int type, String mapDate) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.type = type;
        this.mapDate = mapDate;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getMarkType() {
        return markType;
    }

    public void setMarkType(int markType) {
        this.markType = markType;
    }

    public String getMapDate() {
        return mapDate;
    }

    public void setMapDate(String mapDate) {
        this.mapDate = mapDate;
    }
}
