// Stand-in for the TapPay-style payment SDK part tech.velreto.tpdirect (not served on Maven Central): only the members
// this app calls. It is a billing service stand-in: no payment server is contacted, and every get-prime request is
// DECLINED unless a test itself switches approvals on (HttpPostTask.setApproveForTests).
package tech.velreto.tpdirect.model;

import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

public final class TPNetworkHelper {
    private TPNetworkHelper() {
    }

    /** A fresh request body holding the platform and OS the request comes from. */
    public static JSONObject getSDKInfoJO() throws JSONException {
        JSONObject jo = new JSONObject();
        jo.put("platform", "android");
        jo.put("os_sdk_int", Build.VERSION.SDK_INT);
        return jo;
    }
}
