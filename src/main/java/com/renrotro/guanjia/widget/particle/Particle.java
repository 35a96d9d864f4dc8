package com.renrotro.guanjia.widget.particle;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * One dot of an explosion, drawn at its place for the animation's progress (0 to 1).
 */
public abstract class Particle {
    protected final int color;
    protected float x, y;

    protected Particle(int color, float x, float y) {
        this.color = color;
        this.x = x;
        this.y = y;
    }

    public abstract void draw(Canvas canvas, Paint paint, float progress);
}
