/*
 * Text view that draws a rounded stroke border around its text. The constructor reads stroke
 * width, corner radius and color from XML attributes and sets a small default padding on any side
 * left at zero. Each onDraw paints the text first and then the border, inset so the whole line
 * stays inside the view. By default the border takes the current text color.
 */
package com.zaltelio.uikit;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

public class BorderTextView extends AppCompatTextView {

    public Paint borderPaint;
    public int strokeWidth;
    public int cornerRadius;
    public int strokeColor;
    public RectF borderRect;
    public boolean followTextColor;

    public BorderTextView(final Context context) {
        this(context, null);
    }

    public BorderTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BorderTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        borderPaint = new Paint();
        DisplayMetrics dm = context.getResources().getDisplayMetrics();

        // The defaults of 1dp stroke and 2dp radius are converted to pixels, and the attributes
        // below override them; at density 3, 1dp gives 3px.
        strokeWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.0f, dm);
        cornerRadius = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2.0f, dm);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BorderTextView);
        strokeWidth = a.getDimensionPixelSize(R.styleable.BorderTextView_strokeWidth, strokeWidth);
        cornerRadius = a.getDimensionPixelSize(R.styleable.BorderTextView_roundCornerRadius, cornerRadius);
        // The fallback color 0 is transparent, but because followTextColor defaults to true,
        // onDraw replaces it with the text color.
        strokeColor = a.getColor(R.styleable.BorderTextView_strokeColor, 0);
        followTextColor = a.getBoolean(R.styleable.BorderTextView_followTextColor,true);
        a.recycle();

        borderRect = new RectF();

        int left = getPaddingLeft();
        int right = getPaddingRight();
        int top = getPaddingTop();
        int bottom = getPaddingBottom();

        // Only zero padding is replaced, with 3dp horizontally and 1dp vertically; padding set
        // explicitly is kept.
        if (left == 0) left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3.0f, dm);
        if (right == 0) right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3.0f, dm);
        if (top == 0) top = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.0f, dm);
        if (bottom == 0) bottom = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.0f, dm);

        setPadding(left, top, right, bottom);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setAntiAlias(true);
        borderPaint.setStrokeWidth(strokeWidth);
        // The text color is read again on every draw, so the border follows text color state
        // changes; this overwrites the stored strokeColor, so an XML strokeColor has no effect
        // while followTextColor is on.
        if (followTextColor && strokeColor != this.getCurrentTextColor()){
            strokeColor = this.getCurrentTextColor();
        }
        borderPaint.setColor(strokeColor);

        // Every side is inset by half the stroke. With
        // width 100 and stroke 2, the rect spans 1 to 99.
        borderRect.left = borderRect.top = strokeWidth * 0.5f;
        borderRect.right = getMeasuredWidth() - strokeWidth * 0.5f;
        borderRect.bottom = getMeasuredHeight() - strokeWidth * 0.5f;

        canvas.drawRoundRect(borderRect, cornerRadius, cornerRadius, borderPaint);
    }
}
