/*
 * Moves input across a row of code fields as the focused one changes, comparing its new text with
 * the before-change text a snapshot watcher left in the shared reference; the activity supplies
 * neighbouring fields and the completion step.
 */
package com.wellerix.goSmart.verify

import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.widget.AppCompatEditText
import com.selvotor.commonbase.util.extension.showSoftKeyboard
import kotlin.jvm.internal.Ref

class PhoneCodeTextWatcher(
    val text: AppCompatEditText,
    val ref: Ref.ObjectRef<String>,
    val activity: VerifyPhoneCodeActivity
) : TextWatcher {

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

    }

    override fun afterTextChanged(p0: Editable?) {
        if (text.isFocused) {
            val string = p0?.toString() ?: ""

            // Example: an empty field gets "5", so input advances; a "5" deleted to empty clears
            // the previous field and returns to it.
            if (ref.element.isEmpty() && string.isNotEmpty()) {
                // Next edit text
                val current = activity.findNextEditText(text)
                // No next field means the last one was filled, so the activity's onCodeEntered
                // runs.
                current?.let {
                    it.showSoftKeyboard()
                } ?: run {
                    // This runs only if 'current' is null
                    activity.onCodeEntered()
                }
            } else if (ref.element.isNotEmpty() && string.isNotEmpty()) {
                // Digit was replaced: stay in this field
            } else {
                // Previous edit text
                val last = activity.findPreviousEditText(text)
                last?.let {
                    it.setText("")
                    it.showSoftKeyboard()
                }
            }
        }
    }

}
