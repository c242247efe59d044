/*
 * Declares one callback for a return area's name and availability, plus a helper that can force
 * availability to false.
 */
package com.wellerix.goSmart.s2g.main.area;

import com.selvotor.commonbase.mvp.LifecycleListener;

public interface AreaView extends LifecycleListener {
    // 获取可硬停的区域
    void showReturnAreas(String areaName, boolean isAvailable);

    abstract class Defaults {
        /**
         * Bit 1 of $mask forces isAvailable to false, and areaName is always passed unchanged.
         */
        public static void showReturnAreas(AreaView presenter, String areaName, boolean isAvailable, int $mask, Object $handler) {
            if ($handler != null)
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getReturnAbles");
            presenter.showReturnAreas(areaName, ($mask & (1 << 1)) != 0 ? (boolean) false : isAvailable);
        }
    }
}
