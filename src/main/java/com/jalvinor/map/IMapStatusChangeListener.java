package com.jalvinor.map;

/** Camera moves of a map: when one starts, and where the map centre is when it ends. */
public interface IMapStatusChangeListener {
    void onMapStatusChangeStart();

    void onMapStatusChangeFinish(Location center);
}
