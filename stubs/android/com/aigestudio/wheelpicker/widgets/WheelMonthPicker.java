/* Stand-in for the WheelPicker library: a wheel of months. */
package com.aigestudio.wheelpicker.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.aigestudio.wheelpicker.WheelPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class WheelMonthPicker extends WheelPicker {
    public WheelMonthPicker(Context context) {
        this(context, null);
    }

    public WheelMonthPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        List<Integer> items = new ArrayList<>();
        for (int i = 1; i <= 12; i++) items.add(i);
        setData(items);
        setSelectedMonth(Calendar.getInstance().get(Calendar.MONTH) + 1);
    }

    public int getSelectedMonth() {
        return (Integer) getData().get(getCurrentItemPosition());
    }

    public void setSelectedMonth(int value) {
        setSelectedItemPosition(getData().indexOf(value));
    }
}
