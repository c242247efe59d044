/*
 * Displays a full-width informational dialog whose only control is a close icon, and which the
 * back key and outside taps cannot close. onCreate inflates the layout, sizes the window to the
 * screen width and full height over a transparent background, then wires the close icon. Tapping
 * the icon dismisses the dialog and reports the click to the analytics helper.
 */
package com.wellerix.goSmart.view.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView

import androidx.appcompat.app.AlertDialog

import com.wellerix.goSmart.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class EasyCardNumberPositionDescriptionDialog(context: Context) : AlertDialog(context) {
    private var ivClose: ImageView? = null

    init {
        // Only the close icon dismisses this dialog.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    private fun initLayout() {
        ivClose = findViewById<ImageView>(R.id.close)
        // If the layout has no view with this id, the safe call skips wiring and the dialog can
        // then only be closed by code.
        ivClose?.setOnClickListener {
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.dialog_easy_card_card_number_position_description)

        // 设置窗口大小和样式
        val window: Window? = getWindow()
        if (window != null) {
            window.setGravity(Gravity.CENTER)
            val layoutParams = window.attributes
            // Full screen width in pixels, since the 1.0f factor changes nothing, with a height
            // matching the parent.
            layoutParams.width = (context!!.resources.displayMetrics.widthPixels * 1.0f).toInt()
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
            window.attributes = layoutParams
            window.setBackgroundDrawableResource(R.color.dialog_bg_transparent)
        }

        initLayout()
    }
}
