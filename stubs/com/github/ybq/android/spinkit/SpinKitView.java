// Stand-in for SpinKit (com.github.ybq.android.spinkit, not served on Maven Central): only the members this app calls.
package com.github.ybq.android.spinkit;

import android.content.Context;
import android.graphics.Color;
import android.widget.ProgressBar;

import com.github.ybq.android.spinkit.sprite.Sprite;
import com.github.ybq.android.spinkit.style.Circle;

/** An indeterminate ProgressBar drawn by a Sprite in one colour. */
public class SpinKitView extends ProgressBar {
    private int color = Color.WHITE;
    private Sprite sprite;

    public SpinKitView(Context context) {
        super(context);
        setIndeterminate(true);
        setIndeterminateDrawable(new Circle());
    }

    /** Colours the current sprite and any sprite set later. */
    public void setColor(int color) {
        this.color = color;
        if (sprite != null) sprite.setColor(color);
    }

    public void setIndeterminateDrawable(Sprite d) {
        super.setIndeterminateDrawable(d);
        sprite = d;
        if (d != null) {
            d.setColor(color);
            if (getVisibility() == VISIBLE) d.start();
        }
    }
}
