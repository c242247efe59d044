/*
 * Gson model of a title whose rendered field holds HTML; getTitle turns it into a String through
 * HtmlText.
 */
package com.wellerix.goSmart.api.travel.response

import com.google.gson.annotations.SerializedName

import html.HtmlText

data class WpTitle(
        @SerializedName("rendered")
        val rendered: String
) {
    // Plain text of the HTML-rendered title
    fun getTitle(): String {
        return HtmlText.parse(rendered, 0).toString()
    }
}
