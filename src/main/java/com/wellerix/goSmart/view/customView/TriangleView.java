/*
 * Draws a filled triangle inside the padded area, with its top edge spanning the full width and
 * its apex pointing down at the bottom centre. The size is taken in onSizeChanged, the path is
 * rebuilt in each onDraw, and the fill is white until setColor changes it.
 */
package com.wellerix.goSmart.view.customView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class TriangleView extends View {
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Path path = new Path();

    private int height, width;

    public TriangleView(Context context) {
        this(context, null);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);//抗锯齿
        path = new Path();
        paint.setColor(Color.WHITE);
    }

    public TriangleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        path = new Path();
        paint.setColor(Color.WHITE);
    }

    public TriangleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.WHITE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // reset leaves the current point at the origin, so the first edge starts from the top-left
        // corner before the padding offset is applied.
        path.reset();
        path.lineTo(width, 0);
        path.lineTo(width/2, height);
        path.close();
        path.offset(getPaddingLeft(), getPaddingTop());

        canvas.drawPath(path, paint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Subtracting padding keeps the triangle inside the content area; a view 100 px wide with
        // 10 px padding on each side gives width 80.
        height = h - getPaddingBottom() - getPaddingTop();
        width = w - getPaddingLeft() - getPaddingRight();
    }

    public void setColor(int color){
        paint.setColor(color);
        invalidate();
    }
}
