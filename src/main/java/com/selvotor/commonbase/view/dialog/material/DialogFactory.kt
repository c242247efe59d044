package com.selvotor.commonbase.view.dialog.material

import android.app.Dialog

/** Remembers which dialog class the app's dialogs are made as; LocationApplication sets it at start. */
object DialogFactory {
    private var registered: Class<out Dialog>? = null

    val dialogClass: Class<out Dialog>? get() = registered

    @JvmStatic
    fun setDialogClass(dialogClass: Class<out Dialog>) {
        registered = dialogClass
    }
}
