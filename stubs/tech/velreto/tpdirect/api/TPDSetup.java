// Stand-in for the TapPay-style payment SDK part tech.velreto.tpdirect (not served on Maven Central): only the members
// this app calls. It is a billing service stand-in: no payment server is contacted, and every get-prime request is
// DECLINED unless a test itself switches approvals on (HttpPostTask.setApproveForTests).
package tech.velreto.tpdirect.api;

import android.content.Context;

/** Holds the merchant app id, key and server the SDK was set up with. */
public final class TPDSetup {
    private static TPDSetup instance;

    private final int appId;
    private final String appKey;
    private final TPDServerType serverType;

    private TPDSetup(int appId, String appKey, TPDServerType serverType) {
        this.appId = appId;
        this.appKey = appKey;
        this.serverType = serverType;
    }

    public static synchronized TPDSetup initInstance(Context context, int appId, String appKey, TPDServerType serverType) {
        if (context == null || appKey == null || appKey.isEmpty() || serverType == null) {
            throw new IllegalArgumentException("TPDSetup needs a context, an app key and a server type");
        }
        instance = new TPDSetup(appId, appKey, serverType);
        return instance;
    }

    /** The setup given to initInstance; requests made before it fail with IllegalStateException. */
    public static synchronized TPDSetup getInstance() {
        if (instance == null) throw new IllegalStateException("TPDSetup.initInstance was not called");
        return instance;
    }

    public int getAppId() {
        return appId;
    }

    public String getAppKey() {
        return appKey;
    }

    public TPDServerType getServerType() {
        return serverType;
    }
}
