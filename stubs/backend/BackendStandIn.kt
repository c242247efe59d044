/*
 * Stand-in for the company's backend: the gateway behind the app/gateway interfaces, com/wellerix/goSmart/api
 * and the taxi dispatch API (taxiapi.DispatchApi). The real backend commands cars and chargers, so
 * it is not rebuilt: this is a small HTTP server on this machine (okhttp's MockWebServer) that
 * answers the paths the app's jobs call with JSON shaped like the response classes, and keeps the
 * little state a flow needs (members, SMS codes, tokens, orders).
 */
package backend

import api.client2.SignatureHasher
import app.rental.ui.ApiEndpoints
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import tech.velreto.tpdirect.model.HttpPostTask
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import javax.crypto.Cipher

object BackendStandIn {
    private var server: MockWebServer? = null

    // The backend's state; tests read it (e.g. the SMS code "sent" to a phone) and change it.
    val state = BackendState()

    /**
     * Starts the stand-in on 127.0.0.1 (once) and points ApiEndpoints' base URL setting at it.
     */
    @JvmStatic
    @Synchronized
    fun start(): MockWebServer {
        server?.let { return it }
        val started = MockWebServer()
        started.dispatcher = StandInDispatcher(state)
        started.start(java.net.InetAddress.getByName("127.0.0.1"), 0)
        System.setProperty(ApiEndpoints.BASE_URL_PROPERTY, started.url("/").toString().trimEnd('/'))
        server = started
        return started
    }

    // The file store behind presigned upload URLs: the app uploads to the URL's scheme and host alone (as with
    // the real storage host, no port), so it listens on port 80, keeps every PUT and answers a GET with it.
    // Test JVMs run side by side (surefire forks), so each takes the first loopback address whose port 80 is free.
    private var uploads: String? = null
    private val files = ConcurrentHashMap<String, okio.ByteString>()

    @Synchronized
    fun uploadBaseUrl(): String {
        if (uploads == null) uploads = "http://127.0.0." + (1..60).first { i -> runCatching { MockWebServer().apply {
            dispatcher = object : Dispatcher() { override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.requestUrl!!.encodedPath
                if (request.method == "PUT") files[path] = request.body.readByteString()
                return if (request.method == "GET") files[path]?.let { MockResponse().setBody(okio.Buffer().write(it)) } ?: MockResponse().setResponseCode(404)
                    else MockResponse()
            } }
            start(java.net.InetAddress.getByName("127.0.0.$i"), 80)
        } }.isSuccess }
        return uploads!!
    }

    // What the file store keeps at a URL of it.
    fun uploaded(url: String): okio.ByteString? = files[url.toHttpUrl().encodedPath]

    @JvmStatic
    @Synchronized
    fun stop() {
        server?.shutdown()
        server = null
        System.clearProperty(ApiEndpoints.BASE_URL_PROPERTY)
    }
}

class Member(
    val acctId: Int,
    val nationalCode: String,
    val mainCell: String,
    var password: String,
    var name: String,
    var agreementsAccepted: Boolean
) {
    // The member's ID number (身分證字號), the profile's loginId.
    var loginId: String? = null
    // The rest of the member's profile (birthday, addresses, emergency contact...), as a test sets it.
    var details: Map<String, Any?> = emptyMap()
}

class BackendState {
    val keyPair: KeyPair = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.genKeyPair()
    val members = ConcurrentHashMap<String, Member>()
    val accessTokens = ConcurrentHashMap<String, Int>()
    val refreshTokens = ConcurrentHashMap<String, Int>()
    // Tokens replaced by a login on another device: requests with them get code 903.
    val revokedTokens: MutableSet<String> = ConcurrentHashMap.newKeySet()
    val smsCodes = ConcurrentHashMap<String, String>()
    val certificates = ConcurrentHashMap<String, String>()
    val orders = ConcurrentHashMap<String, JsonObject>()
    val s2gOrders = ConcurrentHashMap<String, JsonObject>()
    val rentalDemands = java.util.concurrent.CopyOnWriteArrayList<JsonObject>()
    val socialStates: MutableSet<String> = ConcurrentHashMap.newKeySet()
    val bioTokens = ConcurrentHashMap<String, Int>()
    val cards = ConcurrentHashMap<String, Map<String, Any?>>()
    // The codes that can be exchanged, each for the coupon it stands for (MemberCoupon's fields; discountType 1 is an amount off).
    val couponCodes = ConcurrentHashMap<String, Map<String, Any?>>()
    // Unpaid bills (supplementary orders) by number; paying one goes through the billing stand-in,
    // which declines unless a test sets approvePayments.
    val bills = ConcurrentHashMap<String, Map<String, Any?>>()
    @Volatile var approvePayments = false
    // Cars whose box reports a device not yet right for the return (engine, lights or key), by plate, as a test sets it:
    // their return confirm answers 345 until the test clears it.
    val carsNotReady: MutableSet<String> = ConcurrentHashMap.newKeySet()
    // What waits on the bank's 3-D page (a card to keep, a ride's or a charging order's payment), by the page's key: done
    // when the page is sent approved (status 0), dropped when it is sent failed.
    val pending3ds = ConcurrentHashMap<String, () -> Unit>()
    // The member's default invoice (InvoiceSettingRequest's fields), by acctId.
    val invoiceSettings = ConcurrentHashMap<Int, Map<String, Any?>>()
    // The member's coupons (MemberCoupon's fields), by acctId; a code in couponCodes exchanges once for its coupon.
    val memberCoupons = ConcurrentHashMap<Int, MutableList<Map<String, Any?>>>()
    // The tier's benefits (MemberLevelBenefit's fields) and the members' rental tickets (RentalTicketModel's fields
    // with acctId and the service, SRENTAL, SMART2GO or SUB, they are for).
    val tierBenefits = java.util.concurrent.CopyOnWriteArrayList<Map<String, Any?>>()
    val rentalTickets = java.util.concurrent.CopyOnWriteArrayList<Map<String, Any?>>()
    // The charging stations (StationModel's fields) by stationId; ST002 is a roaming partner's (its detail opens from the charging home).
    val chargingStations = java.util.concurrent.ConcurrentSkipListMap<String, Map<String, Any?>>()
    val chargingOrders = ConcurrentHashMap<Int, Map<String, Any?>>()
    val nextChargingId = AtomicInteger(5001)
    // The AC chargers' power (kW) and the charging rate (per kWh) a stopped session is billed at.
    @Volatile var chargerPowerKw = 7.0
    @Volatile var chargingRate = 10.0
    val favouriteStations: MutableSet<Int> = ConcurrentHashMap.newKeySet()
    // The company a member belongs to (CompanyVerificationInfo), as a test sets it.
    val companies = ConcurrentHashMap<Int, Map<String, Any?>>()
    val ddTasks = ConcurrentHashMap<Int, Map<String, Any?>>()
    // Set by a test: the third-party account is not yet linked to a member (login answers 1730).
    @Volatile var socialUnknown = false
    val dispatchTokens = ConcurrentHashMap<String, Int>()
    // Why a member's account may not be deleted (the deletable query's reasons), by acctId, as a test sets them.
    val undeletableReasons = ConcurrentHashMap<Int, List<String>>()
    // Set by a test: the branch's car model needs at least so many hours (a shorter period breaks its rule), and the free
    // car-sharing cars of the lots within a kilometre of the branch are offered beside it.
    @Volatile var rentalHourAtLeast: Int? = null
    @Volatile var s2gNearBranches = false
    // Set by a test: the one car-issue option is the return photos sent again (the car's body, from the camera), not the app problem.
    @Volatile var carIssueReturnPhotos = false
    // Numbers whose account is suspended: the phone check answers 1743 (the account error screen).
    val lockedPhones: MutableSet<String> = ConcurrentHashMap.newKeySet()
    // Car sharing: a member's identity review status (4 passed unless a test sets another) and unpaid bills.
    val reviewStatus = ConcurrentHashMap<Int, Int>()
    val unpaidBills = ConcurrentHashMap<Int, List<Map<String, Any?>>>()
    // EasyCards (door cards) by id: acctId, name, publicCode, isDefault (1 or 0).
    val easyCards = ConcurrentHashMap<Int, MutableMap<String, Any?>>()
    val nextEasyCardId = AtomicInteger(1)
    // Favourite parking lots by member.
    val favouriteLots = ConcurrentHashMap<Int, MutableSet<Int>>()
    // Car-sharing lots (their type and cars by plate) and cars (energy, an hourly and a per-km rate each; a test may change a
    // car's energy); a car in an open order is off the map.
    val s2gLots = listOf(
        mapOf("parkingLotId" to 1, "parkingLotName" to "台北車站停車場", "address" to "台北市中正區北平西路3號", "latitude" to 25.0478, "longitude" to 121.5170, "groupId" to 1,
            "parkingLotType" to "Underground", "plates" to listOf("RAA-0001")),
        mapOf("parkingLotId" to 2, "parkingLotName" to "松山車站停車場", "address" to "台北市信義區松山路11號", "latitude" to 25.0493, "longitude" to 121.5779, "groupId" to 2,
            "parkingLotType" to "Flat", "plates" to listOf("RAB-0002")))
    // The lots' groups (ParkingLotGroupInfo, named by a lot's groupId), each telling where its cars may go back: its own lots.
    val s2gGroups = listOf(1 to "台北車站", 2 to "松山車站").map { (id, name) -> mapOf("id" to id, "type" to "Station", "name" to name,
        "description" to mapOf("returnBoundaryDesc" to "可還${name}停車場", "returnRulesDesc" to "請停入站內共享汽車車格<br>還車前請關窗、熄火並帶走隨身物品<br>未於還車範圍內還車將收取調度費")) }
    val s2gCars = ConcurrentHashMap<String, Map<String, Any>>(mapOf(
        "RAA-0001" to mapOf("carSeries" to "Yaris", "carModel" to "YARIS", "seat" to 5, "fuel" to 80, "carEnergyType" to "Gasoline", "rate" to 150, "rentByFuelKm" to 3,
            "fuelDesc" to "95無鉛汽油", "portLocation" to "RIGHT"),
        "RAB-0002" to mapOf("carSeries" to "Sienta", "carModel" to "SIENTA", "seat" to 7, "fuel" to 70, "carEnergyType" to "Hybrid", "rate" to 200, "rentByFuelKm" to 4,
            "fuelDesc" to "95無鉛汽油", "portLocation" to "LEFT")))
    // The keyword searches' logs (LogSearchParkingLotsRequest), as the search screen sends them when a result is picked.
    val parkingLotSearchLogs = java.util.concurrent.CopyOnWriteArrayList<JsonObject>()
    // Each car's odometer (km), moved on by each return; a renting car covers 10 km an hour.
    val carOdometers = ConcurrentHashMap(mapOf("RAA-0001" to 12_000, "RAB-0002" to 8_000))
    // The car-sharing service line (cs/info).
    @Volatile var serviceHotline = "0800-000-123"
    // The cloud lock of each car's box (by its VIG id): 1 locked, 0 unlocked.
    val carLocks = ConcurrentHashMap<String, Int>()
    // Identity review: uploaded document pictures (file id -> kind), and the file ids a member sent for review.
    val reviewFiles = ConcurrentHashMap<Int, String>()
    val reviewDocuments = ConcurrentHashMap<Int, List<Int>>()
    // Document kinds (id.front, drive.front...) whose pictures the OCR cannot read, as a test sets them ("barcode": the
    // ID card back's barcode).
    val unreadableKinds: MutableSet<String> = ConcurrentHashMap.newKeySet()
    // Set by a test: the filled data passes the automatic check, so the review goes on with a live video.
    @Volatile var autoReview = false
    // A member's reviewed documents as the review answer lists them (UserReview's idCardFrontId, idCardFrontStatus... fields).
    val reviewItems = ConcurrentHashMap<Int, Map<String, Any?>>()
    // Taxi: dispatched jobs by JobId (the vehicle the dispatch query answers, with its TraState).
    val taxiJobs = ConcurrentHashMap<String, Map<String, Any?>>()
    // The home banners by id.
    val banners = sortedMapOf(1 to "共享汽車", 2 to "短租")
    // The LINE taxi page the SmartTaxi icon opens.
    @Volatile var lineTaxiUrl = "https://taxi.line.me/gosmart"
    // VIP and referral codes a test put here are valid; a member's redeemed VIP code and inviter.
    val vipCodes: MutableSet<String> = ConcurrentHashMap.newKeySet<String>().apply { add("GOLD2026") }
    val referralCodes = ConcurrentHashMap<String, Long>()
    val memberVip = ConcurrentHashMap<Int, String>()
    val inviters = ConcurrentHashMap<Int, Long>()
    val mileage = ConcurrentHashMap<Int, Int>()
    // The current tier's period (its validFrom and expectedValidTo): this year, in Taipei.
    val tierPeriod: Pair<Long, Long> = java.time.ZoneId.of("Asia/Taipei").let { zone -> java.time.Year.now(zone).let { year ->
        year.atDay(1).atStartOfDay(zone).toInstant().toEpochMilli() to year.plusYears(1).atDay(1).atStartOfDay(zone).toInstant().toEpochMilli() - 1 } }
    // The coupon amount a member gets for each friend who joins with the member's referral code.
    @Volatile var referralReward = 200
    // E-signature: members who agreed to the signature terms.
    val signatureAgreed: MutableSet<Int> = ConcurrentHashMap.newKeySet()
    val signatures = ConcurrentHashMap<Int, String>()
    // The inbox, one map a message (as the Notification response class) with the acctId it is for.
    val inbox = ConcurrentHashMap<Int, MutableMap<String, Any?>>()
    // The news (NewsModel's fields), newest first.
    val news = java.util.concurrent.CopyOnWriteArrayList<Map<String, Any?>>()
    // Subscriptions: main contracts (SubscribeMainContractModel's fields with acctId) and their orders
    // (SubscribeOrderModel's fields with mainContractNo), by number.
    val subscribeContracts = ConcurrentHashMap<String, JsonObject>()
    val subscribeOrders = ConcurrentHashMap<String, JsonObject>()
    private val nextAcctId = AtomicInteger(1001)

    init {
        addMember("886", "0912345678", "Test1234", "測試會員", agreementsAccepted = true).loginId = "A123456789"
        bills["SUP0001"] = mapOf("acctId" to 1001, "orderNo" to "R20261201001", "supplementaryOrderNo" to "SUP0001", "plateNo" to "RAA-0001",
            "status" to 1, "payFor" to "ETag", "payForName" to "eTag 通行費", "amount" to 350, "note" to "國道通行費", "orderFrom" to "GOSMART",
            "createDate" to System.currentTimeMillis(), "expireDate" to System.currentTimeMillis() + 7 * 86_400_000L,
            "attachments" to listOf(mapOf("url" to "/static/etag.png", "type" to "png")))
        news.add(mapOf("id" to 1, "categoryId" to 1, "category" to "活動", "subject" to "新會員租車九折", "descr" to "即日起新會員租車享九折優惠",
            "isTop" to true, "isAppear" to true, "beginDate" to System.currentTimeMillis(), "endDate" to System.currentTimeMillis() + 30 * 86_400_000L,
            "creDate" to System.currentTimeMillis()))
        val day = 86_400_000L
        val now = System.currentTimeMillis()
        fun coupon(name: String, scope: String, amount: Int) = mapOf("couponName" to name, "scope" to scope, "description" to "訂單折抵 $amount 元",
            "discountType" to "1", "discount" to "$amount", "startTime" to now, "endTime" to now + 30 * day, "otherCoupon" to false,
            "otherActivity" to false, "bonus" to false, "availableTimeLimit" to false, "available" to true)
        couponCodes["GIFT100"] = coupon("短租折價券 100 元", "SRENTAL", 100)
        couponCodes["SCAN200"] = coupon("共享汽車折價券 200 元", "S2G", 200)
        // A time-limited rental coupon: an order using it is to be made before its end, two hours after the stand-in starts.
        couponCodes["LIMIT100"] = coupon("短租限時折價券 100 元", "SRENTAL", 100) + mapOf("availableTimeLimit" to true, "endTime" to now + 2 * 3_600_000L)
        tierBenefits.add(mapOf("definitions" to mapOf("id" to 1, "benefitType" to "COUPON_SRENTAL", "benefitName" to "生日租車折抵",
            "description" to "生日當月租車折抵 300 元", "details" to "每位會員每年一次，限本人使用。", "bizUnitsEnabled" to listOf("SRENTAL", "SMART2GO"),
            "startTime" to now - day, "endTime" to now + 365 * day), "relations" to mapOf("maxUsageLimit" to 1, "unusedCount" to 1, "usedCount" to 0)))
        rentalTickets.add(mapOf("acctId" to 1001, "service" to "SRENTAL", "offlineCoupon" to mapOf("id" to 1, "couponNo" to "TK0001", "acctId" to 1001,
            "productId" to 11, "couponStatus" to 1, "availableDate" to now + 90 * day, "updateDate" to now),
            "product" to mapOf("id" to 11, "name" to "日租一日券", "description" to "折抵短租一日租金"),
            "buCalculate" to mapOf("productId" to 11, "ticketType" to "DAILY", "hourQty" to 24, "available" to true)))
        for (station in listOf(mapOf("stationId" to "ST001", "stationName" to "台北車站充電站", "latitude" to 25.0466, "longitude" to 121.5168,
            "address" to "台北市中正區忠孝西路一段49號"), mapOf("stationId" to "ST002", "stationName" to "板橋車站充電站", "latitude" to 25.0143,
            "longitude" to 121.4637, "address" to "新北市板橋區縣民大道二段7號", "isRoaming" to true))) chargingStations[station["stationId"] as String] =
            mapOf("stationType" to 1, "countryCode" to "TW", "partyId" to "NGS", "isOpen" to true, "isRoaming" to false, "isEnable" to true, "status" to "AVAILABLE",
                "chargers" to 2) + station
    }

