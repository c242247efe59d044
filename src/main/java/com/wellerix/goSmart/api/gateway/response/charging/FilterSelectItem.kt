/*
 * A selectable filter option with display text, a server value and a mutable selection flag.
 */
package com.wellerix.goSmart.api.gateway.response.charging

import java.io.Serializable

data class FilterSelectItem (
    val text: String,
    val value: String,
    var isSelected: Boolean
) : Serializable
