/*
 * Orders home page more items by ascending index; every compared element must be a
 * HomePageMoreItem or the cast throws.
 */
package com.wellerix.goSmart.landing.home

import com.wellerix.goSmart.model.config.HomePageMoreItem
import java.util.Comparator

class MoreItemIndexComparator : Comparator<Any> {
    override fun compare(o1: Any, o2: Any): Int {
        return compareValues((o1 as HomePageMoreItem).index, (o2 as HomePageMoreItem).index)
    }

}
