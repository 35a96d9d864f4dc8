/* Stand-in for the WheelPicker library: a wheel of days of the month. */
package com.aigestudio.wheelpicker.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.aigestudio.wheelpicker.WheelPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class WheelDayPicker extends WheelPicker {
    private int year = Calendar.getInstance().get(Calendar.YEAR);
    private int month = Calendar.getInstance().get(Calendar.MONTH) + 1;

    public WheelDayPicker(Context context) {
        this(context, null);
    }

    public WheelDayPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setYearAndMonth(year, month);
        setSelectedDay(Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
    }

    public int getSelectedDay() {
        return (Integer) getData().get(getCurrentItemPosition());
    }

    /** The days of that month; a selected day past its end moves to its last day. */
    public void setYearAndMonth(int year, int month) {
        this.year = year;
        this.month = month;
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        List<Integer> items = new ArrayList<>();
        for (int i = 1; i <= calendar.getActualMaximum(Calendar.DAY_OF_MONTH); i++) items.add(i);
        setData(items);
    }

    public void setYear(int year) {
        setYearAndMonth(year, month);
    }

    public void setMonth(int month) {
        setYearAndMonth(year, month);
    }

    public int getCurrentDay() {
        return getSelectedDay();
    }

    public void setSelectedDay(int value) {
        setSelectedItemPosition(getData().indexOf(value));
    }
}
