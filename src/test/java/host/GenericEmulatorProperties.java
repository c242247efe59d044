package host;

import android.os.SystemProperties;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSystemProperties;

/**
 * The device the app runs on in Robolectric: Robolectric's own build properties, with the fingerprint
 * of a generic emulator. Robolectric is no phone with Google's services, and the app's own isEmulator()
 * check then skips what only such a phone does (push registration with Firebase). Registered for every
 * test in robolectric.properties.
 */
@Implements(value = SystemProperties.class, isInAndroidSdk = false)
public class GenericEmulatorProperties extends ShadowSystemProperties {
    private static final String FINGERPRINT_KEY = "ro.build.fingerprint";
    private static final String FINGERPRINT = "generic/robolectric/robolectric:15/ALR1.240830.041/1:user/test-keys";

    @Implementation
    protected static String native_get(String key) {
        return FINGERPRINT_KEY.equals(key) ? FINGERPRINT : ShadowSystemProperties.native_get(key);
    }

    @Implementation
    protected static String native_get(String key, String def) {
        return FINGERPRINT_KEY.equals(key) ? FINGERPRINT : ShadowSystemProperties.native_get(key, def);
    }
}