    fun key(nationalCode: String, mainCell: String) = nationalCode.trimStart('+') + ":" + mainCell.replace("-", "")

    fun addMember(nationalCode: String, mainCell: String, password: String, name: String, agreementsAccepted: Boolean): Member =
        Member(nextAcctId.getAndIncrement(), nationalCode, mainCell, password, name, agreementsAccepted)
            .also { members[key(nationalCode, mainCell)] = it }

    fun member(acctId: Int): Member? = members.values.firstOrNull { it.acctId == acctId }

    // A new session; the member's earlier sessions (another device) are revoked.
    fun newSession(acctId: Int): Pair<String, String> {
        accessTokens.filterValues { it == acctId }.keys.forEach { accessTokens.remove(it); revokedTokens.add(it) }
        refreshTokens.filterValues { it == acctId }.keys.forEach { refreshTokens.remove(it); revokedTokens.add(it) }
        val access = "at-" + UUID.randomUUID()
        val refresh = "rt-" + UUID.randomUUID()
        accessTokens[access] = acctId
        refreshTokens[refresh] = acctId
        return access to refresh
    }

    // Makes every access token stale (refresh tokens stay good), as after their lifetime.
    fun expireAccessTokens() = accessTokens.clear()

    fun decryptPassword(encrypted: String): String? = try {
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.DECRYPT_MODE, keyPair.private)
        val plain = String(cipher.doFinal(Base64.getMimeDecoder().decode(encrypted)), Charsets.UTF_8)
        // The app puts the publicKey answer's systemTime in seconds (10 digits) before the password.
        val seconds = plain.take(10).toLongOrNull()
        if (seconds != null && Math.abs(System.currentTimeMillis() / 1000 - seconds) < 600) plain.substring(10) else null
    } catch (e: Exception) {
        null
    }

    fun publicKeyBase64(): String = Base64.getEncoder().encodeToString(keyPair.public.encoded)
}

class StandInDispatcher(private val state: BackendState) : Dispatcher() {
    private val gson = Gson()

    private class Call(val request: RecordedRequest) {
        val method: String = request.method ?: "GET"
        val path: String = request.requestUrl?.encodedPath ?: "/"
        val body: JsonObject by lazy {
            val text = request.body.clone().readUtf8()
            if (text.isBlank()) JsonObject() else runCatching { JsonParser.parseString(text).asJsonObject }.getOrDefault(JsonObject())
        }
        fun query(name: String): String? = request.requestUrl?.queryParameter(name)
        fun str(name: String): String? = body.get(name)?.takeIf { !it.isJsonNull }?.asString
        fun bearer(header: String): String? = request.getHeader(header)?.removePrefix("Bearer ")?.trim()
        // The bank's 3-D verification page for this request, which leads back to the request's frontendRedirectUrl
        // (a charging payment's paymentSuccessUrl).
        val threeDsUrl get() = ApiEndpoints.baseUrl + "/static/3ds.html?redirect=" + java.net.URLEncoder.encode(str("frontendRedirectUrl")
            ?: body.getAsJsonObject("resultUrl")?.get("frontendRedirectUrl")?.asString ?: str("paymentSuccessUrl") ?: "", "UTF-8")
    }

    override fun dispatch(request: RecordedRequest): MockResponse {
        val call = Call(request)
        return try {
            if (call.path.startsWith("/dispatch/")) return dispatchApi(call)
            // Paths under /common/ are open; the others need a live access token.
            var acctId: Int? = null
            if (!call.path.startsWith("/common/") && !call.path.startsWith("/static/") && !call.path.startsWith("/maps/") && call.path != "/auth/v1/users/token/switch") {
                val token = call.bearer("X-Authorization")
                if (token != null && token in state.revokedTokens) return fail(903, "您的帳號已在其他裝置登入", 401)
                acctId = token?.let { state.accessTokens[it] } ?: return fail(401, "登入逾時，請重新登入", 401)
            }
            route(call, acctId) ?: fail(404, "No stand-in answer for ${call.method} ${call.path}", 404)
        } catch (e: Exception) {
            fail(999, "系統發生錯誤，請稍後再試。", 500)
        }
    }

    private fun ok(data: Any?, configure: MockResponse.() -> Unit = {}): MockResponse {
        val json = mapOf("statusCode" to 0, "message" to "OK", "data" to data, "systemTime" to System.currentTimeMillis())
        return MockResponse().setResponseCode(200).setHeader("Content-Type", "application/json; charset=utf-8")
            .setBody(gson.toJson(json)).apply(configure)
    }

    private fun fail(code: Int, message: String, http: Int = 200): MockResponse {
        val json = mapOf("statusCode" to code, "message" to message, "data" to null, "systemTime" to System.currentTimeMillis())
        return MockResponse().setResponseCode(http).setHeader("Content-Type", "application/json; charset=utf-8").setBody(gson.toJson(json))
    }

    // The bank's 3-D page for this request: [approved] waits until the page is sent approved.
    private fun threeDs(c: Call, approved: () -> Unit): String {
        val key = UUID.randomUUID().toString()
        state.pending3ds[key] = approved
        return c.threeDsUrl + "&key=" + key
    }

    private fun chargingStation() = state.chargingStations["ST001"]!!

    // A station as the map reads it: its AC chargers, less those an open charging order holds, are free.
    private fun stationAnswer(s: Map<String, Any?>): Map<String, Any?> {
        val total = s["chargers"] as? Int ?: 0
        val free = total - state.chargingOrders.values.count { it["locationName"] == s["stationName"] && it["status"] in setOf("PRE_START", "CHARGING") }
        return s - "chargers" + ("mapChargerInfo" to listOf(mapOf("powerType" to "ac", "availableParkingSpace" to free, "totalParkingSpace" to total,
            "totalChargers" to total, "availableConnectors" to free, "totalConnectors" to total, "connectorTypes" to listOf("Type 2"))))
    }

    private fun rentalStation() = mapOf("stationCode" to "TPE01", "stationName" to "台北站前門市",
        "tel" to "02-23456789", "addr" to "台北市中正區忠孝西路一段1號", "lat" to 25.0478, "lng" to 121.5170,
        "stationType" to 1, "stationCategory" to "STORE", "distance" to 0.5, "cityId" to 1, "startHours" to "0800", "endHours" to "2200",
        "geoRegion" to "NORTH", "allowRtnFromDiffStation" to true, "landmarks" to emptyList<Any>(), "photos" to emptyList<Any>())

    private fun rentalStations() = listOf(rentalStation(), rentalStation() + mapOf("stationCode" to "TPE02",
        "stationName" to "松山車站門市", "addr" to "台北市松山區八德路四段1號", "lat" to 25.0493, "lng" to 121.5781))

    // The places this backend knows, as the places web service gives them: the car-sharing lots, the rental branches and the
    // charging stations (id, name, address, location).
    private fun knownPlaces(): List<List<Any?>> = state.s2gLots.map { listOf("lot-${it["parkingLotId"]}", it["parkingLotName"], it["address"], it["latitude"], it["longitude"]) } +
        rentalStations().map { listOf(it["stationCode"], it["stationName"], it["addr"], it["lat"], it["lng"]) } +
        state.chargingStations.values.map { listOf(it["stationId"], it["stationName"], it["address"], it["latitude"], it["longitude"]) }

    // The postal codes of Taiwan's districts by city and district name (the app's AreaCity.json), as a place's details give them.
    private val postalCodes by lazy { JsonParser.parseString(java.io.File("src/main/assets/AreaCity.json").readText()).asJsonArray.flatMap { city ->
        city.asJsonObject.getAsJsonArray("area").map { city.asJsonObject["cityName"].asString + it.asJsonObject["areaName"].asString to it.asJsonObject["areaCode"].asString } }.toMap() }

    /** The distance in metres between two places (degrees) over the earth's surface. */
    private fun meters(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
        val (a, b) = Math.toRadians(lat1) to Math.toRadians(lat2)
        val h = Math.pow(Math.sin((b - a) / 2), 2.0) + Math.cos(a) * Math.cos(b) * Math.pow(Math.sin(Math.toRadians(lng2 - lng1) / 2), 2.0)
        return 2 * 6_371_000 * Math.asin(Math.sqrt(h))
    }

    private fun rentalAccessories() = listOf(mapOf("code" to "BABY_SEAT", "name" to "兒童安全座椅", "price" to 200, "restrictAmt" to 2))

    // The rent, 1200 a started day, less the member's rental tickets named (a day's rent for each 24 hours they hold,
    // up to the days rented) and coupon (its amount off); the accessories asked for at their price a day, answered apart and
    // added to the total.
    private fun rentalCalculation(c: Call, acctId: Int?): Map<String, Any?> {
        val days = maxOf(((c.body.get("to")?.asLong ?: 0L) - (c.body.get("from")?.asLong ?: 0L) + 86_399_999L) / 86_400_000L, 1L).toInt()
        val price = days * 1200
        val accessories = c.body.getAsJsonArray("accessories")?.map { it.asJsonObject }.orEmpty().mapNotNull { asked -> rentalAccessories()
            .firstOrNull { it["code"] == asked.get("code")?.asString }?.let { it to (asked.get("qty")?.asInt ?: 0) } }.filter { it.second > 0 }
            .map { (a, qty) -> mapOf("code" to a["code"], "name" to a["name"], "unitPrice" to a["price"], "qty" to qty, "price" to a["price"] as Int * qty * days) }
        val accessoryPrice = accessories.sumOf { it["price"] as Int }
        val ids = c.body.getAsJsonArray("productCouponIDs")?.map { it.asInt }.orEmpty()
        val ticketOff = minOf(days, state.rentalTickets.filter { it["acctId"] == acctId && it["service"] == "SRENTAL" && (it["offlineCoupon"] as Map<*, *>)["id"] in ids }
            .sumOf { ((it["buCalculate"] as Map<*, *>)["hourQty"] as Int) / 24 }) * 1200
        val coupon = state.memberCoupons[acctId!!]?.firstOrNull { it["sequenceId"] == c.str("couponSequenceId") && it["discountType"] == "1" }
        val amount = price - ticketOff - (coupon?.get("discount")?.toString()?.toInt() ?: 0)
        return mapOf("rentalAmt" to amount, "originalRentalAmt" to price, "departAmt" to 0, "paidAmt" to 0, "unpaidAmt" to amount + accessoryPrice,
            "totalAmt" to amount + accessoryPrice, "accessory" to mapOf("totalPrice" to accessoryPrice, "accessories" to accessories),
            "dayPrice" to 1200, "couponOff" to coupon?.let { mapOf("name" to it["couponName"], "discount" to it["discount"].toString().toInt()) },
            "rentalCouponInfo" to mapOf("totalDiscount" to ticketOff, "totalRentalDiscount" to ticketOff, "totalPlusAmt" to 0))
    }

    private fun rentalCarModel() = mapOf("carModelCode" to "ALTIS", "carModelName" to "Corolla Altis", "title" to "TOYOTA Corolla Altis", "brandName" to "TOYOTA",
        "brandChineseName" to "豐田", "originalPrice" to 2400, "discountPrice" to 2000, "seat" to 5, "bigBaggage" to 2,
        "carModelCategoryIds" to listOf(1), "noDutyFee" to 300, "carLevel" to 1, "remainingCount" to 3)

    private fun s2gCar(plate: String = "RAA-0001") = state.s2gCars.getValue(plate).minus("rate") + mapOf("plateNo" to plate, "carBrand" to "Toyota", "bizType" to "S2G")

    // The lot a car is parked at, and a car-sharing order's status group: reserved (1) is upcoming, cancelled (2) and done (99)
    // history, the rest unfinished.
    private fun s2gLotOf(plate: String?) = state.s2gLots.firstOrNull { plate in (it["plates"] as List<*>) }
    private fun s2gGroupOf(plate: String?) = state.s2gGroups.firstOrNull { it["id"] == s2gLotOf(plate)?.get("groupId") }
    private fun s2gGroup(o: JsonObject) = when (o.get("orderStatus")?.asInt ?: 1) { 1 -> "UPCOMING"; 2, 99 -> "HISTORY"; else -> "UNFINISHED" }

    // A car-sharing rent: the car's hourly rate for each hour begun between the two times (one hour at least).
    private fun s2gRent(plate: String?, from: Long, to: Long) =
        state.s2gCars.getValue(plate ?: "RAA-0001")["rate"] as Int * maxOf(1L, (to - from + 3_599_999) / 3_600_000).toInt()

    // An estimate: the rent, all of it the time fee (no promotion).
    private fun s2gEstimate(plate: String?, from: Long, to: Long) = s2gRent(plate, from, to).let { mapOf("totalAmount" to it, "promotionTimeAmount" to it, "isPromotion" to false) }

    // An order's odometer at the pick-up (the car's, before it) and at the return (or now: 10 km for each hour since the pick-up).
    private fun s2gMileage(o: JsonObject): Pair<Int, Int> {
        val start = o.get("mileageStart")?.asInt ?: state.carOdometers[o.get("plateNo")?.asString] ?: 0
        return start to (o.get("mileageEnd")?.asInt ?: (start + (o.get("pickUpTime")?.asLong?.let { ((o.get("rentEnd")?.asLong ?: System.currentTimeMillis()) - it) / 360_000 } ?: 0L).toInt()))
    }

