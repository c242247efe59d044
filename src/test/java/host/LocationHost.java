package host;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.lang.reflect.Proxy;
import java.util.Collections;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Stands for Play services' location on the device (its API client and fused location provider), which Robolectric has
 * not: a GoogleApiClient is connecting, then connected on the main looper, and tells its connection callbacks, and the fused provider hands a location
 * callback the device's fix (the one LocationManager has, which AppHost.install gives) when the app holds the location
 * permission. Registered for every test in robolectric.properties; the app reads it where Play services is there
 * (GoogleMapHost.PlayServices).
 */
public final class LocationHost {
    /** GoogleApiClient as Builder.build() makes it (this version's zabe). */
    @Implements(className = "com.google.android.gms.common.api.internal.zabe")
    public static class ApiClient {
        @RealObject private Object client;
        private boolean connecting, connected;

        @Implementation
        public void connect() {
            if (connecting || connected) return;
            connecting = true;
            // Connected as Play services answers: its callbacks are turned on (zak.zab()) and told (zabe.zab(Bundle)).
            new Handler(Looper.getMainLooper()).post(() -> {
                connecting = false;
                connected = true;
                ReflectionHelpers.callInstanceMethod(ReflectionHelpers.getField(client, "zak"), "zab");
                ReflectionHelpers.callInstanceMethod(client, "zab", ClassParameter.from(Bundle.class, null));
            });
        }

        @Implementation public boolean isConnected() { return connected; }
        @Implementation public boolean isConnecting() { return connecting; }
        @Implementation public void disconnect() { connecting = connected = false; }
    }

    @Implements(LocationServices.class)
    public static class Fused {
        @Implementation
        public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
            return (FusedLocationProviderClient) Proxy.newProxyInstance(FusedLocationProviderClient.class.getClassLoader(),
                new Class<?>[]{FusedLocationProviderClient.class}, (self, m, args) -> {
                    if (m.getName().equals("requestLocationUpdates") && args[1] instanceof LocationCallback
                        && context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                        Location fix = context.getSystemService(LocationManager.class).getLastKnownLocation(LocationManager.GPS_PROVIDER);
                        Looper looper = args[2] instanceof Looper ? (Looper) args[2] : Looper.getMainLooper();
                        if (fix != null) new Handler(looper).post(() -> ((LocationCallback) args[1]).onLocationResult(LocationResult.create(Collections.singletonList(fix))));
                    }
                    return m.getReturnType() == Task.class ? Tasks.forResult(null) : null;
                });
        }
    }
}
