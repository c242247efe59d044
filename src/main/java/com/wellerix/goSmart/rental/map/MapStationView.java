/*
 * Declares the same station query signature as the branch search view, with a static helper that
 * fills masked arguments with null or false before delegating.
 */
package com.wellerix.goSmart.rental.map;

import androidx.annotation.Nullable;

import com.selvotor.commonbase.mvp.LifecycleListener;

public interface MapStationView extends LifecycleListener {
    /***
     * 查询门店
     *
     * @param lat 纬度
     * @param lng 经度
     */
    void showStations(double lat, double lng, @Nullable String name, @Nullable String address, @Nullable Double maxDistance, boolean countCar, @Nullable String city, boolean countPot);

    abstract class Defaults {
        /**
         * Masked nullable arguments become null and masked booleans become false; lat and lng have
         * no bit and always pass through. Example: $mask 96 sets bits 5 and 6, so countCar becomes
         * false and city becomes null.
         */
        public static void showStations(MapStationView presenter,
                                        double lat,
                                        double lng,
                                        @Nullable String name,
                                        @Nullable String address,
                                        @Nullable Double maxDistance,
                                        boolean countCar,
                                        @Nullable String city,
                                        boolean countPot, int $mask, Object $handler
        ) {
            // Delegation is refused whenever $handler is non-null.
            if ($handler != null) throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getStations");
            presenter.showStations(lat, lng, ($mask & (1 << 2)) != 0 ? (String) null : name, ($mask & (1 << 3)) != 0 ? (String) null : address, ($mask & (1 << 4)) != 0 ? (Double) null : maxDistance, ($mask & (1 << 5)) != 0 ? (boolean) false : countCar, ($mask & (1 << 6)) != 0 ? (String) null : city, ($mask & (1 << 7)) != 0 ? (boolean) false : countPot);
        }
    }
}
