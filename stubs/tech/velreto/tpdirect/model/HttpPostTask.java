// Stand-in for the TapPay-style payment SDK part tech.velreto.tpdirect (not served on Maven Central): only the members
// this app calls. It is a billing service stand-in: no payment server is contacted, and every get-prime request is
// DECLINED unless a test itself switches approvals on (HttpPostTask.setApproveForTests).
package tech.velreto.tpdirect.model;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

/**
 * Billing service stand-in for the SDK's POST to the payment server. No request leaves the device:
 * the answer is a decline (result_code -1) unless a test has called setApproveForTests(true), in
 * which case it is an approval carrying a fresh test prime. The answer arrives on the main thread
 * through onPostExecute, as a network answer would.
 */
public class HttpPostTask {
    public static final int RESULT_DECLINED = -1;

    private static volatile boolean approveForTests;

    protected HttpPostTaskDto dto;

    public HttpPostTask(HttpPostTaskDto dto) {
        this.dto = dto;
    }

    /** For tests only: true makes later requests succeed, false (the default) declines them. */
    public static void setApproveForTests(boolean approve) {
        approveForTests = approve;
    }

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
