package com.jalvinor.map;

import java.util.List;

/**
 * Turns a map position into an address. The answer comes to the listener: the address found (or
 * null when nothing was found or the request failed) and up to two nearby alternatives.
 */
public interface IGeoCoder {

    void reverseGeoCode(Location location);

    void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener onGetGeoCodeResultListener);

    void destroy();

    interface OnGetGeoCoderResultListener {
        void onGetReverseGeoCodeResult(IGeoCoderResult result, List<? extends IGeoCoderResultError> error);
    }

    /** The address found for the position. */
    interface IGeoCoderResult {
        String getAddress();

        Location getLocation();

        String getCity();

        String getCityCode();
    }

    /** A nearby alternative to the address found. */
    interface IGeoCoderResultError {
    }
}
