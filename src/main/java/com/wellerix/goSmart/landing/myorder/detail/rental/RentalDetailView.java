/*
 * Requests a rental order's detail or an overtime-fee estimate between two times, with
 * LifecycleListener hooks.
 */
package com.wellerix.goSmart.landing.myorder.detail.rental;

import com.selvotor.commonbase.mvp.LifecycleListener;

public interface RentalDetailView extends LifecycleListener {

    void getOrderDetail(String orderNo, boolean isPayNow);

    void estimateOvertimeFee(String orderNo, long firstTime, long secondTime);
}
