/*
 * An ApiErrorHandler whose otherDo sets the reserve page test type to AccessoryFirst and hands
 * that type to an optional callback.
 */
package com.wellerix.goSmart.manager;

import com.selvotor.commonbase.api.ApiErrorHandler;

import kotlin.jvm.functions.Function1;

public final class FallbackCallback extends ApiErrorHandler {


    public final Function1 callback;

    public FallbackCallback(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public void otherDo(Throwable throwable) {
        // The callback gets the value read back from AbTestManager.instance, not this constant
        // directly.
        AbTestManager.setReservePageAbTestType(AbTestManager.SRentalReservePageAbTestType.AccessoryFirst);

        if (callback != null) {
            callback.invoke(AbTestManager.instance.getReservePageAbTestType());
        }
    }
}
