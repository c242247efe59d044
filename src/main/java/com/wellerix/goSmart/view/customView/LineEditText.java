/*
 * EditText that draws a one-pixel gray underline across its bottom edge after the normal text
 * drawing.
 */
package com.wellerix.goSmart.view.customView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.selvotor.commonbase.R;

public class LineEditText extends AppCompatEditText {

    public Paint linePaint;

    public LineEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint = new Paint();
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(this.getResources().getColor(R.color.text_gray));//画笔颜色
        linePaint.setAntiAlias(true);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        getLineCount();
        getLineHeight();

        // Using height minus one keeps the line on the last pixel row inside the view bounds.
        canvas.drawLine(0, getHeight() - 1, getWidth() - 1, getHeight() - 1, linePaint);
    }
}
