// Stand-in for a part of the TapPay-style payment SDK tech.velreto.tpdirect (not served on Maven Central): only the
// members its aftee classes call. No payment server is contacted (see tech/velreto/tpdirect/model/HttpPostTask).
package config;

import android.content.Context;

import tech.velreto.tpdirect.api.TPDServerType;
import tech.velreto.tpdirect.api.TPDSetup;

/** The app id, key and server that TPDSetup.initInstance was given. */
public final class SdkConfig {
    private static final SdkConfig config = new SdkConfig();

    public static SdkConfig getConfig(Context context) {
        return config;
    }

    public static TPDServerType getServerType() {
        return TPDSetup.getInstance().getServerType();
    }

    public int getAppId() {
        return TPDSetup.getInstance().getAppId();
    }

    public String getAppKey() {
        return TPDSetup.getInstance().getAppKey();
    }
}
