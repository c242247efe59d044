package com.wellerix.goSmart.view.customView

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import com.wellerix.goSmart.R

/**
 * A form row: a title above a text field with a hint. editType 0 (the default) is typed into;
 * any other value makes the field a picker that only reacts to clicks. A required row marks its
 * title with an asterisk.
 */
class CommonInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val titleView = AppCompatTextView(context)
    private val inputView = AppCompatEditText(context)

    /** The field's text; setting it moves the cursor to the end. */
    var text: String
        get() = inputView.text?.toString().orEmpty()
        set(value) {
            inputView.setText(value)
            if (inputView.isFocusable) inputView.setSelection(value.length)
        }

    init {
        orientation = VERTICAL
        val a = context.obtainStyledAttributes(attrs, R.styleable.CommonInputView)
        val required = a.getBoolean(R.styleable.CommonInputView_android_required, false)
        val title = a.getString(R.styleable.CommonInputView_title).orEmpty()
        titleView.text = if (required) "$title*" else title
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        inputView.hint = a.getString(R.styleable.CommonInputView_android_hint)
        if (a.getInt(R.styleable.CommonInputView_editType, 0) != 0) {
            inputView.isFocusable = false
            inputView.isCursorVisible = false
            inputView.setOnClickListener { performClick() }
        }
        a.recycle()
        addView(titleView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(inputView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        inputView.isEnabled = enabled
    }

    override fun setOnClickListener(listener: View.OnClickListener?) {
        super.setOnClickListener(listener)
        if (!inputView.isFocusable) inputView.setOnClickListener(listener)
    }
}
