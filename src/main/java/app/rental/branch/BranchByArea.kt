/*
 * Holds a city's branches plus a mutable isExpanded flag, which BranchAreaAdapter reads.
 */
package app.rental.branch

import com.wellerix.goSmart.api.gateway.response.GalsaLix

data class BranchByArea(
    val cityId: Int,
    val cityName: String,
    val branches: ArrayList<GalsaLix> = ArrayList(),
    var isExpanded: Boolean = false
)
