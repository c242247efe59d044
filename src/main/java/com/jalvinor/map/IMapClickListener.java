package com.jalvinor.map;

/**
 * Receives the tapped point's latitude and longitude as a Location.
 */
public interface IMapClickListener {
    /**
     *
     * @param location 点击地点的经纬度
     */
    void onMapClick(Location location);
}
