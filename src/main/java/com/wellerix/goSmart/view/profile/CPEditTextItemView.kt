/*
 * Builds a labelled form row whose value appears in one of three views: an editable input, a
 * masked text view or a read-only text view. updateVisibility picks among them from the editable,
 * focused and showMask flags, and colours read-only text by the dimmed flag. Text typed into the
 * input passes through two watchers, which refresh the mask through maskRule and forward changes
 * to doOnTextChanged and doAfterTextChanged. setInputText writes all three views at once. setError
 * recolours the title and may replace its text, and resetState restores the title saved by
 * setTitle.
 */
package com.wellerix.goSmart.view.profile

import android.content.Context
import android.os.Build
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.wellerix.goSmart.R
import com.wellerix.goSmart.view.common.BaseCustomView

import callback.ActionCallback
import callbacks.TextChangedCallback
import callbacks.ValueCallback

class CPEditTextItemView : BaseCustomView {
    /**
     * Property initializers run before each constructor body, so the view fields start as null and
     * are then filled by initViews. Attributes are applied only after that because they write into
     * those views.
     */
    constructor(context: Context) : super(context) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews()
        applyAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initViews()
        applyAttributes(attrs, defStyleAttr)
    }

    private var necessaryLabel: TextView? = null
    private var necessaryEndIcon: AppCompatImageView?= null
    private var titleView: TextView? = null

    private var hintIcon: ImageView? = null
    private var loadingProgress: ProgressBar? = null

    private var contentInput: EditText? = null
    private var maskView: AppCompatTextView? = null
    private var contentText: TextView? = null

    private var actionIcon: ImageView? = null

    private var divider: View? = null

    /**
     * Holds the last title passed to setTitle. setError leaves it unchanged, which lets resetState
     * put the original title back.
     */
    private var titleText: String = ""
    fun isEditable(): Boolean = editable

    fun getTitleText(): String = titleText

    private var editable = true
    /**
     * Read only in the read-only branch of updateVisibility: true gives the common_81 colour,
     * false gives black.
     */
    private var dimmed = true

    /**
     * The getter is renamed on the JVM because a plain getter would have the same signature as
     * getHasError below.
     */
    var hasError = false
        @JvmName("hasErrorValue") get
        private set

    fun getHasError(): Boolean = hasError

    fun isNecessaryVisible(): Boolean = necessaryLabel?.visibility == View.VISIBLE
    fun isNecessaryEndVisible(): Boolean = necessaryEndIcon?.isVisible == true

    fun getInputText(): Editable? = contentInput?.text
    /**
     * A missing input and an empty input both give "" here, while getInputTextOrNull maps an empty
     * input to null.
     */
    fun getInputTextOrEmpty(): String = if (getInputText()?.isNotEmpty() == true) getInputText()?.toString() ?: "" else ""
    fun getInputTextOrNull(): String? = if (getInputText()?.isNotEmpty() == true) getInputText()?.toString() else null

    // Callers read (and set) the input in property form as well as through the functions here.
    var inputText: CharSequence?
        @JvmName("inputTextValue") get() = getInputText()
        /**
         * The JVM names avoid clashes with getInputText() and setInputText(String). Assigning null
         * writes an empty string to all three views.
         */
        @JvmName("inputTextAssign") set(value) = setInputText(value?.toString() ?: "")
    val inputTextOrEmpty: String @JvmName("inputTextOrEmptyValue") get() = getInputTextOrEmpty()
    val inputTextOrNull: String? @JvmName("inputTextOrNullValue") get() = getInputTextOrNull()

    fun setLoadingVisible(visible: Boolean) { loadingProgress?.isVisible = visible }

    fun setActionIconVisible(visible: Boolean) { actionIcon?.isVisible = visible }

    fun setDividerVisible(visible: Boolean) { divider?.isVisible = visible }

    var showMask: Boolean = false
        set(value) {
            // Changing the flag re-runs updateVisibility, so the shown view follows at once.
            field = value
            updateVisibility()
        }

    /**
     * Set only by the input's focus listener, and read only while the row is editable.
     */
    private var focused: Boolean = false
    /**
     * Exactly one of input, mask and read-only text ends up visible. Example: an editable,
     * unfocused row with showMask true shows the mask; the same row with editable false also shows
     * the mask but recolours it.
     */
    fun updateVisibility() {
        if (editable) {
            if (focused) {
                contentInput?.isVisible = true
                maskView?.isVisible = false
                contentText?.isVisible = false
            } else {
                if (showMask) {
                    contentInput?.isVisible = false
                    maskView?.isVisible = true
                    contentText?.isVisible = false
                } else {
                    contentInput?.isVisible = true
                    maskView?.isVisible = false
                    contentText?.isVisible = false
                }
            }
        } else {
            if (showMask) {
                contentInput?.isVisible = false
                maskView?.isVisible = true
                contentText?.isVisible = false
            } else {
                contentInput?.isVisible = false
                maskView?.isVisible = false
                contentText?.isVisible = true
            }

            // Colours are set only for read-only rows. An editable row keeps the colour from the
            // layout or from an earlier read-only pass.
            if (dimmed) {
                contentText?.setTextColor(ContextCompat.getColor(context, com.selvotor.commonbase.R.color.common_81))
                maskView?.setTextColor(ContextCompat.getColor(context, com.selvotor.commonbase.R.color.common_81))
            } else {
                contentText?.setTextColor(ContextCompat.getColor(context, R.color.black))
                maskView?.setTextColor(ContextCompat.getColor(context, R.color.black))
            }
        }
    }

    var onLoseFocus: ActionCallback? = null
        /**
         * Renamed on the JVM because setOnLoseFocus below has the same signature.
         */
        @JvmName("assignOnLoseFocus") set

    fun setOnLoseFocus(listener: ActionCallback?) {
        onLoseFocus = listener
    }
    var onGainFocus: ActionCallback? = null

    var doAfterTextChanged: ValueCallback? = null
    var doOnTextChanged: TextChangedCallback? = null

    /**
     * Maps the raw text to what the mask shows. Its result must be a String or null, and both null
     * and an absent rule fall back to the raw text.
     */
    var maskRule: ValueCallback? = null

    fun setActionIcon(resId: Int) {
        actionIcon?.setImageResource(resId)
        // Setting an icon also shows it, as setOnActionClickListener does.
        actionIcon?.isVisible = true
    }

    fun setContextHintColor(color: Int) {
        contentText?.setHintTextColor(color)
        contentInput?.setHintTextColor(color)
        maskView?.setHintTextColor(color)
    }

    fun setEnable(enable: Boolean) {
        contentInput?.isEnabled = enable
        contentText?.isEnabled = enable
        maskView?.isEnabled = enable
        actionIcon?.isEnabled = enable
    }

    /**
     * An empty text keeps the current title and only turns it to the error colour. A non-empty
     * text replaces the title on screen but not titleText.
     */
    fun setError(text: String = "") {
        if (!TextUtils.isEmpty(text)) {
            titleView?.text = text
        }
        setErrorTextColor()
    }

    fun setError(resId: Int) {
        setError(context.getString(resId))
    }

    fun setHint(text: String) {
        contentInput?.hint = text
        contentText?.hint = text
        maskView?.hint = text
    }

    fun setHint(resId: Int) {
        setHint(context.getString(resId))
    }

    /**
     * All three views are written, so switching between them shows the same content. setText on
     * the input also runs its watchers, so the mask is recomputed there and doAfterTextChanged
     * fires.
     */
    fun setInputText(content: String) {
        contentInput?.setText(content)
        contentText?.text = content
        maskView?.text = (maskRule?.invoke(content) as String?) ?: content
    }

    /**
     * 設定是否為編輯狀態
     * @param isTextEdit 是否為編輯狀態
     * @param display 當狀態為非編輯文字時，文字是否為灰色顯示
     */
    fun setIsEditText(isTextEdit: Boolean, display: Boolean = false) {
        // Both flags are replaced together. A one-argument call resets dimmed to false, which
        // gives black read-only text.
        editable = isTextEdit
        dimmed = display
        updateVisibility()
    }

    fun setIsNecessary(necessary: Boolean) {
        necessaryLabel?.isVisible = necessary
    }

    fun setIsNecessaryEnd(necessaryEnd: Boolean) {
        necessaryEndIcon?.isVisible = necessaryEnd
    }

    fun setOnActionClickListener(listener: OnClickListener?) {
        actionIcon?.setOnClickListener(listener)
        actionIcon?.isVisible = true
    }

    fun setTitle(resId: Int) {
        setTitle(context.getString(resId))
    }

    fun setTitle(text: String) {
        titleText = text
        titleView?.text = text
    }

    fun setTitleHint(resId: Int, listener: OnClickListener) {
        hintIcon?.setImageResource(resId)
        hintIcon?.isVisible = true
        hintIcon?.setOnClickListener(listener)
    }

    /**
     * Restores the saved title text and the normal title colour, and clears hasError.
     */
    fun resetState() {
        setTitle(titleText)
        setErrorTextColor(false)
    }

    /** Clears the error setError showed: the same as resetState. */
    fun resetError() = resetState()

    private fun initViews() {
        val root = LayoutInflater.from(context).inflate(R.layout.widget_cp_item_view_edit_text, this)
        necessaryLabel = root.findViewById(R.id.tv_is_necessary)
        necessaryEndIcon = root.findViewById(R.id.img_is_necessary)
        titleView = root.findViewById(R.id.tv_title)
        hintIcon = root.findViewById(R.id.iv_hint)
        loadingProgress = root.findViewById(R.id.loading_progress)
        contentInput = root.findViewById(R.id.et_content)
        maskView = root.findViewById(R.id.et_content_mask)
        contentText = root.findViewById(R.id.tv_content)
        actionIcon = root.findViewById(R.id.iv_action)
        divider = root.findViewById(R.id.divider)

        // This watcher forwards only the during-change callback; the after-change work is in the
        // second watcher.
        contentInput?.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                doOnTextChanged?.invoke(p0, p1, p2, p3)
            }
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) { }
            override fun afterTextChanged(p0: Editable?) { }
        })

        contentInput?.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) { }
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) { }
            override fun afterTextChanged(p0: Editable?) {
                val text = p0?.toString()

                // Keeps the mask text in step with typing even while the mask is hidden, so it is
                // current when focus leaves.
                maskView?.text = (maskRule?.invoke(text) as String?) ?: text

                doAfterTextChanged?.invoke(p0?.toString() ?: "")
            }
        })

        // Only the mask's visibility changes here. The focused flag takes effect on the next
        // updateVisibility call.
        contentInput?.setOnFocusChangeListener { _, hasFocus ->
            maskView?.isVisible = !hasFocus && showMask

            if (hasFocus) {
                focused = true
                onGainFocus?.invoke()
            } else {
                focused = false
                onLoseFocus?.invoke()
            }
        }
    }

    private fun applyAttributes(attrs: AttributeSet?, defStyleAttr: Int = 0, defStyleRes: Int = 0) {
        attrs?.let {
            // Attributes are read once, and the TypedArray is recycled at the end of this block.
            val a = context.obtainStyledAttributes(it, R.styleable.CPEditTextItemView)

            necessaryEndIcon?.isVisible = a.getBoolean(R.styleable.CPEditTextItemView_isNecessaryEnd, false)

            necessaryLabel?.isVisible = a.getBoolean(R.styleable.CPEditTextItemView_isNecessary, false)

            a.getString(R.styleable.CPEditTextItemView_android_text)?.let { setTitle(it) }

            a.getDrawable(R.styleable.CPEditTextItemView_android_src)?.let {
                actionIcon?.setImageDrawable(it)
                actionIcon?.isVisible = true
            }

            a.getString(R.styleable.CPEditTextItemView_android_hint)?.let { setHint(it) }

            divider?.isVisible = a.getBoolean(R.styleable.CPEditTextItemView_displayDivider, true)

            editable = a.getBoolean(R.styleable.CPEditTextItemView_isEditText, true)
            // Called with one argument, so dimmed becomes false and a read-only row declared in
            // XML shows black text.
            setIsEditText(editable)

            contentInput?.inputType = a.getInt(R.styleable.CPEditTextItemView_android_inputType, InputType.TYPE_CLASS_TEXT)
            // Gives -1 when the attribute is absent, which setMaxLength treats as no limit.
            setMaxLength(a.getInt(R.styleable.CPEditTextItemView_android_maxLength, -1))

            // Autofill hints exist only from API 26, so older devices skip them.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                contentInput?.setAutofillHints(a.getString(R.styleable.CPEditTextItemView_android_autofillHints))
            }

            val marginEnd = a.getDimension(R.styleable.CPEditTextItemView_dividerMarginRight, 0f).toInt()
            // The end margin is set only when the divider sits in a LinearLayout; any other parent
            // leaves it as it was.
            val lp = (divider?.layoutParams as? LinearLayout.LayoutParams)
            lp?.marginEnd = marginEnd
            divider?.requestLayout()

            a.recycle()
        }
    }

    /**
     * The parameter shadows the property, so this.hasError is needed to store the flag. The title
     * is peachy pink on error and common_81 otherwise.
     */
    private fun setErrorTextColor(hasError: Boolean = true) {
        this.hasError = hasError

        if(hasError)titleView?.setTextColor(ContextCompat.getColor(context, R.color.peachy_pink))
        else titleView?.setTextColor(ContextCompat.getColor(context, com.selvotor.commonbase.R.color.common_81))
    }

    private fun setMaxLength(maxLength : Int) {
        // Zero and negative values add no filter. A positive value is appended to each view's
        // existing filters; for example, 10 caps the input, the text view and the mask at 10
        // characters.
        if (maxLength > 0) {
            contentText?.let {
                val filters = it.filters

                it.filters = filters.plus(InputFilter.LengthFilter(maxLength))
            }

            contentInput?.let {
                val filters = it.filters

                it.filters = filters.plus(InputFilter.LengthFilter(maxLength))
            }

            maskView?.let {
                val filters = it.filters

                it.filters = filters.plus(InputFilter.LengthFilter(maxLength))
            }
        }
    }
}
