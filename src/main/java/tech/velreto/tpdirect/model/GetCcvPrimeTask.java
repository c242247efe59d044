/*
 * Exchanges a CCV alone for a prime. start fills the SDK info object with the app identity, device
 * id and ccv, sets the app key headers and accepts only result code 0. It then runs a plain
 * HttpPostTask with the caller's TPDTaskListener and TPDAPI attached to the dto. Unlike the Aftee
 * flow, nothing passes through the event bus here.
 */
package tech.velreto.tpdirect.model;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import tech.velreto.tpdirect.api.TPDAPIHelper;

public class GetCcvPrimeTask {

    /**
     * Static, non-final values shared by every call, so changing them affects all later requests.
     */
    private static int connectTimeout = 4000;
    private static int readTimeout = 30000;

    /**
     * A JSONException while building the body propagates to the caller before any task starts, so
     * the listener is not told.
     */
    public static void start(Context context, String url, int appId, String appKey, String appName, String deviceId, StringBuffer ccv, TPDTaskListener tpdTaskListener, TPDAPIHelper.TPDAPI tpdApi) throws JSONException {

        JSONObject requestJO = TPNetworkHelper.getSDKInfoJO();

        requestJO.put("app_id", appId);
        requestJO.put("app_key", appKey);
        requestJO.put("app_name", appName);
        requestJO.put("device_id", deviceId);
        // platform_type is the int 2 here, while the wallet tasks in this package send the string
        // "3".
        requestJO.put("platform_type", 2);
        requestJO.put("tappay_sdk_version", "3.12.0");
        // The StringBuffer itself is put into the body, not a String copy of it.
        requestJO.put("ccv", ccv);

        Map<String, String> headers = new HashMap<>();
        headers.put("origin", appKey);
        headers.put("x-api-key", appKey);

        List<Integer> successStatus = new ArrayList<>();
        successStatus.add(0);

        HttpPostTaskDto dto = new HttpPostTaskDto.Builder()
                .tag("GetCcvPrimeTask")
                .weakContext(new WeakReference<>(context))
                .tpdApi(tpdApi)
                .url(url)
                .headers(headers)
                .requestJO(requestJO)
                .successStatus(successStatus)
                .connectTimeout(connectTimeout)
                .readTimeout(readTimeout)
                .tpdTaskListener(tpdTaskListener)
                .build();

        new HttpPostTask(dto).startTask();

    }

}
