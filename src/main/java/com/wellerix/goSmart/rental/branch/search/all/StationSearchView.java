/*
 * Declares one station query call that takes coordinates plus optional filters, and a static
 * helper that calls it with chosen arguments replaced by null or false according to a bit mask.
 */
package com.wellerix.goSmart.rental.branch.search.all;

import androidx.annotation.Nullable;

import com.selvotor.commonbase.mvp.LifecycleListener;

public interface StationSearchView extends LifecycleListener {
    /**
     * 查询门店
     *
     * @param lat         纬度
     * @param lng         经度
     * @param name        条件名称
     * @param address     条件地址
     * @param maxDistance 最大搜索范围
     * @param countCar    是否统计门店车辆
     * @param city        根据城市名称搜索
     * @param countPot    是否统计门店车位
     */
    void showStations(double lat, double lng, @Nullable String name, @Nullable String address, @Nullable Double maxDistance, boolean countCar, @Nullable String city, boolean countPot);

    abstract class Defaults {
        /**
         * Bit n of $mask stands for parameter n, counting lat as 0, so bits 2 to 7 cover name
         * through countPot, while lat and lng are always passed through. Example: $mask 20 sets
         * bits 2 and 4, so name and maxDistance are sent as null and the rest are kept.
         */
        public static void showStations(StationSearchView presenter,
                                        double lat,
                                        double lng,
                                        @Nullable String name,
                                        @Nullable String address,
                                        @Nullable Double maxDistance,
                                        boolean countCar,
                                        @Nullable String city,
                                        boolean countPot, int $mask, Object $handler
        ) {
            // Any non-null $handler aborts here, before the presenter is called.
            if ($handler != null) throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getStations");
            presenter.showStations(lat, lng, ($mask & (1 << 2)) != 0 ? (String) null : name, ($mask & (1 << 3)) != 0 ? (String) null : address, ($mask & (1 << 4)) != 0 ? (Double) null : maxDistance, ($mask & (1 << 5)) != 0 ? (boolean) false : countCar, ($mask & (1 << 6)) != 0 ? (String) null : city, ($mask & (1 << 7)) != 0 ? (boolean) false : countPot);
        }
    }
}
