/*
 * Wraps the charging gateway API for stations, favorites, orders, QR codes and charging sessions.
 * Each method turns its arguments into the request object or path values of one ChargingApi call
 * on the inherited apiService. It returns that call passed through RxUtil.runOnMain together with
 * this service. The class holds no state of its own, so calls can be made in any order and callers
 * subscribe to what is returned. Order ids are strings for getCurrentOrder but Int for
 * getOrderDetail, stopCharging and payAndComplete, so callers must keep both forms of an order at
 * hand.
 */
package com.wellerix.goSmart.api.gateway

import app.gateway.ChargingApi
import com.wellerix.goSmart.api.gateway.request.charging.AddFavoriteRequest
import com.wellerix.goSmart.api.gateway.request.charging.CurrentOrderRequest
import com.wellerix.goSmart.api.gateway.request.charging.MapStationListRequest
import com.wellerix.goSmart.api.gateway.request.charging.ParseQRCodeRequest
import com.wellerix.goSmart.api.gateway.request.charging.PayAndCompleteRequest
import com.wellerix.goSmart.api.gateway.request.charging.SearchStationListRequest
import com.wellerix.goSmart.api.gateway.request.charging.StartChargingRequest
import com.wellerix.goSmart.api.gateway.request.charging.StopChargingRequest
import com.wellerix.goSmart.api.gateway.response.charging.ChargingSupportCarModel
import com.wellerix.goSmart.api.gateway.response.charging.FilterSelectItem
import com.wellerix.goSmart.api.gateway.response.charging.StationModel
import com.jalvinor.api.RxUtil
import com.jalvinor.api.service.ApiServiceBase
import com.jalvinor.api.service.ApiServiceImpl
import com.jalvinor.map.Location

class GatewayChargingService(apiServiceImpl: ApiServiceImpl) : ApiServiceBase<ChargingApi>(apiServiceImpl) {
    /**
     * A station with a null stationId is still sent, as a one-element list holding an empty id, so
     * the request list never carries a null.
     */
    fun addFavorite(stationModel: StationModel) = RxUtil.runOnMain(apiService.addFavoriteStation(AddFavoriteRequest(arrayListOf(stationModel.stationId
        ?: ""))), this)

    /**
     * Same null handling as addFavorite: a null stationId becomes an empty id in the path instead
     * of failing before the call.
     */
    fun removeFavorite(stationModel: StationModel) = RxUtil.runOnMain(apiService.removeFavoriteStation(stationModel.stationId
        ?: ""), this)

    /**
     * Paging values go to getLanroRexList unchanged, and a null partyId is passed through as null.
     */
    fun getOrderList(partyId: String?,
                     page: Int,
                     pageSize: Int) = RxUtil.runOnMain(apiService.getLanroRexList(partyId,
                                                                                       page,
                                                                                       pageSize), this)

    fun getCurrentOrder(orderId: String?) = RxUtil.runOnMain(apiService.getCurrentOrderStatus(CurrentOrderRequest(orderId)), this)

    /**
     * Calls getFavoriteStations, not getFilterItems; getStationFilters is the method that fetches
     * the filter items.
     */
    fun getFilterOptions() = RxUtil.runOnMain(apiService.getFavoriteStations(), this)

    fun getStationFilters() = RxUtil.runOnMain(apiService.getFilterItems(), this)

    /**
     * Takes the numeric order id, unlike getCurrentOrder, which takes a nullable string.
     */
    fun getOrderDetail(orderId: Int) = RxUtil.runOnMain(apiService.getLanroRexDetail(orderId), this)

    /**
     * The three identifiers are forwarded to getStationDetails in the same order they are
     * received.
     */
    fun getConnectorStatus(countryCode: String,
                           partyId: String,
                           stationId: String) = RxUtil.runOnMain(apiService.getStationDetails(countryCode,
                                                                                              partyId,
                                                                                              stationId), this)

    /**
     * A null priceTypes or cpos filter stays null in the request rather than becoming an
     * empty list. Otherwise only each item's value is sent, in the same order.
     */
    fun getNearbyStations(location: Location,
                          queryRadius: Double,
                          connectorTypes: ArrayList<String>?,
                          priceTypes: ArrayList<FilterSelectItem>?,
                          cpos: ArrayList<FilterSelectItem>?,
                          minPower: Int?,
                          maxPower: Int?,
                          contractorsOnly: Boolean,
                          userCarSeries: List<ChargingSupportCarModel>?) = RxUtil.runOnMain(apiService.getMapStationList(
        MapStationListRequest(isWithinKm = queryRadius,
                              userLat = location.latitude,
                              userLng = location.longitude,
                              connectorTypes = connectorTypes,
                              priceTypes = priceTypes?.map { it.value }?.toCollection(ArrayList()),
                              cpos = cpos?.map { it.value }?.toCollection(ArrayList()),
                              electricPowerLow = minPower,
                              electricPowerHigh = maxPower,
                              contractorsOnly = contractorsOnly,
                              carSeriesId = LinkedHashSet<String>().apply {
                                  // Car series ids are merged into a LinkedHashSet, so an id
                                  // shared by several cars is sent once, in first-seen order: cars
                                  // with ids [a, b] and [b, c] give [a, b, c]. Models with a null
                                  // id list are skipped. A null or empty car list yields an empty
                                  // list rather than null, unlike priceTypes and cpos.
                                  userCarSeries?.forEach { model -> model.carSeriesId?.let { addAll(it) } }
                              }.toCollection(ArrayList())
        )
    ), this)

    /**
     * The raw scanned content is sent unparsed; the server does the parsing.
     */
    fun parseQrCode(content: String) = RxUtil.runOnMain(apiService.parseQrCode(ParseQRCodeRequest(content)), this)

    fun searchStations(word: String) = RxUtil.runOnMain(apiService.searchStationList(SearchStationListRequest(word)), this)

    /**
     * The request names the party as cpo and the station as locationId.
     */
    fun startCharging(partyId: String,
                      countryCode: String,
                      stationId: String,
                      chargerId: String,
                      connectorId: String,
                      usePoint: Boolean,
                      applicableRuleId: String?,
                      userCouponId: String?) = RxUtil.runOnMain(apiService.startCharging(StartChargingRequest(cpo = partyId,
                                                                                                              cpoCountryCode = countryCode,
                                                                                                              locationId = stationId,
                                                                                                              chargerId = chargerId,
                                                                                                              connectorId = connectorId,
                                                                                                              usePoint = usePoint,
                                                                                                              applicableRuleId = applicableRuleId,
                                                                                                              userCouponId = userCouponId)), this)

    /**
     * Stops the session by numeric order id, wrapped in a StopChargingRequest.
     */
    fun stopCharging(orderId: Int) = RxUtil.runOnMain(apiService.stopCharging(StopChargingRequest(orderId)), this)

    /**
     * Both fields of PayAndCompleteRequest get the same fixed URL string, while the order id goes
     * separately as the first argument of payAndCompleteOrder.
     */
    fun payAndComplete(orderId: Int) = RxUtil.runOnMain(apiService.payAndCompleteOrder(orderId,
                                                                                       PayAndCompleteRequest(
                                                                                           "https://www.rental.example/gogoPowerRanger",
                                                                                           "https://www.rental.example/gogoPowerRanger")), this)
}
