/*
 * A text label whose optional color string becomes an Android color int.
 */
package com.wellerix.goSmart.api.gateway.response

import android.graphics.Color

import com.google.gson.annotations.SerializedName

data class CarTag(
    @SerializedName("text")
    val text:String,

    @SerializedName("color")
    val color:String?
){
    /**
     * Falls back to black when color is null or Color.parseColor throws on an unparsable value.
     */
    fun getColorValue():Int {
        return try{
            Color.parseColor(color ?: return Color.BLACK)
        }catch (e:IllegalArgumentException){
            Color.BLACK
        }
    }
}
