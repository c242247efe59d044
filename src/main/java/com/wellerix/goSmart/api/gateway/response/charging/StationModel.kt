/*
 * Holds one charging station, either parsed from JSON through the Gson field names or built from a
 * Google place result, and shows it as a list item. Display values are derived from the raw fields
 * on first read and kept in private cache fields: the business and status types, the AC and DC
 * charger entries, parking-space flags, the free connector count, the map marker and the supported
 * car models. markerRes reads the other derived values, so all of them are filled in by one marker
 * lookup. update() replaces only images and openHours, which no derived value reads, so the caches
 * stay valid after it.
 */
package com.wellerix.goSmart.api.gateway.response.charging

import com.wellerix.goSmart.api.google.response.PlaceModel
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import adapter.ListItem

/**
 * Equality and hashing use stationId alone, so a station with refreshed fields still matches its
 * older copy in sets and lists.
 */
data class StationModel(
    @SerializedName("stationId") val stationId: String?,
    @SerializedName("stationName") val stationName: String?,
    @SerializedName("stationType") private val type: Int?,
    @SerializedName("countryCode") val countryCode: String?,
    @SerializedName("latitude") val latitude: Double?,
    @SerializedName("longitude") val longitude: Double?,
    @SerializedName("address") val address: String?,
    @SerializedName("isOpen") val isOpen: Boolean?,
    @SerializedName("partyId") val partyId: String?,
    @SerializedName("mapChargerInfo") val mapChargerInfo: ArrayList<MapChargerInfo>?,
    @SerializedName("isRoaming") val isRoaming: Boolean?,
    @SerializedName("isEnable") var isEnable: Boolean?,
    @SerializedName("contactNo") val contactNo: String?,
    @SerializedName("ownerId") val ownerId: String?,
    @SerializedName("ownerName") val ownerName: String?,
    @SerializedName("openHours") var openHours: OpenHour?,
    @SerializedName("parkingSpaceInfo") val parkingSpaceInfo: ParkingSpaceInfo?,
    @SerializedName("images") var images: StationImages?,
    @SerializedName("note") var note: String?,
    @SerializedName("status") private val status: String?
) : ListItem,
    Serializable {
    /**
     * Every station returns the same value, so all stations share one list item type.
     */
    override val itemType: Int
        get() = 1001

    /**
     * Declared outside the constructor, so equals, hashCode, copy and toString ignore it. When
     * true, searchType returns RECENT whatever the business type.
     */
    var isFromRecent = false

    /**
     * partyId is set to GoogleSearch's server value so that businessType resolves to GoogleSearch,
     * which gives a null markerRes and a GOOGLE searchType. isOpen becomes false when the place
     * has no opening hours.
     */
    constructor(placeModel: PlaceModel) : this(
        stationId = placeModel.placeId,
        stationName = placeModel.name,
        type = null,
        countryCode = null,
        latitude = placeModel.geometry?.location?.lat,
        longitude = placeModel.geometry?.location?.lng,
        address = placeModel.formattedAddress,
        isOpen = placeModel.openingHours?.openNow == true,
        partyId = StationBusinessType.GoogleSearch.serverValue,
        mapChargerInfo = null,
        isRoaming = false,
        isEnable = true,
        contactNo = "contactNo",
        ownerId = "ownerId",
        ownerName = "ownerName",
        openHours = null,
        parkingSpaceInfo = null,
        images = null,
        note = null,
        status = null
    )

    /**
     * A station whose stationId is null equals no other station, itself included. Two stations
     * with the same non-null id are equal even if every other field differs.
     */
    override fun equals(other: Any?): Boolean {
        return other is StationModel && other.stationId == this.stationId && this.stationId != null
    }

    /**
     * Agrees with equals: equal ids give equal hashes, and a null id hashes to 0.
     */
    override fun hashCode(): Int {
        return stationId?.hashCode() ?: 0
    }

    //計算值
    private var _businessType: StationBusinessType? = null
    /**
     * Each cache uses null to mean "not computed yet". A derived value that is itself null is
     * never stored, so it is recomputed on every read.
     */
    private var _hasAcParkingSpace: Boolean? = null
    private var _hasDcParkingSpace: Boolean? = null
    private var _hasHybridGun: Boolean? = null
    /**
     * Stays null when mapChargerInfo has no AC entry, so each read searches the list again.
     */
    private var _mapAcChargerInfo: MapChargerInfo? = null
    private var _mapDcChargerInfo: MapChargerInfo? = null
    private var _totalFreeConnectorAmount: Int? = null
    private var _markerRes: StationMarker? = null
    private var _stateType: StationStatusType? = null
    /**
     * Transient, so Java serialization and Gson both skip it, and a restored station rebuilds the
     * list from parkingSpaceInfo.
     */
    @Transient
    private var _supportCarModels: List<ChargingSupportCarModel>? = null


    /**
     * Compares partyId with each enum's serverValue, ignoring case, and takes the first match. An
     * unmatched partyId gives Unknown, and the result is cached.
     */
    val businessType: StationBusinessType
        get() {
            return _businessType ?: (StationBusinessType.values()
                .find { it.serverValue.equals(partyId, true) } ?: StationBusinessType.Unknown)
                .also {
                    _businessType = it
                }
        }

    /**
     * Resolved like businessType but from status. Only Repairing is tested here, by isResting().
     */
    val statusType: StationStatusType
        get() {
            return _stateType ?: (StationStatusType.values()
                .find { it.serverValue.equals(status, true) } ?: StationStatusType.Unknown)
                .also {
                    _stateType = it
                }
        }

    /**
     * An absent AC entry counts as zero spaces. For example, totalParkingSpace 0 gives false.
     */
    val hasAcParkingSpace: Boolean
        get() {
            return _hasAcParkingSpace ?: ((mapAcChargerInfo?.totalParkingSpace ?: 0) > 0).also {
                _hasAcParkingSpace = it
            }
        }
    val hasDcParkingSpace: Boolean
        get() {
            return _hasDcParkingSpace ?: ((mapDcChargerInfo?.totalParkingSpace ?: 0) > 0).also {
                _hasDcParkingSpace = it
            }
        }
    /**
     * True only when both the AC side and the DC side report at least one parking space.
     */
    val hasHybridGun: Boolean
        get() {
            return _hasHybridGun ?: (hasAcParkingSpace && hasDcParkingSpace).also {
                _hasHybridGun = it
            }
        }

    /**
     * Takes the first AC entry only. Any later AC entries in mapChargerInfo are ignored by every
     * derived value.
     */
    val mapAcChargerInfo: MapChargerInfo?
        get() {
            return _mapAcChargerInfo ?: this.mapChargerInfo?.find { it.powerType == PowerType.AC }
                .also {
                    _mapAcChargerInfo = it
                }
        }

    val mapDcChargerInfo: MapChargerInfo?
        get() {
            return _mapDcChargerInfo ?: this.mapChargerInfo?.find { it.powerType == PowerType.DC }
                .also {
                    _mapDcChargerInfo = it
                }
        }


    /**
     * Adds the available spaces of the first AC and first DC entries, counting a missing entry as
     * 0. For example, AC 2 and no DC entry gives 2.
     */
    val totalFreeConnectorAmount: Int
        get() {
            return _totalFreeConnectorAmount ?: run {
                val acAvailable = mapAcChargerInfo?.availableParkingSpace ?: 0
                val dcAvailable = mapDcChargerInfo?.availableParkingSpace ?: 0
                acAvailable + dcAvailable
            }.also {
                _totalFreeConnectorAmount = it
            }
        }


    /**
     * Chooses a marker by business type, then by whether the station is resting (closed or under
     * repair), then by whether any connector is free. Within each case the order is hybrid, then
     * AC, then DC.
     */
    val markerRes: StationMarker?
        get() {
            return _markerRes ?: run {
                when (businessType) {
                    StationBusinessType.YES -> {
                        // When resting but neither side reports parking spaces, it falls back to
                        // which charger entries exist, so a station with AC and DC entries holding
                        // zero spaces still gets a BOTH marker.
                        if (isResting()) {
                            //休息
                            when {
                                hasHybridGun -> StationMarker.CAR_YES_BOTH_CLOSE
                                hasAcParkingSpace -> {
                                    StationMarker.CAR_YES_AC_CLOSE
                                }

                                hasDcParkingSpace -> {
                                    StationMarker.CAR_YES_DC_CLOSE
                                }

                                else -> {
                                    when {
                                        (mapAcChargerInfo != null && mapDcChargerInfo != null) -> StationMarker.CAR_YES_BOTH_CLOSE
                                        mapAcChargerInfo != null -> StationMarker.CAR_YES_AC_CLOSE
                                        mapDcChargerInfo != null -> StationMarker.CAR_YES_DC_CLOSE
                                        else -> null
                                    }
                                }
                            }
                        } else {
                            //有開
                            if (totalFreeConnectorAmount > 0) {
                                //有空位
                                when {
                                    // Unlike the resting and empty branches, this one has no
                                    // fallback to entry presence. If free connectors exist but no
                                    // side reports total spaces, the marker is null.
                                    hasHybridGun -> StationMarker.CAR_YES_BOTH_AMPLE
                                    hasAcParkingSpace -> StationMarker.CAR_YES_AC_AMPLE
                                    hasDcParkingSpace -> StationMarker.CAR_YES_DC_AMPLE
                                    else -> null
                                }
                            } else {
                                //沒空位
                                when {
                                    // For example, an open station with an AC entry of 4 total and
                                    // 0 available spaces and no DC entry has hasHybridGun false
                                    // and hasAcParkingSpace true, which gives CAR_YES_AC_EMPTY.
                                    hasHybridGun -> StationMarker.CAR_YES_BOTH_EMPTY
                                    hasAcParkingSpace -> StationMarker.CAR_YES_AC_EMPTY
                                    hasDcParkingSpace -> StationMarker.CAR_YES_DC_EMPTY
                                    else -> {
                                        when {
                                            (mapAcChargerInfo != null && mapDcChargerInfo != null) -> StationMarker.CAR_YES_BOTH_EMPTY
                                            mapAcChargerInfo != null -> StationMarker.CAR_YES_AC_EMPTY
                                            mapDcChargerInfo != null -> StationMarker.CAR_YES_DC_EMPTY
                                            else -> null
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // Only an explicit false takes the non-roaming path. A null isRoaming goes to
                    // the roaming branch.
                    StationBusinessType.Unknown -> {
                        if (isRoaming == false) {
                            // For non-roaming stations, open state and free connectors are not
                            // read, and with no parking spaces the marker is null.
                            when {
                                hasHybridGun -> {
                                    StationMarker.CAR_NON_CPO_BOTH
                                }

                                hasAcParkingSpace -> {
                                    StationMarker.CAR_NON_CPO_AC
                                }

                                hasDcParkingSpace -> {
                                    StationMarker.CAR_NON_CPO_DC
                                }

                                else -> {
                                    null
                                }
                            }
                        } else {
                            // Roaming stations mirror the YES branch and use the CPO markers.
                            if (isResting()) {
                                //休息中
                                when {
                                    hasHybridGun -> StationMarker.CAR_CPO_BOTH_CLOSE
                                    hasAcParkingSpace -> StationMarker.CAR_CPO_AC_CLOSE
                                    hasDcParkingSpace -> StationMarker.CAR_CPO_DC_CLOSE
                                    else -> {
                                        when {
                                            (mapAcChargerInfo != null && mapDcChargerInfo != null) -> StationMarker.CAR_CPO_BOTH_CLOSE
                                            mapAcChargerInfo != null -> StationMarker.CAR_CPO_AC_CLOSE
                                            mapDcChargerInfo != null -> StationMarker.CAR_CPO_DC_CLOSE
                                            else -> null
                                        }
                                    }
                                }
                            } else {
                                //有開
                                if (totalFreeConnectorAmount > 0) {
                                    //有空位
                                    when {
                                        hasHybridGun -> StationMarker.CAR_CPO_BOTH_AMPLE
                                        hasAcParkingSpace -> StationMarker.CAR_CPO_AC_AMPLE
                                        hasDcParkingSpace -> StationMarker.CAR_CPO_DC_AMPLE
                                        else -> null
                                    }
                                } else {
                                    //沒空位
                                    when {
                                        hasHybridGun -> StationMarker.CAR_CPO_BOTH_EMPTY
                                        hasAcParkingSpace -> StationMarker.CAR_CPO_AC_EMPTY
                                        hasDcParkingSpace -> StationMarker.CAR_CPO_DC_EMPTY
                                        else -> {
                                            when {
                                                (mapAcChargerInfo != null && mapDcChargerInfo != null) -> StationMarker.CAR_CPO_BOTH_EMPTY
                                                mapAcChargerInfo != null -> StationMarker.CAR_CPO_AC_EMPTY
                                                mapDcChargerInfo != null -> StationMarker.CAR_CPO_DC_EMPTY
                                                else -> null
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // Google place results never get a marker.
                    StationBusinessType.GoogleSearch -> null
                }
            }.also {
                // A null marker is not cached, so stations without a marker rerun this whole
                // decision on each read.
                _markerRes = it
            }
        }

    /**
     * Not cached, because isFromRecent can change after construction.
     */
    val searchType: StationSearchType
        get() {
            return if (isFromRecent) {
                StationSearchType.RECENT
            } else {
                when (businessType) {
                    StationBusinessType.GoogleSearch -> StationSearchType.GOOGLE
                    StationBusinessType.YES -> StationSearchType.YES
                    StationBusinessType.Unknown -> StationSearchType.UNKNOWN
                }
            }
        }

    /**
     * 電樁現在是否有開，如果沒有開則表示休息中
     */
    fun isResting(): Boolean = isOpen != true || statusType == StationStatusType.Repairing


    /**
     * Gathers the car models of every floor into one set. Duplicates are dropped through
     * ChargingSupportCarModel's equality, and first-seen order is kept.
     */
    val supportCarModels: List<ChargingSupportCarModel>
        get() {
            return _supportCarModels ?: run {
                val carModels = mutableSetOf<ChargingSupportCarModel>()
                this.parkingSpaceInfo?.floors?.forEach {
                    carModels.addAll(it.supportCarModels)
                }
                carModels.toList()
            }.also {
                // An empty result is not cached, so a station without models rebuilds the set on
                // every read.
                if (it.isNotEmpty()) {
                    _supportCarModels = it
                }
            }
        }

    /**
     * Copies only images and openHours from the given station. The id, availability and the cached
     * marker values stay as they are.
     */
    fun update(station: StationModel) {
        this.images = station.images
        this.openHours = station.openHours
    }
}
