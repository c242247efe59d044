/*
 * Forces this LinearLayout's height to the display height minus the system status bar height,
 * looked up through the platform "status_bar_height" dimension. It keeps the parent's height mode
 * and replaces only the size before normal LinearLayout measuring, so the parent's offered height
 * is ignored.
 */
package com.wellerix.goSmart.travel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * 描述： 高度为屏幕高度减去状态栏高度的LinearLayout
 */

public class FullLinearLayout extends LinearLayout {

    public FullLinearLayout(Context context) {
        super(context);
    }

    public FullLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FullLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // If the resource is not found, this stays -1 and the height becomes heightPixels + 1; for
        // example, a 1920px display with a 63px bar gives 1857.
        int statusBarHeight = -1;
        //获取status_bar_height资源的ID
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            //根据资源ID获取响应的尺寸值
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }

        //屏幕高度减去状态栏高度
        int realScreenHeight = getResources().getDisplayMetrics().heightPixels - statusBarHeight;

        //获取heightMode
        int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
        //重新计算控件的高
        int heightSpecSize = View.MeasureSpec.makeMeasureSpec(realScreenHeight, heightMode);
        super.onMeasure(widthMeasureSpec, heightSpecSize);
    }
}
