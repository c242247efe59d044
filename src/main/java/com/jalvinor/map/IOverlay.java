package com.jalvinor.map;

import android.content.Context;

/** One thing drawn on the map (a marker or a route) that can be moved, raised, turned or removed. */
public interface IOverlay {
    void remove();

    void setPosition(Location location);

    void zoomToSpan(Context context);

    Location getLocation();

    void setToTop();

    void setRotate(float rotate);
}
