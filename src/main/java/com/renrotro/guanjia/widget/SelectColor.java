/*
 * Paints a hue ring with a disk in its middle and turns touches on it into colours. Each touch is
 * mapped to a hue by colorAt, stored as the disk's paint colour and redrawn, then handed to the
 * listener as red, green and blue parts. All sizes come from the view's current bounds on each
 * draw.
 */
package com.renrotro.guanjia.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A colour wheel: touching the ring picks the hue at that angle, at full saturation and
 * brightness. Moving reports onMoveColor, lifting the finger onColorChanged.
 */
public class SelectColor extends View {
    public interface OnColorChangedListenner {
        void onColorChanged(int r, int g, int b);

        void onMoveColor(int r, int g, int b);
    }

    /**
     * The sweep order is chosen to fit colorAt's 360 - angle: the gradient runs clockwise on
     * screen while HSV hue rises counter-clockwise. Red at both ends closes the ring without a
     * seam.
     */
    private static final int[] HUES = {Color.RED, Color.MAGENTA, Color.BLUE, Color.CYAN, Color.GREEN, Color.YELLOW, Color.RED};
    private final Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint center = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnColorChangedListenner listenner;

    public SelectColor(Context context) {
        this(context, null);
    }

    public SelectColor(Context context, AttributeSet attrs) {
        super(context, attrs);
        ring.setStyle(Paint.Style.STROKE);
        // Hue 0 at the start, which is the colour of the ring's rightmost point.
        center.setColor(Color.RED);
    }

    public void setOnColorChangedListenner(OnColorChangedListenner listenner) {
        this.listenner = listenner;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 200 dp is used as the size unless the parent's spec fixes or limits it.
        int size = (int) (200 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = Math.min(cx, cy);
        // A stroke of r/4 centred on radius 7r/8 spans 3r/4 to r, so the ring touches the view's
        // edge; r = 100 gives a 25 px band from 75 to 100.
        ring.setStrokeWidth(r / 4);
        ring.setShader(new SweepGradient(cx, cy, HUES, null));
        canvas.drawCircle(cx, cy, r * 7 / 8, ring);
        canvas.drawCircle(cx, cy, r / 3, center);
    }

    /** The colour of the ring at a point: its angle around the centre gives the hue. */
    public int colorAt(float x, float y) {
        // Only the angle counts, so any point in the view gives a hue. Screen y grows downward, so
        // atan2 gives clockwise degrees in (-180, 180].
        double angle = Math.toDegrees(Math.atan2(y - getHeight() / 2f, x - getWidth() / 2f));
        // Brings the value into [0, 360): a point straight below gives angle 90 and hue 270, and a
        // point straight above gives -90, so 450 % 360 = 90.
        float hue = (float) ((360 - angle) % 360);
        return Color.HSVToColor(new float[]{hue, 1f, 1f});
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int color = colorAt(event.getX(), event.getY());
        center.setColor(color);
        invalidate();
        if (listenner != null) {
            // Only lifting the finger counts as the choice; down, move and any other action report
            // onMoveColor.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                listenner.onColorChanged(Color.red(color), Color.green(color), Color.blue(color));
            } else {
                listenner.onMoveColor(Color.red(color), Color.green(color), Color.blue(color));
            }
        }
        // Returning true keeps the rest of the gesture coming to this view.
        return true;
    }
}
