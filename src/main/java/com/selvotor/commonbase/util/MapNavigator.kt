package com.selvotor.commonbase.util

import android.content.Context
import android.net.Uri

/**
 * 地图导航工具类
 */
object MapNavigator {

    /**
     * 使用经纬度坐标打开Google Maps导航
     * @param context 上下文
     * @param lat 纬度
     * @param lng 经度
     */
    fun navigateToCoordinates(context: Context?, lat: Double?, lng: Double?) {
        // A null lat or lng becomes the literal text "null" in the destination.
        val destination = "$lat,$lng"
        navigateToAddress(context, destination)
    }

    /**
     * 使用地址字符串打开Google Maps导航
     * @param context 上下文
     * @param destination 目的地地址或坐标
     */
    fun navigateToAddress(context: Context?, destination: String) {
        // The destination is URL-encoded, so "25.03,121.56" is sent as "25.03%2C121.56".
        val url = "https://www.google.com/maps/dir/?api=1&destination=${Uri.encode(destination)}"
        SystemIntentUtils.openUrl(context, url)
    }
}
