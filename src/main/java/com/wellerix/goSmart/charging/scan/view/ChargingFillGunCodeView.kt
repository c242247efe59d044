/*
 * Provides a frame-layout widget where the user types a charging gun code by hand, with a scan
 * icon, a close button and a start button whose clicks are passed to three callback properties the
 * host assigns. A text watcher keeps the start button enabled only while the code field holds
 * text. Both the start button and the keyboard's Done action go through submitCode. submitCode
 * prefixes the code, clears the field and then hands the result to onClickStart. Each of the three
 * constructors repeats the same wiring, so a change to the setup has to be made in all of them.
 */
package com.wellerix.goSmart.charging.scan.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.wellerix.goSmart.databinding.WidgetChargingFillGunIdBinding
import com.selvotor.commonbase.R
import com.selvotor.commonbase.util.extension.createCornerDrawableDefault
import com.selvotor.commonbase.util.extension.hideSoftKeyboard
import com.selvotor.commonbase.util.extension.showSoftKeyboard
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class ChargingFillGunCodeView : FrameLayout {

    /**
     * The binding is a property initializer, so it runs after the super call and before any
     * constructor body, which lets every body use binding and context.
     */
    private val binding: WidgetChargingFillGunIdBinding =
        WidgetChargingFillGunIdBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * All three callbacks are null until the host sets them. Clicks that arrive before then are
     * only tracked, and nothing else happens.
     */
    var onClickIcon: (() -> Unit)? = null
    /**
     * Receives the prefixed code, or an empty string when submitCode runs with an empty field.
     */
    var onClickStart: ((String) -> Unit)? = null
    var onClickClose: (() -> Unit)? = null

    /**
     * This is the code-only constructor. The other two constructors differ only in passing attrs
     * and defStyleAttr on to FrameLayout.
     */
    constructor(context: Context) : super(context) {

        binding.cardScanIcon.setOnClickListener {
            onClickIcon?.invoke()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        binding.close.setOnClickListener {
            onClickClose?.invoke()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.startCharging.setOnClickListener {
            submitCode()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        // The textCursorDrawable setter exists only from API 29, so older devices keep the
        // platform's default cursor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            binding.gunCode.textCursorDrawable = GradientDrawable().apply {
                this.shape = GradientDrawable.RECTANGLE
                // The cursor's width comes from the dp_2 dimension, and its height argument is 0.
                this.setSize(
                    context.resources.getDimensionPixelOffset(R.dimen.dp_2), 0
                )
                this.setColor(ContextCompat.getColor(context, com.wellerix.goSmart.R.color.black))
            }
        }

        val radius = context.resources.getDimensionPixelOffset(R.dimen.dp_8)
        val strokeWidth = context.resources.getDimensionPixelOffset(R.dimen.dp_2)
        // The field background is built by the shared helper from a white color, the blue_1a
        // color, an 8dp radius and a 2dp width.
        binding.gunCode.background = createCornerDrawableDefault(
            ContextCompat.getColor(context, com.wellerix.goSmart.R.color.white),
            ContextCompat.getColor(context, R.color.blue_1a),
            radius, strokeWidth
        )

        binding.gunCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            // The field is checked after every edit, including the programmatic clear in
            // submitCode.
            override fun afterTextChanged(editable: Editable?) {

                // A null or zero-length editable disables the start button, and any character
                // enables it. For example, typing "7" enables it and deleting that character
                // disables it again.
                binding.startCharging.isEnabled = editable != null && editable.isNotEmpty()
            }
        })

        binding.gunCode.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(textView: TextView?, action: Int, event: KeyEvent?): Boolean {
                // Returning true consumes only the Done action. Every other editor action returns
                // false and falls through to the field's default handling.
                return if (action == EditorInfo.IME_ACTION_DONE) {

                    submitCode()
                    true
                } else false
            }
        })
        // This sets the starting state, because the watcher fires only on later text changes.
        binding.startCharging.isEnabled =
            binding.gunCode.text?.isNotEmpty() == true
    }

    /**
     * This is public, so the host can also call it. It then runs whatever the field holds, even
     * while the start button is disabled.
     */
    fun submitCode() {
        val gun = binding.gunCode.text?.toString() ?: ""
        // The entered gun code is passed on as the full QR-code URL
        val qrCode = if (gun.isNotEmpty()) {
            "https://s.charging-service.example:8891/d/" + gun
        } else ""
        // Clearing the field runs the watcher, which disables the start button before onClickStart
        // is called. The code has already been copied into gun, so clearing it does not change
        // qrCode.
        binding.gunCode.setText("", TextView.BufferType.EDITABLE)

        // This is called even when qrCode is empty, so the callback has to handle "".
        onClickStart?.invoke(qrCode)
    }

    /**
     * This is the constructor used when the view is inflated from XML. Its body matches the
     * code-only constructor.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {

        binding.cardScanIcon.setOnClickListener {
            onClickIcon?.invoke()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        binding.close.setOnClickListener {
            onClickClose?.invoke()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.startCharging.setOnClickListener {
            submitCode()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            binding.gunCode.textCursorDrawable = GradientDrawable().apply {
                this.shape = GradientDrawable.RECTANGLE
                this.setSize(
                    context.resources.getDimensionPixelOffset(R.dimen.dp_2), 0
                )
                this.setColor(ContextCompat.getColor(context, com.wellerix.goSmart.R.color.black))
            }
        }

        val radius = context.resources.getDimensionPixelOffset(R.dimen.dp_8)
        val strokeWidth = context.resources.getDimensionPixelOffset(R.dimen.dp_2)
        binding.gunCode.background = createCornerDrawableDefault(
            ContextCompat.getColor(context, com.wellerix.goSmart.R.color.white),
            ContextCompat.getColor(context, R.color.blue_1a),
            radius, strokeWidth
        )

        binding.gunCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {

                binding.startCharging.isEnabled = editable != null && editable.isNotEmpty()
            }
        })

        binding.gunCode.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(textView: TextView?, action: Int, event: KeyEvent?): Boolean {
                return if (action == EditorInfo.IME_ACTION_DONE) {

                    submitCode()
                    true
                } else false
            }
        })
        binding.startCharging.isEnabled =
            binding.gunCode.text?.isNotEmpty() == true
    }

    /**
     * This constructor also takes a default style attribute, and its body matches the other two.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {

        binding.cardScanIcon.setOnClickListener {
            onClickIcon?.invoke()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        binding.close.setOnClickListener {
            onClickClose?.invoke()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.startCharging.setOnClickListener {
            submitCode()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            binding.gunCode.textCursorDrawable = GradientDrawable().apply {
                this.shape = GradientDrawable.RECTANGLE
                this.setSize(
                    context.resources.getDimensionPixelOffset(R.dimen.dp_2), 0
                )
                this.setColor(ContextCompat.getColor(context, com.wellerix.goSmart.R.color.black))
            }
        }

        val radius = context.resources.getDimensionPixelOffset(R.dimen.dp_8)
        val strokeWidth = context.resources.getDimensionPixelOffset(R.dimen.dp_2)
        binding.gunCode.background = createCornerDrawableDefault(
            ContextCompat.getColor(context, com.wellerix.goSmart.R.color.white),
            ContextCompat.getColor(context, R.color.blue_1a),
            radius, strokeWidth
        )

        binding.gunCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {

                binding.startCharging.isEnabled = editable != null && editable.isNotEmpty()
            }
        })

        binding.gunCode.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(textView: TextView?, action: Int, event: KeyEvent?): Boolean {
                return if (action == EditorInfo.IME_ACTION_DONE) {

                    submitCode()
                    true
                } else false
            }
        })
        binding.startCharging.isEnabled =
            binding.gunCode.text?.isNotEmpty() == true
    }

    /**
     * Shows the soft keyboard for the field and then requests focus for it, in that order.
     */
    fun focusGunCode() {
        binding.gunCode.showSoftKeyboard()
        binding.gunCode.requestFocus()
    }

    /**
     * Only hides the keyboard. The field keeps its focus and its text.
     */
    fun hideKeyboard() {
        binding.gunCode.hideSoftKeyboard()
    }
}
