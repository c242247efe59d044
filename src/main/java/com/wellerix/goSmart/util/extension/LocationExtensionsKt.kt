package com.wellerix.goSmart.util.extension

import android.text.TextUtils
import com.wellerix.goSmart.api.weltavan.enumeration.LatLngType
import com.wellerix.goSmart.api.weltavan.request.Address
import com.jalvinor.map.Location

fun Location.toAddress(): Address {
    var element = route

    // Tried in this order and the first non-null result wins, so 大道 takes precedence over 路 and 街.
    val road = element.getRouteSuffixName("大道")
        ?: element.getRouteSuffixName("路")
        ?: element.getRouteSuffixName("街")
    if (road != null) {
        // The road text is stripped so the section, lane and alley lookups only see what follows
        // it.
        element = element.replace(road, "")
    }

    val section = element.getRouteSuffixName("段")
    if (section != null) {
        element = element.replace(section, "")
    }

    val lane = element.getRouteSuffixName("巷")
    if (lane != null) {
        element = element.replace(lane, "")
    }

    val alley = element.getRouteSuffixName("弄") ?: element.getRouteSuffixName("衖")
    if (alley != null) {
        element.replace(alley, "")
    }

    // Normalises the house number: "12" becomes "12號", "12號" is kept, and an empty value becomes
    // null.
    val number = if (TextUtils.isEmpty(this.streetNumber)) {
        null
    } else if (this.streetNumber.contains("號")) {
        this.streetNumber
    } else {
        "${this.streetNumber}號"
    }

    // Without a road and a house number the address is looked up by place name instead
    return if (road != null && number != null) {
        Address(
            this.city,
            this.district,
            road,
            section,
            lane,
            alley,
            number,
            false,
            lat = this.googleLatitude,
            lon = this.googleLongitude
        )
    } else {
        // Fallback query: place-name search on the full address string, with coordinates flagged
        // as GPS.
        Address(
            usePlacenameSearch = true,
            latSource = LatLngType.Gps.value,
            lat = this.googleLatitude,
            lon = this.googleLongitude,
            placename = this.addrStr
        )
    }

}
