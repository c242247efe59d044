// Stand-in for SpinKit (com.github.ybq.android.spinkit, not served on Maven Central): only the members this app calls.
package com.github.ybq.android.spinkit.style;

import android.graphics.Canvas;
import android.graphics.Rect;

import com.github.ybq.android.spinkit.sprite.Sprite;

/** Twelve dots on a ring; a wave of size and opacity runs round it once a cycle. */
public class Circle extends Sprite {
    private static final int DOTS = 12;

    @Override
    protected void drawFrame(Canvas canvas, float progress) {
        Rect b = getBounds();
        int size = Math.min(b.width(), b.height());
        if (size <= 0) return;
        float cx = b.exactCenterX();
        float cy = b.exactCenterY();
        float dotRadius = size / 14f;
        float ring = size / 2f - dotRadius;
        int baseAlpha = paint.getAlpha();
        for (int i = 0; i < DOTS; i++) {
            // Phase 0 is the dot at the head of the wave; it fades and shrinks behind it.
            float phase = ((progress * DOTS - i) % DOTS + DOTS) % DOTS / DOTS;
            float scale = 1f - phase;
            double angle = 2 * Math.PI * i / DOTS - Math.PI / 2;
            paint.setAlpha((int) (baseAlpha * (0.25f + 0.75f * scale)));
            canvas.drawCircle(cx + (float) (ring * Math.cos(angle)), cy + (float) (ring * Math.sin(angle)),
                    dotRadius * (0.4f + 0.6f * scale), paint);
        }
        paint.setAlpha(baseAlpha);
    }
}
