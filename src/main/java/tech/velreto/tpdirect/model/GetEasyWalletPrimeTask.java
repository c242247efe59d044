/*
 * Builds and sends a wallet prime request. start fills the SDK info object with the app identity,
 * platform type "3" as a string, and the merchant's universal link and app launch URI. It posts
 * the body through HttpPostTask with the app key headers, success code 0, the caller's listener
 * and the TPDAPI. The body matches GetJkoPayPrimeTask; only the log tag differs.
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

public class GetEasyWalletPrimeTask {

    /**
     * Static and non-final, so every call shares them.
     */
    private static int connectTimeout = 4000;
    private static int readTimeout = 30000;

    /**
     * A JSONException from filling the body propagates to the caller, and in that case no request
     * is sent.
     */
    public static void start(Context context, String url, int appId, String appKey, String appName,
                             String merchantUniversalLinks, String merchantAppLaunchUri,
                             TPDTaskListener tpdTaskListener, TPDAPIHelper.TPDAPI tpdApi) throws JSONException {

        JSONObject requestJO = TPNetworkHelper.getSDKInfoJO();

        requestJO.put("app_id", appId);
        requestJO.put("app_key", appKey);
        requestJO.put("app_name", appName);
        // A string here, while the CCV, Google and Samsung tasks put ints; changing the type
        // changes the JSON that is sent.
        requestJO.put("platform_type", "3");
        requestJO.put("merchant_universal_links", merchantUniversalLinks);
        requestJO.put("merchant_app_launch_uri", merchantAppLaunchUri);
        requestJO.put("tappay_sdk_version", "3.12.0");

        Map<String, String> headers = new HashMap<>();
        headers.put("origin", appKey);
        headers.put("x-api-key", appKey);

        // Only result code 0 counts as success for this request.
        List<Integer> successStatus = new ArrayList<>();
        successStatus.add(0);

        HttpPostTaskDto dto = new HttpPostTaskDto.Builder()
                .tag("GetEasyWalletPrimeTask")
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
