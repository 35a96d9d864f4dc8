/*
 * Stand-in for the WheelPicker library (com.aigestudio.wheelpicker, not served by any registry).
 * It holds a list of items and the selected position, draws the selected item between its
 * neighbours, and moves the selection by one when the upper or lower part is tapped, reporting
 * each change to its OnItemSelectedListener.
 */
package com.aigestudio.wheelpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class WheelPicker extends View {
    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker picker, Object data, int position);
    }

    private List data = new ArrayList();
    private int selected;
    private OnItemSelectedListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(16 * context.getResources().getDisplayMetrics().density);
    }

    public void setData(List data) {
        this.data = data == null ? new ArrayList() : data;
        if (selected >= this.data.size()) selected = Math.max(0, this.data.size() - 1);
        invalidate();
    }

    public List getData() {
        return data;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public int getCurrentItemPosition() {
        return selected;
    }

    public void setSelectedItemPosition(int position) {
        if (position >= 0 && position < data.size()) {
            selected = position;
            invalidate();
        }
    }

    /** Moves the selection as a scroll by the user does, and reports it. */
    public void scrollTo(int position) {
        if (position < 0 || position >= data.size() || position == selected) return;
        selected = position;
        invalidate();
        if (listener != null) listener.onItemSelected(this, data.get(position), position);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            scrollTo(event.getY() < getHeight() / 3f ? selected - 1
                    : event.getY() > getHeight() * 2 / 3f ? selected + 1 : selected);
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float line = paint.getTextSize() * 1.8f, center = getHeight() / 2f;
        for (int i = -2; i <= 2; i++) {
            int p = selected + i;
            if (p < 0 || p >= data.size()) continue;
            paint.setColor(i == 0 ? Color.BLACK : Color.GRAY);
            canvas.drawText(String.valueOf(data.get(p)), getWidth() / 2f, center + i * line + paint.getTextSize() / 3, paint);
        }
    }
}
