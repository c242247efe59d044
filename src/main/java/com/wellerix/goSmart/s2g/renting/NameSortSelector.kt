/*
 * Selector returning a NameAgeKey's name, usable as a sort key.
 */
package com.wellerix.goSmart.s2g.renting

internal val nameSortSelector: (NameAgeKey) -> String = NameAgeKey::name
