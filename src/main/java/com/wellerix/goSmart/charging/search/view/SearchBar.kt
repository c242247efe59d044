/*
 * Wraps the inflated search-bar layout in a FrameLayout: an edit field, a clear button that shows
 * only while the field holds text, and one callback that gets the text after every change, whether
 * typed, set through setText or cleared.
 */
package com.wellerix.goSmart.charging.search.view

import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import com.wellerix.goSmart.databinding.WidgetSearchBarBinding

/** A search field with a clear button; reports each text change. */
class SearchBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /** What is searched for, which sets the hint. */
    enum class ViewType(val hint: String) {
        NGSCharging("搜尋充電站"),
        S2GParkingLots("搜尋停車場"),
    }

    /**
     * Declared before the init block, so the views exist when init wires them; they are attached
     * to this layout at construction.
     */
    private val binding = WidgetSearchBarBinding.inflate(LayoutInflater.from(context), this, true)
    private var onTextChange: ((String) -> Unit)? = null

    val text: Editable?
        get() = binding.edit.text

    init {
        binding.clear.isVisible = false
        // Clearing goes through setText, so the after-change listener then hides the button and
        // reports an empty string.
        binding.clear.setOnClickListener { binding.edit.setText("") }
        binding.edit.doAfterTextChanged {
            binding.clear.isVisible = !it.isNullOrEmpty()
            onTextChange?.invoke(it?.toString() ?: "")
        }
    }

    fun setViewType(type: ViewType) {
        binding.edit.hint = type.hint
    }

    fun setOnTextChange(block: (String) -> Unit) {
        onTextChange = block
    }

    fun setText(text: String?) {
        binding.edit.setText(text)
        // Puts the cursor after the new text, e.g. at 5 for a five-character string; null text
        // leaves it at 0.
        binding.edit.setSelection(binding.edit.length())
    }

    fun requestInputFocus() {
        binding.edit.requestFocus()
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.showSoftInput(binding.edit, 0)
    }

    override fun clearFocus() {
        binding.edit.clearFocus()
        super.clearFocus()
    }
}
