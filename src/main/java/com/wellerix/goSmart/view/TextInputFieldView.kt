/*
 * Compound input widget: a title, a bordered container holding an edit field, and an optional
 * action icon, inflated into this view and configured from XML attributes. The title line doubles
 * as the error line: setError writes the message there and switches the title colour and container
 * background to the error style, while resetState puts back the last stored title and the normal
 * style. Attribute values are read into config fields first and then pushed onto the inner views,
 * so the views must exist before attributes load. Every view access is null-safe, so calls made
 * before inflation, or on a missing id, do nothing.
 */
package com.wellerix.goSmart.view

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.ixvito.library.AWTApplication
import com.wellerix.goSmart.R
import com.wellerix.goSmart.view.common.BaseCustomView

class TextInputFieldView : BaseCustomView {

    companion object {
        /**
         * Used when the errorBackground attribute is absent, and as the initial value.
         */
        private val DEFAULT_ERROR_BACKGROUND = R.drawable.bg_white_circle_border
    }

    // config
    private var titleColor = Color.parseColor("#818181")
    private var inputTextColor = Color.parseColor("#000000")
    private var hintTextColor = Color.parseColor("#D4D4D4")
    private var errorTextColor = Color.parseColor("#FF7F7F")
    private var errorBackground = DEFAULT_ERROR_BACKGROUND
    private var inputType = 1
    /**
     * Zero means loadAttributes installs no length filter.
     */
    private var maxLength = 0
    /**
     * Zero here, and 0f in letterSpacing, leave the edit field's own setting unchanged.
     */
    private var gravity = 0
    private var letterSpacing = 0f
    /**
     * Last title passed to setTitle; resetState restores it after setError has overwritten the
     * title text.
     */
    private var title = ""

    // ui
    private var rootView: View? = null
    private var titleView: TextView? = null
    private var inputContainer: RelativeLayout? = null
    private var inputField: EditText? = null
    private var actionIcon: ImageView? = null

    /**
     * Only initViews runs here, so the colours and input settings that loadAttributes pushes onto
     * the views are not applied.
     */
    constructor(context: Context) : super(context) {
        initViews()
    }

