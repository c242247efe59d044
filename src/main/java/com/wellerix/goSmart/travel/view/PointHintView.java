/*
 * A LinearLayout holding a publicly assigned TextView, into which setPlaceName writes the given
 * place name. The constructor passes a null context, and placeNameView must be assigned before
 * setPlaceName is called.
 */
package com.wellerix.goSmart.travel.view;

import android.annotation.SuppressLint;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 描述： 显示地点名称的提示view
 */

@SuppressLint("ViewConstructor")
public class PointHintView extends LinearLayout{
    /**
     * 显示地点名称的view
     */
    public TextView placeNameView;

    /**
     * 设置地点名称
     * @param placeName 需要设置的地点名
     */
    public void setPlaceName(String placeName){
        placeNameView.setText(placeName);
    }

    protected PointHintView() {
        super(null);
    }
}
