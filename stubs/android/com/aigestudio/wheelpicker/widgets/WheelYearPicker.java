/* Stand-in for the WheelPicker library: a wheel of years. */
package com.aigestudio.wheelpicker.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.aigestudio.wheelpicker.WheelPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * This stub fixes the years at 1900 to 2100, whereas the library's year wheel lets its range be
 * set.
 */
public class WheelYearPicker extends WheelPicker {
    public WheelYearPicker(Context context) {
        this(context, null);
    }

    public WheelYearPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        List<Integer> items = new ArrayList<>();
        for (int i = 1900; i <= 2100; i++) items.add(i);
        setData(items);
        setSelectedYear(Calendar.getInstance().get(Calendar.YEAR));
    }

    public int getSelectedYear() {
        return (Integer) getData().get(getCurrentItemPosition());
    }

    public void setSelectedYear(int value) {
        setSelectedItemPosition(getData().indexOf(value));
    }
}
