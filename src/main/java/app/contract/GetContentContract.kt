package app.contract

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import android.net.Uri

/**
 * An [ActivityResultContract] to prompt the user to pick content of the given MIME type,
 * returning the [Uri] of the picked content, or null if nothing was picked.
 */
open class GetContentContract : ActivityResultContract<String, Uri?>() {
    override fun createIntent(context: Context, input: String): Intent {
        return Intent(Intent.ACTION_GET_CONTENT)
            .addCategory(Intent.CATEGORY_OPENABLE)
            .setType(input)
    }

    /**
     * Final and always null, so picking content always launches the picker.
     */
    public final override fun getSynchronousResult(context: Context, input: String): SynchronousResult<Uri?>? {
        return null
    }

    final override fun parseResult(resultCode: Int, intent: Intent?): Uri? {
        // A null intent or any code other than RESULT_OK gives null. The returned Uri may itself
        // be null.
        val intent = (intent?.takeIf { resultCode == Activity.RESULT_OK } ?: return null)
        return intent.data
    }
}
