/*
 * Sends raw card details for a prime. start builds a due date from the year and month, fills a
 * body that uses unseparated keys such as appid and devicetype, adds device details from Build,
 * the card number and an optional CCV, and posts it through HttpPostTask with logging turned off.
 * The card values are put into the body as StringBuffers rather than Strings.
 */
package tech.velreto.tpdirect.model;

import android.content.Context;
import android.os.Build;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import tech.velreto.tpdirect.api.TPDAPIHelper;

public class GetPrimeTask {

    private static int connectTimeout = 4000;
    private static int readTimeout = 30000;

    public static void start(Context context, String url, int appId, String appKey, String appName, String identifier, StringBuffer cardNumber, StringBuffer expiryYear, StringBuffer expiryMonth, StringBuffer ccv, String deviceId, TPDTaskListener tpdTaskListener, TPDAPIHelper.TPDAPI tpdApi) throws JSONException {

        // The due date is "20", then expiryYear, then the month padded to two digits. For example,
        // year "27" and month "3" give "202703", and month "11" gives "202711". The year is used
        // as given, so the output has six characters only when the year has two digits.
        String month = expiryMonth.toString();
        String gc = "20";

        StringBuffer cardDueDate = new StringBuffer()
                .append(gc).append(expiryYear)
                .append(month.length() == 1 ? String.format("0%s", month) : month);

        JSONObject requestJO = TPNetworkHelper.getSDKInfoJO();

        // These keys have no separators (appid, appkey, appname), unlike the snake_case keys in
        // the other prime tasks.
        requestJO.put("appid", appId);
        requestJO.put("appkey", appKey);
        requestJO.put("appname", appName);
        requestJO.put("identifier", identifier);
        requestJO.put("devicetype", 2);
        requestJO.put("sdkversion", 31L);
        requestJO.put("osversion", "Android " + Build.VERSION.RELEASE);
        requestJO.put("devicemodel", Build.MODEL);
        // The location is always sent as "UNKNOWN".
        requestJO.put("geoloc", "UNKNOWN");
        requestJO.put("cardnumber", cardNumber);
        requestJO.put("cardduedate", cardDueDate);

        // The CCV is optional: when it is null or empty, cardccv is left out of the body.
        if (ccv != null && ccv.length() > 0) {
            requestJO.put("cardccv", ccv);
        }

        requestJO.put("tappay_sdk_version", "3.12.0");
        requestJO.put("device_id", deviceId);

        Map<String, String> headers = new HashMap<>();
        headers.put("origin", appKey);
        headers.put("x-api-key", appKey);

        List<Integer> successStatus = new ArrayList<>();
        successStatus.add(0);

        // Sets isCanLog(false), which no other task here does; this body carries the card number,
        // due date and CCV.
        HttpPostTaskDto dto = new HttpPostTaskDto.Builder()
                .tag("GetPrimeTask")
                .weakContext(new WeakReference<>(context))
                .tpdApi(tpdApi)
                .url(url)
                .headers(headers)
                .requestJO(requestJO)
                .successStatus(successStatus)
                .connectTimeout(connectTimeout)
                .readTimeout(readTimeout)
                .tpdTaskListener(tpdTaskListener)
                .isCanLog(false)
                .build();

        new HttpPostTask(dto).startTask();

    }

}
