package com.privetix.gmat.view.wheel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Entries of the date wheels, as plain numbers without leading zeros ("2024", "3", "9").
 */
public class SelectTimeDataUtil {
    /** Years offered from the current one on. */
    private static final int YEARS = 5;

    public static List<String> getYear() {
        int year = Calendar.getInstance().get(Calendar.YEAR);
        return range(year, year + YEARS - 1);
    }

    public static List<String> getMonth() {
        return range(1, 12);
    }

    public static List<String> getDay() {
        return range(1, 31);
    }

    private static List<String> range(int from, int to) {
        List<String> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(String.valueOf(i));
        }
        return list;
    }
}