    // An order's bill: the rent from the pick-up (or the reserved start) to the return (or now) and the distance at the car's
    // per-km rate, what was paid at the pick-up.
    private fun s2gBill(o: JsonObject): Map<String, Any?> {
        val start = (o.get("pickUpTime") ?: o.get("reservationStart"))?.asLong ?: System.currentTimeMillis()
        val end = o.get("rentEnd")?.asLong ?: System.currentTimeMillis()
        val rent = s2gRent(o.get("plateNo")?.asString, start, end)
        val (odoStart, odoEnd) = s2gMileage(o)
        val perKm = state.s2gCars[o.get("plateNo")?.asString]?.get("rentByFuelKm") as Int? ?: 0
        val mileageAmount = (odoEnd - odoStart) * perKm
        val total = rent + mileageAmount
        val prePay = o.get("prePayAmount")?.asInt ?: 0
        // What the return's bill picked: the coupon with its amount off (usedCoupons) and the tickets, each taking the car's
        // rate for its hours off the rent left (productCouponDetails, what each took off as its eligibleDetails' quantity).
        val coupon = o.get("usedCoupon")?.takeIf { it.isJsonObject }
        val ids = (o.get("productCouponId") as? com.google.gson.JsonArray)?.map { it.asInt }.orEmpty()
        var rentLeft = rent
        val tickets = state.rentalTickets.filter { it["acctId"] == o.get("acctId")?.asInt && it["service"] == "SMART2GO" && (it["offlineCoupon"] as Map<*, *>)["id"] in ids }.map { t ->
            val ticket = t["offlineCoupon"] as Map<*, *>; val calc = t["buCalculate"] as Map<*, *>
            val off = minOf(rentLeft, calc["hourQty"] as Int * (state.s2gCars[o.get("plateNo")?.asString]?.get("rate") as Int? ?: 0)).also { rentLeft -= it }
            mapOf("productId" to calc["productId"], "productCouponId" to ticket["id"], "productName" to (t["product"] as Map<*, *>)["name"], "productType" to calc["ticketType"],
                "couponNo" to ticket["couponNo"], "eligibleDetails" to listOf(mapOf("eligibleFee" to "timeAmount", "quantity" to off)))
        }
        val ticketOff = rent - rentLeft
        val pay = total - ticketOff - (coupon?.asJsonObject?.get("actualAmount")?.asInt ?: 0)
        return mapOf("rentStart" to start, "rentEnd" to end, "timeForHour" to ((end - start) / 3_600_000).toInt(), "timeForMinute" to ((end - start) / 60_000 % 60).toInt(),
            "mileageStart" to odoStart, "mileageEnd" to odoEnd, "mileage" to odoEnd - odoStart, "mileageAmount" to mileageAmount, "rentFuelKM" to perKm,
            "totalAmount" to total, "timeAmount" to rent, "payAmount" to pay, "prePayAmount" to prePay, "unpaidAmount" to pay - prePay, "productCouponTotal" to ticketOff,
            "productCouponDetails" to tickets, "usedCoupons" to listOfNotNull(coupon))
    }

    // The member's car-sharing tickets not yet used.
    private fun s2gTickets(acctId: Int?) = state.rentalTickets.filter { it["acctId"] == acctId && it["service"] == "SMART2GO" && (it["offlineCoupon"] as Map<*, *>)["couponStatus"] == 1 }

    // A paid return spends what its bill picked: the coupon is gone from the member's coupons, the tickets are used (2).
    private fun spendS2gPicks(o: JsonObject) {
        val acctId = o.get("acctId").asInt
        o.get("couponSequence")?.takeIf { !it.isJsonNull }?.let { used -> state.memberCoupons[acctId]?.removeIf { it["sequenceId"] == used.asString } }
        (o.get("productCouponId") as? com.google.gson.JsonArray)?.map { it.asInt }?.let { used -> state.rentalTickets.replaceAll { t -> (t["offlineCoupon"] as Map<String, Any?>)
            .let { c -> if (t["acctId"] == acctId && c["id"] in used) t + ("offlineCoupon" to c + ("couponStatus" to 2)) else t } } }
    }

    // A car-sharing lot as the map and its detail read it, with its cars that are not in an open order.
    private fun s2gLot(lot: Map<String, Any?>): Map<String, Any?> {
        val taken = state.s2gOrders.values.filter { it.get("orderStatus")?.asInt in setOf(1, 3, 31, 32, 5, 6, 61) }.map { it.get("plateNo")?.asString }
        val cars = (lot["plates"] as List<*>).filter { it !in taken }.map { s2gCar(it as String) }
        return lot - "plates" + mapOf("name" to lot["parkingLotName"], "spaceCount" to cars.size, "parkingSpaceCount" to 10, "timeDesc" to "00:00~23:59",
            "limitedReturn" to false, "bizType" to "S2G", "cars" to cars)
    }

    // The member's car-sharing status: the open order (reserved 1, picking up 3, renting 5, returning 6 and 61) or none.
    private fun s2gStatus(acctId: Int?): Map<String, Any?> {
        val o = state.s2gOrders.values.lastOrNull { it.get("acctId")?.asInt == acctId && it.get("orderStatus")?.asInt in setOf(1, 3, 31, 32, 5, 6, 61) }
            ?: return mapOf("acctId" to acctId.toString())
        val no = o.get("orderNo").asString
        val start = o.get("reservationStart")?.asLong ?: System.currentTimeMillis()
        val stage = mapOf("orderNo" to no, "externalOrderNo" to "E$no", "orderStatus" to o.get("orderStatus").asInt,
            "reservationStart" to start, "reservationEnd" to (o.get("reservationEnd")?.asLong ?: (start + 3_600_000)),
            "earliestPickup" to start - 1_800_000, "preOrderExpire" to start + 1_800_000, "bookingTime" to start, "preAuthAmount" to 1500,
            "isReservationStartModified" to o.has("isReservationStartModified"))
        val part = mapOf(1 to "preOrder", 3 to "getCar", 31 to "getCar", 32 to "getCar", 5 to "driveCar", 6 to "returnCar", 61 to "returnCar")[o.get("orderStatus").asInt]!!
        // Renting: the return is due at the reserved end; it may be put off by 30 minutes at a time, up to 48 hours, until it is due.
        val due = stage["reservationEnd"] as Long
        val driving = if (part != "driveCar") emptyMap() else mapOf("rentStart" to (o.get("pickUpTime")?.asLong ?: start), "extendInfos" to
            mapOf("allowExtend" to true, "maxExtendMinutes" to 2880, "unitMinutes" to 30, "estimatedReturnTime" to due, "disableExtendTime" to due))
        val lot = s2gLotOf(o.get("plateNo").asString)
        return mapOf("acctId" to acctId.toString(), "bizType" to "S2G", "orderStatus" to o.get("orderStatus").asInt, part to stage + driving,
            "parkingInfos" to lot?.let { mapOf("id" to it["parkingLotId"], "name" to it["parkingLotName"], "address" to it["address"], "latitude" to it["latitude"],
                "longitude" to it["longitude"], "groupId" to it["groupId"], "parkingLotType" to it["parkingLotType"], "limitedReturn" to false) },
            "carInfo" to s2gCar(o.get("plateNo").asString).let { it + ("carType" to it["carEnergyType"]) } + mapOf("vigId" to "VIG-" + o.get("plateNo").asString, "macAddr" to "00:11:22:33:44:55", "bleKey" to "stand-in-key"))
    }

    private fun loginAnswer(member: Member): MockResponse {
        val (access, refresh) = state.newSession(member.acctId)
        val data = mapOf(
            "acctid" to member.acctId, "acctname" to member.name, "maincell" to member.mainCell,
            "phoneNumberConfirmed" to "Y", "emailConfirmed" to "N", "goSmartFirstLogin" to false,
            "isLastLoginDevice" to true, "isRegister" to true, "token" to access, "refresh" to refresh
        )
        return ok(data) { setHeader("X-Authorization", access); setHeader("X-Refresh", refresh) }
    }

    private fun profile(member: Member) = mapOf(
        "acctId" to member.acctId, "acctName" to member.name, "nickName" to member.name, "loginId" to member.loginId,
        "nationalCode" to member.nationalCode, "mainCell" to member.mainCell, "phoneNumberConfirmed" to "Y",
        "emailConfirmed" to "N", "email" to null, "referralCode" to "GS${member.acctId}"
    ) + mapOf("vipCode" to state.memberVip[member.acctId], "inviter" to state.inviters[member.acctId]) + member.details

