package helper

import android.text.Spannable
import com.selvotor.commonbase.util.extension.toLinkSpannable

object ClickableTextHelper {
    /** The text with its first [link] drawn as an underlined link in [color]; the view needs a LinkMovementMethod. */
    @JvmStatic
    fun createLinkText(text: String, link: String, color: Int, onClick: () -> Unit): Spannable =
        text.toLinkSpannable(link, color, true, false, onClick)
}
