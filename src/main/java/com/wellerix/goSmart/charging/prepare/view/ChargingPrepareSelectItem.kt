/*
 * A settings row built from an inflated layout. Its public properties hold no state of their own;
 * each one reads and writes a child view in the binding. All three constructors register one
 * shared toggle listener, and the XML constructors then apply the styleable attributes. Every
 * checked-state change of the toggle calls onToggleChanged and reports the toggle view to the
 * SensorsData click tracker.
 */
package com.wellerix.goSmart.charging.prepare.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CompoundButton
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.wellerix.goSmart.R
import com.wellerix.goSmart.databinding.WidgetChargingPrepareSelectItemBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class ChargingPrepareSelectItem : FrameLayout {

    /**
     * Inflated into this view in a property initializer. That runs before any secondary
     * constructor body, so the binding already exists when the constructors attach the listener
     * and apply attributes.
     */
    private val binding = WidgetChargingPrepareSelectItemBinding.inflate(LayoutInflater.from(context), this, true)


    /**
     * Called for every checked-state change, whether the user makes it or code does through
     * checkToggle. While it is null, only the analytics tracking runs.
     */
    var onToggleChanged: (() -> Unit)? = null

    /**
     * 選擇開關是否開啟
     */
    var checkToggle: Boolean
        get() = binding.toggle.isChecked
        set(newValue) {
            // Goes through CompoundButton.setChecked, which calls the listener only when the value
            // actually changes. Assigning the current value therefore neither fires
            // onToggleChanged nor logs a click.
            binding.toggle.isChecked = newValue
        }

    /**
     * 是否顯示前進 icon
     */
    var showArrow: Boolean
        get() = binding.arrow.isVisible
        set(newValue) {
            binding.arrow.isVisible = newValue
        }

    var showDivider: Boolean
        get() = binding.divider.isVisible
        set(newValue) {
            binding.divider.isVisible = newValue
        }

    /**
     * i 是否顯示
     */
    var showInfo: Boolean
        get() = binding.info.isVisible
        set(newValue) {
            binding.info.isVisible = newValue
        }

    /**
     * 選擇開關是否顯示
     */
    var showToggle: Boolean
        get() = binding.toggle.isVisible
        set(newValue) {
            binding.toggle.isVisible = newValue
        }

    /**
     * 標題
     */
    var title: CharSequence?
        get() = binding.title.text
        set(newValue) {
            binding.title.text = newValue
        }

    var text: CharSequence?
        get() = binding.text.text
        set(newValue) {
            binding.text.text = newValue
        }

    /**
     * Held in one lambda so all three constructors share the same handler. The new checked value
     * is ignored, so callers read checkToggle to see the state.
     */
    private val onToggleCheckedChanged: (CompoundButton, Boolean) -> Unit = { view: CompoundButton, _: Boolean ->
        //事件監聽
        onToggleChanged?.invoke()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * The code-only constructor skips applyAttributes. The images and visibilities stay as the
     * layout file defines them, rather than taking the attribute defaults.
     */
    constructor(context: Context) : super(context) {
        binding.toggle.setOnCheckedChangeListener(onToggleCheckedChanged)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding.toggle.setOnCheckedChangeListener(onToggleCheckedChanged)
        applyAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttrs: Int) : super(
        context,
        attrs,
        defStyleAttrs
    ) {
        binding.toggle.setOnCheckedChangeListener(onToggleCheckedChanged)
        applyAttributes(attrs)
    }

    /**
     * Returns early on null attrs. For defaults, an arrow and a divider are shown, while info and
     * toggle are hidden. Info and arrow fall back to built-in drawables, but icon has no fallback,
     * so leaving out iconSrc sets a null drawable.
     */
    fun applyAttributes(attrs: AttributeSet?) {
        attrs ?: return
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ChargingPrepareSelectItem)

        binding.icon.setImageDrawable(
            typedArray.getDrawable(R.styleable.ChargingPrepareSelectItem_iconSrc)
        )

        binding.info.setImageDrawable(
            typedArray.getDrawable(R.styleable.ChargingPrepareSelectItem_infoSrc)
                ?: ContextCompat.getDrawable(context, R.drawable.ic_info_gs)
        )

        binding.arrow.setImageDrawable(
            typedArray.getDrawable(R.styleable.ChargingPrepareSelectItem_arrowSrc)
                ?: ContextCompat.getDrawable(context, R.drawable.ic_arrow_right)
        )

        // getString gives null when the attribute is absent, which clears any title or text the
        // layout had set.
        title = typedArray.getString(R.styleable.ChargingPrepareSelectItem_android_title)
        text = typedArray.getString(R.styleable.ChargingPrepareSelectItem_android_text)
        showArrow = typedArray.getBoolean(R.styleable.ChargingPrepareSelectItem_showArrow, true)
        showInfo = typedArray.getBoolean(R.styleable.ChargingPrepareSelectItem_showInfo, false)
        showToggle = typedArray.getBoolean(R.styleable.ChargingPrepareSelectItem_showToggle, false)
        showDivider = typedArray.getBoolean(R.styleable.ChargingPrepareSelectItem_showDivider, true)

        // Must come after the last read from typedArray, since the array is returned to the system
        // for reuse.
        typedArray.recycle()
    }
}
