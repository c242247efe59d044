/*
 * Draws outlined text by pairing the visible text view with a second TextView built from the same
 * attributes, whose paint draws glyph outlines in the stroke colour and width. Each measure copies
 * the current text to the outline view and measures it with the same specs. Layout gives the
 * outline view the same bounds. Each draw paints the outline first, so the normal text lands on
 * top of it and the outline shows around the glyphs.
 */
package com.selvotor.commonbase.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.selvotor.commonbase.R;

public class StrokeTextView extends AppCompatTextView {

    public TextView strokeText = null;

    public StrokeTextView(Context context) {
        this(context, null);
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StrokeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        strokeText = new TextView(context, attrs, defStyle);

        applyStrokeAttributes(attrs);
    }

    private void applyStrokeAttributes(AttributeSet attrs) {
        // 取得自訂的 XML 屬性
        TypedArray attributes = getContext().obtainStyledAttributes(attrs, R.styleable.StrokeTextView);
        // The defaults are a white outline and a width of 2, read as raw pixels because
        // getDimension returns a default value unconverted.
        int strokecolor = attributes.getColor(R.styleable.StrokeTextView_stroke_color, Color.WHITE);
        float strokewidth = attributes.getDimension(R.styleable.StrokeTextView_stroke_width, 2);
        attributes.recycle();

        TextPaint paint = strokeText.getPaint();
        paint.setStrokeWidth(strokewidth); //設置線寬
        paint.setStyle(Paint.Style.STROKE); //設置空心

        strokeText.setTextColor(strokecolor);
        // Gravity is copied once, here. Later changes to this view's gravity or text style are not
        // mirrored; only the text is copied on each measure.
        strokeText.setGravity(getGravity());
    }

    @Override
    public void onDraw(Canvas canvas) {
        strokeText.draw(canvas);

        super.onDraw(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        CharSequence strokeCharSeq = strokeText.getText();
        if (strokeCharSeq == null || !strokeCharSeq.equals(getText())) {
            strokeText.setText(getText());

            // Redraws so the new outline text appears.
            postInvalidate();
        }

        strokeText.measure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        strokeText.layout(left, top, right, bottom);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);

        strokeText.setLayoutParams(params);
    }
}
