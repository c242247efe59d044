package host;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import java.lang.reflect.Array;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands for the Google map renderer: Play services on the device and the map behind MapView, which Robolectric has
 * not (MapView never reports onMapReady). getMapAsync hands the app a real GoogleMap over a Proxy of its delegate that
 * draws nothing: each call answers a default, or the last value of that type it was given (a marker's tag), and an
 * interface-typed answer is another such proxy. A camera update made for a place (or bounds, at their centre) moves the
 * camera there at once, and the map's camera position answers it. Register with
 * {@code @Config(shadows = {GoogleMapHost.PlayServices.class, GoogleMapHost.Initializer.class, GoogleMapHost.Renderer.class})}.
 */
public final class GoogleMapHost {
    /** The markers on the map: their options and delegates, in the order the app added them; removed ones drop out. */
    public static final List<Object[]> markers = new ArrayList<>();
    private static Object mapDelegate;

    @Implements(GoogleApiAvailability.class)
    public static class PlayServices {
        @Implementation
        public int isGooglePlayServicesAvailable(Context context) { return ConnectionResult.SUCCESS; }

        @Implementation
        public int isGooglePlayServicesAvailable(Context context, int minApkVersion) { return ConnectionResult.SUCCESS; }
    }

    @Implements(MapsInitializer.class)
    public static class Initializer {
        @Implementation
        public static synchronized int initialize(Context context) {
            CameraUpdateFactory.zza(proxy(ICameraUpdateFactoryDelegate.class));
            BitmapDescriptorFactory.zza(proxy(com.google.android.gms.internal.maps.zzi.class));
            return ConnectionResult.SUCCESS;
        }
    }

    @Implements(MapView.class)
    public static class Renderer extends org.robolectric.shadows.ShadowViewGroup {
        @Implementation public void onCreate(Bundle state) { markers.clear(); }
        @Implementation public void onStart() {}
        @Implementation public void onResume() {}
        @Implementation public void onPause() {}
        @Implementation public void onStop() {}
        @Implementation public void onDestroy() {}
        @Implementation public void onLowMemory() {}
        @Implementation public void onSaveInstanceState(Bundle state) {}

        @Implementation
        public void getMapAsync(OnMapReadyCallback callback) {
            mapDelegate = proxy(IGoogleMapDelegate.class);
            GoogleMap map = new GoogleMap((IGoogleMapDelegate) mapDelegate);
            new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
        }
    }

    /** Where the map's camera points (null before a camera move). */
    public static CameraPosition camera() {
        return (CameraPosition) ((Answers) Proxy.getInvocationHandler(mapDelegate)).given.get(CameraPosition.class);
    }

    /** The member taps the marker at [index], through the listener the app gave the map. */
    public static void tapMarker(int index) throws Exception {
        Object marker = markers.get(index)[1];
        Class<?> type = IGoogleMapDelegate.class.getMethod("setOnMarkerClickListener",
            Class.forName("com.google.android.gms.maps.internal.zzav")).getParameterTypes()[0];
        Object listener = ((Answers) Proxy.getInvocationHandler(mapDelegate)).given.get(type);
        for (Method m : type.getMethods()) {
            if (m.getParameterCount() == 1 && m.getParameterTypes()[0].isInstance(marker)) m.invoke(listener, marker);
        }
    }

    /** The member touches the map at [at], off the markers, through the listener the app gave the map. */
    public static void tapMap(LatLng at) throws Exception {
        for (Method set : IGoogleMapDelegate.class.getMethods()) {
            if (!set.getName().equals("setOnMapClickListener")) continue;
            Object listener = ((Answers) Proxy.getInvocationHandler(mapDelegate)).given.get(set.getParameterTypes()[0]);
            for (Method m : set.getParameterTypes()[0].getMethods()) {
                if (m.getParameterCount() == 1 && m.getParameterTypes()[0] == LatLng.class) m.invoke(listener, at);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> T proxy(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, new Answers(type));
    }

    private static final class Answers implements InvocationHandler {
        final Class<?> type;
        final java.util.Map<Class<?>, Object> given = new HashMap<>();

        Answers(Class<?> type) { this.type = type; }

        @Override
        public Object invoke(Object self, Method m, Object[] args) {
            if (m.getDeclaringClass() == Object.class) {
                switch (m.getName()) {
                    case "equals": return self == args[0];
                    case "hashCode": return System.identityHashCode(self);
                    default: return "map stand-in " + type.getSimpleName();
                }
            }
            int n = args == null ? 0 : args.length;
            if (type == ICameraUpdateFactoryDelegate.class && n > 0) {
                Object at = args[0] instanceof LatLngBounds ? ((LatLngBounds) args[0]).getCenter() : args[0];
                return ObjectWrapper.wrap(at instanceof LatLng ? new CameraPosition((LatLng) at, n == 2 && args[1] instanceof Float ? (Float) args[1] : 0f, 0f, 0f) : at);
            }
            if (m.getName().matches("(move|animate)Camera.*") && ObjectWrapper.unwrap((IObjectWrapper) args[0]) instanceof CameraPosition) {
                given.put(CameraPosition.class, ObjectWrapper.unwrap((IObjectWrapper) args[0]));
            }
            if (n == 1 && args[0] != null) given.put(m.getParameterTypes()[0], args[0]);
            Class<?> r = m.getReturnType();
            if (m.getName().equals("addMarker")) {
                Object marker = proxy(r);
                markers.add(new Object[]{(MarkerOptions) args[0], marker});
                return marker;
            }
            // Marker.remove() (this version's zzo) takes the marker off the map.
            if (n == 0 && r == void.class && m.getName().equals("zzo")) markers.removeIf(it -> it[1] == self);
            if (r == void.class) return null;
            if (n == 0 && given.containsKey(r)) return given.get(r);
            if (r == IObjectWrapper.class) return ObjectWrapper.wrap(null);
            if (r.isInterface()) return proxy(r);
            if (r.isPrimitive()) return Array.get(Array.newInstance(r, 1), 0);
            return null;
        }
    }
}
