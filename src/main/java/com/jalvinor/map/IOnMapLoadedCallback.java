package com.jalvinor.map;

/** Called once the map view has finished loading and can take markers and camera moves. */
public interface IOnMapLoadedCallback {
    void onMapLoaded();
}
