package com.wellerix.goSmart.api.weltavan.enumeration

/**
 * The dispatch service's city of an estimate (EstimatedFareTaxiRequest.cityID): serverValue is
 * its id, cityName the city as the map's address gives it (台 and 臺 both match).
 */
enum class CityId(val serverValue: Int, val cityName: String) {
    Taipei(1, "台北市"),
    NewTaipei(2, "新北市"),
    Keelung(3, "基隆市"),
    Taoyuan(4, "桃園市"),
    HsinchuCity(5, "新竹市"),
    HsinchuCounty(6, "新竹縣"),
    Taichung(7, "台中市"),
    Tainan(8, "台南市"),
    Kaohsiung(9, "高雄市");

    companion object {
        /** Null when the city is not one the service dispatches in. */
        @JvmStatic
        fun fromCityName(city: String?): CityId? {
            val name = city?.replace('臺', '台') ?: return null
            return values().firstOrNull { name.contains(it.cityName) }
        }
    }
}
