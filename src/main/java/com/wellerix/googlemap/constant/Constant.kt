package com.wellerix.googlemap.constant

import android.content.Context
import android.text.TextUtils
import com.wellerix.googlemap.SharedPreferencesUtils
import com.wellerix.googlemap.extension.appSha1

object Constant {

    private const val KeyGoogleKey = "google_key"                               // 存取google map api的key
    private const val KeyApplicationId = "google_map_api_app_application_id"    // 呼叫的程式id
    private const val KeyAppSha1 = "google_map_api_app_sha1"                    // 程式暗證id

    private var key: String = ""        // 存取google map api的key
    private var applicationId: String = ""      // 呼叫的程式id
    private var sha1: String = ""               // 程式暗證id

    /**
     * @param key: google map api key
     * @param applicationId: 呼叫map api程式的id
     */
    fun setKey(key: String, applicationId: String, sha1: String, context: Context) {
        Constant.key = key
        Constant.applicationId = applicationId
        // Prefers the digest of the installed package's signature; the sha1 argument is used only
        // when that lookup returns null.
        Constant.sha1 = applicationId.appSha1(context) ?: sha1

        SharedPreferencesUtils.getInstance(context).setParam(KeyGoogleKey, key)
        SharedPreferencesUtils.getInstance(context).setParam(KeyApplicationId, applicationId)
        // Stores the sha1 argument as given, not the value chosen above.
        SharedPreferencesUtils.getInstance(context).setParam(KeyAppSha1, sha1)
    }

    fun getApplicationId(context: Context? = null): String  {
        // Preferences are read only when a context is given and the cached value is empty. Without
        // a context this returns whatever is in memory, possibly "".
        if (context != null && TextUtils.isEmpty(Constant.applicationId)) {
            Constant.applicationId = SharedPreferencesUtils.getInstance(context).getParam(KeyApplicationId, "") as String
        }
        return Constant.applicationId
    }

    fun getKey(context: Context? = null): String {
        if (context != null && TextUtils.isEmpty(Constant.key)) {
            Constant.key = SharedPreferencesUtils.getInstance(context).getParam(KeyGoogleKey, "") as String
        }
        return Constant.key
    }

    fun getSha1(context: Context? = null): String {
        if (context != null && TextUtils.isEmpty(Constant.sha1)) {
            Constant.sha1 = SharedPreferencesUtils.getInstance(context).getParam(KeyAppSha1, "") as String
        }
        return Constant.sha1
    }
}
