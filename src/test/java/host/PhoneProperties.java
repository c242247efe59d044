package host;

import android.os.SystemProperties;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSystemProperties;

/**
 * The device the app runs on in Robolectric: Robolectric's own build properties, with the fingerprint of a phone (users
 * run the app on phones, so the app's own isEmulator() check lets it read its remote config and version record and
 * register for push). Registered for every test in robolectric.properties.
 */
@Implements(value = SystemProperties.class, isInAndroidSdk = false)
public class PhoneProperties extends ShadowSystemProperties {
    private static final String FINGERPRINT_KEY = "ro.build.fingerprint";
    private static final String FINGERPRINT = "samsung/a54xnsxx/a54x:15/AP3A.240905.015.A2/A546EXXU7CXK1:user/release-keys";

    @Implementation
    protected static String native_get(String key) {
        return FINGERPRINT_KEY.equals(key) ? FINGERPRINT : ShadowSystemProperties.native_get(key);
    }

    @Implementation
    protected static String native_get(String key, String def) {
        return FINGERPRINT_KEY.equals(key) ? FINGERPRINT : ShadowSystemProperties.native_get(key, def);
    }
}
