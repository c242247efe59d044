/*
 * Turns a payment token JSON string into a prime request. start parses
 * paymentMethodDataTokenizationData and copies its signature fields into a new pay_token_data
 * object. It adds platform type 1 and posts the body through HttpPostTask with the app key
 * headers, success code 0 and the caller's listener. A missing key or bad JSON throws
 * JSONException to the caller before anything is sent.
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

public class GetGooglePayPrimeTask {

    private static int connectTimeout = 4000;
    private static int readTimeout = 30000;

    public static void start(Context context, String url, int appId, String appKey, String appName,
                             String paymentMethodDataTokenizationData, TPDTaskListener tpdTaskListener, TPDAPIHelper.TPDAPI tpdApi) throws JSONException {

        JSONObject requestJO = TPNetworkHelper.getSDKInfoJO();

        requestJO.put("app_id", appId);
        requestJO.put("app_key", appKey);
        requestJO.put("app_name", appName);

        // These "" defaults remain for signature and protocolVersion when the token has no
        // signedMessage, so pay_token_data carries all five keys in both shapes.
        String signature = "";
        String protocolVersion = "";
        String ephemeralPublicKey = "";
        String encryptedMessage = "";
        String tag = "";

        // The token comes in two shapes, and the presence of "signedMessage" decides which one is
        // read.
        JSONObject jsonObject = new JSONObject(paymentMethodDataTokenizationData);
        // Signed shape: signature and protocolVersion sit at the top level, and signedMessage is
        // itself a JSON string that is parsed again to reach ephemeralPublicKey, encryptedMessage
        // and tag.
        if (jsonObject.has("signedMessage")) {
            signature = jsonObject.getString("signature");
            protocolVersion = jsonObject.getString("protocolVersion");
            JSONObject signedMessage = new JSONObject(jsonObject.getString("signedMessage"));
            ephemeralPublicKey = signedMessage.getString("ephemeralPublicKey");
            encryptedMessage = signedMessage.getString("encryptedMessage");
            tag = signedMessage.getString("tag");
        } else {
            ephemeralPublicKey = jsonObject.getString("ephemeralPublicKey");
            encryptedMessage = jsonObject.getString("encryptedMessage");
            tag = jsonObject.getString("tag");
        }

        // A new object is built, so only these five keys are forwarded and any other token fields
        // are left out.
        JSONObject payTokenData = new JSONObject();
        payTokenData.put("signature", signature);
        payTokenData.put("protocolVersion", protocolVersion);
        payTokenData.put("ephemeralPublicKey", ephemeralPublicKey);
        payTokenData.put("encryptedMessage", encryptedMessage);
        payTokenData.put("tag", tag);

        requestJO.put("pay_token_data", payTokenData);
        // The int 1, the same value GetSamsungPayPrimeTask sends.
        requestJO.put("platform_type", 1);
        requestJO.put("tappay_sdk_version", "3.12.0");

        Map<String, String> headers = new HashMap<>();
        headers.put("origin", appKey);
        headers.put("x-api-key", appKey);

        List<Integer> successStatus = new ArrayList<>();
        successStatus.add(0);

        HttpPostTaskDto dto = new HttpPostTaskDto.Builder()
                .tag("GetGooglePayPrimeTask")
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
