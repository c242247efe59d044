/*
 * Flips an EditText between masked and visible text, using the toggle view's selected state to
 * record which mode is active.
 */
package com.selvotor.commonbase.util

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText

object PasswordVisibilityToggler {

  fun togglePasswordVisibility(iv: View, et: EditText) {
    if (iv.isSelected) {
      iv.isSelected = false
      et.transformationMethod = PasswordTransformationMethod.getInstance()
    } else {
      iv.isSelected = true
      et.transformationMethod = HideReturnsTransformationMethod.getInstance()
    }
    // Moves the cursor to the end, e.g. offset 8 for eight characters.
    et.setSelection(et.length())
  }
}
