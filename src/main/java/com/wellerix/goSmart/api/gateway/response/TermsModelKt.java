/*
 * Returns a two-item list of Terms built from fixed values, used as mock data. Both entries share
 * the same Long timestamp for their last two fields and differ in id, link, type code and name.
 * CollectionsKt.arrayListOf builds a new ArrayList on every call, so changing the returned list
 * does not affect later calls.
 */
package com.wellerix.goSmart.api.gateway.response;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class TermsModelKt {
    public static final ArrayList<Terms> getMockTerms() {
        return CollectionsKt.arrayListOf(new Terms[]{new Terms(1, "GOSMART", "https://staticpage.int.example/terms.html", "1", "terms", Long.valueOf(1626850847000L), Long.valueOf(1626850847000L)), new Terms(2, "GOSMART", "https://staticpage.int.example/privacy.html", "2", "privacy", Long.valueOf(1626850847000L), Long.valueOf(1626850847000L))});
    }
}
