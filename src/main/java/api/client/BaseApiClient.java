/*
 * Builds one HTTP service per instance for a base URL each subclass supplies, and sends every call
 * through ApiInterceptor. The interceptor asks TokenRegistry whether the path may run, then adds
 * auth, device, version and source headers and calls the network. On return it stores new tokens
 * for the auth paths and drops responses whose X-SerialId is not the registry's latest for that
 * path. It also passes readable bodies to handleErrorBody before rebuilding the response.
 */
package api.client;

import android.app.Activity;
import android.os.SystemClock;
import android.text.TextUtils;

import com.wellerix.goSmart.R;
import com.wellerix.goSmart.application.LocationApplication;
import com.wellerix.goSmart.login.loginnew.LoginActivity;
import com.wellerix.goSmart.manager.AccountManager;
import com.wellerix.goSmart.manager.UtmStore;
import com.selvotor.commonbase.activity.LibApplication;
import com.selvotor.commonbase.bean.DefaultLocation;
import com.selvotor.commonbase.util.AppVersionUtil;
import com.selvotor.commonbase.util.CommonUtils;
import com.selvotor.commonbase.util.DeviceIdUtils;
import com.selvotor.commonbase.util.ToastUtils;
import com.jalvinor.api.ApiConfig;
import com.jalvinor.api.service.ApiServiceImpl;
import com.jalvinor.locallog.LocalLogger;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.http.HttpHeaders;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;

public abstract class BaseApiClient {
	public ApiServiceImpl apiService;

	/**
	 * The config sets a read timeout of 30 * 1000L and turns off retry on connection failure. It
	 * also sets an empty header map, an empty network-interceptor list and TokenAuthenticator,
	 * with ApiInterceptor as the only application interceptor.
	 */
	public BaseApiClient() {
		ArrayList<Interceptor> interceptors = new ArrayList<>();
		ArrayList<Interceptor> networkInterceptors = new ArrayList<>();
		HashMap<String, String> headers = new HashMap<>();
		interceptors.add(new ApiInterceptor());

		// baseUrl() runs inside the superclass constructor, before subclass fields are
		// initialized, so an implementation must not depend on its own instance state.
		ApiConfig apiConfig = new ApiConfig.Builder()
				.readTimeout(30 * 1000L)
				.baseUrl(baseUrl())
				.retryOnConnectionFailure(false)
				.header(headers)
				.authenticator(new TokenAuthenticator())
				.networkInterceptor(networkInterceptors)
				.interceptor(interceptors)
				.build();

		apiService = ApiServiceImpl.createApiServiceImpl(apiConfig);
	}

	public abstract String baseUrl();

	// Responses of these paths carry fresh tokens.
	public final boolean isAuthPath(String path) {
		// Matches the exact path only. The caller passes java.net.URL.getPath(), which drops the
		// query, so "/common/auth/v3/users/login?x=1" still matches but a trailing slash does not.
		return "/common/auth/v1/users/bio/login".equals(path) || "/common/auth/v1/users/social/login".equals(path) || "/common/auth/v3/users/login".equals(path) || "/common/auth/v3/users/register".equals(path);
	}

