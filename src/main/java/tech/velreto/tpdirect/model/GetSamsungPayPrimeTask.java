/*
 * Reshapes a payment token JSON string into a prime request. start reads the nested "3DS" data,
 * type and version, plus the card brand and last four digits, from
 * paymentMethodDataTokenizationData. It adds flat copies of these values to that same parsed
 * object and sends the object as pay_token_data, with the merchant id and platform type 1. The
 * request goes through HttpPostTask with the app key headers, success code 0 and the caller's
 * listener.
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

public class GetSamsungPayPrimeTask {

    private static int connectTimeout = 4000;
    private static int readTimeout = 30000;

    public static void start(Context context, String url, int appId, String appKey, String appName,
                             String paymentMethodDataTokenizationData, String samsungMerchantId,
                             TPDTaskListener tpdTaskListener, TPDAPIHelper.TPDAPI tpdApi) throws JSONException {

        JSONObject requestJO = TPNetworkHelper.getSDKInfoJO();

        requestJO.put("app_id", appId);
        requestJO.put("app_key", appKey);
        requestJO.put("app_name", appName);
        // samsung_merchant_id goes in the top-level body, next to the app identity.
        requestJO.put("samsung_merchant_id", samsungMerchantId);

        String data;
        String type;
        String version1;
        String cardBrand;
        String cardLastFour;

        // Each getString and getJSONObject throws JSONException when its key is missing. The token
        // must therefore contain "3DS" with data, type and version, plus payment_card_brand and
        // payment_last4_fpan.
        JSONObject jsonObject = new JSONObject(paymentMethodDataTokenizationData);
        data = jsonObject.getJSONObject("3DS").getString("data");
        type = jsonObject.getJSONObject("3DS").getString("type");
        version1 = jsonObject.getJSONObject("3DS").getString("version");
        cardBrand = jsonObject.getString("payment_card_brand");
        cardLastFour = jsonObject.getString("payment_last4_fpan");

        // The flattened fields are added to the parsed token data itself
        jsonObject.put("data", data);
        // Any existing top-level data, type or version keys are overwritten, while the nested 3DS
        // object and all other original keys stay and are sent as well.
        jsonObject.put("type", type);
        jsonObject.put("version", version1);
        jsonObject.put("card_brand", cardBrand);
        jsonObject.put("card_last_four", cardLastFour);

        // The whole token becomes pay_token_data rather than a filtered copy, unlike in
        // GetGooglePayPrimeTask.
        requestJO.put("pay_token_data", jsonObject);
        requestJO.put("platform_type", 1);
        requestJO.put("tappay_sdk_version", "3.12.0");

        Map<String, String> headers = new HashMap<>();
        headers.put("origin", appKey);
        headers.put("x-api-key", appKey);

        List<Integer> successStatus = new ArrayList<>();
        successStatus.add(0);

        HttpPostTaskDto dto = new HttpPostTaskDto.Builder()
                .tag("GetSamsungPayPrimeTask")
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
