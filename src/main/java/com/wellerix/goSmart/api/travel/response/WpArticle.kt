/*
 * Gson model of one article entry: its link, a nested title object, and the image URL read from
 * jetpack_featured_media_url.
 */
package com.wellerix.goSmart.api.travel.response

import com.google.gson.annotations.SerializedName

data class WpArticle(
        @SerializedName("link")
        val link: String,
        @SerializedName("title")
        val title: WpTitle,
        @SerializedName("jetpack_featured_media_url")
        val imageUrl: String)
