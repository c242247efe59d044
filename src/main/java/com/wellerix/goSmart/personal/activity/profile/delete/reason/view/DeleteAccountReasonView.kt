/*
 * A selectable row for an account-deletion reason. It inflates its own layout into itself and
 * wires the title panel to toggle selection. Selection state lives in the radio child's selected
 * flag, because setSelected and isSelected are overridden to delegate to it. Every selection
 * change reruns updateTextPanel, and onSelectedChanged fires only when the flag actually flips.
 * Title and detail text come from the android:title and android:text XML attributes or are set in
 * code.
 */
package com.wellerix.goSmart.personal.activity.profile.delete.reason.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isVisible

import com.wellerix.goSmart.R
import com.wellerix.goSmart.databinding.WidgetDeleteAccountReasonBinding
import com.selvotor.commonbase.util.extension.setLinkText
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class DeleteAccountReasonView : LinearLayoutCompat {

    /**
     * Initialized before the init block because Kotlin runs property initializers and init blocks
     * in declaration order. attachToRoot is true, so the layout's children are added to this view.
     * The title click passes this row to the companion handler.
     */
    private val binding: WidgetDeleteAccountReasonBinding =
        WidgetDeleteAccountReasonBinding.bind(
            LayoutInflater.from(context).inflate(
                R.layout.widget_delete_account_reason,
                this,
                true
            )
        ).also { binding -> binding.titlePanel.setOnClickListener { onTitleClick(this, it) } }

    /**
     * The radio starts unselected, so this hides the detail panel before any constructor body
     * applies XML attributes.
     */
    init {
        updateTextPanel()
    }

    var onSelectedChanged: (() -> Unit)? = null
        /**
         * The setter is renamed on the JVM so it does not clash with setOnSelectedChanged below,
         * which would otherwise have the same signature.
         */
        @JvmName("assignOnSelectedChanged") set

    /** The listener set in call form, as the cancel-order reasons set it. */
    fun setOnSelectedChanged(listener: (() -> Unit)?) {
        onSelectedChanged = listener
    }

    var title: CharSequence
        get() = binding.title.text
        set(value) {
            binding.title.text = value
        }

    var text: CharSequence
        get() = binding.text.text
        set(value) {
            binding.text.text = value
        }

    override fun setSelected(selected: Boolean) {
        // Computed before assigning, so calling setSelected(true) twice fires the listener once.
        val changed = binding.radio.isSelected != selected
        binding.radio.isSelected = selected
        // The panel is refreshed even when the value did not change.
        updateTextPanel()
        if (changed) onSelectedChanged?.invoke()
    }

    override fun isSelected(): Boolean = binding.radio.isSelected

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        applyAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        applyAttributes(attrs)
    }

    private fun applyAttributes(attrs: AttributeSet?) {
        // Without attributes, title and text keep their layout defaults.
        attrs ?: return

        val a = context.obtainStyledAttributes(
            attrs,
            R.styleable.DeleteAccountReasonView
        )

        // A missing attribute becomes an empty string instead of null.
        title = a.getString(R.styleable.DeleteAccountReasonView_android_title).orEmpty()
        text = a.getString(R.styleable.DeleteAccountReasonView_android_text).orEmpty()

        // The typed array is released only after both values have been read.
        a.recycle()
    }

    // The detail text is only shown while the reason is selected and has content.
    private fun updateTextPanel() {
        // For example, a selected row with empty text still hides the panel.
        binding.textPanel.isVisible = binding.radio.isSelected && text.isNotEmpty()
    }

    /**
     * All arguments pass unchanged to the setLinkText extension on the detail text view.
     */
    fun setTextLink(
        target: String, color: Int?, bold: Boolean, underlined: Boolean, onClick: (() -> Unit)?
    ) {
        binding.text.setLinkText(target, color, bold, underlined, onClick)
    }

    companion object {

        private fun onTitleClick(view: DeleteAccountReasonView, it: View) {
            // Goes through the overridden setSelected, so both the panel update and the listener
            // run before the click is tracked.
            view.isSelected = !view.isSelected
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }
}
