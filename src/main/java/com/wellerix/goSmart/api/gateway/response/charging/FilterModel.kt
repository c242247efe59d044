/*
 * Holds the charging-station search filter that Gson reads into nullable backing fields. Public
 * getters turn null or unmatched values into defaults. The no-argument constructor builds the
 * all-enabled filter and seeds price types and brands from CarFilterSource. updateFilterItems
 * rebuilds those two lists from a server response and keeps earlier selections. getFilterArray
 * turns the connector flags into server strings, and isDefault checks for the same values the
 * no-argument constructor sets.
 */
package com.wellerix.goSmart.api.gateway.response.charging

import com.google.gson.annotations.SerializedName
import datasource.CarFilterSource
import java.io.Serializable

data class FilterModel(
    @SerializedName("distance")
    private var _distance: Double?,
    @SerializedName("j1772")
    private var _j1772: Boolean?,
    @SerializedName("type2")
    private var _type2: Boolean?,
    @SerializedName("ccs2")
    private var _ccs2: Boolean?,
    @SerializedName("ccs1")
    private var _ccs1: Boolean?,
    @SerializedName("chademo")
    private var _chademo: Boolean?,
    @SerializedName("priceTypes")
    private var _priceTypes: ArrayList<FilterSelectItem>?,
    @SerializedName("brandList")
    private var _brandList: ArrayList<FilterSelectItem>?,
    @SerializedName("chargingPowerMin")
    private var _chargingPowerMin: Double?,
    @SerializedName("chargingPowerMax")
    private var _chargingPowerMax: Double?,
) : Serializable {

    /**
     * Sets KM_10, turns all five connectors on, selects every known price type and brand, and
     * spans the full Power_7 to Power_800 range.
     */
    constructor() : this(
        FilterDistance.KM_10.serverValue,
        true,
        true,
        true,
        true,
        true,
        defaultPriceTypes(),
        defaultBrandList(),
        FilterChargingPower.Power_7.serverValue,
        FilterChargingPower.Power_800.serverValue,
    )

    /**
     * Matches by exact Double equality. A null or unknown distance reads as KM_10, so isDefault
     * cannot tell it apart from the real default.
     */
    val distanceType: FilterDistance
        get() {
            return FilterDistance.values()
                .find { it.serverValue == this._distance } ?: FilterDistance.KM_10
        }

    val j1772: Boolean get() = this._j1772 ?: false

    val type2: Boolean get() = this._type2 ?: false

    val ccs2: Boolean get() = this._ccs2 ?: false

    val ccs1: Boolean get() = this._ccs1 ?: false

    val chademo: Boolean get() = this._chademo ?: false

    /**
     * Matches by exact Double equality. A stored min of 45.0 matches no entry and reads as
     * Power_7, and an unmatched max reads as Power_800.
     */
    val chargingPowerMin
        get() = FilterChargingPower.values()
            .find { it.serverValue == this._chargingPowerMin }
            ?: FilterChargingPower.Power_7

    val chargingPowerMax
        get() = FilterChargingPower.values()
            .find { it.serverValue == this._chargingPowerMax }
            ?: FilterChargingPower.Power_800

    /**
     * A null backing list gives a new empty list on each call, so items added to that result are
     * not kept.
     */
    val priceTypes: ArrayList<FilterSelectItem> get() = this._priceTypes ?: ArrayList()

    val brandList: ArrayList<FilterSelectItem> get() = this._brandList ?: ArrayList()

    /**
     * Null lists read as empty, so any() returns false and they count as default. Null connector
     * flags read as false, so they do not.
     */
    fun isDefault(): Boolean {
        if (this.distanceType != FilterDistance.KM_10) return false
        if (!this.j1772 || !this.type2 || !this.ccs2 || !this.ccs1 || !this.chademo) return false
        if (this.priceTypes.any { !it.isSelected }) return false
        if (this.brandList.any { !it.isSelected }) return false
        if (this.chargingPowerMin != FilterChargingPower.Power_7 ||
            this.chargingPowerMax != FilterChargingPower.Power_800
        ) return false
        return true
    }

    /**
     * Null flags count as disabled, because this goes through the getters.
     */
    fun isAllDisable() = !this.j1772 && !this.type2 && !this.ccs2 && !this.ccs1 && !this.chademo

    /**
     * Resets only the connector flags. Distance, power range and both lists are left as they are.
     */
    fun resetConnector() {
        this._j1772 = true
        this._type2 = true
        this._ccs2 = true
        this._ccs1 = true
        this._chademo = true
    }

    /**
     * The returned list is new, but it holds the same FilterSelectItem objects, so changing
     * isSelected on them changes this model.
     */
    fun getSelectedPriceTypes(): ArrayList<FilterSelectItem> {
        return ArrayList(priceTypes.filter { it.isSelected })
    }

    fun getSelectedBrandList(): ArrayList<FilterSelectItem> {
        return ArrayList(brandList.filter { it.isSelected })
    }

    /**
     * Rebuilds both lists in the response's order. Entries missing from the response are dropped,
     * matched ones keep their old selection, and new ones start selected. A null response leaves
     * both lists empty, not null. Changes this instance in place and returns it.
     */
    fun updateFilterItems(response: GetFilterItemsResponse?): FilterModel {

        // Inside apply, _priceTypes still holds the old list, because the assignment happens only
        // after the block ends. Matching ignores case: an old item with value "ac" matched by "AC"
        // keeps its old text, value and isSelected.
        this._priceTypes = ArrayList<FilterSelectItem>().apply {
            response?.priceTypes?.forEach { item ->
                this@FilterModel._priceTypes
                    ?.firstOrNull { it.value.equals(item.priceType, ignoreCase = true) }
                    ?.let {
                        add(FilterSelectItem(it.text, it.value, it.isSelected))
                    } ?: item.priceType?.let {
                    // Runs only when no old item matched. An entry with a null priceType is
                    // skipped.
                    add(FilterSelectItem(item.desc ?: it, it, isSelected = true))
                }
            }
        }

        this._brandList = ArrayList<FilterSelectItem>().apply {
            response?.cpos?.forEach { item ->
                this@FilterModel._brandList
                    ?.firstOrNull { it.value.equals(item.partyId, ignoreCase = true) }
                    ?.let {
                        // Unlike price types, a matched brand takes the response desc when one is
                        // present and falls back to the old text.
                        add(FilterSelectItem(item.desc ?: it.text, it.value, it.isSelected))
                    } ?: item.partyId?.let {
                    add(FilterSelectItem(item.desc ?: it, it, isSelected = true))
                }
            }
        }

        return this
    }

    /**
     * Builds the list in a fixed order: J1772, Type 2, CCS2, CCS1, CHAdeMO. With every flag off it
     * returns an empty list.
     */
    fun getFilterArray(): ArrayList<String> {

        val array: ArrayList<String> = ArrayList()

        if (this.j1772) {
            array.add(ConnectorSpec.J1772_AC.serverValue)
        }
        if (this.type2) {
            array.add(ConnectorSpec.TYPE_2_AC.serverValue)
        }
        if (this.ccs2) {
            array.add(ConnectorSpec.CCS2_DC.serverValue)
        }
        if (this.ccs1) {
            array.add(ConnectorSpec.CCS1_DC.serverValue)
        }
        if (this.chademo) {
            array.add(ConnectorSpec.CHADEMO_DC.serverValue)
        }

        return array
    }

    companion object {

        /**
         * Returns null when CarFilterSource has no items yet, which leaves _priceTypes null. The
         * getter then reads it as empty, and updateFilterItems later treats every entry as new and
         * selected.
         */
        private fun defaultPriceTypes(): ArrayList<FilterSelectItem>? {

            val filterItems = CarFilterSource.filterItems ?: return null
            val priceTypes = filterItems.priceTypes ?: return null

            return ArrayList<FilterSelectItem>().apply {
                priceTypes.forEach { item ->
                    item.priceType?.let { priceType ->
                        add(FilterSelectItem(item.desc ?: priceType, priceType, true))
                    }
                }
            }
        }

        /**
         * Works like defaultPriceTypes but keys on partyId and skips entries that have none.
         */
        private fun defaultBrandList(): ArrayList<FilterSelectItem>? {

            val filterItems = CarFilterSource.filterItems ?: return null
            val items = filterItems.cpos ?: return null

            return ArrayList<FilterSelectItem>().apply {
                items.forEach { item ->
                    item.partyId?.let { id ->
                        add(FilterSelectItem(item.desc ?: id, id, true))
                    }
                }
            }
        }
    }
}
