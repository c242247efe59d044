/*
 * For a focused code field only, records the text it held just before each change, writing it into
 * the shared reference that a matching after-change watcher reads.
 */
package com.wellerix.goSmart.verify

import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.widget.AppCompatEditText
import kotlin.jvm.internal.Ref

class PhoneCodeSnapshotWatcher(
        val text: AppCompatEditText,
        val ref: Ref.ObjectRef<String>
) : TextWatcher {

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        // Unfocused fields leave the reference untouched.
        if (text.isFocused) {
            // Remember the text before the change, empty if there is none
            ref.element = p0?.toString() ?: ""
        }
    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

    }

    override fun afterTextChanged(p0: Editable?) {

    }

}
