package com.renrotro.guanjia.widget.particle;

import android.graphics.Bitmap;
import android.graphics.Rect;

/**
 * Makes the particles of an explosion from a view's picture and its place on the screen.
 */
public abstract class ParticleFactory {
    public abstract Particle[] generateParticles(Bitmap bitmap, Rect bound);
}
