/*
 * Wraps an inflated layout of label, edit text, icons and helper line, and exposes it through
 * properties and matching setter methods. The attributes are applied once in init. Text and focus
 * events from the edit text go to optional callbacks held in fields, which can be set at any time.
 * The field background and the helper colour come from refreshState, which runs when the helper
 * type changes and when focus moves. Password mode builds on the suffix icon, and scroll-into-view
 * builds on the gain-focus callback.
 */
package com.wellerix.goSmart.view.input

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.core.widget.doAfterTextChanged
import androidx.core.widget.doOnTextChanged
import com.wellerix.goSmart.R
import com.wellerix.goSmart.databinding.WidgetCpInputViewBinding

/**
 * Labelled text field: an optional prefix and suffix icon around the edit text, and a helper line
 * below it that is grey for HelperType.Normal and red for HelperType.Error.
 */
class CPInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    enum class HelperType { Normal, Error }

    private val binding: WidgetCpInputViewBinding

    /**
     * Read on each change, so replacing it through setDoAfterTextChanged takes effect at once.
     */
    private var afterTextChanged: ((Editable) -> Unit)? = null
    private var onGainFocus: ((AppCompatEditText) -> Unit)? = null
    private var onLoseFocus: ((AppCompatEditText) -> Unit)? = null
    /**
     * Whether password text is shown; it is used only by the password mode set up in
     * setupPasswordMode.
     */
    private var passwordVisible = false

    /** Called with the edit text's arguments on every text change. */
    var doOnTextChanged: ((CharSequence?, Int, Int, Int) -> Unit)? = null

    /**
     * The JVM names on the accessors keep them apart from the explicit getText and setText below,
     * whose signatures would otherwise clash; Kotlin callers still use text.
     */
    var text: String
        @JvmName("inputText") get() = binding.editText.text?.toString().orEmpty()
        @JvmName("inputText") set(value) {
            binding.editText.setText(value)
            binding.editText.setSelection(value.length)
        }

    var helperText: String?
        @JvmName("helper") get() = binding.helperText.text?.toString()?.takeIf { it.isNotEmpty() }
        @JvmName("helper") set(value) {
            binding.helperText.text = value
            // GONE rather than INVISIBLE, so an empty helper takes no space below the field.
            binding.helperText.visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

    var helperType: HelperType = HelperType.Normal
        @JvmName("helperTypeValue") set(value) {
            field = value
            // refreshState reads the edit text's focus, so the background matches the focus state
            // at the moment of the change.
            refreshState()
        }

    init {
        orientation = VERTICAL
        // Inflating with this view as parent attaches the layout's views directly to this vertical
        // layout.
        binding = WidgetCpInputViewBinding.inflate(LayoutInflater.from(context), this)
        val a = context.obtainStyledAttributes(attrs, R.styleable.CPInputView)
        binding.label.text = a.getString(R.styleable.CPInputView_android_title)
        binding.editText.hint = a.getString(R.styleable.CPInputView_android_hint)
        // Goes through the text property, so the cursor is also placed at the end.
        a.getString(R.styleable.CPInputView_android_text)?.let { text = it }
        // inputType changes only when the attribute is present; otherwise the edit text keeps its
        // own type.
        if (a.hasValue(R.styleable.CPInputView_android_inputType)) {
            binding.editText.inputType = a.getInt(R.styleable.CPInputView_android_inputType, InputType.TYPE_CLASS_TEXT)
        }
        binding.requiredStar.visibility =
            if (a.getBoolean(R.styleable.CPInputView_android_required, false)) View.VISIBLE else View.GONE
        helperText = a.getString(R.styleable.CPInputView_helperText)
        setPrefixIcon(a.getResourceId(R.styleable.CPInputView_prefixIcon, 0))
        setSuffixIcon(a.getResourceId(R.styleable.CPInputView_suffixIcon, 0))
        // Runs the setEnabled override below, so the edit text is enabled or disabled together
        // with the view.
        isEnabled = a.getBoolean(R.styleable.CPInputView_android_enabled, true)
        // The attribute value picks the enum: 0 is Normal and 1 is Error. Values outside that
        // range are clamped, so 5 gives Error and -1 gives Normal. The setter runs refreshState,
        // which sets the first background.
        helperType = HelperType.values()[a.getInt(R.styleable.CPInputView_helperType, 0).coerceIn(0, 1)]
        a.recycle()

        // A null Editable skips the callback, whose parameter is non-null.
        binding.editText.doAfterTextChanged { afterTextChanged?.invoke(it ?: return@doAfterTextChanged) }
        binding.editText.doOnTextChanged { s, start, before, count -> doOnTextChanged?.invoke(s, start, before, count) }
        // The background is refreshed before the focus callbacks run.
        binding.editText.setOnFocusChangeListener { _, hasFocus ->
            refreshState()
            if (hasFocus) onGainFocus?.invoke(binding.editText) else onLoseFocus?.invoke(binding.editText)
        }
    }

    /** Error wins over focus for the field background. */
    private fun refreshState() {
        val error = helperType == HelperType.Error
        binding.container.setBackgroundResource(
            when {
                // Error is checked first, so an error field keeps the error background while it
                // has focus.
                error -> R.drawable.bg_cp_input_error
                binding.editText.hasFocus() -> R.drawable.bg_cp_input_focused
                else -> R.drawable.bg_cp_input_normal
            }
        )
        binding.helperText.setTextColor(
            ContextCompat.getColor(context, if (error) R.color.color_red else R.color.gray)
        )
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.editText.isEnabled = enabled
    }

    /**
     * Java-facing accessors that go through the properties, so the same side effects apply.
     */
    fun getText(): String = text

    fun setText(text: String) {
        this.text = text
    }

    fun getHelperText(): String? = helperText

    fun setHelperText(text: String?) {
        helperText = text
    }

    fun setHelperType(type: HelperType) {
        helperType = type
    }

    /** 0 hides the icon. */
    fun setPrefixIcon(resId: Int) {
        binding.prefixIcon.setImageResource(resId)
        binding.prefixIcon.visibility = if (resId == 0) View.GONE else View.VISIBLE
    }

    /** 0 hides the icon. */
    fun setSuffixIcon(resId: Int) {
        binding.suffixIcon.setImageResource(resId)
        binding.suffixIcon.visibility = if (resId == 0) View.GONE else View.VISIBLE
    }

    fun setOnSuffixIconClickListener(listener: (View) -> Unit) {
        binding.suffixIcon.setOnClickListener(listener)
    }

    fun setDoAfterTextChanged(action: (Editable) -> Unit) {
        afterTextChanged = action
    }

    fun setDoOnGainFocus(action: (AppCompatEditText) -> Unit) {
        onGainFocus = action
    }

    fun setDoOnLoseFocus(action: (AppCompatEditText) -> Unit) {
        onLoseFocus = action
    }

    /** The field takes at most maxLength characters. */
    fun setMaxLength(maxLength: Int) {
        // Replaces every filter the edit text had, keeping only this length limit.
        binding.editText.filters = arrayOf(InputFilter.LengthFilter(maxLength))
    }

    /** Hidden text with an eye icon at the end that shows and hides it. */
    fun setupPasswordMode() {
        // This input type marks the field as a password; the transformation method set next
        // decides whether the text is shown.
        binding.editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        passwordVisible = false
        updatePasswordMode()
        // Takes over the suffix icon's click listener, replacing any listener set earlier.
        setOnSuffixIconClickListener {
            passwordVisible = !passwordVisible
            updatePasswordMode()
        }
    }

    private fun updatePasswordMode() {
        binding.editText.transformationMethod =
            if (passwordVisible) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
        // Keeps the cursor after the last character once the transformation changes.
        binding.editText.setSelection(binding.editText.text?.length ?: 0)
        setSuffixIcon(if (passwordVisible) R.drawable.icon_eye_on else R.drawable.icon_eye_off)
    }

    /** On focus, scrolls this field into view below the given top bar. */
    fun attachScrollView(scrollView: NestedScrollView, topBar: View?) {
        // Chaining the previous callback keeps an earlier focus action working; setting a
        // gain-focus action after this call replaces both.
        val previous = onGainFocus
        setDoOnGainFocus { editText ->
            previous?.invoke(editText)
            // Posted, so the positions are read later rather than during the focus change.
            scrollView.post {
                val mine = IntArray(2).also { getLocationInWindow(it) }
                val scroll = IntArray(2).also { scrollView.getLocationInWindow(it) }
                // Target scroll is this view's window offset from the scroll view's top, plus the
                // current scroll, minus the bar height. For example, 900 px down, a scroll of 200
                // and a 120 px bar give 980; negative results clamp to 0.
                val y = mine[1] - scroll[1] + scrollView.scrollY - (topBar?.height ?: 0)
                scrollView.smoothScrollTo(0, y.coerceAtLeast(0))
            }
        }
    }

    fun clearInputFocus() {
        binding.editText.clearFocus()
    }
}
