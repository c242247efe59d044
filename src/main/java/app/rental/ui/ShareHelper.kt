package app.rental.ui

import android.content.Context
import android.content.Intent

object ShareHelper {

    /** Opens the system share sheet for plain text under the given chooser title. */
    @JvmStatic
    fun shareText(context: Context?, text: String?, title: String?) {
        context ?: return
        val send = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, text)
        }
        context.startActivity(Intent.createChooser(send, title).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
