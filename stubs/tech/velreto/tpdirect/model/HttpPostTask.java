// Stand-in for the TapPay-style payment SDK part tech.velreto.tpdirect (not served on Maven Central): only the members
// this app calls. It is a billing service stand-in: no payment server is contacted, and every get-prime request is
// DECLINED unless a test itself switches approvals on (HttpPostTask.setApproveForTests).
package tech.velreto.tpdirect.model;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Billing service stand-in for the SDK's POST to the payment server. No request leaves the device:
 * the answer is a decline (result_code -1) unless a test has called setApproveForTests(true), in
 * which case it is an approval carrying a fresh test prime. The answer arrives on the main thread
 * through onPostExecute, as a network answer would.
 */
public class HttpPostTask {
    public static final int RESULT_DECLINED = -1;

    private static volatile boolean approveForTests;

    /** The card each approved card prime stands for, as the payment server keeps it for the merchant's backend. */
    private static final Map<String, Map<String, Object>> cardsByPrime = new ConcurrentHashMap<>();

    protected HttpPostTaskDto dto;

    public HttpPostTask(HttpPostTaskDto dto) {
        this.dto = dto;
    }

    /** For tests only: true makes later requests succeed, false (the default) declines them. */
    public static void setApproveForTests(boolean approve) {
        approveForTests = approve;
    }

    /** The card a prime was handed out for (lastFour, binCode, cardType, cardName, expiryDate YYYYMM), or null. */
    public static Map<String, Object> cardOf(String prime) {
        return prime == null ? null : cardsByPrime.get(prime);
    }

    /** The brand a card number's leading digits give: 1 VISA, 2 Mastercard, 3 JCB, 4 UnionPay, 5 AMEX, -1 unknown. */
    static int cardType(String number) {
        if (number.startsWith("4")) return 1;
        int two = number.length() >= 2 ? Integer.parseInt(number.substring(0, 2)) : 0;
        int four = number.length() >= 4 ? Integer.parseInt(number.substring(0, 4)) : 0;
        if ((two >= 51 && two <= 55) || (four >= 2221 && four <= 2720)) return 2;
        if (two == 35) return 3;
        if (two == 62) return 4;
        if (two == 34 || two == 37) return 5;
        return -1;
    }

    private static final String[] CARD_NAMES = {"", "VISA", "Mastercard", "JCB", "UnionPay", "AMEX"};

    public void startTask() {
        final JSONObject response = new JSONObject();
        try {
            if (approveForTests) {
                String prime = "test_prime_" + UUID.randomUUID().toString().replace("-", "");
                response.put("status", 0);
                response.put("result_code", 0);
                response.put("message", "Success");
                response.put("prime", prime);
                response.put("content", new JSONObject().put("prime", prime));
                // A card's prime: the card the request carried (number and due date YYYYMM).
                String number = dto.requestJO == null ? "" : dto.requestJO.optString("cardnumber");
                if (number.length() >= 13) {
                    int type = cardType(number);
                    Map<String, Object> card = new HashMap<>();
                    card.put("lastFour", number.substring(number.length() - 4));
                    card.put("binCode", number.substring(0, 6));
                    card.put("cardType", type);
                    card.put("cardName", type > 0 ? CARD_NAMES[type] : "");
                    card.put("expiryDate", dto.requestJO.optString("cardduedate"));
                    cardsByPrime.put(prime, Collections.unmodifiableMap(card));
                    response.put("card", new JSONObject().put("lastfour", card.get("lastFour")).put("bincode", card.get("binCode"))
                            .put("type", type).put("funding", 0));
                }
            } else {
                response.put("status", RESULT_DECLINED);
                response.put("result_code", RESULT_DECLINED);
                response.put("message", "Declined: no payment service is available");
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        new Handler(Looper.getMainLooper()).post(() -> onPostExecute(response));
    }

    /** Reports success when result_code is in the dto's success list (or the list is null). */
    public void onPostExecute(JSONObject jsonObject) {
        HttpPostTaskDto current = dto;
        if (current == null || current.tpdTaskListener == null) return;
        int resultCode = jsonObject.optInt("result_code", RESULT_DECLINED);
        if (current.successStatus == null || current.successStatus.contains(resultCode)) {
            current.tpdTaskListener.onTaskSuccess(jsonObject, current.tpdApi);
        } else {
            current.tpdTaskListener.onTaskFailed(jsonObject, current.tpdApi);
        }
    }
}
