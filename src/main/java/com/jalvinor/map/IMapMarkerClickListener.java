/*
 * Callback for marker taps; implementers may also build a custom marker view, which is null by
 * default.
 */
package com.jalvinor.map;

import android.view.View;

public interface IMapMarkerClickListener {
    void onClickMarker(ShowInfoWindowData infoWindowData);

    /**
     * 客户端可以实现这个方法，返回一个View对象。默认返回null。
     */
    default View createMarkerView(ShowInfoWindowData infoWindowData){
        return null;
    }

}
