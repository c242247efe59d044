/*
 * Centered banner: a LinearLayout that creates one centered TextView whose background color, text
 * color, text and size come from XML attributes. When unset, these fall back to a white
 * background, grey text and a 12dp size.
 */
package com.zaltelio.uikit;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import display.DisplayUtils;

public class TipView extends LinearLayout {

    public int backgroundColor;
    public int textColor;
    public int textSize;
    public String text;
    public TextView textView;
    public Context context;
    public int dismissDelay = 2000;
    public Handler handler = new Handler();

    public TipView(Context context) {
        this(context, null);
    }

    public TipView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TipView);
        backgroundColor = a.getColor(R.styleable.TipView_tipBackgroundColor, Color.parseColor("#ffffff"));
        textColor = a.getColor(R.styleable.TipView_tipTextColor, Color.parseColor("#666666"));
        // getString returns null when tipText is unset, so the TextView starts empty.
        text = a.getString(R.styleable.TipView_tipText);
        // The 12dp default is converted to pixels to match getDimensionPixelSize, and initView
        // applies it to the paint as a raw pixel size.
        textSize = a.getDimensionPixelSize(R.styleable.TipView_tipTextSize, DisplayUtils.dp2px(context, 12.0F));
        a.recycle();
        initView();
    }

    public final void initView() {
        setGravity(Gravity.CENTER);
        setBackgroundColor(backgroundColor);

        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.getPaint().setTextSize(textSize);
        textView.setTextColor(textColor);
        textView.setText(text);
        addView(textView);
    }
}
