/*
 * Sorts cards by isDefault in descending order, by swapping compareValues' arguments, so default
 * cards come first.
 */
package com.wellerix.goSmart.easycard

import com.wellerix.goSmart.api.gateway.response.EasyCardModel

class DefaultFirstComparator : Comparator<EasyCardModel> {
    override fun compare(p0: EasyCardModel, p1: EasyCardModel): Int {
        return compareValues(p1.isDefault, p0.isDefault)
    }
}
