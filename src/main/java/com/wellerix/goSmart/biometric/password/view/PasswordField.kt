/*
 * A password input row made of a title label, an edit field and an action button, all inflated
 * through a view binding. Every constructor applies the same defaults. The error setter restyles
 * the panel and shows its message in the title label. showPassword switches text masking on and
 * off while keeping the cursor at the end.
 */
package com.wellerix.goSmart.biometric.password.view

import android.content.Context
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat

import com.wellerix.goSmart.R
import com.wellerix.goSmart.databinding.WidgetPasswordFieldBinding

class PasswordField : LinearLayoutCompat {

    /**
     * Kept apart from the label text because error overwrites binding.title while a message is
     * shown.
     */
    private var titleText: String? = null

    private var errorText: CharSequence? = null

    /**
     * Inflated before any constructor body runs, so the setters called in those bodies can already
     * reach the views.
     */
    private val binding = WidgetPasswordFieldBinding.inflate(LayoutInflater.from(context), this)

    var value: String?
        get() = binding.edit.text?.toString()
        set(value) {
            binding.edit.setText(value)
        }


    constructor(context: Context) : super(context) {
        orientation = VERTICAL
        // title is set before error = null, so the error setter puts this text back into the
        // label.
        title = "填寫密碼(區分大小寫)"
        showTitle = true
        hint = "8位數以上英數符號混合密碼"
        error = null
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        orientation = VERTICAL
        title = "填寫密碼(區分大小寫)"
        showTitle = true
        hint = "8位數以上英數符號混合密碼"
        error = null
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        orientation = VERTICAL
        title = "填寫密碼(區分大小寫)"
        showTitle = true
        hint = "8位數以上英數符號混合密碼"
        error = null
    }

    fun setActionListener(listener: OnClickListener?) {
        binding.action.setOnClickListener(listener)
    }

    /**
     * Setting title while an error is shown replaces the message in the label, but error still
     * returns the old message.
     */
    var title : String?
        get() = titleText
        set(value) {
            titleText = value
            binding.title.text = value
        }

    var showTitle: Boolean
        get() {
            return binding.title.visibility == View.VISIBLE
        }
        set(value) {
            binding.title.visibility = if (value) View.VISIBLE else View.GONE
        }

    var hint : String?
        get()  = binding.edit.hint?.toString()
        set(value) {
            binding.edit.hint = value
        }

    var showPassword : Boolean
        get() = binding.action.isSelected
        set(value) {
            // The button's isSelected holds the state, and the getter reads it back from there.
            if (value) {
                binding.action.isSelected = true
                binding.edit.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                binding.action.isSelected = false
                binding.edit.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            // Puts the cursor after the last character after the masking changes.
            binding.edit.setSelection(binding.edit.length())
        }

    var error : CharSequence?
        get() = errorText
        set(value) {
            errorText = value
            // Null and empty both count as no error. For example, "" restores the plain
            // background, the gray title colour and the saved title.
            if ((value != null) && (value.length > 0)) {
                binding.panel.setBackgroundResource(R.drawable.bg_gray_fa_border_red_ff7f_round_40dp)
                binding.title.setTextColor(ContextCompat.getColor(context, R.color.red_ff7f))
                binding.title.text = errorText
            } else {
                binding.panel.setBackgroundResource(R.drawable.bg_gray_fa_round_40dp)
                binding.title.setTextColor(ContextCompat.getColor(context, com.selvotor.commonbase.R.color.gray_62))
                title = titleText
            }
        }
}
