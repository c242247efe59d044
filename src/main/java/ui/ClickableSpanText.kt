package ui

import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

object ClickableSpanText {
    /**
     * The text with its first [link] drawn underlined in [color] and calling [onClick] with the
     * tapped view; the TextView needs a LinkMovementMethod for the tap to arrive.
     */
    @JvmStatic
    fun createLinkText(text: String, link: String, color: Int, onClick: (View) -> Unit): Spannable {
        val spannable = SpannableString(text)
        val start = text.indexOf(link)
        if (link.isNotEmpty() && start >= 0) {
            spannable.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) = onClick(widget)

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = color
                    ds.isUnderlineText = true
                }
            }, start, start + link.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannable
    }
}
