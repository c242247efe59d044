/*
 * Requests a single permission through the multiple-permissions request action and reports whether
 * it was granted. getSynchronousResult returns true at once when the permission is already held.
 * Otherwise it returns null, the request built by createIntent is launched, and parseResult reads
 * the grant array from the returned intent.
 */
package app.contract

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/**
 * An [ActivityResultContract] to request a permission, returning `true` if the permission
 * was granted and `false` if otherwise.
 */
class RequestPermissionContract : ActivityResultContract<String, Boolean>() {


    override fun createIntent(context: Context, input: String): Intent {
        // The single permission goes in as a one-element array, so the grant array read back has
        // one entry.
        return Intent(ActivityResultContracts.RequestMultiplePermissions.ACTION_REQUEST_PERMISSIONS)
            .putExtra(ActivityResultContracts.RequestMultiplePermissions.EXTRA_PERMISSIONS, arrayOf(input))
    }

    public override fun getSynchronousResult(context: Context, input: String): SynchronousResult<Boolean>? {
        if (ContextCompat.checkSelfPermission(context, input) == PackageManager.PERMISSION_GRANTED) {
            return SynchronousResult(true)
        }
        return null
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
        // A null intent, a result other than OK, or a missing or empty grant array all count as
        // not granted.
        if (intent == null || resultCode != Activity.RESULT_OK) return false

        val grantResults: IntArray? = intent.getIntArrayExtra(
            "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS"
        )
        if (grantResults == null || grantResults.isEmpty()) return false

        // With one permission requested, the result is that entry. For example,
        // [PERMISSION_GRANTED] (0) gives true and [PERMISSION_DENIED] (-1) gives false.
        return grantResults.any { result -> result == PackageManager.PERMISSION_GRANTED }
    }
}
