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
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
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
    // the real storage host, no port), so it listens on port 80 and takes every PUT.
    private var uploads: MockWebServer? = null

    @Synchronized
    fun uploadBaseUrl(): String {
        if (uploads == null) uploads = MockWebServer().apply {
            dispatcher = object : Dispatcher() { override fun dispatch(request: RecordedRequest) = MockResponse() }
            start(java.net.InetAddress.getByName("127.0.0.1"), 80)
        }
        return "http://127.0.0.1"
    }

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
)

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
    val socialStates: MutableSet<String> = ConcurrentHashMap.newKeySet()
    val bioTokens = ConcurrentHashMap<String, Int>()
    val cards = ConcurrentHashMap<String, Map<String, Any?>>()
    val couponCodes: MutableSet<String> = ConcurrentHashMap.newKeySet()
    val chargingOrders = ConcurrentHashMap<Int, Map<String, Any?>>()
    val nextChargingId = AtomicInteger(5001)
    val favouriteStations: MutableSet<Int> = ConcurrentHashMap.newKeySet()
    val ddTasks = ConcurrentHashMap<Int, Map<String, Any?>>()
    // Set by a test: the third-party account is not yet linked to a member (login answers 1730).
    @Volatile var socialUnknown = false
    val dispatchTokens = ConcurrentHashMap<String, Int>()
    // J13: VIP and referral codes a test put here are valid; a member's redeemed VIP code and inviter.
    val vipCodes: MutableSet<String> = ConcurrentHashMap.newKeySet()
    val referralCodes = ConcurrentHashMap<String, Long>()
    val memberVip = ConcurrentHashMap<Int, String>()
    val inviters = ConcurrentHashMap<Int, Long>()
    val mileage = ConcurrentHashMap<Int, Int>()
    // J13 e-signature: members who agreed to the signature terms.
    val signatureAgreed: MutableSet<Int> = ConcurrentHashMap.newKeySet()
    val signatures = ConcurrentHashMap<Int, String>()
    // J14: the inbox, one map a message (as the Notification response class) with the acctId it is for.
    val inbox = ConcurrentHashMap<Int, MutableMap<String, Any?>>()
    private val nextAcctId = AtomicInteger(1001)

    init {
        addMember("886", "0912345678", "Test1234", "測試會員", agreementsAccepted = true)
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
    }

    override fun dispatch(request: RecordedRequest): MockResponse {
        val call = Call(request)
        return try {
            if (call.path.startsWith("/dispatch/")) return dispatchApi(call)
            // Paths under /common/ are open; the others need a live access token.
            var acctId: Int? = null
            if (!call.path.startsWith("/common/") && !call.path.startsWith("/static/") && call.path != "/auth/v1/users/token/switch") {
                val token = call.bearer("X-Authorization")
                if (token != null && token in state.revokedTokens) return fail(903, "您的帳號已在其他裝置登入", 401)
                acctId = token?.let { state.accessTokens[it] } ?: return fail(401, "Unauthorized", 401)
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

    private fun chargingStation() = mapOf("stationId" to "ST001", "stationName" to "台北車站充電站", "stationType" to "PUBLIC",
        "countryCode" to "TW", "partyId" to "NGS", "latitude" to 25.0466, "longitude" to 121.5168, "address" to "台北市中正區忠孝西路一段",
        "isOpen" to true, "isRoaming" to false, "isEnable" to true, "status" to "AVAILABLE")

    private fun s2gCar() = mapOf("plateNo" to "RAA-0001", "carBrand" to "Toyota", "carSeries" to "Yaris",
        "carModel" to "YARIS", "seat" to 5, "fuel" to 80, "bizType" to "S2G")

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
        "acctId" to member.acctId, "acctName" to member.name, "nickName" to member.name, "loginId" to member.mainCell,
        "nationalCode" to member.nationalCode, "mainCell" to member.mainCell, "phoneNumberConfirmed" to "Y",
        "emailConfirmed" to "N", "email" to null
    ) + mapOf("vipCode" to state.memberVip[member.acctId], "inviter" to state.inviters[member.acctId])

    private fun route(c: Call, acctId: Int?): MockResponse? {
        val member = acctId?.let { state.member(it) }
        val p = c.path
        return when {
            // J2: country codes, phone check, public key, login, register by SMS.
            p == "/common/auth/v1/nationalCode/list" -> ok(
                mapOf("nationalCodeList" to listOf(
                    mapOf("code" to "886", "name" to "台灣", "flagUniCode" to "8J+HufCfh7w="),
                    mapOf("code" to "852", "name" to "香港", "flagUniCode" to "8J+HrfCfh7A=")
                ))
            )
            p == "/common/auth/v1/users/checkMainCell" -> {
                val exists = state.members.containsKey(state.key(c.str("nationalCode") ?: "", c.str("mainCell") ?: ""))
                // An unregistered number answers 1714: the app then opens the register terms.
                if (exists) ok(mapOf("providers" to listOf("PASSWORD"))) else fail(1714, "此手機號碼尚未註冊")
            }
            // J1: the login A/B case the start screen waits for (A: no intro page).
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
                ok(mapOf("state" to st, "url" to ApiEndpoints.baseUrl + "/static/social.html?state=" + st))
            }
            p == "/common/auth/v1/users/social/login" -> {
                if (!state.socialStates.remove(c.str("state") ?: "")) fail(1001, "state 無效")
                else if (state.socialUnknown) {
                    val certificate = "cert-" + UUID.randomUUID()
                    state.certificates[certificate] = "social"
                    fail(1730, "請驗證手機號碼").also { it.setBody(gson.toJson(mapOf("statusCode" to 1730, "message" to "請驗證手機號碼",
                        "data" to mapOf("certificate" to certificate), "systemTime" to System.currentTimeMillis()))) }
                } else loginAnswer(state.members.values.first())
            }
            p == "/common/auth/v1/users/social/kyc" -> {
                val found = state.members.values.firstOrNull { it.mainCell == c.str("loginId") }
                if (found == null || state.certificates.remove(c.str("certificate") ?: "") == null) fail(1036, "請先完成手機驗證")
                else {
                    val (access, refresh) = state.newSession(found.acctId)
                    ok(mapOf("acctId" to found.acctId, "token" to access, "refresh" to refresh, "isRegister" to true)) {
                        setHeader("X-Authorization", access); setHeader("X-Refresh", refresh)
                    }
                }
            }
            p == "/auth/v1/users/bio/token/generate" -> {
                val bioToken = "bio-" + UUID.randomUUID()
                state.bioTokens[bioToken] = acctId!!
                ok(mapOf("bioToken" to bioToken))
            }
            p == "/auth/v1/users/bio/clean" -> { state.bioTokens.values.removeAll { it == acctId }; ok(null) }
            p == "/common/auth/v1/users/bio/login" -> {
                val found = state.bioTokens[c.str("bioToken") ?: ""]?.let { state.member(it) }
                if (found == null) fail(1001, "生物辨識已失效，請重新登入") else loginAnswer(found)
            }
            p == "/static/social.html" -> MockResponse().setHeader("Content-Type", "text/html; charset=utf-8")
                .setBody("<html><body><a href=\"gosmart://social?code=stand-in&state=${c.query("state")}\">登入</a></body></html>")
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
            // J3: home hub.
            p == "/common/gosmart/v3/landpage/getBannerList" -> ok(mapOf("iconListSize" to 2, "iconList" to listOf(
                mapOf("bannerId" to 1, "bannerName" to "共享汽車", "imgPath" to "static/banner1.png", "bannerUrl" to null),
                mapOf("bannerId" to 2, "bannerName" to "短租", "imgPath" to "static/banner2.png", "bannerUrl" to null)
            )))
            p == "/common/gosmart/v1/campaign/list" -> {
                val limit = c.query("limit")?.toIntOrNull() ?: 10
                val skip = c.query("skip")?.toIntOrNull() ?: 0
                val all = (1..3).map { mapOf("id" to it, "subject" to "活動 $it", "category" to (c.query("category") ?: ""),
                    "isEffective" to true, "notExpired" to true, "isPinned" to (it == 1), "promotionUrl" to ApiEndpoints.baseUrl + "/static/campaign$it.html") }
                ok(mapOf("limit" to limit, "offset" to skip, "total" to all.size, "list" to all.drop(skip).take(limit)))
            }
            p == "/gosmart/v2/upcoming" -> ok(state.orders.values.filter { it.get("acctId")?.asInt == acctId }.map { o ->
                mapOf("orderNo" to o.get("orderNo").asString, "source" to "SRENTAL", "status" to o.get("status").asString,
                    "startTime" to o.get("startTime")?.asLong, "endTime" to o.get("endTime")?.asLong, "carModel" to o.get("carModelCode")?.asString)
            })
            p == "/notification/v2/inbox/notifications/unread/count" -> state.inbox.values.count { it["acctId"] == acctId && it["hasRead"] != 1 }
                .let { ok(mapOf("count" to it, "newsCount" to 0, "personalCount" to it)) }
            p == "/gosmart/v1/howCanIHelp" -> ok(mapOf("gosmartUrl" to ApiEndpoints.baseUrl + "/static/help.html", "officialUrl" to null))
            p == "/common/notification/v1/updateToken" || p == "/common/notification/v1/cancelMemberToken" -> ok(null)
            // --- rides (J5): branches, accessories, order calculation, settings ---
            p == "/common/srental/v1/station" -> ok(listOf(mapOf("stationCode" to "TPE01", "stationName" to "台北站前門市",
                "tel" to "02-23456789", "addr" to "台北市中正區忠孝西路一段1號", "lat" to 25.0478, "lng" to 121.5170,
                "stationType" to "STORE", "cityId" to 1, "startHours" to "08:00", "endHours" to "22:00",
                "allowRtnFromDiffStation" to true, "landmarks" to emptyList<Any>(), "photos" to emptyList<Any>())))
            p == "/common/srental/v1/accessories" -> ok(listOf(mapOf("code" to "BABY_SEAT", "name" to "兒童安全座椅", "price" to 200, "restrictAmt" to 2)))
            p == "/srental/v1/order/calculation" -> ok(mapOf("rentalAmt" to 2400, "originalRentalAmt" to 2400, "departAmt" to 0,
                "paidAmt" to 0, "unpaidAmt" to 2400, "totalAmt" to 2400, "dayPrice" to 2400))
            p.startsWith("/common/srental/v1/setting/") -> ok(mapOf("useEnabled" to false, "issueEnabled" to false))
            // --- /rides ---
            // J5: a short-term rental order is created and read back.
            p == "/srental/v2/order" && c.method == "POST" -> {
                val orderNo = "R" + System.currentTimeMillis()
                val order = c.body.deepCopy()
                order.addProperty("orderNo", orderNo)
                order.addProperty("rsvNo", orderNo)
                order.addProperty("status", "RESERVED")
                order.addProperty("acctId", acctId)
                state.orders[orderNo] = order
                ok(orderNo)
            }
            p.startsWith("/srental/v1/order/") && c.method == "GET" -> {
                val order = state.orders[p.removePrefix("/srental/v1/order/")]
                if (order == null || order.get("acctId")?.asInt != acctId) fail(1404, "查無訂單") else ok(order)
            }
            p == "/srental/v1/order" && c.method == "GET" -> ok(state.orders.values.filter { it.get("acctId")?.asInt == acctId })
            p.startsWith("/srental/v1/order/") && c.method == "DELETE" -> {
                val order = state.orders[p.removePrefix("/srental/v1/order/")]
                if (order == null || order.get("acctId")?.asInt != acctId) fail(1404, "查無訂單")
                else { order.addProperty("status", "CANCELLED"); ok(order) }
            }
            // J10: unpaid bills; J12: coupons. The member has none.
            p.startsWith("/lannetra/") && c.method == "GET" && !p.endsWith("/supplementary") -> ok(emptyList<Any>())
            p == "/coupon/v3/member/coupons" -> ok(emptyList<Any>())
            // J8 designated driver: a created task is matching; the next status poll finds a driver.
            p == "/twddproxy/v2/createTask" -> {
                val id = state.nextChargingId.getAndIncrement()
                state.ddTasks[acctId!!] = mapOf("taskId" to id, "taskState" to 1, "userLat" to c.body.get("latitude")?.asDouble,
                    "userLon" to c.body.get("longitude")?.asDouble, "address" to c.str("address"), "timeout" to 180)
                ok(null)
            }
            p == "/twddproxy/v2/taskInfo" -> {
                val task = state.ddTasks[acctId!!]
                if (task == null) ok(mapOf("taskState" to 99))
                else {
                    val now = if (task["taskState"] == 1) task + mapOf("taskState" to 2, "taskNo" to "DD${task["taskId"]}",
                        "driverName" to "王大明", "driverGender" to 1, "driverRating" to 4.9, "driverLat" to task["userLat"], "driverLon" to task["userLon"]) else task
                    state.ddTasks[acctId] = now
                    ok(now)
                }
            }
            p == "/twddproxy/v2/cancelTask" -> { state.ddTasks.remove(acctId!!); ok(null) }
            p == "/twddproxy/v2/errMsgChecked" -> { state.ddTasks.remove(acctId!!); ok(mapOf("taskState" to 99)) }
            p == "/twddproxy/v2/searchTask" -> state.ddTasks[acctId!!]?.let { ok(it) } ?: fail(1404, "查無代駕任務")
            p == "/twddproxy/v2/searchHistory" -> ok(emptyList<Any>())
            // J6 EV charging: one station; a scanned charger starts an order that charges until stopped,
            // then waits for payment (through the billing stand-in, so payAndComplete answers unpaid).
            p == "/roaming/ngs/common/charging/v1/map/stations" -> ok(mapOf("stations" to listOf(chargingStation())))
            p == "/roaming/ngs/common/charging/v1/map/filters" -> ok(mapOf("filters" to emptyList<Any>()))
            p.startsWith("/roaming/ngs/common/charging/v1/map/details/") -> ok(chargingStation())
            p == "/roaming/ngs/charging/v1/qrcode/parse" -> ok(mapOf("countryCode" to "TW", "partyId" to "NGS", "locationId" to "ST001",
                "evseUid" to "EVSE-1", "connectorId" to "1", "locationName" to "台北車站充電站", "moto" to false))
            p == "/roaming/ngs/charging/v1/startCharging" -> {
                val id = state.nextChargingId.getAndIncrement()
                val order = mapOf("orderId" to id, "orderNo" to "C$id", "status" to "CHARGING", "paymentStatus" to "UNPAID",
                    "fromCountryCode" to "TW", "fromPartyId" to "NGS", "chargeStart" to System.currentTimeMillis(), "acctId" to acctId)
                state.chargingOrders[id] = order
                ok(order - "acctId")
            }
            p == "/roaming/ngs/charging/v1/stopCharging" || p == "/roaming/ngs/charging/v1/currentStatus" -> {
                val id = c.body.get("orderId")?.takeIf { !it.isJsonNull }?.asInt
                    ?: state.chargingOrders.values.lastOrNull { it["acctId"] == acctId && it["status"] == "CHARGING" }?.get("orderId") as Int?
                val order = id?.let { state.chargingOrders[it] }
                if (order == null || order["acctId"] != acctId) fail(1404, "查無充電訂單")
                else {
                    val now = if (p.endsWith("stopCharging")) order + mapOf("status" to "PENDING_PAY", "chargeEnd" to System.currentTimeMillis()) else order
                    state.chargingOrders[id] = now
                    ok(now - "acctId")
                }
            }
            p == "/roaming/ngs/charging/v1/order/detail" -> {
                val order = c.query("orderId")?.toIntOrNull()?.let { state.chargingOrders[it] }
                if (order == null || order["acctId"] != acctId) fail(1404, "查無充電訂單") else ok(order - "acctId")
            }
            p == "/roaming/ngs/charging/v1/order/list" -> {
                val mine = state.chargingOrders.values.filter { it["acctId"] == acctId }.map { it - "acctId" }
                ok(mapOf("limit" to (c.query("limit")?.toIntOrNull() ?: 20), "list" to mine, "total" to mine.size))
            }
            p.startsWith("/roaming/ngs/charging/v1/order/") && p.endsWith("/payAndComplete") -> fail(2001, "付款未完成")
            p == "/roaming/ngs/charging/v1/user/myFav/stations" && c.method == "GET" ->
                ok(mapOf("stations" to if (acctId!! in state.favouriteStations) listOf(chargingStation()) else emptyList()))
            p.startsWith("/roaming/ngs/charging/v1/user/myFav/stations") -> {
                if (c.method == "DELETE") state.favouriteStations.remove(acctId!!) else state.favouriteStations.add(acctId!!)
                ok(true)
            }
            // J9 payment methods: cards bound through the payment SDK's prime; charges go through the billing
            // stand-in, so authorising a payment answers unpaid.
            p == "/payment/v2/getBindingList" -> ok(state.cards.values.filter { it["acctId"] == acctId }.map { it - "acctId" })
            p == "/payment/v1/bindCard" -> {
                val key = "card-" + UUID.randomUUID()
                val first = state.cards.values.none { it["acctId"] == acctId }
                state.cards[key] = mapOf("acctId" to acctId, "bankCode" to "012", "binCode" to "424242", "cardCategory" to 1,
                    "cardIdentifier" to key, "cardKey" to key, "cardName" to "VISA", "cardType" to 1,
                    "isDefault" to if (first) "Y" else "N", "lastFour" to "4242", "memberId" to acctId.toString(),
                    "paymentType" to "CREDIT_CARD", "status" to "ACTIVE", "hasEnglishName" to true)
                ok(mapOf("memberId" to acctId.toString(), "paymentUrl" to ""))
            }
            p == "/payment/v1/updateCard" -> ok(null)
            p == "/payment/v1/removeCard" -> { state.cards.remove(c.str("cardKey") ?: ""); ok(null) }
            p == "/payment/v1/paymentCardDefault" -> {
                state.cards.replaceAll { k, v -> if (v["acctId"] == acctId) v + ("isDefault" to if (k == c.str("cardKey")) "Y" else "N") else v }
                ok(null)
            }
            p == "/payment/v1/getPayChannel" -> ok(listOf(mapOf("businessType" to (c.str("bizType") ?: "S2G"), "paymentType" to "CREDIT_CARD", "status" to "ACTIVE")))
            p == "/payment/v1/payAuth" || p == "/payment/v1/payAuthCard" || p == "/lannetra/v2/pay" -> fail(2001, "付款未完成")
            p.startsWith("/lannetra/v1/") && p.endsWith("/supplementary") -> fail(1404, "查無補繳單")
            // J12 coupons: a code the test put in state.couponCodes is received once.
            p == "/coupon/v1/receiveCouponByCode" -> if (state.couponCodes.remove(c.str("code") ?: c.str("couponCode") ?: "")) ok(null) else fail(3001, "序號無效")
            p == "/coupon/v2/createGiftPackageByGroup" -> ok(mapOf("wording" to "已領取禮包"))
            p.startsWith("/coupon/prod/") -> fail(1404, "查無商品")
            p == "/coupon/offlineCoupon/acctId" -> ok(mapOf("SUB" to emptyList<Any>(), "SRENTAL" to emptyList<Any>(), "SMART2GO" to emptyList<Any>()))
            p == "/common/gosmart/v1/member/page" -> ok(mapOf("banners" to emptyList<Any>(), "shareWording" to "邀請好友一起用", "couponAmount" to "0"))
            // J11 subscriptions: the member has none.
            p == "/subscribe/v2/mainContract" -> ok(mapOf("limit" to 20, "list" to emptyList<Any>(), "total" to 0))
            p.startsWith("/subscribe/v2/mainContract/") && p.endsWith("/orders") -> ok(mapOf("limit" to 20, "list" to emptyList<Any>(), "total" to 0))
            p.startsWith("/subscribe/") && (p.contains("/priceInfo/") && p.endsWith("/cancel") || p.endsWith("/renewable/orders") || p.startsWith("/subscribe/v1/invoice/")) -> ok(emptyList<Any>())
            p.startsWith("/subscribe/v3/priceInfo/") -> ok(emptyMap<String, Any>())
            p.startsWith("/subscribe/") -> fail(1404, "查無訂閱")
            // J14 notifications and news: none yet.
            p == "/notification/v2/inbox/notifications" -> ok(mapOf("list" to state.inbox.values.filter { it["acctId"] == acctId }
                .sortedByDescending { it["id"] as Int }.map { it - "acctId" }.filter { c.query("lastId") == null }))
            p == "/notification/v2/inbox/notifications/readAll" -> { state.inbox.values.filter { it["acctId"] == acctId }.forEach { it["hasRead"] = 1 }; ok(null) }
            p.startsWith("/notification/v2/inbox/notifications/") && p.endsWith("/read") ->
                { state.inbox[p.split("/")[5].toInt()]?.takeIf { it["acctId"] == acctId }?.set("hasRead", 1); ok(null) }
            p == "/common/gosmart/v4/news/list" -> ok(mapOf("list" to emptyList<Any>(), "total" to 0))
            // J13 VIP code and referral code: verify, then exchange.
            p == "/common/audit/v1/users/vip/verify" -> if (c.str("code") in state.vipCodes) ok(null) else fail(3101, "查無此 VIP 代碼")
            p == "/audit/v1/users/vip/exchange" -> if (state.vipCodes.remove(c.str("code") ?: "")) {
                state.memberVip[acctId!!] = c.str("code")!!; ok(mapOf("status" to 1, "verifyCode" to c.str("code"), "rentLevel" to "VIP"))
            } else fail(3101, "查無此 VIP 代碼")
            p == "/common/audit/v1/vipcode/getVipDescription" -> ok(mapOf("id" to 1, "verifyCode" to c.str("vipCode"),
                "memberType" to "VIP", "vipName" to "企業優惠", "descriptions" to "租車九折"))
            p == "/common/audit/v1/users/referral/verify" -> if (state.referralCodes.containsKey(c.str("referralCode") ?: "")) ok(null) else fail(3201, "查無此好友邀請碼")
            p == "/audit/v1/users/referral/exchange" -> state.referralCodes[c.str("referralCode") ?: ""]?.let { state.inviters[acctId!!] = it; ok(null) }
                ?: fail(3201, "查無此好友邀請碼")
            // J13 member level and reward mileage (points).
            p == "/audit/v1/user/tier/info" -> ok(mapOf("acctId" to acctId, "tierStatus" to "ACTIVE",
                "currentTier" to mapOf("tierValue" to 1, "tierName" to "一般會員"),
                "nextTier" to mapOf("tierValue" to 2, "tierName" to "銀卡會員", "amountToNextTier" to 3000, "mileageToNextTier" to 500),
                "rewardMileage" to mapOf("acctId" to acctId, "amount" to (state.mileage[acctId!!] ?: 0), "expiringThisMonth" to 0, "expiringNextMonth" to 0)))
            p == "/audit/v2/electronic/signature" && c.method == "POST" -> { state.signatureAgreed.add(acctId!!); ok(emptyMap<String, Any>()) }
            p == "/audit/v2/electronic/signature" && c.method == "GET" ->
                ok(mapOf("acctName" to member!!.name, "auditStatus" to (if (state.signatures.containsKey(acctId)) "R" else null)))
            // A signature image: a presigned upload URL on this server, then the image's key saved with a live biometric token.
            p == "/audit/v2/users/file/presigned" -> ok(mapOf("fileId" to 1, "key" to "es/$acctId.png",
                "uploadUrl" to BackendStandIn.uploadBaseUrl() + "/upload/es-$acctId.png?sig=1"))
            p == "/audit/v2/electronic/signature" && c.method == "PUT" -> if (state.bioTokens[c.str("bioToken") ?: ""] != acctId) fail(1501, "生物辨識驗證失敗")
                else { state.signatures[acctId!!] = c.str("electronicSignatureImg")!!; ok(null) }
            // J13 profile: the name may be changed; password change checks the old one (1091 when wrong); the account may be deleted.
            p == "/audit/v1/users/profile/fullyModify" -> ok(mapOf("canChange" to true, "checkUpdateFieldRes" to mapOf("acctName" to true)))
            p == "/audit/v1/users/profile" && c.method == "PATCH" -> { c.str("acctName")?.let { member!!.name = it }; ok(profile(member!!)) }
            p == "/common/auth/v1/users/deletableQuery" -> ok(mapOf("status" to true, "reason" to null, "reasonArray" to null))
            p == "/auth/v4/users/changePassword" -> if (state.decryptPassword(c.str("oriPassword") ?: "") != member!!.password) fail(1091, "舊密碼錯誤")
                else { member.password = state.decryptPassword(c.str("newPassword") ?: "")!!; ok(mapOf("message" to null)) }
            p == "/common/notification/v1/updateVatNumberToken" || p == "/common/notification/v1/cancelVatNumberToken" -> ok(null)
            // J4 car sharing: one station with one car near the member, reservation makes a reserved order.
            p == "/car2go/v4/reservations/station/cars" -> ok(mapOf("parkingLotGroup" to listOf(mapOf(
                "parkingLotId" to 1, "parkingLotName" to "台北車站停車場", "address" to "台北市中正區北平西路3號",
                "latitude" to 25.0478, "longitude" to 121.5170, "spaceCount" to 1, "parkingSpaceCount" to 10,
                "limitedReturn" to false, "bizType" to "S2G", "cars" to listOf(s2gCar()))), "reminder" to null, "responseId" to "resp-1"))
            p == "/car2go/v4/reservations/roadside/cars" -> ok(mapOf("cars" to emptyList<Any>(), "parkingLots" to emptyList<Any>(), "reminder" to null, "responseId" to "resp-2"))
            p.startsWith("/car2go/v3/activity/") -> ok(mapOf("activities" to emptyList<Any>()))
            p == "/car2go/v4/reservations/details" -> ok(s2gCar() + mapOf("standardAmount" to 2.5, "honorAmount" to 2.3))
            p == "/car2go/v3/reservations/images/returnCar" -> ok(mapOf("interior" to emptyList<Any>(), "exterior" to emptyList<Any>(),
                "damages" to emptyList<Any>(), "parking" to emptyList<Any>(), "roadView" to emptyList<Any>()))
            p == "/car2go/v4/orders/pickupTipsAndDevices" -> ok(mapOf("tips" to emptyList<Any>(), "devices" to emptyList<Any>()))
            (p == "/car2go/v3/reservations" || p == "/car2go/v3/roadside/reservation/go") && c.method == "POST" -> {
                val orderNo = "S" + System.currentTimeMillis()
                val order = c.body.deepCopy()
                order.addProperty("orderNo", orderNo)
                order.addProperty("status", "RESERVED")
                order.addProperty("acctId", acctId)
                order.addProperty("plateNo", c.str("plateNo") ?: "RAA-0001")
                state.s2gOrders[orderNo] = order
                ok(mapOf("orderNo" to orderNo, "warning" to null, "currentStatus" to mapOf("orderNo" to orderNo,
                    "status" to "RESERVED", "plateNo" to order.get("plateNo").asString)))
            }
            p == "/car2go/v3/orders/oneTimeLocker" -> ok(state.s2gOrders.values.filter { it.get("acctId")?.asInt == acctId }.map { o ->
                mapOf("orderNo" to o.get("orderNo").asString.drop(1).takeLast(9).toInt(), "plateNo" to o.get("plateNo").asString,
                    "expireTime" to System.currentTimeMillis() + 3_600_000, "carBrand" to "Toyota", "carSeries" to "Yaris")
            })
            p.startsWith("/car2go/v3/orders/oneTimeLocker/") -> ok(mapOf("reminder" to if (p.endsWith("/0")) "車門已開啟" else "車門已上鎖"))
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
            "Query" -> answer(0, null, mapOf("Vehicles" to emptyList<Any>()))
            "Cancel", "GetIn" -> answer(0, null)
            else -> answer(1, "Not served by the stand-in: $action")
        }
    }
}
