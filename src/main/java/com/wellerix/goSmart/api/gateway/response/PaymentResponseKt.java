/*
 * Builds a new PaymentMethodResponse for the Other payment method, with fixed first and last
 * fields.
 */
package com.wellerix.goSmart.api.gateway.response;

import com.wellerix.goSmart.util.enumeration.PaymentMethod;

public final class PaymentResponseKt {
    public static final PaymentMethodResponse getOtherPaymentMethod(){
        return new PaymentMethodResponse("GOSMART", PaymentMethod.Other.getServerValue(), "1");
    }
}
