/*
 * Process-wide Application that sets up the app's services in onCreate and keeps them reachable
 * through static getters, all returning the one instance assigned there. onCreate wires Firebase,
 * Sensors Analytics, Fresco, the map SDK and its location service, TPDSetup, an Rx error handler
 * and activity callbacks that record the current and previous activity names. Every tracking
 * method funnels into trackAndLogEvent, which sends to Sensors only when the name maps to a
 * SensorsEvent and to Firebase whenever an analytics instance exists. currentEventChineseName is
 * shared with the Sensors dynamic super properties callback, which reads it while track runs.
 */
package com.wellerix.goSmart.application;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.view.WindowManager;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.ixvito.library.AWTApplication;
import com.wellerix.goSmart.R;
import com.wellerix.goSmart.api.gateway.GatewayApiServiceManager;
import com.wellerix.goSmart.application.cdp.SensorsEvent;
import com.wellerix.goSmart.landing.LandingActivity;
import com.wellerix.goSmart.login.appstart.AppStartActivity;
import com.wellerix.goSmart.manager.AbTestManager;
import com.wellerix.goSmart.manager.AccountManager;
import com.wellerix.goSmart.manager.UtmStore;
import com.wellerix.goSmart.map.location.AppLocationManager;
import com.wellerix.goSmart.model.utm.UtmModel;
import com.wellerix.googlemap.MyGoogleMap;
import com.selvotor.commonbase.activity.LibApplication;
import com.selvotor.commonbase.api.ApiErrorHandler;
import com.selvotor.commonbase.util.NotificationUtils;
import com.selvotor.commonbase.util.DeviceIdUtils;
import com.selvotor.commonbase.util.ToastUtils;
import com.selvotor.commonbase.util.extension.EmulatorDetectKt;
import com.selvotor.commonbase.util.secure.TouchGuard;
import com.selvotor.commonbase.util.storage.SecurePrefs;
import com.selvotor.commonbase.view.dialog.material.MaterialStyleDialog;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataDynamicSuperProperties;
import com.sensorsdata.analytics.android.sdk.plugin.encrypt.SAEncryptStorePlugin;
import com.sensorsdata.analytics.android.sdk.util.SensorsDataUtils;
import com.jalvinor.map.ILocationService;
import com.jalvinor.map.IMap;
import com.jalvinor.map.Location;

import analytics.AnalyticsHelper;

import api.ApiProvider;
import api.client2.ApiClient;

import image.ImageMemoryTrimmer;

import io.reactivex.Observable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import tech.velreto.tpdirect.api.TPDServerType;
import tech.velreto.tpdirect.api.TPDSetup;

/**
 * App Application
 */


public class LocationApplication extends LibApplication {
    /**
     * Assigned in onCreate; every static getter below returns this field, so each gives null until
     * then.
     */
    public static LocationApplication instance;
    /**
     * Null until initFirebase succeeds and stays null on emulators, so each Firebase use first
     * retries initFirebase and then checks again.
     */
    public FirebaseAnalytics mFirebaseAnalytics;
    public String eventName = "";

    public String appName;

    /**
     * Filled from the map SDK in onCreate; getLocationService returns null before that.
     */
    public ILocationService locationService;

    /** The last GPS fix a map screen received. */
    public Location gpsLocation;

    /**
     * Created on the first getSecondaryHelper call; being public, a direct read before that sees
     * null.
     */
    public ApiProvider storageHelper;

    /**
     * Created on the first getter call and reused afterwards, like cacheHelper and analyticsHelper
     * below.
     */
    private com.wellerix.goSmart.api.gateway.GatewayApiServiceManager gatewayApiServiceManager;

    private ApiClient cacheHelper;

    private AnalyticsHelper analyticsHelper;

    public List pendingEvents = new ArrayList();

    public boolean isFirstLaunch = false;
    /**
     * Updated on each resume: the old current name moves here before the resumed activity's simple
     * name replaces it.
     */
    public String previousActivityName = "";
    public String currentActivityName = "";
    /**
     * Set true when an AppStartActivity is created or resumed; nothing in this class sets it back
     * to false.
     */
    public Boolean isAppStartVisited = false;
    public boolean isDebugBuild = false;

