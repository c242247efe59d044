/*
 * Draws a pulsing circle centred in the view. Its radius moves one pixel per frame between a third
 * of the measured width and half the smaller side, and the circle fades as it grows. A
 * Choreographer frame callback posted on attach invalidates the view and reposts itself each
 * frame, so drawing continues until detach removes the callback. onDraw both paints the circle and
 * advances the radius.
 */
package com.selvotor.commonbase.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Choreographer;
import android.view.View;

import display.DisplayUtils;

public class WaterRippleView extends View {

    /**
     * Static, so every instance shares it and the last instance measured overwrites it; drawing
     * uses the per-view viewMinRadius.
     */
    public static int minRadius = 0;

    private int viewMinRadius = 0;

    public int radius = 0;
    public float centerX;
    public float centerY;

    /**
     * Direction of the pulse: true grows the radius and false shrinks it; onDraw flips it at the
     * two limits.
     */
    public boolean expanding = true;

    public Paint fillPaint;
    public Paint strokePaint;
    public Choreographer.FrameCallback frameCallback;

    public WaterRippleView(Context context) {
        this(context, null);
    }

    public WaterRippleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaterRippleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initRipple();
    }

    public final void initRipple() {
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(0x8EC4E6);

        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(DisplayUtils.dpToPx(1.0F));
        strokePaint.setColor(0x13FFFFFF);

        // Each frame calls runFrame, which reposts this same callback through scheduleFrame and
        // keeps the loop alive one frame at a time.
        frameCallback = new Choreographer.FrameCallback() {
            @Override
            public void doFrame(long frameTimeNanos) {
                runFrame(WaterRippleView.this);
            }
        };
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        centerX = getWidth() / 2;
        centerY = getHeight() / 2;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The smallest radius comes from the measured width, since getWidth() still holds the
        // previous layout's width here. Each measure also restarts the pulse at the smallest radius.
        minRadius = getMeasuredWidth() / 3;
        viewMinRadius = minRadius;
        radius = viewMinRadius;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        start();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        stop();
    }

    public static void runFrame(WaterRippleView frameClass) {
        frameClass.scheduleFrame();
    }

    // 畫面更新
    public final void scheduleFrame() {
        invalidate();

        Choreographer.getInstance().postFrameCallback(frameCallback);
    }

    public void start() {
        scheduleFrame();
    }

    public void stop() {
        Choreographer.getInstance().removeFrameCallback(frameCallback);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        setBackgroundColor(Color.TRANSPARENT);

        // In a 300 by 300 view the radius ranges from 100 to 150, so the alpha falls from 50 to 0.
        // setAlpha replaces the alpha part of each paint's colour on every frame.
        float percent = 150 * (float) radius / (float) getMaxRadius();   //150 的目的就是讓漸變的透明度是漸變的 150->0
        fillPaint.setAlpha((int) (150 - percent));
        strokePaint.setAlpha((int) (150 - percent));

        canvas.drawCircle(centerX, centerY, radius, fillPaint);
        canvas.drawCircle(centerX, centerY, radius, strokePaint);

        // Both limits are checked before the step. The radius therefore climbs to the maximum,
        // turns, walks back down to the minimum, and turns again.
        if (radius >= getMaxRadius()) {
            expanding = false;
        }

        if (radius <= viewMinRadius) {
            expanding = true;
        }

        if (expanding) {
            radius++;
        } else {
            radius--;
        }
    }

    private int getMaxRadius() {
        if (getWidth() > getHeight()) {
            return getHeight() / 2;
        }
        return getWidth() / 2;
    }
}
