/*
 * Holds two integer view-type codes, Station 1001 and Section 1002, in a singleton holder that
 * cannot be instantiated elsewhere.
 */
package com.wellerix.goSmart.api.gateway.response.charging;

public final class MultiItemEntityType {
    public static final int Section = 1002;
    public static final int Station = 1001;
    public static final MultiItemEntityType INSTANCE = new MultiItemEntityType();

    private MultiItemEntityType() {
    }
}
