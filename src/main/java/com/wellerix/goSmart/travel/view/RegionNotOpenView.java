/*
 * A horizontal LinearLayout that inflates region_not_open_view as its own children when it is
 * constructed. It has only the one-argument Context constructor, so it is built in code rather
 * than from XML attributes.
 */
package com.wellerix.goSmart.travel.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.wellerix.goSmart.R;

/**
 * 描述： 城市未开通
 */

public class RegionNotOpenView extends LinearLayout {

    public Context context;

    public RegionNotOpenView(Context context) {
        super(context);
        this.context = context;
        inflateLayout(context);
    }

    /**
     * Declared final so the constructor's call cannot be overridden by a subclass.
     */
    public final void inflateLayout(Context context) {
        setOrientation(LinearLayout.HORIZONTAL);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.region_not_open_view, this);
    }
}
