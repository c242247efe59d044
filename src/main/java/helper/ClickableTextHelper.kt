package helper

import android.text.Spannable
import android.view.View
import ui.ClickableSpanText

object ClickableTextHelper {
    /** ClickableSpanText.createLinkText: the text with its link drawn as a link; the view needs a LinkMovementMethod. */
    @JvmStatic
    fun createLinkText(text: String, link: String, color: Int, onClick: (View) -> Unit): Spannable =
        ClickableSpanText.createLinkText(text, link, color, onClick)
}
