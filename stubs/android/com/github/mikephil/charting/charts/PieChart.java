/* Stand-in for MPAndroidChart 3.x (com.github.mikephil.charting, not served by any registry). A chart is a renderer: it keeps the data it is given and draws it plainly. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

public class PieChart extends Chart<PieData> {
    private CharSequence centerText = "";
    private boolean drawSliceText = true;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCenterText(CharSequence text) {
        centerText = text;
    }

    public CharSequence getCenterText() {
        return centerText;
    }

    public void setDrawSliceText(boolean enabled) {
        drawSliceText = enabled;
    }

    /**
     * Ignored here, whereas the library lets the user turn the pie by dragging.
     */
    public void setRotationEnabled(boolean enabled) {
    }

    @Override
    protected void drawData(Canvas canvas) {
        PieDataSet set = data.getDataSets().get(0);
        float total = 0;
        for (PieEntry e : set.getValues()) total += e.getY();
        float size = Math.min(getWidth(), getHeight()) - 20;
        RectF oval = new RectF((getWidth() - size) / 2, 10, (getWidth() + size) / 2, 10 + size);
        float start = 0;
        for (int i = 0; i < set.getEntryCount() && total > 0; i++) {
            float sweep = 360 * set.getEntryForIndex(i).getY() / total;
            paint.setColor(set.getColor(i));
            canvas.drawArc(oval, start, sweep, true, paint);
            start += sweep;
        }
        paint.setColor(Color.BLACK);
        String[] lines = centerText.toString().split("\n");
        for (int i = 0; i < lines.length; i++) canvas.drawText(lines[i], oval.centerX() - 30, oval.centerY() + i * 14, paint);
    }
}