    private fun route(c: Call, acctId: Int?): MockResponse? {
        val member = acctId?.let { state.member(it) }
        val p = c.path
        return when {
            // Country codes, phone check, public key, login, register by SMS.
            p == "/common/auth/v1/nationalCode/list" -> ok(
                mapOf("nationalCodeList" to listOf(
                    mapOf("code" to "+886", "name" to "台灣", "flagUniCode" to "&#x1F1F9;&#x1F1FC;"),
                    mapOf("code" to "+852", "name" to "香港", "flagUniCode" to "&#x1F1ED;&#x1F1F0;")
                ))
            )
            p == "/common/auth/v1/users/checkMainCell" -> {
                val found = state.members[state.key(c.str("nationalCode") ?: "", c.str("mainCell") ?: "")]
                // An unregistered number answers 1714: the app then opens the register terms; a member without a
                // password (an empty one) answers 1717: the app leads to setting one.
                if (state.key(c.str("nationalCode") ?: "", c.str("mainCell") ?: "") in state.lockedPhones) fail(1743, "帳號暫時無法使用")
                else if (found?.password?.isEmpty() == true) fail(1717, "此門號尚未設定密碼")
                else if (found != null) ok(mapOf("providers" to listOf("PASSWORD"))) else fail(1714, "此手機號碼尚未註冊")
            }
            // The login A/B case the start screen waits for (A: no intro page).
            p == "/common/gosmart/v1/splitTesting/login" -> ok(mapOf("testCase" to "A"))
            p == "/common/srental/v2/calendar" -> ok(mapOf("holidays" to emptyList<Any>()))
            p == "/common/auth/v3/users/forgotPassword/code/verify" -> {
                val phone = state.key(c.str("nationalCode") ?: "", c.str("mainCell") ?: "")
                if (state.smsCodes[phone] == null || state.smsCodes[phone] != c.str("code")) fail(1021, "驗證碼錯誤")
                else {
                    state.smsCodes.remove(phone)
                    val certificate = "cert-" + UUID.randomUUID()
                    state.certificates[certificate] = phone
                    ok(mapOf("certificate" to certificate, "valid" to true))
                }
            }
            p == "/common/auth/v4/users/forgotPassword/confirm" -> {
                val phone = state.key(c.str("nationalCode") ?: "", c.str("mainCell") ?: "")
                val found = state.members[phone]
                if (found == null || state.certificates.remove(c.str("certificate") ?: "") != phone) fail(1036, "請先完成手機驗證")
                else {
                    found.password = c.str("password")?.let { state.decryptPassword(it) ?: it } ?: found.password
                    ok(mapOf("message" to "密碼已重設"))
                }
            }
            // Third-party login: the provider's page is a stand-in page; a code the app brings back logs the
            // test member in, unless the test set state.socialUnknown (then 1730 with a certificate to verify).
            p == "/common/auth/v1/users/social/generateState" -> {
                val st = "st-" + UUID.randomUUID()
                state.socialStates.add(st)
                val back = java.net.URLEncoder.encode(c.str("redirectUri") ?: "gosmart://social", "UTF-8")
                ok(mapOf("state" to st, "url" to ApiEndpoints.baseUrl + "/static/social.html?state=" + st + "&redirect=" + back))
            }
            p == "/common/auth/v1/users/social/login" -> {
                if (!state.socialStates.remove(c.str("state") ?: "")) fail(1001, "state 無效")
                else if (state.socialUnknown) {
                    val certificate = "cert-" + UUID.randomUUID()
                    state.certificates[certificate] = "social"
                    fail(1730, "請驗證手機號碼").also { it.setBody(gson.toJson(mapOf("statusCode" to 1730, "message" to "請驗證手機號碼",
                        "data" to mapOf("certificate" to certificate), "systemTime" to System.currentTimeMillis()))) }
                } else loginAnswer(state.members.values.minBy { it.acctId }) // the seeded member
            }
            // The typed ID number must be a member's (its profile's loginId); the app shows 1015 at the field.
            p == "/common/auth/v1/users/social/kyc" -> {
                val found = state.members.values.firstOrNull { it.loginId != null && it.loginId == c.str("loginId") }
                if (!state.certificates.containsKey(c.str("certificate") ?: "")) fail(1036, "請先完成手機驗證")
                else if (found == null) fail(1015, "查無此身分證字號")
                else {
                    state.certificates.remove(c.str("certificate"))
                    val (access, refresh) = state.newSession(found.acctId)
                    ok(mapOf("acctId" to found.acctId, "token" to access, "refresh" to refresh, "isRegister" to true)) {
                        setHeader("X-Authorization", access); setHeader("X-Refresh", refresh)
                    }
                }
            }
            p == "/auth/v1/users/bio/token/generate" -> {
                val bioToken = "bio-" + UUID.randomUUID()
                state.bioTokens[bioToken] = acctId!!
                ok(mapOf("hash" to bioToken))
            }
            p == "/auth/v1/users/bio/clean" -> { state.bioTokens.values.removeAll { it == acctId }; ok(null) }
            p == "/common/auth/v1/users/bio/login" -> {
                val found = state.bioTokens[c.str("bioToken") ?: ""]?.let { state.member(it) }
                if (found == null) fail(1001, "生物辨識已失效，請重新登入") else loginAnswer(found)
            }
            // The bank's 3-D page: its form posts to the bank, which does or drops what waits on the page and leads to the
            // redirect, status 0 with the bank's transaction when a test approved payments, else 925 (verification failed).
            p == "/static/3ds.html" -> MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody("<html><body><form method=\"post\" action=\"" +
                "${ApiEndpoints.baseUrl}/static/3ds/done\"><input type=\"hidden\" name=\"key\" value=\"${c.query("key")}\"><input type=\"hidden\" name=\"status\" " +
                "value=\"${if (state.approvePayments) 0 else 925}\"><input type=\"hidden\" name=\"redirect\" value=\"${c.query("redirect")}\"><button>驗證</button></form></body></html>")
            p == "/static/3ds/done" -> {
                val form = ("http://form/?" + c.request.body.clone().readUtf8()).toHttpUrl()
                val approved = form.queryParameter("status") == "0"
                state.pending3ds.remove(form.queryParameter("key") ?: "")?.takeIf { approved }?.invoke()
                MockResponse().setResponseCode(302).setHeader("Location", form.queryParameter("redirect") + "?" + if (approved) "status=0&bank_transaction_id=BT${System.currentTimeMillis()}"
                    else "status=925&msg=" + java.net.URLEncoder.encode("驗證失敗", "UTF-8"))
            }
            p == "/static/social.html" -> MockResponse().setHeader("Content-Type", "text/html; charset=utf-8")
                .setBody("<html><body><a href=\"${c.query("redirect") ?: "gosmart://social"}?code=stand-in&state=${c.query("state")}\">登入</a></body></html>")
            p == "/common/auth/v3/users/publicKey" -> ok(mapOf("publicKey" to state.publicKeyBase64()))
            p == "/common/auth/v3/users/login" -> {
                val found = state.members[state.key(c.str("nationalCode") ?: "", c.str("account") ?: c.str("loginId") ?: "")]
                val password = c.str("password")?.let { state.decryptPassword(it) }
                if (found == null || password != found.password) fail(1013, "帳號或密碼錯誤") else loginAnswer(found)
            }
            p == "/common/auth/v1/users/sendRegisterCode" || p == "/common/auth/v3/users/forgotPassword/sendActiveCode" -> {
                val phone = state.key(c.str("nationalCode") ?: "", c.str("mainCell") ?: "")
                val code = (100000 + Math.floorMod(UUID.randomUUID().hashCode(), 900000)).toString()
                state.smsCodes[phone] = code
                ok(if (p.endsWith("sendRegisterCode")) mapOf("data" to "sent") else null)
            }
            p == "/common/auth/v1/users/verifyRegisterCode" -> {
                val phone = state.key(c.str("nationalCode") ?: "", c.str("mainCell") ?: "")
                if (state.smsCodes[phone] == null || state.smsCodes[phone] != c.str("code")) fail(1021, "驗證碼錯誤")
                else {
                    state.smsCodes.remove(phone)
                    val certificate = "cert-" + UUID.randomUUID()
                    state.certificates[certificate] = phone
                    ok(mapOf("certificate" to certificate))
                }
            }
            p == "/common/auth/v3/users/register" -> {
                val nationalCode = c.str("nationalCode") ?: ""
                val mainCell = c.str("mainCell") ?: ""
                val key = state.key(nationalCode, mainCell)
                when {
                    state.members.containsKey(key) -> fail(1026, "此手機號碼已註冊")
                    key !in state.certificates.values -> fail(1036, "請先完成手機驗證")
                    else -> {
                        state.certificates.values.remove(key)
                        val password = c.str("password")?.let { state.decryptPassword(it) ?: it } ?: ""
                        val created = state.addMember(nationalCode, mainCell, password, c.str("acctName") ?: "", agreementsAccepted = false)
                        val (access, refresh) = state.newSession(created.acctId)
                        ok(profile(created)) { setHeader("X-Authorization", access); setHeader("X-Refresh", refresh) }
                    }
                }
            }
            p == "/auth/v1/users/token/switch" -> {
                val refresh = c.bearer("X-Refresh")
                val owner = refresh?.let { state.refreshTokens.remove(it) }
                if (owner == null) fail(if (state.revokedTokens.contains(refresh ?: "")) 903 else 901, "登入逾時，請重新登入", 401)
                else {
                    val (access, newRefresh) = state.newSession(owner)
                    ok(mapOf("token" to access, "refresh" to newRefresh)) { setHeader("X-Authorization", access); setHeader("X-Refresh", newRefresh) }
                }
            }
            p == "/auth/v1/users/logout" -> {
                c.bearer("X-Authorization")?.let { state.accessTokens.remove(it) }
                state.refreshTokens.filterValues { it == acctId }.keys.forEach { state.refreshTokens.remove(it) }
                ok(null)
            }
            // ---- login2: delete account by SMS code (VerifyPhoneCodeActivity's delete-account entry) ----
            p == "/auth/v1/users/remove/sendCode" && member != null -> {
                state.smsCodes["remove:$acctId"] = (100000 + Math.floorMod(UUID.randomUUID().hashCode(), 900000)).toString()
                ok(mapOf("expiredTime" to System.currentTimeMillis() + 300_000))
            }
            p == "/auth/v1/users/remove/verifyCode" || p == "/auth/v1/users/remove/submit" ->
                if (member == null || state.smsCodes["remove:$acctId"] != c.str("code")) fail(1021, "驗證碼錯誤")
                else if (p.endsWith("verifyCode")) ok(mapOf("data" to c.str("code")))
                else {
                    state.smsCodes.remove("remove:$acctId")
                    state.members.remove(state.key(member.nationalCode, member.mainCell))
                    state.accessTokens.filterValues { it == acctId }.keys.forEach { state.accessTokens.remove(it) }
                    ok(null)
                }
            // ---- end login2 ----
            // Agreements: a new member has the privacy terms to accept.
            p == "/common/auth/v3/agreements/users/getLatest" || p == "/auth/v3/agreements/users/unaccepted" -> {
                val pending = if (member?.agreementsAccepted == true) emptyList() else listOf(mapOf(
                    "id" to "1", "name" to "隱私權政策", "version" to "1",
                    "agreementHtmlUrl" to ApiEndpoints.baseUrl + "/static/agreement.html",
                    "agreementTextUrl" to ApiEndpoints.baseUrl + "/static/agreement.txt"
                ))
                ok(pending)
            }
            p == "/auth/v3/agreements/users/accept" -> { member?.agreementsAccepted = true; ok(null) }
            p == "/audit/v1/users/profile" && c.method == "GET" -> ok(profile(member!!))
            p == "/static/agreement.html" -> MockResponse().setHeader("Content-Type", "text/html; charset=utf-8")
                .setBody("<html><body><h1>隱私權政策</h1></body></html>")
            // Home hub.
            // Each banner's picture and the page it leads to are on this host.
            p == "/common/gosmart/v3/landpage/getBannerList" -> ok(mapOf("iconListSize" to state.banners.size, "iconList" to state.banners.map { (id, name) ->
                mapOf("bannerId" to id, "bannerName" to name, "imgPath" to ApiEndpoints.baseUrl + "/static/banner$id.png", "bannerUrl" to ApiEndpoints.baseUrl + "/static/banner$id.html") }))
            // A banner's picture is a plain solid one, in its own colour; its page names it.
            p.startsWith("/static/banner") -> Regex("/static/banner(\\d+)\\.(png|html)").matchEntire(p)?.destructured?.let { (n, kind) -> state.banners[n.toInt()]?.let { name ->
                if (kind == "png") MockResponse().setHeader("Content-Type", "image/png").setBody(okio.Buffer().write(java.io.ByteArrayOutputStream().also {
                    javax.imageio.ImageIO.write(java.awt.image.BufferedImage(96, 32, java.awt.image.BufferedImage.TYPE_INT_RGB).apply {
                        setRGB(0, 0, 96, 32, IntArray(96 * 32) { listOf(0x00897B, 0xF57C00)[n.toInt() % 2] }, 0, 96) }, "png", it) }.toByteArray()))
                else MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody("<html><body><h1>$name</h1></body></html>") } }
                ?: fail(404, "查無橫幅", 404)
            p == "/common/gosmart/v1/campaign/list" -> {
                val limit = c.query("limit")?.toIntOrNull() ?: 10
                val skip = c.query("skip")?.toIntOrNull() ?: 0
                val all = (1..3).map { mapOf("id" to it, "subject" to "活動 $it", "category" to (c.query("category") ?: ""),
                    "isEffective" to true, "notExpired" to true, "isPinned" to (it == 1), "promotionUrl" to ApiEndpoints.baseUrl + "/static/campaign$it.html") }
                ok(mapOf("limit" to limit, "offset" to skip, "total" to all.size, "list" to all.drop(skip).take(limit)))
            }
            // A campaign's page (its promotionUrl) names it.
            p.startsWith("/static/campaign") -> Regex("/static/campaign([1-3])\\.html").matchEntire(p)?.let { MockResponse().setHeader("Content-Type", "text/html; charset=utf-8")
                .setBody("<html><body><h1>活動 ${it.groupValues[1]}</h1></body></html>") } ?: fail(404, "查無活動", 404)
            p == "/gosmart/v2/upcoming" -> ok(state.orders.values.filter { it.get("acctId")?.asInt == acctId }.map { o ->
                mapOf("orderNo" to o.get("orderNo").asString, "source" to "SRENTAL", "status" to o.get("status").asString,
                    "startTime" to o.get("startTime")?.asLong, "endTime" to o.get("endTime")?.asLong, "carModel" to o.get("carModelCode")?.asString)
            })
            p == "/notification/v2/inbox/notifications/unread/count" -> state.inbox.values.count { it["acctId"] == acctId && it["hasRead"] != 1 }
                .let { ok(mapOf("count" to it, "newsCount" to 0, "personalCount" to it)) }
            p == "/gosmart/v1/howCanIHelp" -> ok(mapOf("gosmartUrl" to ApiEndpoints.baseUrl + "/static/help.html", "officialUrl" to null))
            p == "/common/notification/v1/updateToken" || p == "/common/notification/v1/cancelMemberToken" -> ok(null)
            // --- rides: branches, accessories, order calculation, settings ---
            p == "/common/srental/v1/station" -> ok(rentalStations())
            p == "/srental/v1/station/recommend" -> ok(mapOf("stations" to listOf(rentalStation())))
            // Cars can be booked from tomorrow for 30 days (Taipei dates), at 10:00 or 18:00.
            p.startsWith("/common/srental/v2/station/") && p.endsWith("/availableCarDates") -> {
                val days = (1..30).map { java.time.LocalDate.now(java.time.ZoneId.of("Asia/Taipei")).plusDays(it.toLong()).toString().replace("-", "") }
                val slots = days.associateWith { listOf(mapOf("from" to "10:00", "to" to "10:30", "limit" to 3), mapOf("from" to "18:00", "to" to "18:30", "limit" to 3)) }
                ok(mapOf("list" to days, "dayCount" to 30, "departDateTimeSlots" to slots, "returnDateTimeSlots" to slots))
            }
            // One car model at the branch, in one category (its hours rule and the car-sharing cars near, where a test set them);
            // no cars along the way.
            p.startsWith("/common/srental/v3/station/") && p.endsWith("/availableCars") -> {
                val (from, to) = listOf("from", "to").map { c.query(it)?.toLongOrNull() ?: 0L }
                val hours = state.rentalHourAtLeast?.let { mapOf("rentalHourAtLeast" to it, "violateRentalHourRule" to (to - from < it * 3_600_000L)) }.orEmpty()
                val branch = rentalStations().firstOrNull { state.s2gNearBranches && it["stationCode"] == p.split("/")[5] }
                val near = branch?.let { b -> state.s2gLots.map { it to meters(it["latitude"] as Double, it["longitude"] as Double, b["lat"] as Double, b["lng"] as Double) } }
                    .orEmpty().filter { it.second < 1000 }.flatMap { (lot, m) -> (s2gLot(lot)["cars"] as List<Map<String, Any?>>).map { car -> mapOf("carModelName" to car["carSeries"],
                        "parkingLotName" to lot["parkingLotName"], "parkingLotId" to lot["parkingLotId"], "latitude" to lot["latitude"], "longitude" to lot["longitude"],
                        "distanceToStore" to m, "plateNo" to car["plateNo"], "mileageFee" to car["rentByFuelKm"], "estAmount" to s2gRent(car["plateNo"] as String, from, to)) } }
                ok(listOf(mapOf("id" to 1, "simpleName" to "轎車", "fullName" to "五人座轎車", "showSource" to listOf("APP"),
                    "carModelList" to listOf(rentalCarModel() + hours), "car2GoAvailableCar" to near)))
            }
            p == "/common/srental/v1/carCategory" -> ok(listOf(mapOf("id" to 1, "fullName" to "五人座轎車", "simpleName" to "轎車", "order" to 1,
                "showSource" to listOf("APP"), "carModelCount" to 1)))
            p == "/common/srental/v1/station/alongway" -> ok(emptyList<Any>())
            // The member's rental coupons valid at the pickup (a time-limited one now, while the order is made), and rental
            // tickets still valid at the return.
            p == "/srental/v1/order/availableCouponList" -> ok(state.memberCoupons[acctId!!].orEmpty().filter { it["scope"] == "SRENTAL" &&
                (if (it["availableTimeLimit"] == true) System.currentTimeMillis() else c.body.get("from")?.asLong ?: 0L)
                    .let { from -> from >= it["startTime"] as Long && from <= it["endTime"] as Long } })
            p == "/srental/v1/order/availableOfflineCouponList" -> ok(state.rentalTickets.filter { it["acctId"] == acctId && it["service"] == "SRENTAL" &&
                (it["offlineCoupon"] as Map<*, *>).let { o -> o["couponStatus"] == 1 && o["availableDate"] as Long >= (c.body.get("endTime")?.asLong ?: 0L) } }
                .map { it - "acctId" - "service" })
            p == "/audit/v1/users/blackList/verify" -> ok(mapOf("inBlackList" to false, "srentalSuspended" to false, "nationalCode" to member?.nationalCode, "mainCell" to member?.mainCell))
            p.startsWith("/audit/v1/splitTesting/") -> ok(mapOf("acctId" to acctId, "projectId" to p.substringAfterLast('/'), "testCase" to null))
            p == "/common/srental/v1/demand" -> { state.rentalDemands.add(c.body); ok(null) }
            p == "/common/srental/v1/station/discount" -> ok(mapOf("discountAmount" to 0, "stations" to emptyList<Any>()))
            p == "/common/gosmart/v1/nationalCode/getAreaCity" -> ok(listOf(mapOf("cityId" to 1, "cityCode" to "TPE", "cityName" to "台北市", "area" to emptyList<Any>())))
            p == "/common/srental/v1/accessories" -> ok(rentalAccessories())
            // The order calculation (rentalCalculation); the answer takes a moment and carries the request's X-SerialId back.
            p == "/srental/v1/order/calculation" -> {
                ok(rentalCalculation(c, acctId)) {
                    c.request.getHeader("X-SerialId")?.let { setHeader("X-SerialId", it) }
                    setHeadersDelay(400, java.util.concurrent.TimeUnit.MILLISECONDS)
                }
            }
            p.startsWith("/common/srental/v1/setting/") -> ok(mapOf("useEnabled" to false, "issueEnabled" to false))
            // --- /rides ---
            // A short-term rental order is created and read back, with its branches, times and car as the app reads them and
            // the order calculation's amounts (priceInfo).
            p == "/srental/v2/order" && c.method == "POST" -> {
                val orderNo = "R" + System.currentTimeMillis()
                val order = c.body.deepCopy()
                order.addProperty("orderNo", orderNo)
                order.addProperty("rsvNo", orderNo)
                order.addProperty("status", 10)
                order.addProperty("acctId", acctId)
                val name = { code: String? -> rentalStations().firstOrNull { it["stationCode"] == code }?.get("stationName") as String? }
                order.addProperty("departStationCode", c.str("fromStationCode")); order.addProperty("departStationName", name(c.str("fromStationCode")))
                order.addProperty("returnStationCode", c.str("toStationCode")); order.addProperty("returnStationName", name(c.str("toStationCode")))
                order.add("expectDepartDate", c.body.get("from")); order.add("expectReturnDate", c.body.get("to"))
                order.addProperty("carModelName", rentalCarModel().takeIf { it["carModelCode"] == c.str("carModelCode") }?.get("carModelName") as String?)
                order.addProperty("createDate", System.currentTimeMillis())
                order.add("priceInfo", gson.toJsonTree(rentalCalculation(c, acctId)))
                state.orders[orderNo] = order
                ok(orderNo)
            }
            p.startsWith("/srental/v1/order/") && c.method == "GET" -> {
                val order = state.orders[p.removePrefix("/srental/v1/order/")]
                if (order == null || order.get("acctId")?.asInt != acctId) fail(1404, "查無訂單") else ok(order)
            }
            // The list by searchType: COMING reserved (10), OPEN not closed (0-30), CLOSE returned or cancelled (40, 99).
            p == "/srental/v1/order" && c.method == "GET" -> ok(state.orders.values.filter { o -> o.get("acctId")?.asInt == acctId &&
                (o.get("status")?.takeIf { it.isJsonPrimitive && it.asJsonPrimitive.isNumber }?.asInt).let { st -> when (c.query("searchType")) {
                    "COMING" -> st == 10; "OPEN" -> st != null && st < 40; "CLOSE" -> st != null && st >= 40; else -> true } } })
            p.startsWith("/srental/v1/order/") && c.method == "DELETE" -> {
                val order = state.orders[p.removePrefix("/srental/v1/order/")]
                if (order == null || order.get("acctId")?.asInt != acctId) fail(1404, "查無訂單")
                else { order.addProperty("status", 99); order.addProperty("closeDate", System.currentTimeMillis()); order.addProperty("cancelStatus", "UNABLE"); order.addProperty("closeMemo", c.str("closeMemo")); ok(order) }
            }
            p == "/lannetra/v1/unpaid/supplementaries" && state.unpaidBills[acctId] != null -> ok(state.unpaidBills[acctId])
            p == "/audit/v2/users/documents/review" && c.method == "GET" -> ok(mapOf("acctId" to acctId, "verifyStatus" to (state.reviewStatus[acctId] ?: 4)) + (state.reviewItems[acctId] ?: emptyMap()))
            // Unpaid bills, listed by unpaid/paid; coupons. The member has none.
            p.startsWith("/lannetra/v1/") && p.endsWith("/supplementaries") -> {
                val paid = p.contains("/paid/")
                ok(state.bills.values.filter { it["acctId"] == acctId && (it["status"] != 1) == paid }.map { it - "acctId" })
            }
            p.startsWith("/lannetra/v1/") && p.endsWith("/supplementary") -> {
                val bill = state.bills[p.removePrefix("/lannetra/v1/").removeSuffix("/supplementary")]
                if (bill == null || bill["acctId"] != acctId) fail(1404, "查無補繳單") else ok(bill - "acctId")
            }
            p == "/lannetra/v2/pay" -> {
                val no = c.str("supplementaryOrderNo") ?: ""
                val bill = state.bills[no]
                if (bill == null || bill["acctId"] != acctId) fail(1404, "查無補繳單")
                else if (!state.approvePayments) fail(2001, "付款未完成")
                else { state.bills[no] = bill + ("status" to 2); ok(mapOf("paymentUrl" to null, "isByPass3DSecure" to true)) }
            }
            p == "/coupon/v3/member/coupons" -> ok(state.memberCoupons[acctId!!] ?: emptyList<Any>())
            // A code of each kind the request names (services): a coupon code, a VIP code or a friend's referral code in
            // the state exchanges once; the answer names its kind.
            p == "/audit/v1/users/codeExchange" -> {
                val code = c.str("code") ?: ""
                val services = c.body.getAsJsonArray("services")?.map { it.asString }.orEmpty()
                val coupon = if ("COUPON_CODE" in services) state.couponCodes.remove(code) else null
                if (coupon != null) {
                    val n = (state.memberCoupons[acctId!!]?.size ?: 0) + 1
                    state.memberCoupons.getOrPut(acctId) { java.util.Collections.synchronizedList(mutableListOf()) }
                        .add(coupon + mapOf("sequenceId" to "SEQ$n", "couponId" to "CP$n", "createdTime" to System.currentTimeMillis()))
                    ok(mapOf("service" to "COUPON_CODE"))
                } else if ("VIP_CODE" in services && state.vipCodes.remove(code)) {
                    state.memberVip[acctId!!] = code
                    ok(mapOf("service" to "VIP_CODE", "vipCodeResponse" to mapOf("status" to 1, "verifyCode" to code, "rentLevel" to "VIP", "verifyTime" to System.currentTimeMillis())))
                } else if ("REFERRAL_CODE" in services && state.referralCodes.containsKey(code) && state.inviters[acctId!!] == null) {
                    state.inviters[acctId] = state.referralCodes.getValue(code); ok(mapOf("service" to "REFERRAL_CODE"))
                } else fail(3001, "查無序號，請重新輸入")
            }
            // Designated driver: a created task is matching on its first status poll; a driver takes it on a later one
            // (the task counts its polls). The coupon a task names is spent by it; one the member no longer holds is refused (-29).
            p == "/twddproxy/v2/createTask" -> if (c.str("couponCode")?.let { code -> state.memberCoupons[acctId!!]?.removeIf { it["sequenceId"] == code } != true } == true)
                fail(-29, "優惠券無法使用") else {
                val id = state.nextChargingId.getAndIncrement()
                state.ddTasks[acctId!!] = mapOf("taskId" to id, "taskState" to 1, "userLat" to c.body.get("latitude")?.asDouble,
                    "userLon" to c.body.get("longitude")?.asDouble, "address" to c.str("address"), "userZip" to c.str("zip")?.toInt(),
                    "couponCode" to c.str("couponCode"), "timeout" to 180, "polls" to 0)
                ok(null)
            }
            p == "/twddproxy/v2/taskInfo" -> {
                val task = state.ddTasks[acctId!!]
                if (task == null) ok(mapOf("taskState" to 99))
                else {
                    val polls = (task["polls"] as Int) + 1
                    val now = (if (task["taskState"] == 1 && polls > 1) task + mapOf("taskState" to 2, "taskNo" to "DD${task["taskId"]}",
                        "driverName" to "王大明", "driverGender" to 1, "driverRating" to 4.9, "driverLat" to task["userLat"], "driverLon" to task["userLon"]) else task) + ("polls" to polls)
                    state.ddTasks[acctId] = now
                    ok(now - "polls")
                }
            }
            p == "/twddproxy/v2/cancelTask" -> { state.ddTasks.remove(acctId!!); ok(null) }
            p == "/twddproxy/v2/errMsgChecked" -> { state.ddTasks.remove(acctId!!); ok(mapOf("taskState" to 99)) }
            p == "/twddproxy/v2/searchTask" -> state.ddTasks[acctId!!]?.let { ok(it - "polls") } ?: fail(1404, "查無代駕任務")
            p == "/twddproxy/v2/searchHistory" -> ok(emptyList<Any>())
            // EV charging: one station; a scanned charger starts an order that charges until stopped,
            // then waits for payment (through the billing stand-in, so payAndComplete answers unpaid).
            // The station's chargers fit the Model 3 series (TM3): a car-series filter without it finds no station.
            // The charging home's search asks the same path with likeStationName: the stations whose name holds it.
            p == "/roaming/ngs/common/charging/v1/map/stations" -> ok(mapOf("stations" to
                if (c.body.getAsJsonArray("carSeriesId")?.let { it.size() > 0 && it.none { e -> e.asString == "TM3" } } == true) emptyList() else state.chargingStations.values
                    .filter { s -> c.str("likeStationName")?.let { s["stationName"].toString().contains(it) } ?: true }.map { stationAnswer(it) }))
            p == "/roaming/ngs/common/charging/v1/map/filters" -> ok(mapOf("contractorCpos" to listOf(mapOf("partyId" to "NGS", "desc" to "NGS 充電")),
                "carSeries" to listOf(mapOf("carName" to "Model 3", "carSeriesId" to listOf("TM3")), mapOf("carName" to "Leaf", "carSeriesId" to listOf("LEAF")))))
            p.startsWith("/roaming/ngs/common/charging/v1/map/details/") -> state.chargingStations[p.substringAfterLast('/')]?.let { ok(mapOf("details" to stationAnswer(it))) } ?: fail(1404, "查無充電站")
            // The map search (the places web service's text search): the stations whose name or address holds the query.
            p == "/maps/api/place/textsearch/json" -> state.chargingStations.values.filter { s -> c.query("query").orEmpty().let { q -> q.isNotBlank() &&
                (s["stationName"].toString().contains(q) || s["address"].toString().contains(q)) } }.map { s -> mapOf("place_id" to s["stationId"],
                "name" to s["stationName"], "formatted_address" to s["address"], "geometry" to mapOf("location" to mapOf("lat" to s["latitude"], "lng" to s["longitude"])),
                "opening_hours" to mapOf("open_now" to s["isOpen"]))
            }.let { MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(gson.toJson(mapOf("status" to if (it.isEmpty()) "ZERO_RESULTS" else "OK", "results" to it))) }
            // Address search (the places web service's autocomplete and details, which the Places SDK stand-in asks): the known
            // places whose name or address holds the input; a place's details with its city, district, road and number read
            // from its address.
            p == "/maps/api/place/autocomplete/json" -> knownPlaces().filter { (_, name, address) -> c.query("input").orEmpty().let { q -> q.isNotBlank() &&
                (name.toString().contains(q) || address.toString().contains(q)) } }.map { (id, name, address) -> mapOf("place_id" to id, "description" to "$name $address",
                "structured_formatting" to mapOf("main_text" to name, "secondary_text" to address)) }
                .let { MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(gson.toJson(mapOf("status" to if (it.isEmpty()) "ZERO_RESULTS" else "OK", "predictions" to it))) }
            p == "/maps/api/place/details/json" -> knownPlaces().firstOrNull { it[0] == c.query("place_id") }.let { place ->
                val parts = place?.let { Regex("^(..[市縣])(.{1,3}?[區鄉鎮市])(.*?)(\\d+號)?$").find(it[2].toString())?.groupValues }
                MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(gson.toJson(if (place == null) mapOf("status" to "NOT_FOUND") else mapOf("status" to "OK",
                    "result" to mapOf("place_id" to place[0], "name" to place[1], "formatted_address" to place[2], "geometry" to mapOf("location" to mapOf("lat" to place[3], "lng" to place[4])),
                        "address_components" to listOfNotNull(parts?.let { mapOf("long_name" to it[1], "types" to listOf("administrative_area_level_1")) },
                            parts?.let { mapOf("long_name" to it[2], "types" to listOf("administrative_area_level_3")) },
                            parts?.get(3)?.takeIf { it.isNotEmpty() }?.let { mapOf("long_name" to it, "types" to listOf("route")) },
                            parts?.get(4)?.takeIf { it.isNotEmpty() }?.let { mapOf("long_name" to it, "types" to listOf("street_number")) },
                            parts?.let { postalCodes[it[1] + it[2]] }?.let { mapOf("long_name" to it, "types" to listOf("postal_code")) },
                            mapOf("long_name" to "台灣", "types" to listOf("country")))))))
            }
            // The one charger's code (a QR link or its gun code) ends with its EVSE id; any other code is unknown.
            p == "/roaming/ngs/charging/v1/qrcode/parse" && c.str("content")?.endsWith("EVSE-1") != true -> fail(1404, "查無此充電槍")
            p == "/roaming/ngs/charging/v1/qrcode/parse" -> ok(mapOf("countryCode" to "TW", "partyId" to "NGS", "locationId" to "ST001",
                "evseUid" to "EVSE-1", "connectorId" to "1", "locationName" to "台北車站充電站", "moto" to false))
            p == "/roaming/ngs/charging/v1/startCharging" -> {
                val id = state.nextChargingId.getAndIncrement()
                // The connector the scanned code named (its gun code, the EVSE id), at the top as the order records read it and
                // under connectorInfo as the current order reads it.
                val connector = mapOf("chargerId" to c.str("chargerId"), "connectorId" to c.str("connectorId"), "connectorDisplayName" to c.str("chargerId"))
                val order = mapOf("orderId" to id, "orderNo" to "C$id", "status" to "PRE_START", "paymentStatus" to "UNPAID",
                    "fromCountryCode" to "TW", "fromPartyId" to "NGS", "chargeStart" to System.currentTimeMillis(), "acctId" to acctId,
                    "locationName" to chargingStation()["stationName"]) + connector + ("connectorInfo" to connector)
                state.chargingOrders[id] = order
                ok(order - "acctId")
            }
            p == "/roaming/ngs/charging/v1/stopCharging" || p == "/roaming/ngs/charging/v1/currentStatus" -> {
                // By orderId, else by orderNo, else the member's open order (one not yet complete).
                val id = c.body.get("orderId")?.takeIf { !it.isJsonNull }?.asInt
                    ?: state.chargingOrders.values.lastOrNull { it["acctId"] == acctId && (c.str("orderNo")?.equals(it["orderNo"]) ?: (it["status"] != "COMPLETE")) }?.get("orderId") as Int?
                val order = id?.let { state.chargingOrders[it] }
                // No current order is a success without data.
                if (order == null && p.endsWith("currentStatus") && c.str("orderNo") == null) ok(null)
                else if (order == null || order["acctId"] != acctId) fail(1404, "查無充電訂單")
                else {
                    // The charger reports the gun plugged in at the first status check after the start. Stopped, the session waits
                    // for its bill (the meter reads the chargers' power over its time, to 0.1 kWh); a status check 5 s after the stop
                    // finds it billed at the charging rate.
                    val now = if (p.endsWith("stopCharging")) {
                        val end = System.currentTimeMillis()
                        val kwh = Math.round(state.chargerPowerKw * (end - (order["chargeStart"] as? Long ?: end)) / 360_000.0) / 10.0
                        order + mapOf("status" to "PENDING_BILLING", "chargeEnd" to end, "meter" to mapOf("totalChargeEnergy" to kwh))
                    } else if (order["status"] == "PENDING_BILLING" && System.currentTimeMillis() - order["chargeEnd"] as Long >= 5_000) {
                        val kwh = (order["meter"] as Map<*, *>)["totalChargeEnergy"] as Double
                        val amount = Math.round(kwh * state.chargingRate).toDouble()
                        order + mapOf("status" to "PENDING_PAY", "paymentStatus" to "PaymentFailed",
                            "bill" to mapOf("totalChargeEnergy" to kwh, "totalEnergyAmount" to amount, "totalAmount" to amount,
                                "realAmount" to amount, "payAmount" to 0.0, "unpayAmount" to amount, "usedTariff" to mapOf("base" to listOf(mapOf("type" to "ENERGY", "price" to state.chargingRate)))))
                    } else if (order["status"] == "PRE_START") order + ("status" to "CHARGING") else order
                    state.chargingOrders[id] = now
                    ok(now - "acctId")
                }
            }
            p == "/roaming/ngs/charging/v1/order/detail" -> {
                val order = c.query("orderId")?.toIntOrNull()?.let { state.chargingOrders[it] }
                // The order records (LanroRexRecord) name the status statusYes.
                if (order == null || order["acctId"] != acctId) fail(1404, "查無充電訂單") else ok(order - "acctId" + ("statusYes" to order["status"]))
            }
            p == "/roaming/ngs/charging/v1/order/list" -> {
                // mode All, or one state (PendingPay asks for PENDING_PAY orders).
                val mode = c.query("mode")?.takeIf { it != "All" }?.replace(Regex("([a-z])([A-Z])"), "$1_$2")?.uppercase()
                val mine = state.chargingOrders.values.filter { it["acctId"] == acctId && (mode == null || it["status"] == mode) }.map { it - "acctId" + ("statusYes" to it["status"]) }
                ok(mapOf("limit" to (c.query("limit")?.toIntOrNull() ?: 20), "list" to mine, "total" to mine.size))
            }
            // Pay and complete by card: declines unless a test approves it; approved, the answer links the card's 3-D Secure
            // page, and the order is paid and complete once the page approves.
            p.startsWith("/roaming/ngs/charging/v1/order/") && p.endsWith("/payAndComplete") -> {
                val id = p.split("/")[6].toIntOrNull()
                val order = id?.let { state.chargingOrders[it] }
                if (order == null || order["acctId"] != acctId) fail(1404, "查無充電訂單")
                else if (!state.approvePayments) fail(2001, "付款未完成")
                else ok(order - "acctId" + mapOf("statusYes" to order["status"], "paymentUrl" to threeDs(c) {
                    state.chargingOrders.computeIfPresent(id) { _, o -> o + mapOf("status" to "COMPLETE", "paymentStatus" to "Normal", "bill" to
                        (o["bill"] as Map<*, *>? ?: emptyMap<Any, Any>()) + mapOf("payAmount" to (o["bill"] as Map<*, *>?)?.get("unpayAmount"), "unpayAmount" to 0.0)) }
                }))
            }
            p == "/roaming/ngs/charging/v1/user/myFav/stations" && c.method == "GET" ->
                ok(mapOf("stations" to if (acctId!! in state.favouriteStations) listOf(stationAnswer(chargingStation())) else emptyList()))
            p.startsWith("/roaming/ngs/charging/v1/user/myFav/stations") -> {
                if (c.method == "DELETE") state.favouriteStations.remove(acctId!!) else state.favouriteStations.add(acctId!!)
                ok(true)
            }
            // The member's company (the charging home verifies it); a member of none is not verified.
            p == "/audit/v2/users/company/verification" -> state.companies[acctId!!]?.let { ok(it) } ?: fail(1404, "查無企業資料")
            // Taxi payment: declines unless a test approves it; approved, the answer links the 3-D Secure page, and the
            // ride is complete (5) with the card's transaction once the page approves, its coupon spent.
            p == "/taiwantaxiservice/v1/payment" || p == "/taiwantaxiservice/v1/paymentCard" -> if (!state.approvePayments) fail(2001, "付款未完成") else {
                val (total, paid) = (c.body.get("totalAmount")?.asInt ?: 0) to (c.body.get("payAmount")?.asInt ?: 0)
                val coupon = state.memberCoupons[acctId!!]?.firstOrNull { it["sequenceId"] == c.str("couponSequenceId") }?.get("couponName")
                ok(mapOf("paymentUrl" to threeDs(c) { state.taxiJobs.computeIfPresent(c.str("jobId") ?: "") { _, v -> v + mapOf("TraState" to 5, "NormalFee" to total,
                    "orderTransactionList" to listOf(mapOf("amount" to total, "discountAmount" to total - paid, "payAmount" to paid, "couponName" to coupon))) }
                    state.memberCoupons[acctId]?.removeIf { it["sequenceId"] == c.str("couponSequenceId") } },
                    "transNo" to "TT" + System.currentTimeMillis()))
            }
            // A ride's fare less the member's coupon picked on the pay screen (an amount off).
            p == "/taiwantaxiservice/v1/paymentCalculate" -> {
                val total = c.body.get("totalAmount")?.asInt ?: 0
                val off = minOf(total, state.memberCoupons[acctId!!]?.firstOrNull { it["sequenceId"] == c.str("couponSequenceId") }?.get("discount")?.toString()?.toInt() ?: 0)
                ok(mapOf("orderNo" to c.str("orderNo"), "jobId" to c.str("jobId"), "totalAmount" to total, "discountAmount" to off,
                    "payAmount" to total - off, "couponSequenceId" to c.str("couponSequenceId")))
            }
            p == "/taiwantaxiservice/v1/order/listByOrderId" -> c.body.getAsJsonArray("orderIdList")?.map { it.asString }.orEmpty()
                .let { ids -> ok(mapOf("vehicles" to state.taxiJobs.values.filter { it["UserId"] == acctId && it["OrderId"] in ids })) }
            // The taxi company's transaction record: RESULT 1 is recorded.
            p == "/twtaxiitc/v1/transaction/insert" -> MockResponse().setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(gson.toJson(mapOf("ENCRYPTION" to "N", "FORMAT" to 1, "DATA" to gson.toJson(mapOf("RESULT" to 1, "ID" to c.str("data")?.hashCode())))))
            // The SmartTaxi icon: the LINE taxi page for this member.
            p == "/common/gosmart/linetaxi/v1/getLineTaxiURL" -> ok(mapOf("url" to state.lineTaxiUrl + "?sequence_id=" + c.query("sequence_id")))
            p == "/taiwantaxiservice/v1/order/polling" -> ok(null)
            // The member's invoice setting (member carrier), read before charging starts.
            // The member's saved setting over those defaults.
            p == "/audit/v1/users/invoice/setting" && c.method == "GET" ->
                ok(mapOf("acctName" to member?.name, "defaultInvoiceType" to 2, "printInvoice" to false) + (state.invoiceSettings[acctId!!] ?: emptyMap()))
            // Payment methods: cards bound through the payment SDK's prime; charges go through the billing
            // stand-in, so authorising a payment answers unpaid.
            p == "/payment/v2/getBindingList" -> ok(state.cards.values.filter { it["acctId"] == acctId }.map { it - "acctId" })
            // The card is the one the payment SDK handed the prime out for; it is kept once the bank's 3-D page approves it.
            p == "/payment/v1/bindCard" -> HttpPostTask.cardOf(c.str("prime")).let { card -> if (card == null) fail(2002, "無效的 prime") else {
                // The bank's 3-D verification page (the app opens it in its web view).
                ok(mapOf("memberId" to acctId.toString(), "paymentUrl" to threeDs(c) {
                    val key = "card-" + UUID.randomUUID()
                    val first = state.cards.values.none { it["acctId"] == acctId }
                    if (c.str("defaultCard") == "Y") state.cards.replaceAll { _, v -> if (v["acctId"] == acctId) v + ("isDefault" to "N") else v }
                    state.cards[key] = card + mapOf("acctId" to acctId, "bankCode" to "012", "cardCategory" to 1,
                        "cardIdentifier" to key, "cardKey" to key,
                        "isDefault" to if (first || c.str("defaultCard") == "Y") "Y" else "N", "memberId" to acctId.toString(),
                        "paymentType" to "CREDIT_CARD", "status" to "ACTIVE", "hasEnglishName" to true,
                        "created" to System.currentTimeMillis(), "updated" to System.currentTimeMillis())
                }))
            } }
            p == "/payment/v1/updateCard" -> {
                state.cards.computeIfPresent(c.str("cardKey") ?: "") { _, v -> if (v["acctId"] == acctId) v + ("englishName" to c.str("englishName")) + ("hasEnglishName" to true) else v }
                ok(null)
            }
            p == "/payment/v1/removeCard" -> { state.cards.remove(c.str("cardKey") ?: ""); ok(null) }
            p == "/payment/v1/paymentCardDefault" -> {
                state.cards.replaceAll { k, v -> if (v["acctId"] == acctId) v + ("isDefault" to if (k == c.str("cardKey")) "Y" else "N") else v }
                ok(null)
            }
            p == "/audit/v1/users/invoice/setting" -> {
                state.invoiceSettings[acctId!!] = c.body.entrySet().associate { (k, v) -> k to if (v.isJsonNull) null else if (v.isJsonPrimitive && v.asJsonPrimitive.isNumber) v.asInt else if (v.isJsonPrimitive && v.asJsonPrimitive.isBoolean) v.asBoolean else v.asString }
                ok(null)
            }
            // Status "1" is an open channel: cards and LINE Pay are open, EasyCard is closed.
            p == "/payment/v1/getPayChannel" -> ok(listOf("CREDIT_CARD" to "1", "LINE_PAY" to "1", "EASY_PAY" to "0").map { (type, status) ->
                mapOf("businessType" to (c.str("businessType") ?: c.str("bizType") ?: "S2G"), "paymentType" to type, "status" to status) })
            // Card payments decline unless a test sets approvePayments; approved, a rental order's unpaid amount is settled (added
            // to what it has paid) and the order lists the payment under the answer's transaction.
            p == "/payment/v1/payAuth" || p == "/payment/v1/payAuthCard" -> if (!state.approvePayments) fail(2001, "付款未完成") else {
                val txn = "BT" + System.currentTimeMillis()
                state.orders[c.str("orderNo") ?: ""]?.let { order ->
                    order.getAsJsonObject("priceInfo")?.run { addProperty("paidAmt", (get("paidAmt")?.asInt ?: 0) + (c.body.get("amount")?.asInt ?: 0)); addProperty("unpaidAmt", 0) }
                    if (!order.has("paymentInfo")) order.add("paymentInfo", com.google.gson.JsonArray())
                    order.getAsJsonArray("paymentInfo").add(Gson().toJsonTree(mapOf("transactionNumber" to txn, "amount" to c.body.get("amount")?.asInt)))
                    // The coupon the order used is spent.
                    order.get("couponSequenceId")?.takeIf { !it.isJsonNull }?.let { used -> state.memberCoupons[acctId!!]?.removeIf { it["sequenceId"] == used.asString } }
                    // So are the rental tickets its calculation took off.
                    order.getAsJsonArray("productCouponIDs")?.map { it.asInt }?.let { used -> state.rentalTickets.replaceAll { t -> (t["offlineCoupon"] as Map<String, Any?>)
                        .let { o -> if (t["acctId"] == acctId && o["id"] in used) t + ("offlineCoupon" to o + ("couponStatus" to 2)) else t } } }
                }
                ok(mapOf("orderNo" to c.str("orderNo"), "amount" to c.body.get("amount")?.asInt, "bankTransactionId" to txn))
            }
            // Coupons: a code in state.couponCodes is received once.
            p == "/coupon/v1/receiveCouponByCode" -> if (state.couponCodes.remove(c.str("code") ?: c.str("couponCode") ?: "") != null) ok(null) else fail(3001, "序號無效")
            p == "/coupon/v2/createGiftPackageByGroup" -> ok(mapOf("wording" to "已領取禮包"))
            // Rental tickets by service; a ticket's product, with what it takes off in each service it is for.
            p.startsWith("/coupon/prod/") -> state.rentalTickets.filter { (it["product"] as Map<*, *>)["id"].toString() == p.substringAfterLast('/') }
                .takeIf { it.isNotEmpty() }?.let { mine -> ok((mine[0]["product"] as Map<*, *>).mapKeys { it.key.toString() } + mapOf("calculate" to mine.associate { it["service"] to it["buCalculate"] },
                    "sRental" to mine.any { it["service"] == "SRENTAL" }, "car2go" to mine.any { it["service"] == "SMART2GO" })) } ?: fail(1404, "查無商品")
            p == "/coupon/offlineCoupon/acctId" -> ok(listOf("SUB", "SRENTAL", "SMART2GO").associateWith { bu ->
                state.rentalTickets.filter { it["acctId"] == acctId && it["service"] == bu }.map { it - "acctId" - "service" } })
            p == "/common/gosmart/v1/member/page" -> ok(mapOf("banners" to emptyList<Any>(), "shareWording" to "邀請好友一起用", "couponAmount" to state.referralReward.toString()))
            // Subscriptions: the member's main contracts (none unless a test adds them) and their orders. The list's filters ask for
            // status groups (contractStatuses): CREATE before the pick-up, GOING in contract, COMPLETE ended, CANCEL cancelled or refused; none asks for all.
            p == "/subscribe/v2/mainContract" -> state.subscribeContracts.values.filter { it.get("acctId")?.asInt == acctId && c.request.requestUrl!!.queryParameterValues("contractStatuses")
                .let { asked -> asked.isEmpty() || when (it.get("status")?.asString) { "UNDER_REVIEW", "WAITING_FOR_DEPOSIT", "WAITING_FOR_VEHICLE" -> "CREATE"
                    "IN_CONTRACT", "APPROACHING_EXPIRY", "OVERDUE" -> "GOING"; "UNSETTLED", "EXPIRED" -> "COMPLETE"; else -> "CANCEL" } in asked } }.let { ok(mapOf("limit" to 20, "list" to it, "total" to it.size)) }
            p.startsWith("/subscribe/v2/mainContract/") && p.endsWith("/orders") ->
                state.subscribeOrders.values.filter { it.get("mainContractNo")?.asString == p.split("/")[4] }.let { ok(mapOf("limit" to 20, "list" to it, "total" to it.size)) }
            p.startsWith("/subscribe/") && (p.contains("/priceInfo/") && p.endsWith("/cancel") || p.endsWith("/renewable/orders") || p.startsWith("/subscribe/v1/invoice/")) -> ok(emptyList<Any>())
            p.startsWith("/subscribe/v3/priceInfo/") -> ok(emptyMap<String, Any>())
            p.startsWith("/subscribe/v2/mainContract/") -> state.subscribeContracts[p.substringAfterLast('/')]?.takeIf { it.get("acctId")?.asInt == acctId }?.let { ok(it) } ?: fail(1404, "查無訂閱")
            p.startsWith("/subscribe/order/v2/") -> state.subscribeOrders[p.substringAfterLast('/')]?.let { ok(it) } ?: fail(1404, "查無訂閱")
            p.startsWith("/subscribe/") -> fail(1404, "查無訂閱")
            // Notifications and news: none yet.
            p == "/notification/v2/inbox/notifications" -> ok(mapOf("list" to state.inbox.values.filter { it["acctId"] == acctId }
                .sortedByDescending { it["id"] as Int }.map { it - "acctId" }.filter { c.query("lastId") == null }))
            p == "/notification/v2/inbox/notifications/readAll" -> { state.inbox.values.filter { it["acctId"] == acctId }.forEach { it["hasRead"] = 1 }; ok(null) }
            p.startsWith("/notification/v2/inbox/notifications/") && p.endsWith("/read") ->
                { state.inbox[p.split("/")[5].toInt()]?.takeIf { it["acctId"] == acctId }?.set("hasRead", 1); ok(null) }
            p == "/common/gosmart/v4/news/list" -> state.news.filter { c.str("isAppear") != "true" || it["isAppear"] == true }.let { list ->
                val offset = c.str("offset")?.toInt() ?: 0
                val limit = c.str("limit")?.toInt() ?: list.size
                ok(mapOf("offset" to offset, "limit" to limit, "total" to list.size, "list" to list.drop(offset).take(limit)))
            }
            p == "/gosmart/v1/tutorial-settings" -> ok(mapOf("tutorials" to emptyList<Any>(), "mate" to null))
            // VIP code and referral code: verify, then exchange.
            p == "/common/audit/v1/users/vip/verify" -> if (c.str("code") in state.vipCodes) ok(null) else fail(3101, "查無此 VIP 代碼")
            p == "/audit/v1/users/vip/exchange" -> if (state.vipCodes.remove(c.str("code") ?: "")) {
                state.memberVip[acctId!!] = c.str("code")!!; ok(mapOf("status" to 1, "verifyCode" to c.str("code"), "rentLevel" to "VIP"))
            } else fail(3101, "查無此 VIP 代碼")
            p == "/common/audit/v1/vipcode/getVipDescription" -> ok(mapOf("id" to 1, "verifyCode" to c.str("vipCode"),
                "memberType" to "VIP", "vipName" to "企業優惠", "descriptions" to "租車九折"))
            p == "/common/audit/v1/users/referral/verify" -> if (state.referralCodes.containsKey(c.str("referralCode") ?: "")) ok(null) else fail(3201, "查無此好友邀請碼")
            p == "/audit/v1/users/referral/exchange" -> state.referralCodes[c.str("referralCode") ?: ""]?.let { state.inviters[acctId!!] = it; ok(null) }
                ?: fail(3201, "查無此好友邀請碼")
            // Member level and reward mileage (points).
            p == "/audit/v1/user/tier/info" -> ok(mapOf("acctId" to acctId, "tierStatus" to "ACTIVE",
                "currentTier" to mapOf("tierValue" to 1, "tierName" to "一般會員", "benefits" to state.tierBenefits,
                    "validFrom" to state.tierPeriod.first, "expectedValidTo" to state.tierPeriod.second),
                "nextTier" to mapOf("tierValue" to 2, "tierName" to "銀卡會員", "amountToNextTier" to 3000, "mileageToNextTier" to 500),
                "rewardMileage" to mapOf("acctId" to acctId, "amount" to (state.mileage[acctId!!] ?: 0), "expiringThisMonth" to 0, "expiringNextMonth" to 0)))
            p == "/audit/v2/electronic/signature" && c.method == "POST" -> { state.signatureAgreed.add(acctId!!); ok(emptyMap<String, Any>()) }
            p == "/audit/v2/electronic/signature" && c.method == "GET" ->
                ok(mapOf("acctName" to member!!.name, "auditStatus" to (if (state.signatures.containsKey(acctId)) "R" else null)))
            // A signature image: a presigned upload URL on this server, then the image's key saved with a live biometric token.
            p == "/audit/v2/users/file/presigned" && c.query("source") == "SMART2GO" -> (101 + state.reviewFiles.size).let { id ->
                state.reviewFiles[id] = c.query("kind") ?: ""
                ok(mapOf("fileId" to id, "key" to "review/$id.jpg", "uploadUrl" to BackendStandIn.uploadBaseUrl() + "/upload/review-$id.jpg?sig=1"))
            }
            p == "/audit/v2/users/file/presigned" -> ok(mapOf("fileId" to 1, "key" to "es/$acctId.png",
                "uploadUrl" to BackendStandIn.uploadBaseUrl() + "/upload/es-$acctId.png?sig=1"))
            // The saved signature for a live biometric token: its image on the file store and the image's hash.
            p == "/audit/v2/electronic/signature/encrypt" -> if (state.bioTokens[c.str("bioToken") ?: ""] != acctId) fail(1501, "生物辨識驗證失敗")
                else state.signatures[acctId!!]?.let { key -> val url = BackendStandIn.uploadBaseUrl() + "/upload/" + key.replace('/', '-')
                    ok(mapOf("electronicSignatureUrl" to url, "electronicSignatureHash" to BackendStandIn.uploaded(url)?.sha256()?.hex()))
                } ?: fail(1404, "查無簽名")
            p == "/audit/v2/electronic/signature" && c.method == "PUT" -> if (state.bioTokens[c.str("bioToken") ?: ""] != acctId) fail(1501, "生物辨識驗證失敗")
                else { state.signatures[acctId!!] = c.str("electronicSignatureImg")!!; ok(null) }
            p == "/audit/v2/electronic/signature" && c.method == "DELETE" -> { state.signatures.remove(acctId!!); ok(null) }
            // Profile: the fields sent are kept (the name as the member's); password change checks the old one (1091 when wrong); the account may be deleted.
            p == "/audit/v1/users/profile/fullyModify" -> ok(mapOf("canChange" to true, "checkUpdateFieldRes" to mapOf("acctName" to true)))
            p == "/audit/v1/users/profile" && c.method == "PATCH" -> { c.str("acctName")?.let { member!!.name = it }; c.str("loginId")?.let { member!!.loginId = it }
                member!!.details += c.body.entrySet().filter { !it.value.isJsonNull && it.key != "acctName" }.associate { it.key to it.value }; ok(profile(member)) }
            // The query is open (under /common/): the member is the one its token names, who may delete the account unless a test gave reasons.
            p == "/common/auth/v1/users/deletableQuery" -> c.bearer("X-Authorization")?.let { state.accessTokens[it] }?.let { state.undeletableReasons[it] }
                .let { ok(mapOf("status" to (it == null), "reason" to null, "reasonArray" to it)) }
            // The password asked before the review's 個人資料: whether the sent one is the member's (the app reads false as 密碼錯誤).
            p == "/auth/v2/users/password/confirm" -> ok(mapOf("result" to (state.decryptPassword(c.str("password") ?: "") == member!!.password)))
            p == "/auth/v4/users/changePassword" -> if (state.decryptPassword(c.str("oriPassword") ?: "") != member!!.password) fail(1091, "舊密碼錯誤")
                else { member.password = state.decryptPassword(c.str("newPassword") ?: "")!!; ok(mapOf("message" to null)) }
            p == "/common/notification/v1/updateVatNumberToken" || p == "/common/notification/v1/cancelVatNumberToken" -> ok(null)
            // Car sharing: the lots with their free cars near the member, reservation makes a reserved order.
            p == "/car2go/v4/reservations/station/cars" -> ok(mapOf("parkingLotGroup" to state.s2gLots.map { s2gLot(it) }
                // The map's filters: a lot shows only its cars with a chosen seat count or model, and no lot without one.
                .mapNotNull { lot -> (lot["cars"] as List<Map<String, Any?>>).filter { car ->
                    (c.body.get("seats") as? com.google.gson.JsonArray).let { it == null || it.isEmpty || it.any { s -> s.asInt == car["seat"] } } &&
                    (c.body.get("models") as? com.google.gson.JsonArray).let { it == null || it.isEmpty || it.any { m -> m.asString == car["carModel"] } } }
                    .let { cars -> if (cars.isEmpty() && (lot["cars"] as List<*>).isNotEmpty()) null else lot + ("cars" to cars) } }, "reminder" to null, "responseId" to "resp-1"))
            p == "/car2go/v3/reservations/estimateRent" -> ok(s2gEstimate(c.str("plateNo"), c.body.get("startTime").asLong, c.body.get("endTime").asLong))
            p == "/car2go/v4/parkingLots/search" -> ok(mapOf("list" to state.s2gLots.filter { lot -> listOf("parkingLotName", "address").any { (lot[it] as String).contains(c.query("keyword") ?: "") } }
                .map { mapOf("id" to it["parkingLotId"], "name" to it["parkingLotName"], "latitude" to it["latitude"], "longitude" to it["longitude"], "address" to it["address"]) }))
            p == "/car2go/v4/parkingLots/searchLogs" -> { state.parkingLotSearchLogs.add(c.body); ok(null) }
            p == "/car2go/v4/cars/search" -> ok(mapOf("seats" to listOf(5, 7), "fuel" to mapOf("fuelLow" to 0, "fuelHigh" to 100),
                "models" to listOf(mapOf("model" to "YARIS", "brandName" to "Toyota", "carName" to "Yaris", "carTypeDesc" to "汽油"), mapOf("model" to "SIENTA", "brandName" to "Toyota", "carName" to "Sienta", "carTypeDesc" to "油電"))))
            p.startsWith("/common/car2go/v3/place/parkingLot/") -> state.s2gLots.firstOrNull { it["parkingLotId"].toString() == p.substringAfterLast("/") }
                ?.let { ok(s2gLot(it)) } ?: fail(1404, "查無站點")
            // The car-sharing order list by status group; orderStatusGroups asks for some groups (none: all).
            p == "/car2go/v4/orders/orderRecords" -> state.s2gOrders.values.filter { it.get("acctId")?.asInt == acctId }.map { o ->
                mapOf("orderNo" to o.get("orderNo").asString, "plateNo" to o.get("plateNo")?.asString, "bizType" to "S2G", "carSeries" to state.s2gCars[o.get("plateNo")?.asString]?.get("carSeries"),
                    "bookingTime" to (o.get("reservationStart")?.asLong ?: System.currentTimeMillis()),
                    "reservationStart" to o.get("reservationStart")?.asLong, "parkingLotNameStart" to s2gLotOf(o.get("plateNo")?.asString)?.get("parkingLotName"), "statusGroup" to s2gGroup(o))
            }.filter { o -> c.request.requestUrl!!.queryParameterValues("orderStatusGroups").let { it.isEmpty() || o["statusGroup"] in it } }
                .let { ok(mapOf("orderRecords" to it, "totalRecords" to it.size)) }
            p == "/car2go/v3/orders/orderDetail" -> state.s2gOrders[c.query("orderNo") ?: c.query("externalOrderNo") ?: ""]
                ?.takeIf { it.get("acctId")?.asInt == acctId }?.let { o -> ok(mapOf("orderNo" to o.get("orderNo").asString, "externalOrderNo" to "E" + o.get("orderNo").asString, "acctId" to acctId.toString(),
                    "status" to (o.get("orderStatus")?.asInt ?: 1), "statusName" to com.wellerix.goSmart.api.gateway.response.S2gOrderStatus.getS2gOrderStatusByServerValue(o.get("orderStatus")?.asInt ?: 1).description, "plateNo" to o.get("plateNo")?.asString,
                    "carSeries" to state.s2gCars[o.get("plateNo")?.asString]?.get("carSeries"), "bizType" to "S2G", "statusGroup" to s2gGroup(o),
                    "isReservationStartModified" to o.has("isReservationStartModified"), "bookingTime" to (o.get("reservationStart")?.asLong ?: System.currentTimeMillis()),
                    "departParkingLotName" to s2gLotOf(o.get("plateNo")?.asString)?.get("parkingLotName")) + (if (o.has("pickUpTime")) s2gBill(o).let { bill ->
                    mapOf("rentStart" to bill["rentStart"], "rentEnd" to bill["rentEnd"], "useHours" to bill["timeForHour"], "useMinutes" to bill["timeForMinute"],
                        "mileageStart" to bill["mileageStart"], "mileageEnd" to bill["mileageEnd"], "mileage" to bill["mileage"], "rentFuelKM" to bill["rentFuelKM"],
                        "bill" to bill + ("odoMeterAmount" to bill["mileageAmount"]))
                } else emptyMap())) } ?: fail(1404, "查無訂單")
            p == "/car2go/v4/reservations/roadside/cars" -> ok(mapOf("cars" to emptyList<Any>(), "parkingLots" to emptyList<Any>(), "reminder" to null, "responseId" to "resp-2"))
            p.startsWith("/car2go/v3/activity/") -> ok(mapOf("activities" to emptyList<Any>()))
            // The car with its rate and the estimate for the chosen times, its lot's group and where that group's cars go back.
            p == "/car2go/v4/reservations/details" -> (c.str("plateNo") ?: "RAA-0001").let { plate -> val group = s2gGroupOf(plate)
                ok(s2gCar(plate) + mapOf("standardAmount" to 2.5, "honorAmount" to 2.3, "groupId" to group?.get("id"),
                "returnBoundaryDesc" to (group?.get("description") as Map<*, *>?)?.get("returnBoundaryDesc"),
                "rentByHour" to state.s2gCars.getValue(plate)["rate"], "estimateRent" to s2gEstimate(plate, c.body.get("startTime").asLong, c.body.get("endTime").asLong))) }
            // The car's return area: its group's lots and what the group tells of it.
            p == "/car2go/v3/reservations/returnables" -> s2gGroupOf(c.str("plateNo")).let { group -> ok(mapOf("returnableInfo" to (group?.get("description") as Map<*, *>?)
                ?.let { "${it["returnBoundaryDesc"]}<br>${it["returnRulesDesc"]}" },
                "plots" to state.s2gLots.filter { it["groupId"] == group?.get("id") }.map { it - "plates" })) }
            p == "/car2go/v3/reservations/images/returnCar" -> ok(mapOf("exterior" to emptyList<Any>(),
                "damages" to emptyList<Any>(), "roadView" to emptyList<Any>()))
            p == "/car2go/v4/orders/pickupTipsAndDevices" -> ok(mapOf("tips" to emptyList<Any>(), "devices" to emptyList<Any>()))
            (p == "/car2go/v3/reservations" || p == "/car2go/v3/roadside/reservation/go") && c.method == "POST" -> {
                val orderNo = "S" + System.currentTimeMillis()
                val order = c.body.deepCopy()
                order.addProperty("orderNo", orderNo)
                order.addProperty("status", "RESERVED")
                order.addProperty("orderStatus", 1)
                order.addProperty("acctId", acctId)
                order.addProperty("plateNo", c.str("plateNo") ?: "RAA-0001")
                state.s2gOrders[orderNo] = order
                ok(mapOf("orderNo" to orderNo, "warning" to null, "currentStatus" to s2gStatus(acctId)))
            }
            p == "/car2go/v4/currentStatus" -> ok(s2gStatus(acctId))
            // The renting order's distance so far and its car's energy.
            p.startsWith("/car2go/v3/orders/getOdoMeter/") -> state.s2gOrders[p.substringAfterLast("/")]?.takeIf { it.get("acctId")?.asInt == acctId }?.let { o ->
                val (odoStart, odoEnd) = s2gMileage(o)
                val car = state.s2gCars.getValue(o.get("plateNo").asString)
                ok(mapOf("odoMeter" to odoEnd - odoStart, "rentStart" to o.get("pickUpTime")?.asLong, "energyType" to car["carEnergyType"], "currentEnergy" to car["fuel"],
                    "estRemainingRange" to car["fuel"] as Int * 5))
            } ?: fail(1404, "查無訂單")
            p == "/car2go/v3/cs/info" -> ok(state.serviceHotline)
            // The charging stations the renting car's charging-station map shows (ChargeStationResponse), each with its chargers:
            // those within the request's distanceByKm of its place.
            p == "/car2go/v3/parkingLots/getChargeStation" -> ok(mapOf("chargeStationGroup" to state.chargingStations.values.filter { s -> c.body["latitude"]?.asDouble?.let { lat ->
                meters(lat, c.body["longitude"].asDouble, s["latitude"] as Double, s["longitude"] as Double) <= (c.body["distanceByKm"]?.asDouble ?: Double.MAX_VALUE) * 1000 } ?: true }
                .map { mapOf("parkinglotId" to it["stationId"],
                "name" to it["stationName"], "address" to it["address"], "latitude" to it["latitude"], "longitude" to it["longitude"], "chargeSiteCount" to it["chargers"]) }))
            // Return: the lots the car can go back to; the device check at a lot starts the return; the bill.
            p == "/car2go/v4/orders/return/parkingLot/list" -> ok(mapOf("returnableInfo" to "請於站點內還車", "plots" to listOf(mapOf(
                "parkingLotId" to 1, "parkingLotName" to "台北車站停車場", "latitude" to 25.0478, "longitude" to 121.5170, "limitedReturn" to false))))
            p == "/car2go/v4/orders/return/device/check" -> {
                val order = state.s2gOrders[c.str("orderNo") ?: ""]
                if (order == null || order.get("acctId")?.asInt != acctId || order.get("orderStatus").asInt !in setOf(5, 6)) fail(1404, "查無租借中的訂單")
                else { order.addProperty("orderStatus", 6); order.addProperty("returnParkingLotId", c.body.get("parkingLotId")?.asInt); ok(null) }
            }
            p == "/car2go/v3/orders/extendReturnTime" -> {
                val order = state.s2gOrders[c.str("orderNo") ?: ""]
                if (order == null || order.get("acctId")?.asInt != acctId || order.get("orderStatus").asInt != 5) fail(1404, "查無租借中的訂單")
                else {
                    val end = (order.get("reservationEnd")?.asLong ?: System.currentTimeMillis()) + (c.body.get("extendMinute")?.asInt ?: 0) * 60_000L
                    order.addProperty("reservationEnd", end)
                    ok(mapOf("returnTime" to end))
                }
            }
            // The member's car-sharing coupons and unused car-sharing tickets, offered at the order's return.
            p.startsWith("/car2go/v4/orders/return/") && (p.endsWith("/coupons") || p.endsWith("/productCoupons")) -> state.s2gOrders[p.split("/")[5]]
                ?.takeIf { it.get("acctId")?.asInt == acctId }?.let { ok(if (p.endsWith("/coupons")) state.memberCoupons[acctId!!].orEmpty().filter { it["scope"] == "S2G" }
                    else s2gTickets(acctId).map { it - "acctId" - "service" }) } ?: fail(1404, "查無訂單")
            // The bill: the car's rate for the hours from the pick-up (or the reserved start) to the return (or now), less
            // what was paid at the pick-up and what the member picks (kept on the order until it is paid): the coupon's
            // amount off and the car-sharing tickets' hours.
            p == "/car2go/v4/orders/return/bill" -> state.s2gOrders[c.str("orderNo") ?: ""]?.takeIf { it.get("acctId")?.asInt == acctId }?.let { o ->
                val seq = (c.body.get("couponSequences") as? com.google.gson.JsonArray)?.firstOrNull()?.asString
                val ids = (c.body.get("productCouponId") as? com.google.gson.JsonArray)?.map { it.asInt }.orEmpty().filter { id -> s2gTickets(acctId).any { (it["offlineCoupon"] as Map<*, *>)["id"] == id } }
                o.addProperty("couponSequence", seq); o.add("productCouponId", Gson().toJsonTree(ids))
                o.add("usedCoupon", state.memberCoupons[acctId!!]?.firstOrNull { it["sequenceId"] == seq && it["scope"] == "S2G" && it["discountType"] == "1" }
                    ?.let { Gson().toJsonTree(it + ("actualAmount" to it["discount"].toString().toInt())) })
                ok(mapOf("orderNo" to c.str("orderNo"), "otherPay" to 0, "isPromotion" to false) + s2gBill(o))
            } ?: fail(1404, "查無訂單")
            // The reserved pickup time moves by the minutes chosen, once an order.
            p == "/car2go/v4/orders/pickUpTime/modify" -> state.s2gOrders[c.str("orderNo") ?: ""]?.takeIf { it.get("acctId")?.asInt == acctId && it.get("orderStatus").asInt == 1 }?.let { o ->
                if (o.has("isReservationStartModified")) return fail(1409, "很抱歉，您已變更過取車時間，每張訂單僅可變更一次。")
                o.addProperty("isReservationStartModified", true)
                val shift = (c.body.get("offsetMinutes")?.asInt ?: 0) * 60_000L
                val start = o.get("reservationStart")?.asLong ?: System.currentTimeMillis()
                o.addProperty("reservationEnd", (o.get("reservationEnd")?.asLong ?: (start + 3_600_000)) + shift)
                o.addProperty("reservationStart", start + shift); ok(s2gStatus(acctId))
            } ?: fail(1404, "查無預約")
            // The cloud lock of the renting car's box: .../carLock/1 locks, .../0 unlocks.
            p.startsWith("/car2go/v3/tbox/vcloud/") -> p.split("/")[5].let { vig ->
                if (state.s2gOrders.values.none { it.get("acctId")?.asInt == acctId && it.get("orderStatus").asInt == 5 && "VIG-" + it.get("plateNo").asString == vig }) fail(1404, "查無租借中的車輛")
                else { state.carLocks[vig] = p.substringAfterLast("/").toInt(); ok(null) }
            }
            p.startsWith("/car2go/v3/member/passcard") -> {
                val mine = state.easyCards.values.filter { it["acctId"] == acctId }
                fun makeDefault(id: Int?) = mine.forEach { it["isDefault"] = if (it["id"] == id) 1 else 0 }
                when (c.method) {
                    "GET" -> ok(mine.map { it - "acctId" })
                    "POST" -> {
                        val id = state.nextEasyCardId.getAndIncrement()
                        state.easyCards[id] = mutableMapOf("acctId" to acctId, "id" to id, "name" to c.str("name"),
                            "publicCode" to c.str("publicCode"), "type" to "EASYCARD", "isDefault" to 0, "createDate" to System.currentTimeMillis())
                        if (mine.isEmpty() || c.body.get("setDefault")?.asBoolean == true) { makeDefault(id); state.easyCards[id]!!["isDefault"] = 1 }
                        ok(null)
                    }
                    "DELETE" -> { c.query("id")?.toIntOrNull()?.let { id -> if (mine.any { it["id"] == id }) state.easyCards.remove(id) }; ok(null) }
                    else -> if (p.contains("/default/")) { makeDefault(p.substringAfterLast("/").toIntOrNull()); ok(null) }
                        else { mine.firstOrNull { it["id"] == c.body.get("id")?.asInt }?.set("name", c.str("name")); ok(null) }
                }
            }
            p == "/car2go/v3/parkingLots/groupInfo" -> ok(mapOf("version" to "1", "groupInfo" to state.s2gGroups))
            // The reserved order's estimate: the car's rate for the reserved hours.
            p == "/car2go/v4/preOrderDetail" -> state.s2gOrders[c.query("orderNo") ?: ""]?.takeIf { it.get("acctId")?.asInt == acctId }?.let { o ->
                val start = o.get("reservationStart")?.asLong ?: System.currentTimeMillis()
                ok(mapOf("isCleaned" to true, "benefitInfos" to emptyList<Any>(), "rentByFuelKm" to state.s2gCars.getValue(o.get("plateNo").asString)["rentByFuelKm"],
                    "estimate" to s2gEstimate(o.get("plateNo").asString, start, o.get("reservationEnd")?.asLong ?: (start + 3_600_000))))
            } ?: fail(1404, "查無預約")
            p == "/car2go/v3/reservations/cancelOrder" -> {
                val order = state.s2gOrders[c.str("orderNo") ?: ""]
                if (order == null || order.get("acctId")?.asInt != acctId || order.get("orderStatus").asInt != 1) fail(1404, "查無預約")
                else { order.addProperty("status", "CANCELLED"); order.addProperty("orderStatus", 2); ok(null) }
            }
            p.startsWith("/car2go/v3/member/myFav/parkingLots") -> {
                val mine = state.favouriteLots.getOrPut(acctId!!) { ConcurrentHashMap.newKeySet() }
                when (c.method) {
                    "POST" -> c.body.getAsJsonArray("parkingLotIds")?.forEach { mine.add(it.asInt) }
                    "DELETE" -> p.substringAfterLast("/").toIntOrNull()?.let { mine.remove(it) }
                }
                ok(if (c.method == "GET") mapOf("myFav" to mine.map { id -> mapOf("parkingLotId" to id, "parkingLotName" to state.s2gLots.firstOrNull { it["parkingLotId"] == id }?.get("parkingLotName"), "groupId" to null) },
                    "recent" to emptyList<Any>()) else null)
            }
            // The member's returned orders, each with the lot and the time of its return.
            p == "/car2go/v3/orders/oneTimeLocker" -> ok(state.s2gOrders.values.filter { it.get("acctId")?.asInt == acctId && it.get("orderStatus")?.asInt == 99 }.map { o ->
                mapOf("orderNo" to o.get("orderNo").asString.drop(1).takeLast(9).toInt(), "plateNo" to o.get("plateNo").asString,
                    "expireTime" to System.currentTimeMillis() + 3_600_000, "carBrand" to "Toyota", "carSeries" to "Yaris",
                    "returnParkingLotName" to state.s2gLots.firstOrNull { it["parkingLotId"].toString() == o.get("returnParkingLotId")?.toString() }?.get("parkingLotName"),
                    "rentEnd" to o.get("rentEnd")?.asLong)
            })
            // One-time locker: .../{orderNo}/0 opens the doors, .../1 locks them; the order keeps the doors' state.
            p.startsWith("/car2go/v3/orders/oneTimeLocker/") -> {
                val number = p.split("/").let { it[it.size - 2] }
                val order = state.s2gOrders.values.firstOrNull { it.get("acctId")?.asInt == acctId && it.get("orderNo").asString.drop(1).takeLast(9) == number }
                if (order == null) fail(1404, "查無訂單")
                else { order.addProperty("doors", if (p.endsWith("/0")) "open" else "locked"); ok(mapOf("reminder" to if (p.endsWith("/0")) "車門已開啟" else "車門已上鎖")) }
            }
            // The return confirmed with its photos and signature (61, being returned); its bill (what the pick-up did not
            // pay) is paid next (99, done). A bill the pick-up's payment covers is done at once (99), its refund kept in its bill.
            p == "/car2go/v4/orders/return/confirm" -> {
                val order = state.s2gOrders[c.str("orderNo") ?: ""]
                if (order == null || order.get("acctId")?.asInt != acctId || order.get("orderStatus").asInt != 6) fail(1404, "查無還車中的訂單")
                else if (order.get("plateNo").asString in state.carsNotReady) fail(345, "車輛設備檢查未通過")
                else {
                    order.addProperty("orderStatus", 61); order.addProperty("rentEnd", System.currentTimeMillis()); order.add("carPics", c.body.get("carPics"))
                    order.add("parkingLocation", c.body.get("parkingLocation")); order.add("parkingGrid", c.body.get("parkingGrid"))
                    val (odoStart, odoEnd) = s2gMileage(order)
                    order.addProperty("mileageStart", odoStart); order.addProperty("mileageEnd", odoEnd); state.carOdometers[order.get("plateNo").asString] = odoEnd
                    if (s2gBill(order)["unpaidAmount"] as Int <= 0) { order.addProperty("orderStatus", 99); spendS2gPicks(order) }
                    ok(s2gStatus(acctId))
                }
            }
            p == "/car2go/v4/orders/paymentProcess" && c.str("payFor") == "Return" -> {
                val order = state.s2gOrders[c.str("orderNo") ?: ""]
                if (order == null || order.get("acctId")?.asInt != acctId || order.get("orderStatus").asInt != 61) fail(1404, "查無待付款的訂單")
                else if (c.body.get("amount")?.asInt != s2gBill(order)["unpaidAmount"]) fail(2002, "付款金額不符")
                else if (!state.approvePayments) fail(2001, "付款未完成")
                else { order.addProperty("orderStatus", 99); order.addProperty("paidAmount", c.body.get("amount").asInt); spendS2gPicks(order); ok(mapOf("orderStatus" to 99, "paymentUrl" to null, "isBypass3DSecure" to true)) }
            }
            // Rental self check-in: the pending check-in passes; the car waits at the pick-up point.
            p.startsWith("/srental/v1/order/") && p.endsWith("/checkIn") -> state.orders[p.split("/")[4]]?.takeIf { it.get("acctId")?.asInt == acctId }
                ?.let { it.addProperty("selfCheckInStatus", "WAITING_PICKUP"); ok(it) } ?: fail(1404, "查無訂單")
            // Identity review: every document picture is read; the filled data goes to a person (no auto review).
            p.startsWith("/audit/v2/users/documents/") && p.endsWith("/ocr") -> when (state.reviewFiles[p.split("/")[5].toIntOrNull()]) {
                null -> fail(1404, "查無檔案")
                in state.unreadableKinds -> fail(1601, "證件辨識失敗")
                else -> ok(mapOf("documentKind" to "UNKNOWN", "doOcr" to true,
                    "ocrIdCardBackRes" to mapOf("barcode" to if ("barcode" in state.unreadableKinds) null else "1234567890")))
            }
            p == "/audit/v1/configs" -> ok(mapOf("configs" to mapOf("ocrEnable" to true, "detectEnable" to true)))
            p == "/audit/v2/users/autofill/data" -> ok(mapOf("name" to "王小明", "id" to "A123456789", "birthday" to "1990-01-01",
                "jurisdictionNum" to "123456789012", "hhrCityId" to 1, "hhrAreaId" to 100, "hhrAddr" to "北平西路3號"))
            p == "/common/audit/v1/users/emergency/list" -> ok(mapOf("emergencyContactList" to listOf("父母", "配偶", "朋友")))
            p == "/audit/v1/users/autoreview/check" -> ok(mapOf("autoreview" to state.autoReview))
            p == "/audit/v1/users/documents/ocr/motion/sequences" -> ok(mapOf("sequences" to listOf(mapOf("description" to "請眨眼", "sequenceType" to "BLINK"))))
            // A live video's motions are found: the answer is the live video's id (its file id).
            p.startsWith("/audit/v1/users/documents/ocr/motion/") && p.contains("/detect/") -> ok(p.split("/")[7])
            // 補件's replacement: the documents on file are dropped and the review waits for new ones (1, not yet sent).
            p == "/audit/v1/users/documents/replace" -> { state.reviewStatus[acctId!!] = 1; state.reviewItems.remove(acctId); state.reviewDocuments.remove(acctId); ok(null) }
            p == "/audit/v2/users/documents/review" && c.method == "POST" -> {
                state.reviewDocuments[acctId!!] = c.body.getAsJsonArray("fileIdList").map { it.asInt } +
                    listOfNotNull((c.body.get("liveVideo") as? JsonObject)?.get("liveVideoId")?.asInt)
                state.reviewStatus[acctId] = 2
                ok(mapOf("acctId" to acctId, "verifyStatus" to 2, "submitDate" to System.currentTimeMillis()))
            }
            // Pickup: started (3), photos and signature taken (31), pre-authorised (32, through the billing stand-in, so
            // it declines unless a test approves), done: renting (5). Uploads get presigned URLs on the file store.
            p.startsWith("/car2go/v1/storageInfo/") -> {
                val no = p.split("/")[4]
                fun urls(n: Int, kind: String) = (1..n).map { mapOf("fileName" to "$no-$kind$it.jpg", "mediaType" to "image/jpeg",
                    "signedUrl" to BackendStandIn.uploadBaseUrl() + "/upload/$no-$kind$it.jpg?sig=1") }
                ok(mapOf("privateUrls" to urls(c.query("privateQty")?.toInt() ?: 0, "private"), "publicUrls" to urls(c.query("publicQty")?.toInt() ?: 0, "public")))
            }
            p == "/car2go/v4/orders/startPickUpCar" || p == "/car2go/v3/orders/pickUpCar" || p == "/car2go/v3/orders/pickUpDone" ||
                (p == "/car2go/v4/orders/paymentProcess" && c.str("payFor") == "PrePay") -> {
                val order = state.s2gOrders[c.str("orderNo") ?: ""]
                val (from, to) = mapOf("startPickUpCar" to (1 to 3), "pickUpCar" to (3 to 31), "paymentProcess" to (31 to 32), "pickUpDone" to (32 to 5))[p.substringAfterLast("/")]!!
                if (order == null || order.get("acctId")?.asInt != acctId || order.get("orderStatus").asInt != from) fail(1404, "查無取車中的訂單")
                else if (to == 32 && !state.approvePayments) fail(2001, "付款未完成")
                else {
                    order.addProperty("orderStatus", to)
                    if (to == 31) order.add("pickUp", c.body)
                    if (to == 5) { order.addProperty("pickUpTime", System.currentTimeMillis()); order.addProperty("mileageStart", state.carOdometers[order.get("plateNo").asString]) }
                    if (to == 32) order.addProperty("prePayAmount", c.body.get("amount")?.asInt ?: 0)
                    ok(if (to == 32) mapOf("orderStatus" to 32, "paymentUrl" to null, "isBypass3DSecure" to true) else s2gStatus(acctId))
                }
            }
            // Car-issue report: the car-sharing config turns it on; one option (an app problem, one picture, from the
            // gallery too; or the return photos, as a test sets); a sent report is kept on its order and answered back.
            p == "/car2go/v4/configs" -> ok(mapOf("carIssue" to true))
            p == "/car2go/v3/order/carIssue/options" -> ok(mapOf("carIssues" to listOf(if (state.carIssueReturnPhotos) mapOf("key" to "ResubmitReturnPhotos", "description" to "補傳還車照片")
                else mapOf("key" to "AppAbnormal", "description" to "App 異常",
                "otherInfo" to mapOf("maxImageCount" to 1, "canSelectFile" to true))), "handlingActions" to emptyList<Any>(), "handlingStatuses" to emptyList<Any>()))
            p == "/car2go/v3/order/carIssue" -> {
                val order = state.s2gOrders[c.query("orderNo") ?: c.str("orderNo") ?: ""]?.takeIf { it.get("acctId")?.asInt == acctId }
                if (order == null) fail(1404, "查無訂單")
                else if (c.method == "POST") { order.add("carIssue", c.body); ok(null) }
                else ok(order.getAsJsonObject("carIssue")?.takeIf { it.get("carIssue")?.asString == c.query("carIssue") })
            }
            else -> null
        }
    }

    /**
     * The taxi dispatch API (ApiClient's root /dispatch/): answers carry a Result with State 0 on
     * success; every signature is checked with the app's SignatureHasher.
     */
    private fun dispatchApi(c: Call): MockResponse {
        fun answer(state: Int, msg: String?, extra: Map<String, Any?> = emptyMap()) =
            MockResponse().setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(gson.toJson(mapOf("Result" to mapOf("State" to state, "Msg" to msg)) + extra))
        val userId = c.str("UserId")?.toIntOrNull() ?: return answer(1, "UserId missing")
        val action = c.path.removePrefix("/dispatch/")
        if (action == "Authorize") {
            if (c.str("Signature") != SignatureHasher.computeFeatureHash(userId, "")) return answer(1, "Signature error")
            val token = "dt-" + UUID.randomUUID()
            state.dispatchTokens[token] = userId
            val now = System.currentTimeMillis()
            return answer(0, null, mapOf("AccessToken" to token, "ExpiredUTCT" to now + 3_600_000, "ServerUTCT" to now))
        }
        val token = c.str("AccessToken")
        if (token == null || state.dispatchTokens[token] != userId) return answer(1, "AccessToken error")
        if (c.str("Signature") != SignatureHasher.computeTokenHash(token, action)) return answer(1, "Signature error")
        return when (action) {
            "Settings" -> answer(0, null, mapOf("Param" to mapOf("DispatchQuery" to 5, "DispatchQueryState1" to 12)))
            // The estimate from the two places' distance: 85 for the first 1250 m, 5 a further 200 m, at 30 km/h; the upper
            // bound adds a fifth for traffic.
            "EstimatedFare" -> {
                fun deg(end: String, k: String) = c.body.getAsJsonObject(end)?.get(k)?.asDouble ?: 0.0
                val meters = meters(deg("From", "Lat"), deg("From", "Lng"), deg("To", "Lat"), deg("To", "Lng")).toInt()
                val fare = 85 + 5 * Math.ceil(maxOf(0, meters - 1250) / 200.0).toInt()
                answer(0, null, mapOf("Data" to mapOf("IsAdditional" to false, "StartAddr" to c.str("OnAddr"), "EndAddr" to c.str("OffAddr"),
                    "Distance" to meters, "Duration" to meters * 3600 / 30_000, "FareA" to fare, "FareB" to fare * 6 / 5, "HD006A" to 0, "HD006B" to 0, "IsBabyTeam" to false)))
            }
            // An order makes a job that searches for a car, its pick-up and drop-off (the order's TargetAddr) kept as a
            // job's Address and OffAddr; a cancel ends it (TraState 6).
            "Order" -> {
                val jobId = "J" + state.nextChargingId.getAndIncrement()
                val order = c.body.getAsJsonObject("Order")
                state.taxiJobs[jobId] = mapOf("UserId" to userId, "OrderId" to "T$jobId", "JobId" to jobId, "TraState" to 1,
                    "SrvType" to 1, "CustPayType" to 1, "SvcType" to 1, "OrderSvc" to 1, "BookTimeUTCT" to System.currentTimeMillis(),
                    "BookTime" to java.time.LocalDateTime.now().toString(), "SpecOrder" to (order?.get("SpecOrder") ?: JsonObject()),
                    "Address" to (order?.get("Address") ?: JsonObject()), "OffAddr" to order?.get("TargetAddr"))
                answer(0, null, mapOf("Jobs" to listOf(mapOf("OrderId" to "T$jobId", "JobId" to jobId))))
            }
            "Query" -> answer(0, null, mapOf("Vehicles" to state.taxiJobs.values.filter { it["UserId"] == userId }))
            "Cancel" -> {
                val job = state.taxiJobs[c.str("JobId") ?: ""]
                if (job == null || job["UserId"] != userId) answer(1, "查無派車")
                else { state.taxiJobs[job["JobId"] as String] = job + ("TraState" to 6); answer(0, null) }
            }
            // The member's answer to the driver's get-in report is kept on the job (CustGetIn).
            "GetIn" -> {
                state.taxiJobs.computeIfPresent(c.str("JobId") ?: "") { _, job -> if (job["UserId"] == userId) job + ("CustGetIn" to c.body.get("GetIn")?.asBoolean) else job }
                answer(0, null)
            }
            else -> answer(1, "Not served by the stand-in: $action")
        }
    }
}
