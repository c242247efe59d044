/*
 * Value holder pairing a text with two integers, level and listItemIndex.
 */
package com.wellerix.goSmart.manager

data class HtmlListItem(
    val text: String,
    val level: Int,
    val listItemIndex: Int
)
