/*
 * Declares what a rental order detail page shows: one fetched detail, two fetches compared along
 * with their fetch times, or a failed fetch's message.
 */
package com.wellerix.goSmart.landing.myorder.detail.rental;

import com.wellerix.goSmart.api.gateway.response.RentalOrderDetail;
import com.selvotor.commonbase.mvp.PageView;

public interface RentalDetailCallback extends PageView {

    void showOrderDetail(RentalOrderDetail detail, boolean isPayNow);

    void showOrderComparison(RentalOrderDetail oldDetail, long oldFetchTime,
                             RentalOrderDetail newDetail, long newFetchTime);

    void showFetchFailure(String apiMessage, boolean isPayNow);

}
