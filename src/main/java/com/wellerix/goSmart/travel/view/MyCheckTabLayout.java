/*
 * Adds no behavior to TabLayout: each constructor only forwards to the matching TabLayout
 * constructor, so tabs are measured, drawn and handled exactly as in the superclass.
 */
package com.wellerix.goSmart.travel.view;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

public class MyCheckTabLayout extends TabLayout {
    public MyCheckTabLayout(Context context) {
        super(context);
    }

    public MyCheckTabLayout(Context context,AttributeSet attrs){
        super(context,attrs);
    }
    public MyCheckTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