    /**
     * Views are inflated before attributes load, since loadAttributes writes into them.
     */
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        initViews()
        loadAttributes(attributeSet)
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) : super(context, attributeSet, defStyle) {
        initViews()
        loadAttributes(attributeSet, defStyle)
    }
    /**
     * Error style uses errorTextColor and errorBackground; normal style restores titleColor and
     * the plain white circle background.
     */
    private fun setErrorTextColor(isError: Boolean = true) {
        if (isError) {
            titleView?.setTextColor(errorTextColor)
            inputContainer?.setBackgroundResource(errorBackground)
        } else {
            titleView?.setTextColor(titleColor)
            inputContainer?.setBackgroundResource(R.drawable.bg_white_circle)
        }
    }

    /**
     * Puts a LengthFilter in slot 0, first creating a one-slot array when the field has no
     * filters.
     */
    private fun setMaxLength(maxLength: Int) {
        val editValue = inputField
        if (editValue != null) {
            if (editValue.filters.isEmpty()) {
                editValue.filters = arrayOfNulls<InputFilter>(1)
            }
            editValue.filters[0] = InputFilter.LengthFilter(maxLength)
            // Set the updated filters back to the EditText
            editValue.filters = editValue.filters
        }
    }

    fun addInputTextWatcher(textWatcher: TextWatcher) {
        val editText = inputField
        if (editText != null) {
            editText.addTextChangedListener(textWatcher)
        }
    }

    /**
     * Example: after setTitle("Phone") then setError("Invalid"), this shows "Phone" again in the
     * normal colours, because setError never changes the stored title.
     */
    fun resetState() {
        setTitle(title)
        setErrorTextColor(false)
    }

    /**
     * With root this and attach defaulting to true, inflate adds the layout as children and
     * returns this view, so rootView is the widget itself.
     */
    fun initViews() {
        val inflatedView = LayoutInflater.from(context).inflate(R.layout.widget_edit_text, this)
        rootView = inflatedView

        titleView = inflatedView.findViewById(R.id.tv_title)
        inputContainer = inflatedView.findViewById(R.id.rl_input_container)
        inputField = inflatedView.findViewById(R.id.et_input_field)
        actionIcon = inflatedView.findViewById(R.id.iv_action)
    }

    /**
     * With a null attributeSet only the startup-style block runs, using the fields' initial
     * values.
     */
    fun loadAttributes(attributeSet: AttributeSet?, defStyleAttr: Int = 0, defStyleRes: Int = 0) {
        attributeSet?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.TextInputFieldView)
            titleColor = typedArray.getColor(R.styleable.TextInputFieldView_titleTextColor, Color.parseColor("#818181"))
            inputTextColor = typedArray.getColor(R.styleable.TextInputFieldView_inputTextColor, Color.BLACK)
            hintTextColor = typedArray.getColor(R.styleable.TextInputFieldView_inputTextHintColor, Color.parseColor("#D4D4D4"))
            errorTextColor = typedArray.getColor(R.styleable.TextInputFieldView_errorTextColor, Color.parseColor("#FF7F7F"))
            errorBackground = typedArray.getResourceId(R.styleable.TextInputFieldView_errorBackground, DEFAULT_ERROR_BACKGROUND)
            inputType = typedArray.getInt(R.styleable.TextInputFieldView_android_inputType, InputType.TYPE_CLASS_TEXT)
            maxLength = typedArray.getInt(R.styleable.TextInputFieldView_android_maxLength, 0)
            gravity = typedArray.getInt(R.styleable.TextInputFieldView_android_gravity, 0)
            letterSpacing = typedArray.getFloat(R.styleable.TextInputFieldView_android_letterSpacing, 0f)

            // Routed through setTitle so resetState can later restore it.
            val titleText = typedArray.getString(R.styleable.TextInputFieldView_android_text)
            if (titleText != null) {
                setTitle(titleText)
            }

            val hintText = typedArray.getString(R.styleable.TextInputFieldView_android_hint)
            if (hintText != null) {
                setHint(hintText)
            }

            // Android version check O 26
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                inputField?.setAutofillHints(typedArray.getString(R.styleable.TextInputFieldView_android_autofillHints))
            }

            // Recycling returns the array for reuse, so all reads happen above it.
            typedArray.recycle()
        }

        // Set startup styles
        titleView?.setTextColor(titleColor)
        inputField?.setTextColor(inputTextColor)
        inputField?.setHintTextColor(hintTextColor)
        inputField?.setInputType(inputType)
        // maxLength 0, the default, leaves any existing filters untouched.
        if (maxLength > 0) {
            setMaxLength(maxLength)
        }
        if (letterSpacing != 0f) {
            inputField?.letterSpacing = letterSpacing
        }
        if (gravity != 0) {
            inputField?.gravity = gravity
        }
    }

    fun getEtInputField(): EditText? = inputField

    fun getInputText(): Editable? = inputField?.text

    /**
     * Setting an icon also makes it visible; setActionIconVisible can hide it again with GONE.
     */
    fun setActionIcon(resId: Int) {
        actionIcon?.let {
            it.visibility = View.VISIBLE
            it.setImageResource(resId)
        }
    }

    fun setActionIconVisible(isVisible: Boolean) {
        actionIcon?.let {
            it.visibility = if (isVisible) View.VISIBLE else View.GONE
        }
    }

    /**
     * Resource overloads resolve the text through AWTApplication.getStr and delegate to the String
     * versions.
     */
    fun setError(resId: Int) {
        val providedText = AWTApplication.getStr(resId)
        this.setError(providedText)
    }

    fun setHint(resId: Int) {
        val providedText = AWTApplication.getStr(resId)
        this.setHint(providedText)
    }

    fun setInputFieldOnFocusChangeListener(listener: View.OnFocusChangeListener) {
        inputField?.let {
            it.onFocusChangeListener = listener
        }
    }

    fun setInputText(text: String) {
        inputField?.let { it.setText(text) }
    }

    fun setInputType(type: Int) {
        inputField?.setInputType(type)
    }

    fun setOnActionClickListener(listener: View.OnClickListener?) {
        actionIcon?.let {
            it.setOnClickListener(listener)
        }
    }

    fun setTitle(resId: Int) {
        val providedText = AWTApplication.getStr(resId)
        this.setTitle(providedText)
    }

    /**
     * Writes the message into the title view rather than a separate label, then applies the error
     * style.
     */
    fun setError(error: String) {
        titleView?.let {
            it.text = error
        }
        setErrorTextColor()
    }

    fun setHint(hint: String) {
        inputField?.let { it.hint = hint }
    }

    /**
     * Stores the title before showing it, keeping resetState in step.
     */
    fun setTitle(title: String) {
        this.title = title
        titleView?.let { it.text = title }
    }
}
