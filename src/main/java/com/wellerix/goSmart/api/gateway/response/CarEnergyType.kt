/*
 * Maps the server's energy-type codes to display text, a unit label for the car's consumable and
 * drawable resources for a tag icon and background. Lookup goes by the string code only, and
 * Hybrid and PHEV share the same description and drawables.
 */
package com.wellerix.goSmart.api.gateway.response

import androidx.annotation.DrawableRes
import com.wellerix.goSmart.R

enum class CarEnergyType(
    val serverValue: Int,
    val serverStrValue: String,
    val description: String,
    val fuelUnit: String, // 耗材單位
    @DrawableRes val tagIcon: Int,
    @DrawableRes val tagBG: Int
) {
    /**
     * Fallback entry with no drawables (0) and the fuel unit label.
     */
    Unknown(0, "", "未知", "油量", 0, 0),

    Electric(
        1, "Electric", "電動車", "電量", R.drawable.ic_carcard_tag_electric,
        R.drawable.bg_car_energy_type_card_electric_small
    ),
    Fuel(
        2, "Gasoline", "燃油車", "油量", R.drawable.ic_carcard_tag_oil,
        R.drawable.bg_car_energy_type_card_fuel_small
    ),
    Diesel(
        3, "Diesel", "柴油車", "油量", R.drawable.ic_carcard_tag_oil,
        R.drawable.bg_car_energy_type_card_fuel_small
    ),
    Hybrid(
        4, "Hybrid", "油電車", "油量", R.drawable.ic_carcard_tag_hybrid,
        R.drawable.bg_car_energy_type_card_hybrid_small
    ),
    PHEV(
        5, "PHEV", "油電車", "油量", R.drawable.ic_carcard_tag_hybrid,
        R.drawable.bg_car_energy_type_card_hybrid_small
    );

    companion object {
        /**
         * Returns the first entry whose serverStrValue equals value exactly, so matching is
         * case-sensitive: "Diesel" gives Diesel, while "diesel" or null give Unknown.
         */
        fun getCarEnergyTypeByStrValue(value: String?): CarEnergyType {
            return values().firstOrNull {
                it.serverStrValue == value
            } ?: Unknown
        }
    }
}
