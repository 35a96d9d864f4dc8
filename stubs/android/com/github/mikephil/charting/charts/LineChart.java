/* Stand-in for MPAndroidChart 3.x (com.github.mikephil.charting, not served by any registry). A chart is a renderer: it keeps the data it is given and draws it plainly. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;

public class LineChart extends BarLineChartBase<LineData> {
    private float lastX, lastY;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawEntry(Canvas canvas, DataSet<? extends Entry> set, int index, float x, float y, float bottom, float step) {
        canvas.drawCircle(x, y, 4, paint);
        if (index > 0) canvas.drawLine(lastX, lastY, x, y, paint);
        lastX = x;
        lastY = y;
    }
}
