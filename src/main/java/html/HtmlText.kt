package html

import android.text.Spanned
import androidx.core.text.HtmlCompat

/** Renders an HTML string (a WordPress "rendered" field) with the given Html.FROM_HTML_* flags. */
object HtmlText {
    fun parse(source: String, flags: Int): Spanned = HtmlCompat.fromHtml(source, flags)
}
