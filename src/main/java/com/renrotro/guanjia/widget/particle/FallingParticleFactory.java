/*
 * Cuts the view's rectangle into 8-pixel squares. Each square takes the colour of the picture's
 * pixel at its top-left corner and gets a random fall and sideways drift. The squares move
 * linearly with progress while their alpha runs down to 0.
 */
package com.renrotro.guanjia.widget.particle;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import java.util.Random;

/**
 * Particles that take the view's colours and fall while they fade.
 */
public class FallingParticleFactory extends ParticleFactory {
    private static final int SIZE = 8;
    private final Random random = new Random();

    @Override
    public Particle[] generateParticles(Bitmap bitmap, Rect bound) {
        // Whole cells only, at least one each way: a 100 by 30 bound gives 12 columns and 3 rows,
        // so 36 particles.
        int columns = Math.max(1, bound.width() / SIZE), rows = Math.max(1, bound.height() / SIZE);
        Particle[] particles = new Particle[columns * rows];
        for (int r = 0; r < rows; r++) {
            for (int c = 0; c < columns; c++) {
                // Clamped so that the sample stays inside the bitmap when the bound is larger than
                // the bitmap.
                int px = Math.min(bitmap.getWidth() - 1, c * SIZE), py = Math.min(bitmap.getHeight() - 1, r * SIZE);
                int color = bitmap.getPixel(px, py);
                // A fully transparent pixel gets a fixed opaque colour, so the particle can still
                // be seen.
                if (Color.alpha(color) == 0) color = Color.rgb(0x1B, 0xA2, 0xE1);
                // The fall is 1 to 2 bound heights and the drift stays within a quarter height
                // either way: a height of 40 gives a fall of 40 to 80 and a drift of -10 to 10.
                particles[r * columns + c] = new Falling(color, bound.left + c * SIZE, bound.top + r * SIZE,
                        bound.height() * (1 + random.nextFloat()), (random.nextFloat() - 0.5f) * bound.height() / 2);
            }
        }
        return particles;
    }

    private static class Falling extends Particle {
        private final float fall, drift;

        Falling(int color, float x, float y, float fall, float drift) {
            super(color, x, y);
            this.fall = fall;
            this.drift = drift;
        }

        @Override
        public void draw(Canvas canvas, Paint paint, float progress) {
            paint.setColor(color);
            // Set after setColor, which also sets alpha; at progress 0.5 the alpha is 127.
            paint.setAlpha((int) (255 * (1 - progress)));
            canvas.drawRect(x + drift * progress, y + fall * progress, x + drift * progress + SIZE, y + fall * progress + SIZE, paint);
        }
    }
}