    public String currentEventChineseName = "";
    /**
     * Defaults to LandingActivity, the same class onCreate passes to setMainActivityClass.
     */
    public Class homeActivityClass = LandingActivity.class;

    /**
     * 取得目前正在發送的埋點事件中文名稱，供 Sensors 動態公共屬性使用
     */
    public static String getCurrentEventName(LocationApplication application) {
        // trackAndLogEvent sets the field before tracking and resets it to an empty string at the
        // end, so a read outside a track call gets an empty string.
        return application.currentEventChineseName;
    }

    public static LocationApplication getInstance() {
        return instance;
    }

    // The same instance under the names other callers use.
    public static LocationApplication instance3;

    /**
     * Returns instance, not instance3, so it has a value earlier in onCreate than instance3 does.
     */
    public static LocationApplication getInstance2() {
        return instance;
    }

    public static LocationApplication getInstance3() {
        return instance;
    }

    public static LocationApplication getLocationApplication() {
        return instance;
    }

    public static LocationApplication app() {
        return instance;
    }

    /**
     * The Application itself serves as the context, so it lives as long as the process but carries
     * no activity theme.
     */
    public static Context getAppContext() {
        return instance;
    }

    /**
     * The Long is the timer's emitted tick and is not read; the policy only flags file URIs
     * exposed to other apps, and setVmPolicy replaces any VM policy set before.
     */
    public final void enableStrictMode(Long n) {
        // 啟動 Strict Mode
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();  // 建立StrictMode政策
        builder.detectFileUriExposure();
        StrictMode.setVmPolicy(builder.build());
    }

    /**
     * 追蹤行為埋點事件（不帶參數）
     * 用於追蹤用戶操作，例如：點擊按鈕、頁面瀏覽、功能使用等
     * 
     * @param event 埋點事件枚舉
     */
    public void trackSensorsEvent(SensorsEvent event) {   
        // Passes a null Bundle, which trackAndLogEvent handles on its no-parameter branch.
        this.trackSensorsEventWithBundle(event, null);
    }

    /**
     * 追蹤行為埋點事件（帶參數）
     * 用於追蹤用戶操作並傳遞自定義參數
     * 
     * @param event 埋點事件枚舉
     * @param eventParams 事件參數，包含事件的詳細資訊
     */
    public void trackSensorsEventWithBundle(SensorsEvent event, Bundle eventParams) {
        // The enum constant's name becomes the event name, so Sensors and Firebase see the Java
        // constant name exactly.
        this.trackAndLogEvent(event.name(), eventParams, event);
    }

    // The two tracking calls under the name other callers use.
    public void trackEvent(SensorsEvent event, Bundle eventParams) {
        this.trackSensorsEventWithBundle(event, eventParams);
    }

    public void trackEvent(String eventName, Bundle eventParams) {
        // Takes the string path, which looks the name up as a SensorsEvent before tracking.
        this.trackEventNameWithBundle(eventName, eventParams);
    }

    /**
     * 追蹤行為埋點事件（使用字串名稱，不帶參數）
     * 用於向第三方服務（Firebase Analytics、Sensors Analytics）發送事件追蹤
     * 
     * @param eventName 事件名稱（字串格式）
     */
    public void trackEventName(String eventName) {
        this.trackEventNameWithBundle(eventName, null);
    }

    /**
     * 追蹤行為埋點事件（使用字串名稱，帶參數）
     * 用於向第三方服務（Firebase Analytics、Sensors Analytics）發送事件追蹤
     * 
     * @param eventName 事件名稱（字串格式）
     * @param eventParams 事件參數，包含事件的詳細資訊
     */
    public void trackEventNameWithBundle(String eventName, Bundle eventParams) {
        SensorsEvent event = null;
        try {
            // valueOf needs the exact constant name and throws on an unknown name or null; event
            // then stays null, so only Firebase receives the event.
            event = SensorsEvent.valueOf(eventName);
        } catch (Exception e) {
            // 找不到對應的事件枚舉時傳 null
        }
        this.trackAndLogEvent(eventName, eventParams, event);
    }

