/*
 * Plays an explosion for a view on an overlay that covers the activity's content. explode blocks
 * the view's clicks, captures it as a bitmap and lets the ParticleFactory turn that picture into
 * particles placed at the view's rectangle. It then runs a 600 ms animator whose progress both
 * shrinks and fades the view and is read by onDraw to move each particle. When the animator ends,
 * the particles are dropped and the InvokeMethod runs.
 */
package com.renrotro.guanjia.widget.particle;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * An overlay on the activity's window. A tap on a view given to addListener makes the view
 * shrink and fade while its particles fall, then runs the InvokeMethod. The view stays
 * unclickable until the caller restores it.
 */
public class ExplosionField extends View {
    /**
     * Milliseconds for progress to go from 0 to 1.
     */
    private static final long DURATION = 600;
    private final ParticleFactory factory;
    private final InvokeMethod invokeMethod;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Starts empty so onDraw draws nothing before an explosion, and the same empty array is set
     * again after one.
     */
    private Particle[] particles = new Particle[0];
    private float progress;

    public ExplosionField(Activity activity, ParticleFactory factory, InvokeMethod invokeMethod) {
        super(activity);
        this.factory = factory;
        this.invokeMethod = invokeMethod;
        ViewGroup root = activity.findViewById(Window.ID_ANDROID_CONTENT);
        // Added last at match-parent size, so it spans the content area and draws above the views
        // already in it.
        root.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public ExplosionField addListener(View view) {
        // setOnClickListener also makes the view clickable.
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                explode(v);
            }
        });
        return this;
    }

    public void explode(final View view) {
        // Turned off first so that a touch during the animation does not start another explosion.
        view.setClickable(false);
        Rect bound = new Rect();
        view.getGlobalVisibleRect(bound);
        int[] own = new int[2];
        getLocationOnScreen(own);
        // Subtracting the overlay's own on-screen position moves the rectangle into the overlay's
        // drawing coordinates, where the particles are placed.
        bound.offset(-own[0], -own[1]);
        // At least 1 by 1, since Bitmap.createBitmap rejects a zero width or height, as a view not
        // yet laid out would have.
        Bitmap picture = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(picture));
        particles = factory.generateParticles(picture, bound);
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Shared with onDraw, which moves every particle by this value on the redraw
                // requested below.
                progress = (float) animation.getAnimatedValue();
                view.setScaleX(1 - progress);
                view.setScaleY(1 - progress);
                view.setAlpha(1 - progress);
                invalidate();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Dropped before invokeMethod, so the overlay is empty whatever that call does.
                particles = new Particle[0];
                invalidate();
                invokeMethod.invokeMethod();
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (Particle particle : particles) particle.draw(canvas, paint, progress);
    }
}
