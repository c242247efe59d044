/*
 * Gson-mapped set of station photos that getAllImages flattens into a list of URLs.
 */
package com.wellerix.goSmart.api.gateway.response.charging

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class StationImages(
    @SerializedName("overall")
    val overall: ImageInfo?,
    @SerializedName("entrance")
    val entrance: ImageInfo?,
    @SerializedName("floorPlan")
    val floorPlan: ImageInfo?,
    @SerializedName("extras")
    val extras: ArrayList<ImageInfo>?
) : Serializable {

    /**
     * Builds a new list on each call in the order overall, entrance, floorPlan, then extras,
     * skipping any missing image or URL; with nothing present it returns an empty list.
     */
    fun getAllImages(): ArrayList<String> {
        val imagesUrl: ArrayList<String> = arrayListOf()
        overall?.imageUrl?.let { imagesUrl.add(it) }
        entrance?.imageUrl?.let { imagesUrl.add(it) }
        floorPlan?.imageUrl?.let { imagesUrl.add(it) }
        extras?.forEach {
            it?.imageUrl?.let { imagesUrl.add(it) }
        }
        return imagesUrl
    }
}
