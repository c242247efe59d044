/*
 * Builds and sends the prime request. requestPrime reads the app id and key from SdkConfig, picks
 * the URL by server type, and assembles the JSON body, the headers and the accepted result codes.
 * It then starts an AfteeGetPrimeTask. An exception while building or starting becomes an Unknown
 * failure event on the EventBus, the same path the task uses for reply errors.
 */
package tech.velreto.tpdirect.api.aftee;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import config.SdkConfig;
import config.UrlConfig;

import tech.velreto.tpdirect.api.TPDServerType;
import tech.velreto.tpdirect.api.enumeration.TPDPlatformType;
import tech.velreto.tpdirect.model.HttpPostTaskDto;
import tech.velreto.tpdirect.model.TPNetworkHelper;

import event.EventBus;

public abstract class AfteeRequestHelper {

    public static final String TAG = "AfteeUtils";

    /**
     * With this list, AfteeGetPrimeTask treats only result code 0 as success.
     */
    public static List defaultSuccessStatus() {
        List successStatus = new ArrayList();
        successStatus.add(0);
        return successStatus;
    }

    /**
     * The app key is sent twice, as origin and as x-api-key.
     */
    public static Map buildHeaders(String appKey) {
        Map headers = new HashMap();
        headers.put("origin", appKey);
        headers.put("x-api-key", appKey);
        return headers;
    }

    /**
     * Starts from the shared SDK info object and adds the app identity, is_web_on_pc as the string
     * "false", the wallet platform type and the merchant's launch URI. Any put failure throws
     * JSONException to requestPrime.
     */
    public static JSONObject buildSdkInfo(int appID, String appKey, String appName, String launchUri) throws JSONException {

        JSONObject requestJO = TPNetworkHelper.getSDKInfoJO();

        requestJO.put("app_id", appID);
        requestJO.put("app_key", appKey);
        requestJO.put("app_name", appName);
        requestJO.put("is_web_on_pc", String.valueOf(false));
        requestJO.put("platform_type", TPDPlatformType.WALLET_PAY_ANDROID.getPlatformType());
        requestJO.put("merchant_app_launch_uri", launchUri);
        requestJO.put("tappay_sdk_version", "3.12.0");

        return requestJO;

    }

    /**
     * Keeps only a weak reference to the context and sets a connect timeout of 4000 and a read
     * timeout of 30000, as passed to the builder.
     */
    public static HttpPostTaskDto buildTaskDto(Context context, String url, JSONObject requestJO, Map headers, List successStatus) {

        return new HttpPostTaskDto.Builder()
                .tag(TAG)
                .weakContext(new WeakReference<>(context))
                .url(url)
                .headers(headers)
                .requestJO(requestJO)
                .successStatus(successStatus)
                .connectTimeout(4000)
                .readTimeout(30000)
                .build();

    }

    /**
     * The package name and config are read outside the try, so a failure there propagates to the
     * caller instead of becoming a failure event.
     */
    public static void requestPrime(Context context, String launchUri) {
        String appName = context.getPackageName();

        int appID = SdkConfig.getConfig(context).getAppId();
        String appKey = SdkConfig.getConfig(context).getAppKey();

        String url = buildPrimeUrl(context);
        JSONObject requestJO;

        try {
            requestJO = buildSdkInfo(appID, appKey, appName, launchUri);

            Map headers = AfteeRequestHelper.buildHeaders(appKey);

            List successStatus = AfteeRequestHelper.defaultSuccessStatus();

            HttpPostTaskDto dto =
                    AfteeRequestHelper.buildTaskDto(context, url, requestJO, headers, successStatus);

            new AfteeGetPrimeTask(dto).startTask();

        } catch(Exception e) {
            AfteeEventObserver.AfteeGetPrimeFailureEvent event = new AfteeEventObserver.AfteeGetPrimeFailureEvent(AfteeEventObserver.AfteeGetPrimeFailureEvent.FAILURE_REASON.Unknown);
            event.setMessage(e.getMessage());
            EventBus.getInstance().post(event);
            return;
        }
    }

    public static String buildPrimeUrl(Context context) {
        // The returned config is discarded; only the call is made before the static server type is
        // read.
        SdkConfig.getConfig(context);

        // A Production server type selects PRODUCTION_URL and any other type selects SANDBOX_URL,
        // each with the same path appended.
        return (SdkConfig.getServerType().equals(TPDServerType.Production) ? UrlConfig.PRODUCTION_URL : UrlConfig.SANDBOX_URL) + "/tpc/aftee/get-prime";
    }



}
