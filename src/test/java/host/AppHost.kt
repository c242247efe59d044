package host

import android.Manifest
import backend.BackendStandIn
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** What the device does before the app's first screen: the backend stand-in up, the app installed. */
object AppHost {
    fun install() {
        BackendStandIn.start()
        // Install-time (normal) permissions of the manifest, granted as Android's installer grants them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.INTERNET,
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.HIDE_OVERLAY_WINDOWS
        )
    }
}