    /**
     * 追蹤事件並記錄到第三方分析服務
     * 有對應的 SensorsEvent 枚舉時，連同 UTM 參數發送到 Sensors Analytics；
     * 不論有無枚舉，都會發送到 Firebase Analytics
     * 
     * @param eventName 事件名稱（字串格式）
     * @param eventParams 事件參數
     * @param event SensorsEvent 枚舉值（可為 null）
     */
    public void trackAndLogEvent(String eventName, Bundle eventParams, SensorsEvent event) {
        // Set before any track call so the dynamic super properties callback can report it as
        // evt_name; an event without an enum gives an empty string.
        currentEventChineseName = event == null ? "" : event.getChineseName();
        // Only a non-null, non-empty Bundle takes this branch; an empty Bundle goes the same way
        // as null and Firebase gets no parameters.
        if (eventParams != null && eventParams.keySet().size() > 0) {
            JSONObject eventProperty = new JSONObject();
            for (String key : eventParams.keySet()) {
                try {
                    // 使用 Object 來處理不同類型的值
                    Object value = eventParams.get(key);
                    // putOpt skips a null key or value, so a Bundle entry holding null is left
                    // out; an entry that fails is printed and the loop goes on.
                    eventProperty.putOpt(key, value);
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // 有對應的事件枚舉時發送到 Sensors Analytics
            if (event != null) {
                // The five UTM values land in the same JSON as the params and replace any caller
                // key of the same name; a null UTM value is skipped, and an exception here only
                // drops the remaining UTM keys while tracking still happens.
                try {
                    UtmStore instance = UtmStore.instance;
                    UtmModel utmModel = instance.getUtmModel();
                    eventProperty.putOpt("$utm_source", utmModel.getUtmSource());
                    eventProperty.putOpt("$utm_medium", utmModel.getUtmMedium());
                    eventProperty.putOpt("$utm_campaign", utmModel.getUtmCampaign());
                    eventProperty.putOpt("$utm_term", utmModel.getUtmTerm());
                    eventProperty.putOpt("$utm_content", utmModel.getUtmContent());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Sent before the user_phone removal below, which edits only the Bundle, so the
                // Sensors properties keep every caller key.
                SensorsDataAPI.sharedInstance().track(eventName, eventProperty);
            }
            // 發送到 Firebase Analytics 前移除 user_phone
            if (eventParams.containsKey("user_phone")) {
                // The caller's Bundle is changed in place, so after this call it no longer holds
                // user_phone.
                eventParams.remove("user_phone");
            }
            // Retried on each event because initFirebase leaves the field null on emulators; the
            // following null check covers that case.
            if (mFirebaseAnalytics == null) {
                initFirebase();
            }
            if (mFirebaseAnalytics != null) {
                mFirebaseAnalytics.logEvent(eventName, eventParams);
            }
        } else {
            // 無參數情況：Firebase 僅發送事件名稱
            if (event != null) {
                // Without params the Sensors properties hold only the UTM values.
                JSONObject eventProperty = new JSONObject();
                try {
                    UtmStore instance = UtmStore.instance;
                    UtmModel utmModel = instance.getUtmModel();
                    eventProperty.putOpt("$utm_source", utmModel.getUtmSource());
                    eventProperty.putOpt("$utm_medium", utmModel.getUtmMedium());
                    eventProperty.putOpt("$utm_campaign", utmModel.getUtmCampaign());
                    eventProperty.putOpt("$utm_term", utmModel.getUtmTerm());
                    eventProperty.putOpt("$utm_content", utmModel.getUtmContent());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                SensorsDataAPI.sharedInstance().track(eventName, eventProperty);
            }
            if (mFirebaseAnalytics == null) {
                initFirebase();
            }
            if (mFirebaseAnalytics != null) {
                // Firebase gets the bare event name, even when the caller passed an empty Bundle.
                mFirebaseAnalytics.logEvent(eventName, null);
            }
        }
        // Cleared after both sends so later callback reads see an empty name; an exception from
        // either SDK call above would skip this reset.
        currentEventChineseName = "";
    }

    /**
     * 設定用戶身份到 Firebase Analytics 與 Sensors Analytics
     * @param user_id 用戶 ID
     * @param user_phone 用於 Sensors Analytics 登入的識別
     */
    public void setUserIdentity(Integer user_id, String user_phone) {
        // A null user_id signs out of both: the Firebase user id is cleared and Sensors login gets
        // an empty string.
        if (user_id != null) {
            if (mFirebaseAnalytics == null) {
                initFirebase();
            }
            if (mFirebaseAnalytics != null) {
                mFirebaseAnalytics.setUserId(String.valueOf(user_id));
            }
            // With a user_id but no phone, only Firebase gets the id and the Sensors login stays
            // as it was.
            if (user_phone!= null){
                SensorsDataAPI.sharedInstance().login(user_phone);
            }
        } else {
            if (mFirebaseAnalytics == null) {
                initFirebase();
            }
            if (mFirebaseAnalytics != null) {
                mFirebaseAnalytics.setUserId(null);
            }
            SensorsDataAPI.sharedInstance().login("");
        }
    }

    /**
     * 設定用戶屬性到 Sensors Analytics
     *
     * @param propertyName  屬性名稱
     * @param propertyValue 屬性值
     */
    public void setUserProperty(String propertyName, Object propertyValue) {
        // Writes straight to the Sensors SDK, so it has to run after initSensorsAnalytics has
        // started the SDK.
        SensorsDataAPI.sharedInstance().profileSet(propertyName, propertyValue);
    }

    public void setGpsLocation(Location location) {
        // location must be non-null; its Google latitude and longitude go to Sensors as given.
        SensorsDataAPI.sharedInstance().setGPSLocation(location.getGoogleLatitude(), location.getGoogleLongitude());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appName = AWTApplication.getResourceString(R.string.app_name);
        // Assigned after super.onCreate and the app name lookup, so code run inside those still
        // sees getInstance return null.
        instance = this;

        // Clears everything SecurePrefs holds on each process start, so nothing stored there
        // survives a restart.
        SecurePrefs.INSTANCE.clearAll(this);
        ToastUtils.INSTANCE.applyToastStyle(this);
        AppLocationManager.Companion.init(this);
        // First Firebase attempt; the tracking methods call initFirebase again whenever this one
        // leaves no analytics instance.
        initFirebase();

        // AppLifecycleOwner receives process-wide foreground and background changes through
        // ProcessLifecycleOwner.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new AppLifecycleOwner());
        initImageLoader();
        // The account loads on the main thread: its start posts to LiveData, and the analytics
        // thread below reads it for every event.
        AccountManager.instance.getClass();
        // Also starts the install-event thread and registers the dynamic properties callback that
        // reads AccountManager.
        initSensorsAnalytics();
        initCrashReporting();

        NotificationUtils.Companion.getInstance().createDefaultChannel(LocationApplication.this);
        IMap map = createMapSdk(this);
        // The map SDK must be initialized before its location service is read into
        // locationService.
        map.initMapSdk();
        locationService = map.getLocationService();

        // Rx errors that reach no subscriber go to this ApiErrorHandler, whose otherDo hook here
        // only prints non-null throwables.
        RxJavaPlugins.setErrorHandler(new ApiErrorHandler() {
            @Override
            public void otherDo(Throwable e) {
                if (e != null) {
                    e.printStackTrace();
                }
            }
        });

        // Dialogs built through DialogFactory use MaterialStyleDialog from here on.
        com.selvotor.commonbase.view.dialog.material.DialogFactory.setDialogClass(MaterialStyleDialog.class);

        // A zero-second timer moves enableStrictMode onto an io thread.
        Observable.timer(0L, TimeUnit.SECONDS)
                .observeOn(Schedulers.io())
                .subscribe(LocationApplication.this::enableStrictMode);

        setMainActivityClass(LandingActivity.class);
        instance3 = this;

        //删除sp文件
        SharedPreferences sp1 = getSharedPreferences("sp_user", 0);
        // apply returns at once and writes in the background; both the sp_user and config files
        // remain but hold no keys after each start.
        sp1.edit().clear().apply();
        SharedPreferences sp2 = getSharedPreferences("config", 0);
        sp2.edit().clear().apply();

        // These callbacks fire on the main thread for every activity; only created and resumed do
        // any work.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
                if (activity instanceof AppStartActivity) {
                    isAppStartVisited = true;
                }
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);

                // setHideOverlayWindows exists only from Android 12 (API 31), hence the SDK check;
                // it hides non-system overlay windows above this activity.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    activity.getWindow().setHideOverlayWindows(true);
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {
                // 如果当前是 AppStartActivity 将值改为true
                if (activity instanceof AppStartActivity) {
                    isAppStartVisited = true;
                }
                // Order matters: the old name has to move to previousActivityName before
                // currentActivityName is overwritten.
                previousActivityName = currentActivityName;
                currentActivityName = activity.getClass().getSimpleName();
                // Applied on every resume, so an activity returning to the front gets it again.
                TouchGuard.INSTANCE.guardActivity(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });
    }

    /**
     * Plain null check: the first caller creates the manager, later calls and the three alias
     * getters below reuse it.
     */
    public com.wellerix.goSmart.api.gateway.GatewayApiServiceManager getGatewayApiServiceManager() {
        if (gatewayApiServiceManager == null) {
            gatewayApiServiceManager = new GatewayApiServiceManager();
        }
        return gatewayApiServiceManager;
    }

    // The same gateway client under the names other callers use.
    public GatewayApiServiceManager getApiManager() {
        return getGatewayApiServiceManager();
    }

    public GatewayApiServiceManager getAppComponent() {
        return getGatewayApiServiceManager();
    }

    public GatewayApiServiceManager getServiceProvider() {
        return getGatewayApiServiceManager();
    }

    /**
     * Same lazy pattern as the gateway manager, keeping the ApiProvider in storageHelper.
     */
    public ApiProvider getSecondaryHelper() {
        if (storageHelper == null) {
            storageHelper = new ApiProvider();
        }
        return storageHelper;
    }

    public ILocationService getLocationService() {
        return locationService;
    }

    /**
     * Builds a new MyGoogleMap on every call; getDimension gives pixels as a float and the cast
     * truncates, so 262.5 px becomes 262.
     */
    public IMap createMapSdk(Context context) {
        return new MyGoogleMap(
                context,
                (int) context.getResources().getDimension(com.selvotor.commonbase.R.dimen.dp_100),
                "YOUR_GOOGLE_MAPS_API_KEY",
                "com.wellerix.goSmart",
                "YOUR_SIGNING_CERT_SHA1"
        );
    }

    // The map SDK under the name other callers use.
    public IMap createMap(Context context) {
        return createMapSdk(context);
    }

    /** A new location fix: kept as the last GPS fix and given to Sensors. */
    public void updateLocation(Location location) {
        // Stored first, then forwarded to Sensors; location must be non-null because
        // setGpsLocation dereferences it.
        gpsLocation = location;
        setGpsLocation(location);
    }

    /**
     * Lazy like the other helpers: built on the first call and held for the life of the process.
     */
    public ApiClient getCacheHelper() {
        if (cacheHelper == null) {
            cacheHelper = new ApiClient();
        }
        return cacheHelper;
    }

    public AnalyticsHelper getAnalyticsHelper() {
        if (analyticsHelper == null) {
            analyticsHelper = new AnalyticsHelper();
        }
        return analyticsHelper;
    }

    /**
     * Called from onCreate after AccountManager loads: starts the SDK, sends the install event
     * from a background thread, then registers super properties and the app_id profile value.
     */
    public final void initSensorsAnalytics() {
        // 創建配置對象
        SAConfigOptions saConfigOptions = new SAConfigOptions(AWTApplication.getResourceString(R.string.cdp_sensors_server_url));
        // 進行自定義配置，返回值為 SAConfigOptions 類型本身
        saConfigOptions.setAutoTrackEventType(15).enableTrackAppCrash().enableLog(false);
        saConfigOptions.enableHeatMap(true);
        saConfigOptions.enableEncrypt(true);
        // This SDK version encrypts through enableEncrypt above; the SDK's own Android ID and OAID
        // collection is turned off before it starts.
        saConfigOptions.disableDeviceId();
        saConfigOptions.registerStorePlugin(new SAEncryptStorePlugin(this));
        // SDK 初始化
        SensorsDataAPI.startWithConfigOptions(this, saConfigOptions);
        // 發送激活事件
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // getInstance already has a value here, since onCreate assigns instance before
                    // calling this method.
                    AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(LocationApplication.getInstance());
                    // With ad tracking limited the GAID is left out and the install event goes
                    // without properties.
                    if (!adInfo.isLimitAdTrackingEnabled()) {
                        String gaid = adInfo.getId();
                        // 構建包含 GAID 的 JSON 對象
                        JSONObject properties = new JSONObject();
                        properties.put("$gaid", gaid);

                        SensorsDataAPI.sharedInstance().trackAppInstall(properties);
                    } else {
                        // 用户限制了广告跟踪，发送不带 GAID 的事件
                        SensorsDataAPI.sharedInstance().trackAppInstall();
                    }
                } catch (Exception e) {
                    // Any failure, such as missing Play services, still sends the install event,
                    // only without the GAID.
                    e.printStackTrace();
                    // 在异常情况下发送不带 GAID 的事件
                    SensorsDataAPI.sharedInstance().trackAppInstall();
                }
            }
        }).start();
        SensorsDataAPI.sharedInstance().trackFragmentAppViewScreen();
        try {
            JSONObject jsonObject = new JSONObject();
            // platform_name becomes a static super property attached to every event sent after
            // this point.
            jsonObject.put("platform_name","Go Smart APP");
            SensorsDataAPI.sharedInstance().registerSuperProperties(jsonObject);
            // The callback is asked for values at track time, so is_login, evt_name and ab_testing
            // reflect state when each event is sent; evt_name is the name trackAndLogEvent set
            // just before calling track.
            SensorsDataAPI.sharedInstance().registerDynamicSuperProperties(new SensorsDataDynamicSuperProperties() {
                @Override
                public JSONObject getDynamicSuperProperties() {
                    JSONObject dynamicSuperProperties = new JSONObject();
                    try {
                        dynamicSuperProperties.put("is_login", AccountManager.instance.isLoggedIn());
                        dynamicSuperProperties.put("evt_name", getCurrentEventName(LocationApplication.this));
                        dynamicSuperProperties.put("ab_testing", AbTestManager.instance.getCurrentGroup().getServerValue());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    return dynamicSuperProperties;
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // 設定 Sensors Analytics 用戶屬性 app_id
        setUserProperty("app_id", DeviceIdUtils.getAndroidId(this));
    }

    public void initFirebase() {
        // On an emulator it returns at once, so mFirebaseAnalytics stays null and every Firebase
        // call in this class is skipped.
        if (EmulatorDetectKt.isEmulator()) {
            Log.d("Firebase", "模擬器環境，跳過 Crashlytics 初始化");
            return;
        }
        // FirebaseApp.initializeApp runs only when FirebaseApp.getApps is empty. Analytics is created only if it is non-empty
        // afterwards. Repeated calls keep an existing instance.
        if (com.google.firebase.FirebaseApp.getApps(this).isEmpty()) {
            com.google.firebase.FirebaseApp.initializeApp(this);
        }
        if (!com.google.firebase.FirebaseApp.getApps(this).isEmpty()) {
            if (mFirebaseAnalytics == null) {
                mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
            }
        }
    }

    public final void initImageLoader() {
        com.facebook.common.memory.MemoryTrimmableRegistry memoryTrimmableRegistry = com.facebook.common.memory.NoOpMemoryTrimmableRegistry.getInstance();
        memoryTrimmableRegistry.registerMemoryTrimmable(new ImageMemoryTrimmer());
        com.facebook.cache.disk.DiskCacheConfig.Builder diskCacheConfig = com.facebook.cache.disk.DiskCacheConfig.newBuilder(this);
        // Cache folder is fresco_ plus the app name plus cache; the cap 1024 * 1024 * 100 is
        // 104,857,600 bytes, that is 100 MiB.
        diskCacheConfig.setBaseDirectoryName("fresco_" + getString(R.string.app_name) + "cache").setMaxCacheSize(1024 * 1024 * 100);

        com.facebook.imagepipeline.core.ImagePipelineConfig.Builder frescoBuilder = com.facebook.imagepipeline.core.ImagePipelineConfig.newBuilder(this);
        // Downsampling lets Fresco decode large images at a reduced size instead of full
        // resolution.
        frescoBuilder.setDownsampleEnabled(true).setMemoryTrimmableRegistry(memoryTrimmableRegistry).setMainDiskCacheConfig(diskCacheConfig.build());
        // Must run before any Fresco view is inflated, which is why onCreate calls it early.
        com.facebook.drawee.backends.pipeline.Fresco.initialize(this, frescoBuilder.build());
    }

    public final void initCrashReporting() {
        // Points TPDSetup at the Production server type; the numeric argument is passed on as
        // given.
        TPDSetup.initInstance(this, 0, "YOUR_APP_KEY", TPDServerType.Production);
    }

}
