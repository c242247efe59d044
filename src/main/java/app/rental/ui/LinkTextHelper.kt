/*
 * Turns one substring of a text into a coloured tap target with no underline, which runs a
 * callback when tapped.
 */
package app.rental.ui

import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

object LinkTextHelper {

    /** The text with its first occurrence of link coloured and clickable (the TextView needs a LinkMovementMethod). */
    @JvmStatic
    fun linkText(text: String, link: String, color: Int, onClick: () -> Unit): CharSequence {
        val start = text.indexOf(link)
        // When link does not occur in text, the original String comes back with no span at all.
        if (start < 0) return text
        return SpannableString(text).apply {
            setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) = onClick()
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = color
                    // Clearing the underline removes ClickableSpan's default link styling, so
                    // colour is the only cue. For "Read terms" with link "terms", the span covers
                    // 5 to 10.
                    ds.isUnderlineText = false
                }
            }, start, start + link.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}
