/*
 * Punches a row of white circles into the top and bottom edges, giving a perforated coupon border.
 * onSizeChanged works out how many holes fit and the leftover width, and onDraw centres each
 * circle on y = 0 and y = height so only half of it falls inside the view.
 */
package com.wellerix.goSmart.view.customView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CouponDisplayView extends LinearLayout {

    public float holeGap = 8f;//间距
    public int holeCount;
    public Paint paint;
    public float edgeOffset;
    public float holeRadius = 10f;//半径

    public CouponDisplayView(Context context) {
        this(context, null);
    }

    public CouponDisplayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setDither(true);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
    }

    public CouponDisplayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setDither(true);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // holeCount stays 0 until the first size change, so nothing is drawn before layout.
        for (int i = 0; i < holeCount; i++) {
            float cy = 0;
            // Half of the leftover width goes before the first hole; with w = 100 the centres fall
            // at 22, 50 and 78.
            float cx = holeGap + holeRadius + edgeOffset / 2 + (holeGap + 2 * holeRadius) * i;
            canvas.drawCircle(cx, cy, holeRadius, paint);
            canvas.drawCircle(cx, getHeight(), holeRadius, paint);
        }

    }


    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // The offset is kept from the first size change and only recomputed while it is still
        // zero.
        if (edgeOffset == 0) {
            edgeOffset = ((int) (w - holeGap)) % (holeGap + 2 * holeRadius);

        }

        // With w = 100, gap 8 and radius 10: 92 / 28 gives 3 holes, and 92 % 28 leaves offset 8.
        holeCount = (int) ((w - holeGap) / (holeGap + 2 * holeRadius));
    }
}
