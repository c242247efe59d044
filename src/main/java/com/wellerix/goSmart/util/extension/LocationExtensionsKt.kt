/*
 * Converts a map `Location` into a request `Address`. It splits the free-text route into road,
 * section (段), lane (巷) and alley (弄/衖) pieces by searching for each marker in turn. It falls back
 * to a fuzzy GPS address when no road or house number can be found.
 */
package com.wellerix.goSmart.util.extension

import android.text.TextUtils
import com.wellerix.goSmart.api.weltavan.enumeration.LatLngType
import com.wellerix.goSmart.api.weltavan.request.Address
import com.jalvinor.map.Location

fun Location.toAddress(): Address {
    var element = route.orEmpty()

    // Markers are tried in order, so a route containing 大道 is split there before 路 or 街 are
    // considered.
    val road = element.substringThrough("大道")
        ?: element.substringThrough("路")
        ?: element.substringThrough("街")
    if (road != null) {
        // Removing the matched road text keeps it out of the string later searched for section,
        // lane and alley.
        element = element.replace(road, "")
    }

    val section = element.substringThrough("段")
    if (section != null) {
        element = element.replace(section, "")
    }

    val lane = element.substringThrough("巷")
    if (lane != null) {
        element = element.replace(lane, "")
    }

    val alley = element.substringThrough("弄") ?: element.substringThrough("衖")
    if (alley != null) {
        element.replace(alley, "")
    }

    // Normalises the house number so it ends with 號. Blank or null gives null, and "12" becomes
    // "12號". A value already containing 號 is kept as is.
    val number = if (TextUtils.isEmpty(this.streetNumber)) {
        null
    } else if (this.streetNumber.orEmpty().contains("號")) {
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
            lng = this.googleLongitude
        )
    } else {
        // The fuzzy form sends only coordinates tagged as GPS plus the whole `addrStr`, leaving
        // the structured parts unset.
        Address(
            isFuzzy = true,
            locType = LatLngType.Gps.value,
            lat = this.googleLatitude,
            lng = this.googleLongitude,
            fuzzyAddr = this.addrStr
        )
    }

}
