/*
 * Tells the user in a bottom sheet that the account cannot be deleted, and lists the reasons.
 * showWithReasons stores the reason list in the fragment arguments and then shows the sheet.
 * onContentViewCreated reads that list back, writes each reason on its own line under a heading,
 * and passes each reason to createBoldSpannable. The telephone button runs the optional
 * onTelephone callback and then closes the sheet.
 */
package com.wellerix.goSmart.personal.activity.profile.dialog

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.wellerix.goSmart.databinding.BottomSheetDisableDeleteAccountBinding
import com.wellerix.goSmart.view.dialog.CPBottomSheetDialog
import com.selvotor.commonbase.util.extension.createBoldSpannable
import callback.ActionCallback

class DisableDeleteAccountDialog : CPBottomSheetDialog<BottomSheetDisableDeleteAccountBinding>() {

    companion object {
        private const val EXTRA_KEY_LIST = "extra.key.reason.list"
    }

    var onTelephone: ActionCallback? = null

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        frameBinding().title.setText("刪除帳號")
        contentBinding().telephone.setOnClickListener(::onTelephoneClicked)

        // The reasons stay in the arguments, so a sheet the system recreates shows them again
        val list = arguments?.getStringArrayList(EXTRA_KEY_LIST) ?: arrayListOf()

        // For reasons A and B, the text becomes the heading ending in a newline, then "\nA" and
        // "\nB", so a blank line separates the heading from the first reason; an empty list leaves
        // only the heading.
        var builder = StringBuilder()
        builder.append("無法刪除您的帳號，請確認您的會員狀態是否有以下情況：\n")
        list.forEach {
            builder.append("\n$it")
        }
        var spannable: Spannable = SpannableString(
            builder.toString()
        )
        // Each pass starts from the previous pass's result, so every reason is applied to one
        // accumulated spannable rather than to a fresh copy of the text.
        list.forEach { spannable = spannable.createBoldSpannable(it) }
        contentBinding().text.setText(spannable)
    }

    override fun createContentBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): BottomSheetDisableDeleteAccountBinding {
        return BottomSheetDisableDeleteAccountBinding.inflate(inflater, container, false)
    }

    private fun onTelephoneClicked(view: View) {
        onTelephone?.invoke()
        dismissDialog()
    }

    fun showWithReasons(manager: FragmentManager, reasonList: ArrayList<String>?) {
        // Any existing arguments bundle is reused so its other entries survive; a null reasonList
        // is stored as given and comes back as an empty list when the sheet reads it.
        arguments = (arguments ?: Bundle()).apply {
            putStringArrayList(EXTRA_KEY_LIST, reasonList)
        }

        super.showDialog(manager, javaClass.simpleName)
    }

}
