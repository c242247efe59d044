/*
 * Asks the user to confirm deleting the account in a bottom sheet. The host assigns onDelete
 * before the sheet opens. The delete button runs that callback and then closes the sheet, while
 * the keep button only closes it.
 */
package com.wellerix.goSmart.personal.activity.profile.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.wellerix.goSmart.databinding.BottomSheetDeleteAccountBinding
import com.wellerix.goSmart.view.dialog.CPBottomSheetDialog
import com.selvotor.commonbase.util.extension.createBoldSpannable
import callback.ActionCallback

class DeleteAccountDialog : CPBottomSheetDialog<BottomSheetDeleteAccountBinding>() {

    /**
     * This stays null unless the host assigns it; while it is null, the delete button still closes
     * the sheet but runs nothing.
     */
    var onDelete: ActionCallback? = null

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        frameBinding().title.setText("刪除帳號")
        contentBinding().text.setText(
            """您將永久失去以下會員專屬權利，確定要刪除帳號嗎？

❌ 領優惠券
❌ 參加活動
❌ 不定時禮遇""".createBoldSpannable("會員專屬權利")
        )
        contentBinding().keep.setOnClickListener(::onKeepClicked)
        contentBinding().delete.setOnClickListener(::onDeleteClicked)
    }

    override fun createContentBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): BottomSheetDeleteAccountBinding {
        return BottomSheetDeleteAccountBinding.inflate(inflater, container, false)
    }

    private fun onKeepClicked(view: View) {
        dismissDialog()
    }

    private fun onDeleteClicked(view: View) {
        // The callback runs before dismissDialog, so the host acts on the choice while the sheet
        // is still open.
        onDelete?.invoke()
        dismissDialog()
    }
}
