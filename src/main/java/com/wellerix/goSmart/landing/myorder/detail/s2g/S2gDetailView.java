/*
 * Actions on an S2g order: cancel a reservation, report a payment result and change the pickup
 * time, plus LifecycleListener hooks.
 */
package com.wellerix.goSmart.landing.myorder.detail.s2g;

import com.selvotor.commonbase.mvp.LifecycleListener;

public interface S2gDetailView extends LifecycleListener {

    void cancelReservation(String orderNo);

    void showPaymentResult(String orderId, boolean success, boolean amountMismatch);

    void changePickupTime(String orderNo, boolean isForStandby, int bookMins);

}