	/**
	 * optInt yields 0 for a missing or non-numeric statusCode, which means no action. A body that
	 * is not a JSON object throws, and the exception is only printed.
	 */
	public final void handleErrorBody(String body) {
		try {
			JSONObject json = new JSONObject(body);
			int statusCode = json.optInt("statusCode");
			String message = json.optString("message");
			if (statusCode != 0) {
				// Codes 901, 903 and 904 act on the foreground activity. Nothing happens when
				// there is none or it is LoginActivity; otherwise the account is refreshed and,
				// only in non-debug builds, a toast is shown. These codes are never logged.
				if (statusCode == 901 || statusCode == 903 || statusCode == 904) {
					Activity currentActivity = LibApplication.getInstance2().getCurrentActivity();
					if (currentActivity == null) {
						return;
					}
					if (currentActivity.getClass() != LoginActivity.class) {
						AccountManager.instance.refreshAccount(true, true, false, true);
						if (!LocationApplication.getLocationApplication().isDebugBuild) {
							ToastUtils.showToastByResId(LocationApplication.getLocationApplication(), R.string.login_on_other_device);
							return;
						}
						return;
					}
					return;
				} else if (statusCode == 999) {
					LocalLogger.getLogger().logService("httpError", statusCode + message);
					return;
				}
				LocalLogger.getLogger().logService("httpError", statusCode + message);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public ApiServiceImpl getApiService() {
		return apiService;
	}

	public class ApiInterceptor implements Interceptor {

		@Override
		public Response intercept(Interceptor.Chain chain) throws java.io.IOException {
			// url().url() turns OkHttp's HttpUrl into java.net.URL. The path, without query, keys
			// the registry, the auth check and the serial check.
			String path = chain.request().url().url().getPath();
			TokenRegistry tokenRegistry = TokenRegistry.INSTANCE;
			// When the registry refuses the path, the network is never called and a local 9999
			// response with an empty body is returned.
			if (!tokenRegistry.tryAcquireTask(path)) {
				return new Response.Builder()
						.code(9999)
						.protocol(Protocol.HTTP_2)
						.body(ResponseBody.create("", MediaType.get("text/html; charset=utf-8")))
						.message("Dummy response - 重複的 api call, 直接不打 api, 確認 TaskManager 中的 needCheckLists")
						.request(chain.request())
						.build();
			}
			Request.Builder requestBuilder = chain.request().newBuilder();
			requestBuilder.addHeader("utYPE", "passenger");
			AccountManager accountManager = AccountManager.instance;
			// Auth, location and phoneType headers go out only with a non-empty token. Removing
			// first leaves a single X-Authorization even if the caller already set one.
			if (!TextUtils.isEmpty(accountManager.getToken())) {
				requestBuilder.removeHeader("X-Authorization");
				requestBuilder.addHeader("X-Authorization", "Bearer " + accountManager.getToken());
				requestBuilder.addHeader("latitude", String.valueOf(DefaultLocation.getDefaultLocation().getGoogleLatitude()));
				requestBuilder.addHeader("longitude", String.valueOf(DefaultLocation.getDefaultLocation().getGoogleLongitude()));
				requestBuilder.addHeader("phoneType", "1");
			}
			String requestSerialId = tokenRegistry.createToken(path);
			// An empty serial id leaves X-SerialId off the request.
			if (!TextUtils.isEmpty(requestSerialId)) {
				requestBuilder.addHeader("X-SerialId", requestSerialId);
			}
			String packageVersionName = AppVersionUtil.getVersionName(LibApplication.getInstance2());
			requestBuilder.addHeader("User-Agent", "sampleride-android-passenger-" + packageVersionName);
			requestBuilder.addHeader("DeviceName", CommonUtils.getBrand() + " " + CommonUtils.getModel());
			requestBuilder.addHeader("X-System-Kind", "SAMPLEAPP");
			requestBuilder.addHeader("X-Platform", "ANDROID");
			requestBuilder.addHeader("X-Version", packageVersionName);
			requestBuilder.addHeader("X-Device-Id", DeviceIdUtils.getAndroidId(LocationApplication.getLocationApplication()));
			requestBuilder.addHeader("X-EMSP", "NGS");
			requestBuilder.addHeader("X-EMSP-CountryCode", "TW");
			String utmSource = UtmStore.instance.getUtmExtraLiveData().getValue();
			// TextUtils.isEmpty also covers a null LiveData value, so X-Source falls back to the
			// fixed name.
			if (!TextUtils.isEmpty(utmSource)) {
				requestBuilder.addHeader("X-Source", utmSource);
			} else {
				requestBuilder.addHeader("X-Source", "SAMPLERIDE");
			}
			RequestBody requestBody = chain.request().body();
			if (requestBody != null) {
				requestBuilder.method(chain.request().method(), requestBody);
			}
			Request request = requestBuilder.build();
			// Both clocks are read before proceed and wall time again after; updateTokens receives
			// all three for auth paths.
			long elapsedBefore = SystemClock.elapsedRealtime();
			long timeBefore = System.currentTimeMillis();
			Response response;
			try {
				response = chain.proceed(request);
			} catch (java.io.IOException | RuntimeException e) {
				tokenRegistry.releaseTask(path);
				throw e;
			}
			long timeAfter = System.currentTimeMillis();
			if (isAuthPath(path)) {
				accountManager.updateTokens(response.header("X-Authorization"), response.header("X-Refresh"), elapsedBefore, timeBefore, timeAfter, path);
			}
			String serialId = response.header("X-SerialId");
			// The check runs only when the response carries a serial header. A stale one is closed
			// and replaced by a local 9998 response.
			if (!TextUtils.isEmpty(serialId) && !tokenRegistry.matchesLatestToken(path, serialId)) {
				response.close();
				return new Response.Builder().code(9998).protocol(Protocol.HTTP_2).body(ResponseBody.create("", MediaType.get("text/html; charset=utf-8"))).message("Dummy response - 此 api 有重複呼叫，但不是最後一個 api call，所以過濾掉").request(chain.request()).build();
			}
			ResponseBody body = response.body();
			// The body can be read only once, so it is read into a string, checked for error codes
			// and put back into a new response; the task for the path is released here as well as
			// when the call fails or the response has no body.
			if (body != null && HttpHeaders.promisesBody(response)) {
				String bodyString;
				try {
					bodyString = body.string();
				} catch (java.io.IOException | RuntimeException e) {
					tokenRegistry.releaseTask(path);
					throw e;
				}
				handleErrorBody(bodyString);
				// contentType() comes from the headers, not the consumed stream, so the rebuilt
				// body keeps the original media type.
				Response newResponse = response.newBuilder().body(ResponseBody.create(response.body().contentType(), bodyString)).build();
				tokenRegistry.releaseTask(path);
				return newResponse;
			}
			tokenRegistry.releaseTask(path);
			return response;
		}
	}
}
