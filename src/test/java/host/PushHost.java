package host;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;
import java.lang.reflect.Field;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

/**
 * Stands for push registration with Firebase Cloud Messaging, which needs a phone's Play services (Robolectric has
 * none): the app's FirebaseMessaging hands out this device's push token and takes topic subscriptions. Registered for
 * every test in robolectric.properties.
 */
@Implements(FirebaseMessaging.class)
public class PushHost {
    /** This device's push token, as Play services would issue it. */
    public static final String TOKEN = "push-token-robolectric";
    private static FirebaseMessaging instance;

    @Implementation
    protected static synchronized FirebaseMessaging getInstance() {
        // The real constructor wires Firebase components the host lacks; the instance is made without it.
        if (instance == null) try {
            Field unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
            unsafe.setAccessible(true);
            Object allocator = unsafe.get(null);
            instance = (FirebaseMessaging) allocator.getClass().getMethod("allocateInstance", Class.class).invoke(allocator, FirebaseMessaging.class);
            ReflectionHelpers.callInstanceMethod(instance, "$$robo$init");
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return instance;
    }

    @Implementation
    protected Task<String> getToken() {
        return Tasks.forResult(TOKEN);
    }

    @Implementation
    protected Task<Void> subscribeToTopic(String topic) {
        return Tasks.forResult(null);
    }
}
