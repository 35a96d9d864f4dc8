/* Stand-in for MPAndroidChart 3.x (com.github.mikephil.charting, not served by any registry). A chart is a renderer: it keeps the data it is given and draws it plainly. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;

/** Plots the first data set over x and y axes; the bars or the line come from the subclass. */
public abstract class BarLineChartBase<T extends ChartData<?>> extends Chart<T> {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(), axisRight = new YAxis();

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    /**
     * These setters do nothing in this stub, whereas in the library they switch the grid
     * background, the border, double-tap zoom, scaling and pinch zoom.
     */
    public void setDrawGridBackground(boolean enabled) {
    }

    public void setDrawBorders(boolean enabled) {
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setScaleXEnabled(boolean enabled) {
    }

    public void setScaleYEnabled(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    @Override
    protected void drawData(Canvas canvas) {
        // Only the first data set is drawn, and the y scale always runs from zero to the largest
        // value, or to 1 when no value is positive. The library draws every set and follows the
        // axis settings, such as setAxisMinimum.
        DataSet<? extends Entry> set = data.getDataSets().get(0);
        int n = set.getEntryCount();
        if (n == 0) return;
        float max = 0;
        for (int i = 0; i < n; i++) max = Math.max(max, set.getEntryForIndex(i).getY());
        if (max <= 0) max = 1;
        float left = 40, bottom = getHeight() - 30, top = 10, step = (getWidth() - left - 10) / n;
        paint.setColor(Color.DKGRAY);
        canvas.drawLine(left, bottom, getWidth() - 10, bottom, paint);
        canvas.drawText(axisLeft.getFormattedLabel(max), 2, top + 10, paint);
        for (int i = 0; i < n; i++) {
            Entry e = set.getEntryForIndex(i);
            float cx = left + step * (i + 0.5f), y = bottom - (bottom - top) * e.getY() / max;
            paint.setColor(Color.DKGRAY);
            canvas.drawText(xAxis.getFormattedLabel(e.getX()), cx - step / 3, getHeight() - 12, paint);
            paint.setColor(set.getColor(i));
            drawEntry(canvas, set, i, cx, y, bottom, step);
            if (isDrawMarkersEnabled() || set.isDrawValuesEnabled()) {
                paint.setColor(Color.BLACK);
                canvas.drawText(axisLeft.getFormattedLabel(e.getY()), cx - step / 4, y - 4, paint);
            }
        }
    }

    protected abstract void drawEntry(Canvas canvas, DataSet<? extends Entry> set, int index, float x, float y, float bottom, float step);
}
