/*
 * Mutable data holder passed to marker and info-window callbacks. It carries a custom view, its
 * location, a default display height, an optional overlay layer, caller data, a marker index and
 * an info-window view.
 */
package com.jalvinor.map;

import android.view.View;

public class ShowInfoWindowData {
    /**
     * Stays null until setMarkerIndex is called, because no constructor assigns it.
     */
    private String markerIndex;//marker index

    public View getView() {
        return view;
    }

    public void setView(View view) {
        this.view = view;
    }

    private View    view;//自定义view
    private Location location;//点地址经纬度
    private int      height;//自定义view 高度

    /**
     * This getter uses a lowercase z, unlike setZIndex, and returns null when no layer was given.
     */
    public Float getzIndex() {
        return zIndex;
    }

    public void setZIndex(Float zIndex) {
        this.zIndex = zIndex;
    }

    private Float zIndex;

    public View getInfoWindow() {
        return infoWindow;
    }

    /**
     * Only the six-argument constructor sets this field and there is no setter, so it is null
     * otherwise.
     */
    private View infoWindow;


    private Object data;

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    /**
     * Each shorter constructor delegates to the six-argument one and passes null for zIndex, data
     * or infoWindow when they are not supplied.
     */
    public ShowInfoWindowData(View view, Location location, int height) {
        this(view,location,height,null,null,null);
    }


    public ShowInfoWindowData(View view, Location location, int height, Object data) {
        this(view,location,height,null,data,null);
    }

    /**
     * @param height     用于infoWindow图层显示默认高度。
     * @param zIndex     用于设置覆盖层的层级。
     */
    public ShowInfoWindowData(View view, Location location, int height, Float zIndex, Object data) {
        this(view,location,height,zIndex,data,null);
    }

    public ShowInfoWindowData(View view, Location location, int height, Float zIndex, Object data, View infoWindow) {
        // The constructor stores each argument as given, without null checks.
        this.view = view;
        this.location = location;
        this.height = height;
        this.data = data;
        this.zIndex = zIndex;
        this.infoWindow = infoWindow;
    }

    public Location getLocation() {
        return location;
    }

    public int getHeight() {
        return height;
    }

    public String getMarkerIndex() {
        return markerIndex;
    }

    public void setMarkerIndex(String markerIndex) {
        this.markerIndex = markerIndex;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
