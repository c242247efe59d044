package com.selvotor.commonbase.view.dialog

import android.content.Context
import android.view.View

/**
 * A title, a message and up to two buttons, built in a chain and shown with show() or display().
 * The dialog itself is an AlertDialogBuilder2 made once per CommonDialog, so a kept CommonDialog
 * can check isDisplaying() before it is shown again.
 */
class CommonDialog(context: Context) {

    private val builder = AlertDialogBuilder2(context).createView()

    /** The standard look; kept for callers that ask for it. */
    fun withDefaultStyle(): CommonDialog = this

    fun create(): CommonDialog = this

    fun setCancelable(cancelable: Boolean): CommonDialog = apply { builder.setCancelable(cancelable) }

    fun cancelable(cancelable: Boolean): CommonDialog = setCancelable(cancelable)

    fun setTitle(title: String?): CommonDialog = apply { builder.setTitle(title) }

    fun title(title: String?): CommonDialog = setTitle(title)

    fun setMessage(message: String?): CommonDialog = apply { builder.setMessage(message) }

    fun message(message: String?): CommonDialog = setMessage(message)

    fun setPositiveButton(text: String, listener: View.OnClickListener?): CommonDialog =
        apply { builder.setPositiveButton(text, listener) }

    fun positiveButton(text: String, action: () -> Unit): CommonDialog = setPositiveButton(text) { action() }

    fun negativeButton(text: String, action: () -> Unit): CommonDialog =
        apply { builder.setNegativeButton(text) { action() } }

    fun show() = builder.show()

    fun display() = show()

    fun isDisplaying(): Boolean = builder.isShowing()

    fun dismiss() = builder.dismiss()
}
