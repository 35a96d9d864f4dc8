/* Stand-in for the WheelPicker library: a wheel of days of the month. */
package com.aigestudio.wheelpicker.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.aigestudio.wheelpicker.WheelPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class WheelDayPicker extends WheelPicker {
    public WheelDayPicker(Context context) {
        this(context, null);
    }

    public WheelDayPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        List<Integer> items = new ArrayList<>();
        for (int i = 1; i <= 31; i++) items.add(i);
        setData(items);
        setSelectedDay(Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
    }

    public int getSelectedDay() {
        return (Integer) getData().get(getCurrentItemPosition());
    }

    public void setSelectedDay(int value) {
        setSelectedItemPosition(getData().indexOf(value));
    }
}
