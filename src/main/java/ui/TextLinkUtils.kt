/*
 * Adapts a nullable View.OnClickListener to the link builder's lambda. With null, the link is
 * still drawn, but tapping it does nothing.
 */
package ui

import android.text.Spannable
import android.view.View

object TextLinkUtils {
    /** ClickableSpanText.createLinkText with a View.OnClickListener. */
    @JvmStatic
    fun linkText(text: String, link: String, color: Int, listener: View.OnClickListener?): Spannable =
        ClickableSpanText.createLinkText(text, link, color) { listener?.onClick(it) }
}
