/*
 * Callback for taps on a map info window, which may also supply that window's own view.
 */
package com.jalvinor.map;

import android.view.View;

public interface IMapInfoWindowClickListener {

    void onClickMapInfoWindow(ShowInfoWindowData infoWindowData);

    default View createInfoWindowView(ShowInfoWindowData infoWindowData) {
        return null;
    }
}
