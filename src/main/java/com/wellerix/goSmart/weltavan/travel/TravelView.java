/*
 * Declares a cancel-dispatch callback and a helper that calls it with name optionally forced to
 * null.
 */
package com.wellerix.goSmart.weltavan.travel;

import androidx.annotation.Nullable;

import com.selvotor.commonbase.mvp.LifecycleListener;

public interface TravelView extends LifecycleListener {
    void dispatchCancel(int code, String uuid, String phone, @Nullable String name);

    abstract class Defaults {
        public static void dispatchCancel(TravelView presenter, int code, String uuid, String phone, @Nullable String name, int defaultMask, Object marker) {
            // A non-null marker is rejected.
            if (marker != null) throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: dispatchCancel");
            // Parameters are counted from code as 0, so bit 3 is name. A defaultMask of 8 passes
            // name as null, and other bits have no effect.
            presenter.dispatchCancel(code, uuid, phone, (defaultMask & (1 << 3)) != 0 ? null : name);
        }
    }
}
