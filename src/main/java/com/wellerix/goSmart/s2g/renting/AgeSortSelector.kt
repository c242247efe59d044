/*
 * Selector returning a NameAgeKey's age, usable as a sort key.
 */
package com.wellerix.goSmart.s2g.renting

internal val ageSortSelector: (NameAgeKey) -> Int = NameAgeKey::age
